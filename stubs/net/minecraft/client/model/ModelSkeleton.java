// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.client.model;

/** A biped whose arms and legs are thin. */
public class ModelSkeleton extends ModelBiped {
	public ModelSkeleton() {
		super(0.0F);
		field_178723_h = new ModelRenderer(this, "thin rightArm 0.0");
		field_178724_i = new ModelRenderer(this, "thin leftArm 0.0");
		field_178721_j = new ModelRenderer(this, "thin rightLeg 0.0");
		field_178722_k = new ModelRenderer(this, "thin leftLeg 0.0");
	}
}
