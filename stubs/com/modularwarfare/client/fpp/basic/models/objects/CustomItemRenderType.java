// Stand-in for Modular Warfare (served nowhere), written from the mod's calls: not the real mod.
package com.modularwarfare.client.fpp.basic.models.objects;

public enum CustomItemRenderType {
	RENDER_TILE
}
