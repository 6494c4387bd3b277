/*
 * Mirrors one server-set boolean for each client and draws with it. ShowFlamesMessage.send sends
 * one message to one player, and the handler, registered in initElements for Side.CLIENT only,
 * stores the boolean in showFlames. On the client, init registers a render handler. While
 * showFlames is true, that handler passes FLAMES to func_110577_a and calls Gui.func_146110_a
 * after the HELMET overlay element.
 */
package net.mcreator.ahznbcursemarkaddon.gui.overlay;

import io.netty.buffer.ByteBuf;
import net.mcreator.ahznbcursemarkaddon.AhznbcursemarkaddonMod;
import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class OverlayChakraDisplay extends ElementsAhznbcursemarkaddonMod.ModElement {
	/** Client side: whether the curse mark flames are shown, as the server last sent. */
	public static boolean showFlames;

	public OverlayChakraDisplay(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// The message is registered for Side.CLIENT only, so only the client can receive it; the
		// server only sends it.
		elements.addNetworkMessage(ShowFlamesMessage.Handler.class, ShowFlamesMessage.class, Side.CLIENT);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new GUIRenderEventClass());
	}

	public static class GUIRenderEventClass {
		private static final ResourceLocation FLAMES = new ResourceLocation("ahznbcursemarkaddon:textures/cursemark_flames.png");

		@SubscribeEvent(priority = EventPriority.NORMAL)
		@SideOnly(Side.CLIENT)
		public void eventHandler(RenderGameOverlayEvent.Post event) {
			// Filtering on one element type keeps the draw to that element's Post event instead of
			// running it on every element's event.
			if (showFlames && event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(FLAMES);
				Gui.func_146110_a(4, 4, 0.0F, 0.0F, 32, 32, 32.0F, 32.0F);
			}
		}
	}

	public static class ShowFlamesMessage implements IMessage {
		boolean show;

		/**
		 * SimpleNetworkWrapper needs this no-argument constructor to create the message before
		 * fromBytes fills it.
		 */
		public ShowFlamesMessage() {
		}

		public ShowFlamesMessage(boolean show) {
			this.show = show;
		}

		public static void send(EntityPlayerMP player, boolean show) {
			AhznbcursemarkaddonMod.PACKET_HANDLER.sendTo(new ShowFlamesMessage(show), player);
		}

		@Override
		public void toBytes(ByteBuf buf) {
			buf.writeBoolean(show);
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			// This must read exactly what toBytes writes, which is one boolean.
			show = buf.readBoolean();
		}

		public static class Handler implements IMessageHandler<ShowFlamesMessage, IMessage> {
			@SideOnly(Side.CLIENT)
			@Override
			public IMessage onMessage(ShowFlamesMessage message, MessageContext ctx) {
				showFlames = message.show;
				// Returning null sends no reply.
				return null;
			}
		}
	}
}
