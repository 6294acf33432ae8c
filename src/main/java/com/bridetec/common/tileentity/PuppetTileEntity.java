/*
 * Holds a puppet block's display settings and a 40-slot item inventory: scale, rotation and
 * position vectors per body part and held item, a skin path, and show/hide flags. func_189515_b
 * writes each of these under fixed string keys and func_145839_a reads the same keys back, so a
 * new field needs matching keys in both. The update tag and update packet carry the full
 * func_189515_b output, and onDataPacket feeds it straight into func_145839_a, so each sync sends
 * the whole state, inventory included. Each slot-changing method calls func_70296_d.
 */
package com.bridetec.common.tileentity;

import com.bridetec.client.container.PuppetContainer;

import javax.vecmath.Vector3f;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class PuppetTileEntity extends TileEntityLockableLoot implements IInventory{

	//40 item slots, all empty at start
	private NonNullList<ItemStack> inventory = NonNullList.<ItemStack>func_191197_a(40, ItemStack.field_190927_a);

	//puppet model parameter
	public Vector3f puppetScale = new Vector3f(0,0,0);
	public Vector3f puppetRotate = new Vector3f(0,0,0);
	/**
	 * The only vector with a non-zero rotation default (x of 180). A loaded value replaces it like
	 * any other field.
	 */
	public Vector3f puppetStaticRotate = new Vector3f(180,0,0);
	public Vector3f puppetPos = new Vector3f(0,0,0);
	/**
	 * Body-part and item vectors start at scale 1 and rotation or position 0. Each component is
	 * saved as its own float key, such as headScaleX.
	 */
	public Vector3f headScale = new Vector3f(1,1,1);
	public Vector3f headRotate = new Vector3f(0,0,0);
	public Vector3f leftArmScale = new Vector3f(1,1,1);
	public Vector3f leftArmRotate = new Vector3f(0,0,0);
	public Vector3f rightArmScale = new Vector3f(1,1,1);
	public Vector3f rightArmRotate = new Vector3f(0,0,0);
	public Vector3f rightLegScale = new Vector3f(1,1,1);
	public Vector3f rightLegRotate = new Vector3f(0,0,0);
	public Vector3f leftLegScale = new Vector3f(1,1,1);
	public Vector3f leftLegRotate = new Vector3f(0,0,0);
	public Vector3f itemScale = new Vector3f(1,1,1);
	public Vector3f itemPos = new Vector3f(0,0,0);
	public Vector3f itemRotate = new Vector3f(0,0,0);
	/**
	 * Saved under the NBT key "getSkin", not "skinPath".
	 */
	public String skinPath = "arSkins/basic/steve.png";
	/**
	 * Never written to or read from NBT, so saves and sync packets do not carry it. It keeps
	 * whatever value the running side assigns.
	 */
	public ResourceLocation currentTexture = null;
	public boolean isBipedArm = true;
	public boolean isRenderModel = true;
	public boolean isSkeleton = false;
	public boolean resetSkin = false;
	//model part
	public boolean showHead = true;
	public boolean showBody = true;
	public boolean showLeftArm = true;
	public boolean showRightArm = true;
	public boolean showLeftLeg = true;
	public boolean showRightLeg = true;

	/**
	 * Writes the field defaults into a fresh compound and reads that compound back, so the object
	 * starts in the state that loading its own save would give.
	 */
	public PuppetTileEntity()
	{
		func_189515_b(new NBTTagCompound());
		func_145839_a(func_189515_b(new NBTTagCompound()));
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		// The base class reads its own keys first; the puppet keys are then read from the same
		// compound.
		super.func_145839_a(compound);

		this.puppetScale.x = compound.func_74760_g("puppetScaleX");
		this.puppetScale.y = compound.func_74760_g("puppetScaleY");
		this.puppetScale.z = compound.func_74760_g("puppetScaleZ");
		this.puppetRotate.x = compound.func_74760_g("puppetRotateX");
		this.puppetRotate.y = compound.func_74760_g("puppetRotateY");
		this.puppetRotate.z = compound.func_74760_g("puppetRotateZ");

		this.puppetStaticRotate.x = compound.func_74760_g("puppetStaticRotateX");
		this.puppetStaticRotate.y = compound.func_74760_g("puppetStaticRotateY");
		this.puppetStaticRotate.z = compound.func_74760_g("puppetStaticRotateZ");
		this.puppetPos.x = compound.func_74760_g("puppetPosX");
		this.puppetPos.y = compound.func_74760_g("puppetPosY");
		this.puppetPos.z = compound.func_74760_g("puppetPosZ");

		this.headScale.x = compound.func_74760_g("headScaleX");
		this.headScale.y = compound.func_74760_g("headScaleY");
		this.headScale.z = compound.func_74760_g("headScaleZ");
		this.headRotate.x = compound.func_74760_g("headRotateX");
		this.headRotate.y = compound.func_74760_g("headRotateY");
		this.headRotate.z = compound.func_74760_g("headRotateZ");

		this.leftArmScale.x = compound.func_74760_g("leftArmScaleX");
		this.leftArmScale.y = compound.func_74760_g("leftArmScaleY");
		this.leftArmScale.z = compound.func_74760_g("leftArmScaleZ");
		this.leftArmRotate.x = compound.func_74760_g("leftArmRotateX");
		this.leftArmRotate.y = compound.func_74760_g("leftArmRotateY");
		this.leftArmRotate.z = compound.func_74760_g("leftArmRotateZ");

		this.rightArmScale.x = compound.func_74760_g("rightArmScaleX");
		this.rightArmScale.y = compound.func_74760_g("rightArmScaleY");
		this.rightArmScale.z = compound.func_74760_g("rightArmScaleZ");
		this.rightArmRotate.x = compound.func_74760_g("rightArmRotateX");
		this.rightArmRotate.y = compound.func_74760_g("rightArmRotateY");
		this.rightArmRotate.z = compound.func_74760_g("rightArmRotateZ");

		this.rightLegScale.x = compound.func_74760_g("rightLegScaleX");
		this.rightLegScale.y = compound.func_74760_g("rightLegScaleY");
		this.rightLegScale.z = compound.func_74760_g("rightLegScaleZ");
		this.rightLegRotate.x = compound.func_74760_g("rightLegRotateX");
		this.rightLegRotate.y = compound.func_74760_g("rightLegRotateY");
		this.rightLegRotate.z = compound.func_74760_g("rightLegRotateZ");

		this.leftLegScale.x = compound.func_74760_g("leftLegScaleX");
		this.leftLegScale.y = compound.func_74760_g("leftLegScaleY");
		this.leftLegScale.z = compound.func_74760_g("leftLegScaleZ");
		this.leftLegRotate.x = compound.func_74760_g("leftLegRotateX");
		this.leftLegRotate.y = compound.func_74760_g("leftLegRotateY");
		this.leftLegRotate.z = compound.func_74760_g("leftLegRotateZ");

		this.itemScale.x = compound.func_74760_g("itemScaleX");
		this.itemScale.y = compound.func_74760_g("itemScaleY");
		this.itemScale.z = compound.func_74760_g("itemScaleZ");
		this.itemPos.x = compound.func_74760_g("itemPosX");
		this.itemPos.y = compound.func_74760_g("itemPosY");
		this.itemPos.z = compound.func_74760_g("itemPosZ");
		this.itemRotate.x = compound.func_74760_g("itemRotateX");
		this.itemRotate.y = compound.func_74760_g("itemRotateY");
		this.itemRotate.z = compound.func_74760_g("itemRotateZ");

		// Read from "getSkin", the key func_189515_b writes skinPath under.
		this.skinPath = compound.func_74779_i("getSkin");

		this.isBipedArm = compound.func_74767_n("isBipedArm");
		this.isRenderModel = compound.func_74767_n("isRenderModel");
		this.isSkeleton = compound.func_74767_n("isSkeleton");

		this.showHead = compound.func_74767_n("showHead");
		this.showBody = compound.func_74767_n("showBody");
		this.showLeftArm = compound.func_74767_n("showLeftArm");
		this.showRightArm = compound.func_74767_n("showRightArm");
		this.showLeftLeg = compound.func_74767_n("showLeftLeg");
		this.showRightLeg = compound.func_74767_n("showRightLeg");

		this.resetSkin = compound.func_74767_n("resetSkin");

		//Restore the inventory slots from the saved NBT
		this.inventory.clear();

		// Type 10 selects compound entries, each holding one slot's tag as written by the save
		// loop in func_189515_b.
		NBTTagList items = compound.func_150295_c("Items", 10);

		for(int i=0; i < items.func_74745_c(); i++)
		{
			NBTTagCompound itemTag = items.func_150305_b(i);
			// Masking makes the byte unsigned: a stored byte of -1 becomes 255, which fails the
			// bound check below and is skipped.
			int slot = itemTag.func_74771_c("Slot") & 255;

			// Slots outside 0..39 are dropped silently. Slots absent from the list stay empty,
			// because every slot is cleared first.
			if(slot >= 0 && slot < this.func_70302_i_())
			{
				// Goes through func_70299_a, so a loaded count above 64 is capped and func_70296_d
				// runs for each restored slot.
				this.func_70299_a(slot, new ItemStack(itemTag));
			}
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		// The base class writes its keys first; the puppet keys are added to the same compound,
		// which is then returned.
		super.func_189515_b(compound);

		compound.func_74776_a("puppetScaleX", this.puppetScale.x);
		compound.func_74776_a("puppetScaleY", this.puppetScale.y);
		compound.func_74776_a("puppetScaleZ", this.puppetScale.z);
		compound.func_74776_a("puppetRotateX", this.puppetRotate.x);
		compound.func_74776_a("puppetRotateY", this.puppetRotate.y);
		compound.func_74776_a("puppetRotateZ", this.puppetRotate.z);

		compound.func_74776_a("puppetStaticRotateX", this.puppetStaticRotate.x);
		compound.func_74776_a("puppetStaticRotateY", this.puppetStaticRotate.y);
		compound.func_74776_a("puppetStaticRotateZ", this.puppetStaticRotate.z);
		compound.func_74776_a("puppetPosX", this.puppetPos.x);
		compound.func_74776_a("puppetPosY", this.puppetPos.y);
		compound.func_74776_a("puppetPosZ", this.puppetPos.z);

		compound.func_74776_a("headScaleX", this.headScale.x);
		compound.func_74776_a("headScaleY", this.headScale.y);
		compound.func_74776_a("headScaleZ", this.headScale.z);
		compound.func_74776_a("headRotateX", this.headRotate.x);
		compound.func_74776_a("headRotateY", this.headRotate.y);
		compound.func_74776_a("headRotateZ", this.headRotate.z);

		compound.func_74776_a("leftArmScaleX", this.leftArmScale.x);
		compound.func_74776_a("leftArmScaleY", this.leftArmScale.y);
		compound.func_74776_a("leftArmScaleZ", this.leftArmScale.z);
		compound.func_74776_a("leftArmRotateX", this.leftArmRotate.x);
		compound.func_74776_a("leftArmRotateY", this.leftArmRotate.y);
		compound.func_74776_a("leftArmRotateZ", this.leftArmRotate.z);

		compound.func_74776_a("rightArmScaleX", this.rightArmScale.x);
		compound.func_74776_a("rightArmScaleY", this.rightArmScale.y);
		compound.func_74776_a("rightArmScaleZ", this.rightArmScale.z);
		compound.func_74776_a("rightArmRotateX", this.rightArmRotate.x);
		compound.func_74776_a("rightArmRotateY", this.rightArmRotate.y);
		compound.func_74776_a("rightArmRotateZ", this.rightArmRotate.z);

		compound.func_74776_a("rightLegScaleX", this.rightLegScale.x);
		compound.func_74776_a("rightLegScaleY", this.rightLegScale.y);
		compound.func_74776_a("rightLegScaleZ", this.rightLegScale.z);
		compound.func_74776_a("rightLegRotateX", this.rightLegRotate.x);
		compound.func_74776_a("rightLegRotateY", this.rightLegRotate.y);
		compound.func_74776_a("rightLegRotateZ", this.rightLegRotate.z);

		compound.func_74776_a("leftLegScaleX", this.leftLegScale.x);
		compound.func_74776_a("leftLegScaleY", this.leftLegScale.y);
		compound.func_74776_a("leftLegScaleZ", this.leftLegScale.z);
		compound.func_74776_a("leftLegRotateX", this.leftLegRotate.x);
		compound.func_74776_a("leftLegRotateY", this.leftLegRotate.y);
		compound.func_74776_a("leftLegRotateZ", this.leftLegRotate.z);

		compound.func_74776_a("itemScaleX", this.itemScale.x);
		compound.func_74776_a("itemScaleY", this.itemScale.y);
		compound.func_74776_a("itemScaleZ", this.itemScale.z);
		compound.func_74776_a("itemPosX", this.itemPos.x);
		compound.func_74776_a("itemPosY", this.itemPos.y);
		compound.func_74776_a("itemPosZ", this.itemPos.z);
		compound.func_74776_a("itemRotateX", this.itemRotate.x);
		compound.func_74776_a("itemRotateY", this.itemRotate.y);
		compound.func_74776_a("itemRotateZ", this.itemRotate.z);

		compound.func_74778_a("getSkin", this.skinPath);

		compound.func_74757_a("isBipedArm", this.isBipedArm);
		compound.func_74757_a("isRenderModel", this.isRenderModel);
		compound.func_74757_a("isSkeleton", this.isSkeleton);

		compound.func_74757_a("showHead", this.showHead);
		compound.func_74757_a("showBody", this.showBody);
		compound.func_74757_a("showLeftArm", this.showLeftArm);
		compound.func_74757_a("showRightArm", this.showRightArm);
		compound.func_74757_a("showLeftLeg", this.showLeftLeg);
		compound.func_74757_a("showRightLeg", this.showRightLeg);

		compound.func_74757_a("resetSkin", this.resetSkin);

		//SaveItems to NBT Files
		NBTTagList items = new NBTTagList();

		// Only non-empty stacks are written, each tagged with its slot index as a byte, and
		// indices 0..39 fit. Because func_145839_a clears every slot before reading, omitted slots
		// load as empty.
		for(int i=0; i < this.func_70302_i_(); i++)
		{
			ItemStack stack = this.func_70301_a(i);

			if (!stack.func_190926_b())
			{
				NBTTagCompound itemTag = new NBTTagCompound();
				itemTag.func_74774_a("Slot", (byte)i);
				stack.func_77955_b(itemTag);
				items.func_74742_a(itemTag);
			}
		}
		compound.func_74782_a("Items", items);


		return compound;
	}

	////////////////////////////////////////////////
	//	Start TileEntity Inventory Implements
	///////////////////////////////////////////////

	@Override
	public int func_70302_i_()
	{
		// Fixed at 40 by the list created at construction. The save and load loops bound their
		// slot indices by this value.
		return this.inventory.size();
	}

	//Check Inventory Slot is Empty
	@Override
	public boolean func_191420_l()
	{
		// Returns false at the first non-empty stack; only a fully empty inventory reaches true.
		for (ItemStack itemstack : this.inventory)
		{
			if (!itemstack.func_190926_b())
			{
				return false;
			}
		}

		return true;
	}
	@Override
	public ItemStack func_70301_a(int index)
	{
		return this.inventory.get(index);
	}

	@Override
	public AxisAlignedBB getRenderBoundingBox()
	{
		BlockPos pos = this.func_174877_v();
		return new AxisAlignedBB(pos, pos.func_177982_a(1, 2, 1));
	}

	// set Item Information to Puppet ItemSlot(s)
	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		//set Puppet ItemSlot(s) save Array slot
		this.inventory.set(index, stack);
		//MAX limit stack size = 64
		if (stack.func_190916_E() > this.func_70297_j_())
		{
			// The cap changes the same stack object already placed in the slot, so the stored
			// stack and the caller's reference both shrink. For example, a stack of 100 is stored
			// and then cut to 64.
			stack.func_190920_e(this.func_70297_j_());
		}

		// Marks the chunk as modified, when it's been modified. Tile entities are saved as part of the chunk
		this.func_70296_d();
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack itemstack = this.inventory.get(index);

		if (!itemstack.func_190926_b())
		{
			ItemStack removedStack;

			// If count covers the whole stack (for example 5 items with count 5 or 8), the slot's
			// own stack object is returned and the slot is set empty.
			if (itemstack.func_190916_E() <= count)
			{
				removedStack = itemstack;
				this.func_70299_a(index, ItemStack.field_190927_a);
			}
			else
			{
				// Otherwise removedStack is what func_77979_a(count) returns, and the stack left
				// in the slot is checked afterwards. A count of zero or less there empties the
				// slot.
				removedStack = itemstack.func_77979_a(count);

				if (itemstack.func_190916_E() <= 0)
				{
					this.func_70299_a(index, ItemStack.field_190927_a);
				}
			}

			// Runs even when func_70299_a has already called it in the whole-stack branch.
			this.func_70296_d();
			return removedStack;
		}
		else
		{
			// An empty slot yields the shared empty stack and leaves the slot and the dirty state
			// untouched.
			return ItemStack.field_190927_a;
		}
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack itemstack = this.inventory.get(index);

		if (!itemstack.func_190926_b())
		{
			// Writes the list directly rather than through func_70299_a, so no stack-size cap
			// applies here, and it marks dirty itself.
			this.inventory.set(index, ItemStack.field_190927_a);
			this.func_70296_d();
			return itemstack;
		}
		else
		{
			return ItemStack.field_190927_a;
		}
	}

	@Override
	public int func_70297_j_()
	{
		// func_70299_a caps every stored stack count at this value.
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Every player passes this check, whatever their position.
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{

	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		// Any stack is accepted in any slot.
		return true;
	}

	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value)
	{

	}

	@Override
	public int func_174890_g()
	{
		// No fields are exposed: this reports zero, and func_174887_a_ returns 0 for every id.
		return 0;
	}

	@Override
	public void func_174888_l()
	{
	}

	////////////////////////////////////////////////
	//	End Implements
	///////////////////////////////////////////////

	@Override
	protected NonNullList<ItemStack> func_190576_q()
	{
		// Returns the live list, not a copy, so changes made through it skip func_70299_a's cap
		// and func_70296_d.
		return this.inventory;
	}

	////////////////////////////////////////////////
	//	Inherit from LockableLoot
	///////////////////////////////////////////////

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		// Looks the tile entity up again in the world at this one's position and casts it. The
		// cast throws ClassCastException if a tile entity of another type is stored there.
		return new PuppetContainer((PuppetTileEntity)this.field_145850_b.func_175625_s(this.field_174879_c), playerIn);
	}

	@Override
	public String func_174875_k() {
		return "taycon:puppet_gui";
	}

	@Override
	public String func_70005_c_() {
		return "puppet";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	///////////////////////////////////////////////////////////////////////////////////////
	//	SyncData
	//////////////////////////////////////////////////////////////////////////////////////

	// Packet sent to clients watching this block, carrying the update tag
	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
		// Built from func_189517_E_, so each packet carries every setting and every non-empty
		// slot.
		return new SPacketUpdateTileEntity(this.func_174877_v(), 0, this.func_189517_E_());
	}

	// The update tag is the full saved NBT of this tile entity
	@Override
	public NBTTagCompound func_189517_E_()
	{
		return func_189515_b(new NBTTagCompound());
	}

	// Client side: reload all settings from the received packet
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet)
	{
		// Calls func_145839_a, which clears all slots before restoring them, so stacks absent from
		// the packet disappear on the receiving side.
		this.func_145839_a(packet.func_148857_g());
	}
}
