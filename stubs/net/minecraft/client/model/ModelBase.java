// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.client.model;

public abstract class ModelBase {
	/** Copies the pose state of another model; the stand-in's models keep none beyond their parts. */
	public void func_178686_a(ModelBase model) {
	}
}
