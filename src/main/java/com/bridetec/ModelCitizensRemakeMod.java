package com.bridetec;

import com.bridetec.common.CommonProxy;
import com.bridetec.common.block.BlockPuppet;
import com.bridetec.common.network.PacketUpdateNBTTagTileEntity;
import com.bridetec.common.tileentity.PuppetTileEntity;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod's start: opens the channel that carries puppet edits to the server and registers the
 * puppet block, its item and tile entity and the screens; on init, the client binds the puppet renderer.
 */
@Mod(modid = ModelCitizensRemakeMod.MODID)
public class ModelCitizensRemakeMod {
	/**
	 * MODID names the channel, the block, the item and the tile entity id "bridetec:puppet".
	 * Changing it changes the id written into saved puppets.
	 */
	public static final String MODID = "bridetec";
	/**
	 * The channel is built when the class loads, before preInit registers its one message on it.
	 */
	public static final SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);

	@Mod.Instance(MODID)
	public static ModelCitizensRemakeMod instance;

	@SidedProxy(clientSide = "com.bridetec.client.ClientProxy", serverSide = "com.bridetec.common.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Discriminator 0 is handled only on the server. Both sides must register the same
		// discriminator for this class.
		NETWORK.registerMessage(PacketUpdateNBTTagTileEntity.Handler.class, PacketUpdateNBTTagTileEntity.class, 0, Side.SERVER);
		GameRegistry.registerTileEntity(PuppetTileEntity.class, new ResourceLocation(MODID, "puppet"));
		// The item copies the block's registry name, so both are "bridetec:puppet".
		Block puppet = new BlockPuppet().setRegistryName(MODID, "puppet");
		ForgeRegistries.BLOCKS.register(puppet);
		ForgeRegistries.ITEMS.register(new ItemBlock(puppet).setRegistryName(puppet.getRegistryName()));
		// The proxy is the screen handler: on the server it is a CommonProxy, on the client a
		// ClientProxy.
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, proxy);
	}

	/** The client's texture manager, which the puppet renderer reads, exists only from init on. */
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		proxy.registerRenderers();
	}
}
