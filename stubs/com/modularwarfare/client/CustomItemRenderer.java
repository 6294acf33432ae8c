// Stand-in for Modular Warfare (served nowhere), written from the mod's calls: not the real mod.
package com.modularwarfare.client;

import com.modularwarfare.client.fpp.basic.models.objects.CustomItemRenderType;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class CustomItemRenderer {
	public void renderItem(CustomItemRenderType type, EnumHand hand, ItemStack item, Object... data) {
		GlStateManager.draw("gun " + item.func_77973_b().getRegistryName() + " " + type);
	}
}
