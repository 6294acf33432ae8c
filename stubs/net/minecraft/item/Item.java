// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	protected int field_77777_bU = 64;

	public static Item func_111206_d(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	public int func_77639_j() {
		return field_77777_bU;
	}
}
