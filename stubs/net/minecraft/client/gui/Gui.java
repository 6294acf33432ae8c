// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;

/**
 * Each draw method here only appends a line to the draw log; nothing is rendered, unlike
 * Minecraft's Gui.
 */
public class Gui {
	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
		GlStateManager.draw("fill " + left + "," + top + " to " + right + "," + bottom);
	}

	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
		GlStateManager.draw("texture at " + x + "," + y + " size " + width + "x" + height);
	}

	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
		GlStateManager.draw("texture part at " + x + "," + y + " size " + width + "x" + height);
	}

	public void func_73732_a(FontRenderer fontRendererIn, String text, int x, int y, int color) {
		fontRendererIn.func_175063_a(text, x - fontRendererIn.func_78256_a(text) / 2, y, color);
	}
}
