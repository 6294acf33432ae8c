// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
