package com.bridetec.common.utillity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;

/**
 * Drawing helpers for the mod's screens, through the game's renderers.
 */
public class RenderHelperMW {

	/**
	 * Draws the whole bound texture stretched over the rectangle.
	 */
	public static void drawTexturedRect(double x, double y, double width, double height)
	{
		// The texture size equals the drawn size, so the texture is mapped once across the
		// rectangle. The casts cut fractional positions and sizes.
		Gui.func_146110_a((int)x, (int)y, 0.0F, 0.0F, (int)width, (int)height, (float)width, (float)height);
	}

	/**
	 * Draws the stack at a GUI position, scaled by scale, with its count when overlay is set.
	 */
	public static void renderItemStack(ItemStack stack, int x, int y, int scale, boolean overlay)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// The push/pop pair keeps the scale from reaching later drawing. The scale also multiplies
		// x and y, so scale 2 at 10, 10 lands at 20, 20.
		GlStateManager.func_179094_E();
		GlStateManager.func_179152_a(scale, scale, scale);
		// Item lighting is on only while the stack is drawn.
		RenderHelper.func_74520_c();
		mc.func_175599_af().func_180450_b(stack, x, y);
		if (overlay)
		{
			mc.func_175599_af().func_175030_a(mc.field_71466_p, stack, x, y);
		}
		RenderHelper.func_74518_a();
		GlStateManager.func_179121_F();
	}

	/**
	 * Draws the text with its shadow at that scale, centred on x.
	 */
	public static void renderCenteredTextScaledWithShadow(String text, int x, int y, int color, double scale)
	{
		FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
		GlStateManager.func_179094_E();
		GlStateManager.func_179139_a(scale, scale, scale);
		// Position is divided by scale so the text centres on the unscaled x, y. For example,
		// scale 2 and x 100 draw from 50 − width/2, and the scaling brings the centre back to 100.
		fontRenderer.func_175063_a(text, (float)(x / scale) - fontRenderer.func_78256_a(text) / 2.0F, (float)(y / scale), color);
		GlStateManager.func_179121_F();
	}
}
