/*
 * Checks what loading the mod registers on each side, and that a placed puppet starts with the
 * same defaults on server and client.
 */
package com.bridetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bridetec.client.ClientProxy;
import com.bridetec.common.block.BlockPuppet;
import com.bridetec.common.tileentity.PuppetTileEntity;
import com.bridetec.common.tileentity.render.RenderTilePuppet;

import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class ModStartTest {

	@Test
	public void loadingRegistersTheTileTheBlockTheScreensAndOnTheClientOnlyTheRenderer() throws Exception
	{
		Map<?, ?> renderers = TileEntityRendererDispatcher.field_147556_a.field_147559_m;
		// The renderer map is shared by every test in the run, so it is emptied first; otherwise
		// an earlier client load would hide whether a server load binds anything.
		renderers.clear();
		// Loaded server side, the proxy is the common one and no renderer gets bound.
		Loader.loadMod(ModelCitizensRemakeMod.class, Side.SERVER);
		assertFalse(ModelCitizensRemakeMod.proxy instanceof ClientProxy);
		assertTrue(renderers.isEmpty());

		// The same class is loaded again client side, which binds RenderTilePuppet and makes the
		// proxy the screen handler.
		Loader.loadMod(ModelCitizensRemakeMod.class, Side.CLIENT);
		assertTrue(renderers.get(PuppetTileEntity.class) instanceof RenderTilePuppet);
		assertSame(ModelCitizensRemakeMod.proxy, NetworkRegistry.INSTANCE.getGuiHandler(ModelCitizensRemakeMod.instance));
		// The tile entity's saved id is the mod id and name it was registered under, the same name
		// its block and item use.
		assertEquals("bridetec:puppet", new PuppetTileEntity().serializeNBT().func_74779_i("id"));
		assertTrue(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("bridetec:puppet")) instanceof BlockPuppet);
		assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("bridetec:puppet")) instanceof ItemBlock);
	}

	@Test
	public void placingMakesAPuppetWithItsDefaultsInBothWorlds()
	{
		PuppetHost host = new PuppetHost();
		// Server and client each hold their own puppet object, yet both read back the same
		// defaults below.
		assertNotSame(host.serverPuppet(), host.clientPuppet());
		for (PuppetTileEntity puppet : new PuppetTileEntity[] {host.serverPuppet(), host.clientPuppet()})
		{
			assertEquals("arSkins/basic/steve.png", puppet.skinPath);
			assertTrue(puppet.isBipedArm && puppet.isRenderModel && puppet.showHead && puppet.showLeftArm && puppet.showRightLeg);
			assertFalse(puppet.isSkeleton || puppet.resetSkin);
			assertEquals(180.0F, puppet.puppetStaticRotate.x, 0.0F);
			assertEquals(1.0F, puppet.itemScale.y, 0.0F);
			assertEquals(PuppetHost.POS, puppet.func_174877_v());
			assertTrue(puppet.func_191420_l());
		}
	}
}
