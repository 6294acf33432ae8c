// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Every member is abstract here, while in the game this class itself implements taking, removing
 * and clearing stacks, filling the loot first.
 */
public abstract class TileEntityLockableLoot extends TileEntity implements IInventory {
	public abstract boolean func_191420_l();

	public abstract ItemStack func_70298_a(int index, int count);

	public abstract ItemStack func_70304_b(int index);

	public abstract boolean func_70300_a(EntityPlayer player);

	public abstract void func_174889_b(EntityPlayer player);

	public abstract void func_174886_c(EntityPlayer player);

	public abstract boolean func_94041_b(int index, ItemStack stack);

	public abstract int func_174887_a_(int id);

	public abstract void func_174885_b(int id, int value);

	public abstract int func_174890_g();

	public abstract void func_174888_l();

	public abstract String func_70005_c_();

	public abstract boolean func_145818_k_();

	protected abstract NonNullList<ItemStack> func_190576_q();

	public abstract Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn);

	public abstract String func_174875_k();
}
