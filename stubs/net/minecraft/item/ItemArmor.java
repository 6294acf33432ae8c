// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
	public final EntityEquipmentSlot field_77881_a;
	private final ArmorMaterial material;

	public ItemArmor(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
		// renderIndexIn is dropped here, while the game keeps it.
		material = materialIn;
		field_77881_a = equipmentSlotIn;
		field_77777_bU = 1;
	}

	public ArmorMaterial func_82812_d() {
		return material;
	}

	/** The game's materials are an enum that Forge extends; here each one is made with its texture name. */
	public static class ArmorMaterial {
		public static final ArmorMaterial IRON = new ArmorMaterial("iron");
		private final String name;

		public ArmorMaterial(String name) {
			this.name = name;
		}

		public String func_179242_c() {
			return name;
		}
	}
}
