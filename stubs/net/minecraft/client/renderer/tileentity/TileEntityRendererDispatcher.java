// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.client.renderer.tileentity;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class TileEntityRendererDispatcher {
	public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> field_147559_m = Maps.newHashMap();

	/** Draws the tile entity with the renderer bound to its class, the camera standing at the world's origin. */
	@SuppressWarnings("unchecked")
	public void func_180546_a(TileEntity tileentityIn, float partialTicks, int destroyStage) {
		// Exact class only; the game also looks up renderers of superclasses.
		TileEntitySpecialRenderer<TileEntity> renderer = (TileEntitySpecialRenderer<TileEntity>) field_147559_m.get(tileentityIn.getClass());
		if (renderer != null) {
			BlockPos pos = tileentityIn.func_174877_v();
			renderer.func_192841_a(tileentityIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), partialTicks, destroyStage, 1.0F);
		}
	}
}
