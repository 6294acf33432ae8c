// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private final int scaledWidth;
	private final int scaledHeight;
	private int scaleFactor = 1;

	/** The automatic GUI scale: the largest that leaves at least 320 x 240 scaled pixels. */
	public ScaledResolution(Minecraft minecraftClient) {
		// Always the automatic scale here; the game honours the chosen GUI scale.
		while (minecraftClient.field_71443_c / (scaleFactor + 1) >= 320 && minecraftClient.field_71440_d / (scaleFactor + 1) >= 240) {
			++scaleFactor;
		}
		scaledWidth = (int) Math.ceil(minecraftClient.field_71443_c / (double) scaleFactor);
		scaledHeight = (int) Math.ceil(minecraftClient.field_71440_d / (double) scaleFactor);
	}

	public int func_78326_a() {
		return scaledWidth;
	}

	public int func_78328_b() {
		return scaledHeight;
	}

	public int func_78325_e() {
		return scaleFactor;
	}
}
