// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
// Every glyph is 6 pixels wide; drawn text goes into the draw log.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;

public class FontRenderer {
	public int func_78256_a(String text) {
		return text.length() * 6;
	}

	public int func_175063_a(String text, float x, float y, int color) {
		GlStateManager.draw("text " + text + " at " + x + "," + y);
		return (int) x + func_78256_a(text);
	}
}
