// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem {
	public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType cameraTransformType) {
		GlStateManager.draw("item " + stack.func_77973_b().getRegistryName() + " " + cameraTransformType);
	}

	public void func_180450_b(ItemStack stack, int xPosition, int yPosition) {
		GlStateManager.draw("item " + stack.func_77973_b().getRegistryName() + " at " + xPosition + "," + yPosition);
	}

	/** Draws the count of a stack that holds other than one item. */
	public void func_175030_a(FontRenderer fr, ItemStack stack, int xPosition, int yPosition) {
		// Draws the count only; the game also draws damage and cooldown bars.
		if (!stack.func_190926_b() && stack.func_190916_E() != 1) {
			String count = String.valueOf(stack.func_190916_E());
			fr.func_175063_a(count, xPosition + 19 - 2 - fr.func_78256_a(count), yPosition + 6 + 3, 16777215);
		}
	}
}
