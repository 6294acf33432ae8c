// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.client.gui;

public class GuiSlider {
	public interface FormatHelper {
		String func_175318_a(int id, String name, float value);
	}
}
