package com.bridetec.common.block;

import com.bridetec.ModelCitizensRemakeMod;
import com.bridetec.common.CommonProxy;
import com.bridetec.common.tileentity.PuppetTileEntity;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The puppet block. It has no model of its own: only the puppet's tile entity renderer draws it.
 */
public class BlockPuppet extends BlockContainer{

	public BlockPuppet()
	{
		super(Material.field_151575_d);
	}

	/**
	 * Each block gets a new tile entity, and its field defaults are what a placed puppet starts
	 * with.
	 */
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new PuppetTileEntity();
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// Sneaking opens the settings screen, which only the client has. The inventory is opened by
		// the server, which then opens the screen on the client.
		boolean settings = playerIn.func_70093_af();
		// A sneak on the server and a plain click on the client both do nothing. This way each
		// screen is opened once, on one side.
		if (settings == worldIn.field_72995_K)
		{
			playerIn.openGui(ModelCitizensRemakeMod.instance, settings ? CommonProxy.GUI_SETTINGS : CommonProxy.GUI_PUPPET, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		// Returns true on both sides, even on the side that opened nothing, so the click counts as
		// handled there as well.
		return true;
	}
}
