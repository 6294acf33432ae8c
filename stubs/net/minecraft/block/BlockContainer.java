// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block {
	protected BlockContainer(Material materialIn) {
		super(materialIn);
	}

	public abstract TileEntity func_149915_a(World worldIn, int meta);

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		// Meta is always 0 here, not the state's own.
		return func_149915_a(world, 0);
	}
}
