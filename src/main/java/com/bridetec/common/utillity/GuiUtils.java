package com.bridetec.common.utillity;

import net.minecraft.client.renderer.GlStateManager;

/**
 * Colour and text helpers for the mod's buttons.
 */
public class GuiUtils {

	/**
	 * Sets the GL colour from 0xRRGGBB.
	 */
	public static void renderColor(int color)
	{
		// Example: 0xFF8000 gives 1.0, 128/255 ≈ 0.502, 0.0. Bits above the low 24 are ignored.
		GlStateManager.func_179124_c((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F);
	}

	/**
	 * Draws the text with its shadow, centred on x. Its one caller passes 0 for the last argument,
	 * which takes no part in the drawing.
	 */
	public static void renderCenteredTextWithShadow(String text, int x, int y, int color, int unused)
	{
		RenderHelperMW.renderCenteredTextScaledWithShadow(text, x, y, color, 1.0D);
	}
}
