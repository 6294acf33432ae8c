// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151575_d = new Material();
}
