// Stand-in for Modular Warfare (served nowhere), written from the mod's calls: not the real mod.
package com.modularwarfare.common.armor;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class ItemMWArmor extends ItemArmor {
	public ArmorType type;

	public ItemMWArmor(ArmorMaterial material, EntityEquipmentSlot slot, ArmorType type) {
		super(material, 0, slot);
		this.type = type;
	}
}
