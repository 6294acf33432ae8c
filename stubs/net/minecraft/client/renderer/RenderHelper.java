// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.client.renderer;

public class RenderHelper {
	/**
	 * All three are empty here, while in the game they set up GL lighting.
	 */
	public static void func_74519_b() {
	}

	public static void func_74518_a() {
	}

	public static void func_74520_c() {
	}
}
