/*
 * Client screen for a puppet block: it builds a PuppetContainer for the given tile entity and
 * player and draws a single 256x256 background texture behind its slots, leaving the foreground
 * layer empty.
 */
package com.bridetec.client.gui;

import com.bridetec.client.container.PuppetContainer;
import com.bridetec.common.tileentity.PuppetTileEntity;
import com.bridetec.common.utillity.RenderHelperMW;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiPuppet extends GuiContainer{
	public PuppetTileEntity puppetTileEntity;

	public GuiPuppet(EntityPlayer player, PuppetTileEntity puppetTile) {
		super(new PuppetContainer(puppetTile, player));
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
		GlStateManager.func_179141_d();
		GlStateManager.func_179147_l();
		// Binds textures/gui/gui_puppet.png after setting the colour to white, then draws it 2
		// right of field_147003_i and 29 above field_147009_r. That reaches above the y=-22 armor
		// row PuppetContainer places over the grid.
		this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("bridetec", "textures/gui/gui_puppet.png"));
		RenderHelperMW.drawTexturedRect(this.field_147003_i + 2, field_147009_r - 29, 256.0F, 256.0F);
	}

	@Override
	public void func_146979_b(int mouseX, int mouseY)
	{
		// Nothing is drawn in the foreground
	}
}
