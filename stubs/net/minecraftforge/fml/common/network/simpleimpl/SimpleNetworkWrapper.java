// Stand-in for Minecraft/Forge: a network channel; messages are delivered in-process to their handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	public final String name;
	private final Map<String, IMessageHandler<IMessage, ?>> handlers = new ConcurrentHashMap<>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler,
			Class<REQ> message, int discriminator, Side side) {
		try {
			// The discriminator is ignored, whereas Forge tags each packet with it.
			handlers.put(side + message.getName(), (IMessageHandler<IMessage, ?>) handler.getConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** To the player's client: written to bytes, read into a new message, handed to the client handler. */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		IMessageHandler<IMessage, ?> handler = handlers.get(Side.CLIENT + message.getClass().getName());
		if (handler == null)
			throw new IllegalArgumentException("no client handler for " + message.getClass().getName());
		try {
			ByteBuf buf = Unpooled.buffer();
			message.toBytes(buf);
			IMessage received = message.getClass().getConstructor().newInstance();
			received.fromBytes(buf);
			// The reply is dropped; Forge sends a non-null reply back.
			handler.onMessage(received, new MessageContext(Side.CLIENT));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
