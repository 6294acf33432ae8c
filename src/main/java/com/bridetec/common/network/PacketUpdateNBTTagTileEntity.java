package com.bridetec.common.network;

import com.bridetec.client.container.slot.SyncServerSlot;
import com.bridetec.common.tileentity.PuppetTileEntity;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Carries a puppet's edited tag from a client to the server, which loads it into the puppet at x,
 * y, z and sends the puppet to every player.
 */
public class PacketUpdateNBTTagTileEntity implements IMessage{
	private int x;
	private int y;
	private int z;
	private NBTTagCompound tagCompound;

	/**
	 * The channel builds an empty message and then fills it through fromBytes, so this constructor
	 * must stay.
	 */
	public PacketUpdateNBTTagTileEntity()
	{
	}

	public PacketUpdateNBTTagTileEntity(int x, int y, int z, NBTTagCompound tagCompound)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.tagCompound = tagCompound;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The read order must match toBytes: three ints x, y, z, then the tag.
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		tagCompound = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		ByteBufUtils.writeTag(buf, tagCompound);
	}

	public static class Handler implements IMessageHandler<PacketUpdateNBTTagTileEntity, IMessage>{

		@Override
		public IMessage onMessage(PacketUpdateNBTTagTileEntity message, MessageContext ctx)
		{
			// The tag is applied in the world of the player who sent it.
			WorldServer world = ctx.getServerHandler().field_147369_b.func_71121_q();
			// Network handlers run off the server's main thread, so the world is changed there.
			world.func_152344_a(() -> {
				TileEntity tileEntity = world.func_175625_s(new BlockPos(message.x, message.y, message.z));
				// A position with no puppet, or with something else, is ignored.
				if (tileEntity instanceof PuppetTileEntity)
				{
					// The whole tag is loaded, and keys missing from it read as zero, false or
					// empty. Senders must therefore send the full serialized puppet, not only the
					// changed keys.
					tileEntity.func_145839_a(message.tagCompound);
					// PacketTest checks that the position is among the server's unsaved changes
					// after this.
					tileEntity.func_70296_d();
					// Every player's copy is updated, the sender's included.
					SyncServerSlot.syncToAllPlayers(tileEntity);
				}
			});
			return null;
		}
	}
}
