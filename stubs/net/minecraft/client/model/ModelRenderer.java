// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.client.model;

import net.minecraft.client.renderer.GlStateManager;

public class ModelRenderer {
	public final String field_78802_n;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;

	public ModelRenderer(ModelBase model, String boxNameIn) {
		field_78802_n = boxNameIn;
	}

	public void func_78785_a(float scale) {
		GlStateManager.draw("part " + field_78802_n + " angles " + field_78795_f + "," + field_78796_g + "," + field_78808_h);
	}

	/** Moves the drawing onto this part, as what is drawn next is held by it. */
	public void func_78794_c(float scale) {
		GlStateManager.draw("on part " + field_78802_n);
	}
}
