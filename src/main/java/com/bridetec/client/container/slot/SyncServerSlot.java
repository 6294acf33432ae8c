/*
 * Slot that, after a stack change, marks its tile entity and, on the server, sends that tile's
 * update packet to every player in the world. func_75215_d and func_75218_e both call the
 * superclass first and then markDirtyAndSync, so the packet reflects the new contents.
 */
package com.bridetec.client.container.slot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;

public class SyncServerSlot extends Slot{
	/**
	 * May be null, in which case markDirtyAndSync does nothing and the slot acts like a plain
	 * Slot.
	 */
	private TileEntity tileEntity;

	public SyncServerSlot(IInventory inventoryIn, int index, int xPosition, int yPosition, TileEntity tileEntity)
	{
		super(inventoryIn, index, xPosition, yPosition);
		this.tileEntity = tileEntity;
	}

	@Override
	public void func_75215_d(ItemStack stack)
	{
		super.func_75215_d(stack);
		markDirtyAndSync();
	}

	@Override
	public void func_75218_e()
	{
		super.func_75218_e();
		markDirtyAndSync();
	}

	private void markDirtyAndSync()
	{
		if (tileEntity != null)
		{
			tileEntity.func_70296_d();
			// When field_72995_K is true, sending is skipped; only the side where it is false
			// broadcasts.
			if (!tileEntity.func_145831_w().field_72995_K)
			{
				syncToAllPlayers(tileEntity);
			}
		}
	}

	public static void syncToAllPlayers(TileEntity tileEntity)
	{
		if (tileEntity.func_145831_w() instanceof WorldServer)
		{
			SPacketUpdateTileEntity packet = tileEntity.func_189518_D_();  // this is getUpdatePacket()
			// One packet object from func_189518_D_ goes to every entry of field_73010_i, whether
			// or not that player has this container open. No packet is built unless the world is a
			// WorldServer.
			for (EntityPlayer player : ((WorldServer)tileEntity.func_145831_w()).field_73010_i)
			{
				((EntityPlayerMP)player).field_71135_a.func_147359_a(packet);
			}
		}
	}
}
