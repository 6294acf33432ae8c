// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.inventory;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = Lists.<Slot>newArrayList();

	protected Slot func_75146_a(Slot slotIn) {
		slotIn.field_75222_d = field_75151_b.size();
		field_75151_b.add(slotIn);
		return slotIn;
	}

	public abstract boolean func_75145_c(EntityPlayer playerIn);

	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		return ItemStack.field_190927_a;
	}

	/** Moves the stack into slots start to end - 1: first onto equal stacks, then into empty slots that take it. */
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		for (int pass = 0; pass < 2; ++pass) {
			for (int i = 0; i < endIndex - startIndex && !stack.func_190926_b(); ++i) {
				Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - i : startIndex + i);
				ItemStack held = slot.func_75211_c();
				int limit = Math.min(stack.func_77976_d(), slot.func_75219_a());
				// Matches on item only; the game also compares tags and subtype metadata.
				if (pass == 0 && !held.func_190926_b() && held.func_77973_b() == stack.func_77973_b() && held.func_190916_E() < limit) {
					int amount = Math.min(limit - held.func_190916_E(), stack.func_190916_E());
					held.func_190920_e(held.func_190916_E() + amount);
					stack.func_190920_e(stack.func_190916_E() - amount);
					slot.func_75218_e();
					moved = true;
				} else if (pass == 1 && held.func_190926_b() && slot.func_75214_a(stack)) {
					slot.func_75215_d(stack.func_77979_a(limit));
					moved = true;
				}
			}
		}
		return moved;
	}
}
