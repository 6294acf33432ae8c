/*
 * Each screen gets the player and the puppet found at x, y, z; GUI_PUPPET gives the inventory
 * screen.
 */
package com.bridetec.client;

import com.bridetec.client.gui.GuiPuppet;
import com.bridetec.client.gui.PuppetFramerSetting;
import com.bridetec.common.CommonProxy;
import com.bridetec.common.tileentity.PuppetTileEntity;
import com.bridetec.common.tileentity.render.RenderTilePuppet;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.ClientRegistry;

/**
 * Client side of the mod: binds the puppet renderer and builds the puppet's two screens.
 */
public class ClientProxy extends CommonProxy{

	@Override
	public void registerRenderers()
	{
		ClientRegistry.bindTileEntitySpecialRenderer(PuppetTileEntity.class, new RenderTilePuppet());
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// The cast needs a puppet at that position; the block only opens screens from its own
		// position.
		PuppetTileEntity puppetTileEntity = (PuppetTileEntity)world.func_175625_s(new BlockPos(x, y, z));
		if (ID == GUI_PUPPET)
		{
			return new GuiPuppet(player, puppetTileEntity);
		}
		// Any other ID, such as GUI_SETTINGS, falls through to the settings screen.
		return new PuppetFramerSetting(player, puppetTileEntity);
	}
}
