// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
	/**
	 * Only one of the game's transform types is kept here.
	 */
	public enum TransformType {
		THIRD_PERSON_RIGHT_HAND
	}
}
