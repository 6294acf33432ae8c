package com.bridetec.common;

import com.bridetec.common.tileentity.PuppetTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Server side of the mod, and its screen handler: the server opens only the puppet inventory, whose
 * container the tile entity builds itself.
 */
public class CommonProxy implements IGuiHandler{
	/**
	 * These IDs go through openGui, and both sides must read them the same way.
	 */
	public static final int GUI_PUPPET = 0;
	public static final int GUI_SETTINGS = 1;

	public void registerRenderers()
	{
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		if (ID != GUI_PUPPET)
		{
			// The server builds nothing for the settings screen, so that screen exists only on the
			// client.
			return null;
		}
		// The cast assumes a puppet here. The tile entity builds the container around the player's
		// inventory.
		return ((PuppetTileEntity)world.func_175625_s(new BlockPos(x, y, z))).func_174876_a(player.field_71071_by, player);
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// Client elements come only from ClientProxy.
		return null;
	}
}
