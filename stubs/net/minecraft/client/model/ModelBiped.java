// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
// Each part is named with the model's inflation, so armour models can be told from the body.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c;
	public ModelRenderer field_178720_f;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;
	public ModelRenderer field_178721_j;
	public ModelRenderer field_178722_k;

	public ModelBiped(float modelSize) {
		field_78116_c = new ModelRenderer(this, "head " + modelSize);
		field_178720_f = new ModelRenderer(this, "headwear " + modelSize);
		field_78115_e = new ModelRenderer(this, "body " + modelSize);
		field_178723_h = new ModelRenderer(this, "rightArm " + modelSize);
		field_178724_i = new ModelRenderer(this, "leftArm " + modelSize);
		field_178721_j = new ModelRenderer(this, "rightLeg " + modelSize);
		field_178722_k = new ModelRenderer(this, "leftLeg " + modelSize);
	}
}
