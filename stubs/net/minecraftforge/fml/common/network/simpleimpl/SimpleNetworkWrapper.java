// Stand-in for the host (Forge for Minecraft 1.12.2), written from the mod's calls: not the real Forge.
// It carries messages to the server only, the one way the mod sends them.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private final Map<Class<?>, IMessageHandler<IMessage, ?>> serverHandlers = new HashMap<>();

	public SimpleNetworkWrapper(String channelName) {
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		try {
			if (side == Side.SERVER) {
				serverHandlers.put(requestMessageType, (IMessageHandler<IMessage, ?>) messageHandler.newInstance());
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Writes the message to bytes, reads them into a new message and runs its server handler with this client's player. */
	public void sendToServer(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			// The reply is dropped; Forge sends a non-null reply back to the client.
			serverHandlers.get(message.getClass()).onMessage(received, new MessageContext(Minecraft.func_71410_x().serverConnection));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
