/*
 * Tests the puppet's inventory as players reach it: the container the server opens on a
 * right-click, its armour slots and shift-click moves, when it shuts, and how pose, flags, skin
 * and items are saved, loaded and held per slot. Each test builds a fresh PuppetHost.
 */
package com.bridetec;

import static com.bridetec.PuppetHost.BOOTS;
import static com.bridetec.PuppetHost.HELMET;
import static com.bridetec.PuppetHost.STICK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bridetec.client.container.PuppetContainer;
import com.bridetec.client.gui.GuiPuppet;
import com.bridetec.common.tileentity.PuppetTileEntity;

import java.util.List;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

import org.junit.Test;

public class PuppetInventoryTest {
	private final PuppetHost host = new PuppetHost();

	/**
	 * Right-clicks without sneaking and returns the container the server then has open for its
	 * player.
	 */
	private Container open()
	{
		host.mc.rightClickBlock(PuppetHost.POS, false);
		return host.serverPlayer.field_71070_bA;
	}

	@Test
	public void rightClickOpensTheContainerOnTheServerAndItsScreenOnTheClient()
	{
		Container container = open();
		assertTrue(container instanceof PuppetContainer);
		// 76 slots in all, so the armour slots 72 to 75 are the last four.
		assertEquals(76, container.field_75151_b.size());
		assertTrue(host.mc.field_71462_r instanceof GuiPuppet);
		List<String> frame = host.frame(0, 0);
		PuppetHost.assertDrawnInOrder(frame, "bind bridetec:textures/gui/gui_puppet.png", "texture at 127,8 size 256x256");
		assertFalse(PuppetHost.drew(frame, "failed"));
	}

	@Test
	public void armourSlotsTakeOnlyTheirOwnArmourAndShiftClickMovesStacksBothWaysAndSyncs()
	{
		Container container = open();
		Item[] armour = {HELMET, PuppetHost.CHESTPLATE, PuppetHost.LEGGINGS, BOOTS};
		for (int slot = 0; slot < 4; ++slot)
		{
			// Slots 72 to 75 take, in order, only a helmet, chestplate, leggings and boots; each
			// refuses a stick.
			assertFalse(container.field_75151_b.get(72 + slot).func_75214_a(new ItemStack(STICK, 1)));
			for (int piece = 0; piece < 4; ++piece)
			{
				assertEquals(slot == piece, container.field_75151_b.get(72 + slot).func_75214_a(new ItemStack(armour[piece], 1)));
			}
		}

		InventoryPlayer inventory = host.serverPlayer.field_71071_by;
		inventory.func_70299_a(0, new ItemStack(HELMET, 1));
		inventory.func_70299_a(1, new ItemStack(STICK, 10));
		// Shift-clicking container slots 0 and 1 moves the player's first two stacks into the
		// puppet: the helmet to puppet slot 36, the ten sticks whole to slot 35.
		container.func_82846_b(host.serverPlayer, 0);
		container.func_82846_b(host.serverPlayer, 1);
		assertTrue(inventory.func_70301_a(0).func_190926_b() && inventory.func_70301_a(1).func_190926_b());
		assertSame(HELMET, host.serverPuppet().func_70301_a(36).func_77973_b());
		assertEquals(10, host.serverPuppet().func_70301_a(35).func_190916_E());
		// The change reaches the client's copy, whose render then draws the helmet's head part.
		assertSame(HELMET, host.clientPuppet().func_70301_a(36).func_77973_b());
		assertTrue(PuppetHost.drew(host.render(), "part head 1.0"));

		// Shift-clicking slot 72 moves the helmet back to the player's first slot and off the
		// client's puppet.
		container.func_82846_b(host.serverPlayer, 72);
		assertSame(HELMET, inventory.func_70301_a(0).func_77973_b());
		assertTrue(host.clientPuppet().func_70301_a(36).func_190926_b());
		assertFalse(PuppetHost.drew(host.render(), "part head 1.0"));
	}

	@Test
	public void theContainerShutsWhenThePlayerIsOverEightBlocksAwayOrThePuppetIsReplaced()
	{
		open();
		// The puppet's centre is 3.5, 64.5, -4.5, so x = 11.5 puts the player exactly 8.0 blocks
		// away, which keeps the container open; 0.01 further shuts it and the client's screen.
		host.serverPlayer.field_70165_t = 3.5D + 8.0D;
		host.serverPlayer.field_70163_u = 64.5D;
		host.serverPlayer.field_70161_v = -4.5D;
		host.serverPlayer.func_70071_h_();
		assertNotNull(host.serverPlayer.field_71070_bA);
		host.serverPlayer.field_70165_t += 0.01D;
		host.serverPlayer.func_70071_h_();
		assertNull(host.serverPlayer.field_71070_bA);
		assertNull(host.mc.field_71462_r);

		// Back in range, the container still shuts once a new PuppetTileEntity replaces the one it
		// was opened on.
		host.serverPlayer.field_70165_t = 3.5D;
		open();
		host.server.func_175690_a(PuppetHost.POS, new PuppetTileEntity());
		host.serverPlayer.func_70071_h_();
		assertNull(host.serverPlayer.field_71070_bA);
	}

	@Test
	public void poseFlagsSkinAndItemsSurviveSavingAndLoadingTheWorld() throws Exception
	{
		PuppetTileEntity puppet = host.serverPuppet();
		puppet.headRotate.x = 0.5F;
		puppet.itemPos.z = -0.25F;
		puppet.puppetScale.y = 0.3F;
		puppet.showLeftLeg = false;
		puppet.isSkeleton = true;
		puppet.skinPath = "arSkins/alex.png";
		puppet.func_70299_a(0, new ItemStack(STICK, 5));
		puppet.func_70299_a(39, new ItemStack(BOOTS, 1));

		// Writes the puppet into a fresh tag and builds a new tile entity from it, so every assert
		// below reads the loaded copy.
		PuppetTileEntity loaded = (PuppetTileEntity)TileEntity.func_190200_a(host.server, puppet.func_189515_b(new NBTTagCompound()));
		assertEquals(0.5F, loaded.headRotate.x, 0.0F);
		assertEquals(-0.25F, loaded.itemPos.z, 0.0F);
		assertEquals(0.3F, loaded.puppetScale.y, 0.0F);
		assertFalse(loaded.showLeftLeg);
		// showRightLeg kept its default, true, through saving.
		assertTrue(loaded.isSkeleton && loaded.showRightLeg);
		assertEquals("arSkins/alex.png", loaded.skinPath);
		assertEquals(5, loaded.func_70301_a(0).func_190916_E());
		assertSame(BOOTS, loaded.func_70301_a(39).func_77973_b());
		assertTrue(loaded.func_70301_a(1).func_190926_b());
	}

	@Test
	public void missingKeysReadAsZeroFalseOrEmptyAndOnlyListedSlotsInsideTheInventoryHoldItems()
	{
		PuppetTileEntity puppet = host.serverPuppet();
		puppet.func_70299_a(7, new ItemStack(STICK, 3));
		NBTTagList items = new NBTTagList();
		// (byte)200 wraps to -56, so this entry names a slot outside the inventory and is ignored.
		for (int slot : new int[] {5, 200})
		{
			NBTTagCompound item = new ItemStack(STICK, 2).func_77955_b(new NBTTagCompound());
			item.func_74774_a("Slot", (byte)slot);
			items.func_74742_a(item);
		}
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74782_a("Items", items);
		// The tag holds only Items, so other fields fall back to 0, false or an empty path, and
		// slot 7, filled before but not listed, is emptied.
		puppet.func_145839_a(tag);

		assertEquals(0.0F, puppet.headScale.x, 0.0F);
		assertEquals(0.0F, puppet.puppetStaticRotate.x, 0.0F);
		assertFalse(puppet.showHead || puppet.isBipedArm);
		assertEquals("", puppet.skinPath);
		for (int slot = 0; slot < puppet.func_70302_i_(); ++slot)
		{
			assertEquals(slot == 5 ? 2 : 0, puppet.func_70301_a(slot).func_190916_E());
		}
	}

	@Test
	public void stacksClampAt64AndAreSplitTakenOrRemovedFromTheirSlots()
	{
		PuppetTileEntity puppet = host.serverPuppet();
		ItemStack stack = new ItemStack(STICK, 100);
		// A stack of 100 is kept as 64.
		puppet.func_70299_a(3, stack);
		assertEquals(64, puppet.func_70301_a(3).func_190916_E());

		assertEquals(10, puppet.func_70298_a(3, 10).func_190916_E());
		assertEquals(54, puppet.func_70301_a(3).func_190916_E());
		// Asking for 64 of the 54 left returns the stored stack object itself and empties the
		// slot; taking from an empty slot gives an empty stack.
		assertSame(stack, puppet.func_70298_a(3, 64));
		assertTrue(puppet.func_70301_a(3).func_190926_b());
		assertTrue(puppet.func_70298_a(3, 1).func_190926_b());

		puppet.func_70299_a(4, new ItemStack(STICK, 7));
		assertEquals(7, puppet.func_70304_b(4).func_190916_E());
		assertTrue(puppet.func_70301_a(4).func_190926_b());
	}
}
