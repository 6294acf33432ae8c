// Stand-in for Modular Warfare (served nowhere), written from the mod's calls: not the real mod.
package com.modularwarfare.client;

public class ClientRenderHooks {
	/** The renderer of each gun type, by its id. */
	public static CustomItemRenderer[] customRenderers = new CustomItemRenderer[16];
}
