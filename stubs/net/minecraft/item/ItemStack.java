// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
	private final Item item;
	private int stackSize;

	public ItemStack(Item itemIn, int amount) {
		item = itemIn;
		stackSize = amount;
	}

	/** Reads a stack written by func_77955_b; an item that is not registered gives an empty stack. */
	public ItemStack(NBTTagCompound compound) {
		this(Item.func_111206_d(compound.func_74779_i("id")), compound.func_74771_c("Count"));
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || stackSize <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? null : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : stackSize;
	}

	public void func_190920_e(int size) {
		stackSize = size;
	}

	public int func_77976_d() {
		return item.func_77639_j();
	}

	public ItemStack func_77979_a(int amount) {
		int split = Math.min(amount, stackSize);
		ItemStack stack = func_77946_l();
		stack.stackSize = split;
		stackSize -= split;
		return stack;
	}

	public ItemStack func_77946_l() {
		return new ItemStack(item, stackSize);
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		// Writes id and Count only; the game also writes Damage and the tag.
		nbt.func_74778_a("id", item.getRegistryName().toString());
		nbt.func_74774_a("Count", (byte) stackSize);
		return nbt;
	}
}
