// Stand-in for Modular Warfare (served nowhere), written from the mod's calls: not the real mod.
package com.modularwarfare.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;

public class ModelCustomArmor extends ModelBiped {
	private boolean head;
	private boolean chest;
	private boolean legs;
	private boolean feet;

	public ModelCustomArmor() {
		super(0.0F);
	}

	public void showHead(boolean show) {
		head = show;
	}

	public void showChest(boolean show) {
		chest = show;
	}

	public void showLegs(boolean show) {
		legs = show;
	}

	public void showFeet(boolean show) {
		feet = show;
	}

	/** Draws the armour piece of that name on the body part, when the piece it belongs to is shown. */
	public void render(String modelName, ModelRenderer bodyPart, float scale, float modelScale) {
		boolean shown = modelName.startsWith("head") ? head : modelName.contains("Foot") ? feet : modelName.contains("Leg") ? legs : chest;
		if (shown) {
			GlStateManager.draw("armour " + modelName + " on part " + bodyPart.field_78802_n);
		}
	}
}
