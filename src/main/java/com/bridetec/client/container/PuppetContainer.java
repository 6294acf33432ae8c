/*
 * Builds the slot layout for a puppet block's inventory screen and handles shift-clicks between
 * the player's inventory and the block. The constructor adds the player's 36 slots first
 * (container indices 0-35), then the block's slots: 36 general ones plus four armor slots at tile
 * indices 36-39. Every slot is a SyncServerSlot tied to the same tile entity, so a change in
 * either inventory marks the block and, on the server, resends its data. func_82846_b relies on
 * that order to split player slots from block slots at index 36.
 */
package com.bridetec.client.container;

import com.bridetec.client.container.slot.SyncServerSlot;
import com.bridetec.common.tileentity.PuppetTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class PuppetContainer extends Container{
	private PuppetTileEntity tileEntity;
	private EntityPlayer player;

	public PuppetContainer(PuppetTileEntity tileEntity, EntityPlayer player)
	{
		this.tileEntity = tileEntity;
		this.player = player;

		// Order matters: func_82846_b treats container indices below 36 as player slots, so the
		// player's slots must be added before the block's.
		addPlayerSlots(player);
		addTileEntitySlots();
	}

	private void addPlayerSlots(EntityPlayer player)
	{
		// Hotbar
		for (int col = 0; col < 9; ++col)
		{
			// Hotbar slots take player inventory indices 0-8 in a row at y=162, 18 apart from
			// x=10. They also get the tile entity, so moving an item within the player's own
			// hotbar still marks and resends the block.
			func_75146_a(new SyncServerSlot(player.field_71071_by, col, 10 + col * 18, 162, tileEntity));
		}

		// Inventory
		for (int row = 0; row < 3; ++row)
		{
			for (int col = 0; col < 9; ++col)
			{
				// col + row*9 + 9 maps the three rows onto inventory indices 9-35. For example,
				// row 2, col 4 gives 4+18+9 = 31, drawn at x=82, y=140.
				func_75146_a(new SyncServerSlot(player.field_71071_by, col + row * 9 + 9, 10 + col * 18, row * 18 + 104, tileEntity));
			}
		}
	}

	private void addTileEntitySlots()
	{
		for (int col = 0; col < 9; ++col)
		{
			// The block's first nine slots (tile indices 0-8) form the row at y=69, directly below
			// the three rows added next.
			func_75146_a(new SyncServerSlot(tileEntity, col, 10 + col * 18, 69, tileEntity));
		}

		for (int row = 0; row < 3; ++row)
		{
			for (int col = 0; col < 9; ++col)
			{
				// These rows go upward: row 0 at y=47, row 1 at 29 and row 2 at 11, holding tile
				// indices 9-35.
				func_75146_a(new SyncServerSlot(tileEntity, col + row * 9 + 9, 10 + col * 18, 47 - row * 18, tileEntity));
			}
		}

		// The armor row sits at y=-22, above the block's grid, at x=10, 28, 46 and 64 for tile
		// indices 36-39.
		int x = 10, y = -22;
		func_75146_a(new SyncServerSlot(tileEntity, 36, x, y, tileEntity) {
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				// Returns true only when the stack's func_77973_b is an ItemArmor whose
				// field_77881_a is HEAD. The next three slots repeat this test for CHEST, LEGS and
				// FEET.
				return stack.func_77973_b() instanceof ItemArmor && ((ItemArmor)stack.func_77973_b()).field_77881_a == EntityEquipmentSlot.HEAD;
			}
		});
		func_75146_a(new SyncServerSlot(tileEntity, 37, x + 18, y, tileEntity) {
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				return stack.func_77973_b() instanceof ItemArmor && ((ItemArmor)stack.func_77973_b()).field_77881_a == EntityEquipmentSlot.CHEST;
			}
		});
		func_75146_a(new SyncServerSlot(tileEntity, 38, x + 18 * 2, y, tileEntity) {
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				return stack.func_77973_b() instanceof ItemArmor && ((ItemArmor)stack.func_77973_b()).field_77881_a == EntityEquipmentSlot.LEGS;
			}
		});
		func_75146_a(new SyncServerSlot(tileEntity, 39, x + 18 * 3, y, tileEntity) {
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				return stack.func_77973_b() instanceof ItemArmor && ((ItemArmor)stack.func_77973_b()).field_77881_a == EntityEquipmentSlot.FEET;
			}
		});
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// Returns false once the tile entity reports func_145837_r or has no world, before any
		// world lookup is tried.
		if (tileEntity.func_145837_r() || tileEntity.func_145831_w() == null)
		{
			return false;
		}
		BlockPos pos = tileEntity.func_174877_v();
		// The world must still hold this exact object at the position; a replaced or removed block
		// gives a different reference and makes this return false.
		if (tileEntity.func_145831_w().func_175625_s(pos) != tileEntity)
		{
			return false;
		}
		// Measures with func_70092_e from the block centre (each coordinate plus 0.5) and accepts
		// values up to and including 64.0.
		return player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		// Shift-click moves player slots (0-35) into the puppet slots and back
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d())
		{
			ItemStack itemstack1 = slot.func_75211_c();
			// The returned value comes from func_77946_l before func_75135_a runs, while the later
			// empty check reads itemstack1 itself.
			itemstack = itemstack1.func_77946_l();

			if (index < 36)
			{
				// From a player slot, the target range starts at 36 and spans func_70302_i_ block
				// slots. When nothing can be placed, this returns an empty stack and leaves the
				// slot alone.
				if (!this.func_75135_a(itemstack1, 36, 36 + tileEntity.func_70302_i_(), true))
				{
					return ItemStack.field_190927_a;
				}
			}
			else if (!this.func_75135_a(itemstack1, 0, 36, false))
			{
				return ItemStack.field_190927_a;
			}

			// Both outcomes go through SyncServerSlot: func_75215_d when the stack is used up,
			// func_75218_e otherwise. Either one runs markDirtyAndSync and so resends the block's
			// data on the server.
			if (itemstack1.func_190926_b())
			{
				slot.func_75215_d(ItemStack.field_190927_a);
			}
			else
			{
				slot.func_75218_e();
			}
		}

		return itemstack;
	}
}
