// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.tileentity;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
	public static final BiMap<ResourceLocation, Class<? extends TileEntity>> field_190562_f = HashBiMap.create();
	protected World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
	protected boolean field_145846_f;

	/** Makes a tile entity of a saved tag's id and loads the tag into it, as a world being loaded does. */
	public static TileEntity func_190200_a(World worldIn, NBTTagCompound compound) throws ReflectiveOperationException {
		// An id that is not registered makes get return null and this line throw, where the game
		// logs the id and returns null.
		TileEntity tileEntity = field_190562_f.get(new ResourceLocation(compound.func_74779_i("id"))).newInstance();
		tileEntity.func_145834_a(worldIn);
		tileEntity.func_145839_a(compound);
		return tileEntity;
	}

	public World func_145831_w() {
		return field_145850_b;
	}

	public void func_145834_a(World worldIn) {
		field_145850_b = worldIn;
	}

	public BlockPos func_174877_v() {
		return field_174879_c;
	}

	public void func_174878_a(BlockPos posIn) {
		field_174879_c = posIn;
	}

	public boolean func_145837_r() {
		return field_145846_f;
	}

	public void func_145843_s() {
		field_145846_f = true;
	}

	public void func_70296_d() {
		if (field_145850_b != null) {
			field_145850_b.func_175646_b(field_174879_c, this);
		}
	}

	public void func_145839_a(NBTTagCompound compound) {
		field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		ResourceLocation id = field_190562_f.inverse().get(getClass());
		if (id == null) {
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		}
		compound.func_74778_a("id", id.toString());
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		return compound;
	}

	public SPacketUpdateTileEntity func_189518_D_() {
		return null;
	}

	public NBTTagCompound func_189517_E_() {
		return func_189515_b(new NBTTagCompound());
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
	}

	public NBTTagCompound serializeNBT() {
		return func_189515_b(new NBTTagCompound());
	}

	public AxisAlignedBB getRenderBoundingBox() {
		// This stub always gives the one-block cube; Forge's default depends on the block and can
		// be larger or unbounded.
		return new AxisAlignedBB(field_174879_c, field_174879_c.func_177982_a(1, 1, 1));
	}
}
