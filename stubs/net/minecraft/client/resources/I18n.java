// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
// The stand-in has no language files, so a key stands for itself.
package net.minecraft.client.resources;

public class I18n {
	public static String func_135052_a(String translateKey, Object... parameters) {
		return String.format(translateKey, parameters);
	}
}
