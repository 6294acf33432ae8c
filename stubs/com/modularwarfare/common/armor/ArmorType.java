// Stand-in for Modular Warfare (served nowhere), written from the mod's calls: not the real mod.
package com.modularwarfare.common.armor;

import net.minecraft.client.model.ModelBiped;

public class ArmorType {
	public ModelBiped bipedModel;
}
