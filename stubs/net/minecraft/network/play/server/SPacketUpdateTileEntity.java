// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
	private final BlockPos blockPos;
	private final NBTTagCompound nbt;

	public SPacketUpdateTileEntity(BlockPos blockPosIn, int tileEntityTypeIn, NBTTagCompound compoundIn) {
		blockPos = blockPosIn;
		nbt = compoundIn;
	}

	public BlockPos func_179823_a() {
		return blockPos;
	}

	public NBTTagCompound func_148857_g() {
		return nbt;
	}
}
