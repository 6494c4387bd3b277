/*
 * Handles a right-click on an entity by a player. On the server side, a player carrying the
 * medical jutsu item gets three lines of dialogue one second apart, and with the last one the
 * source entity is flagged and, if it is a Tsunade, made aggressive toward that player. A player
 * without the item gets one refusal line. Delays run on a shared scheduler thread, but each
 * delivery is passed to the server thread.
 */
package net.mcreator.ahznbcursemarkaddon.procedure;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.mcreator.ahznbcursemarkaddon.entity.EntityTsunade;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.narutomod.item.ItemIryoJutsu;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class ProcedureRightclickEntity extends ElementsAhznbcursemarkaddonMod.ModElement {

	public ProcedureRightclickEntity(ElementsAhznbcursemarkaddonMod instance) {

		super(instance, 27);

	}

	/**
	 * One daemon thread, so tasks with equal delay run in submission order and the game can exit.
	 */
	private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1, new ThreadFactoryBuilder().setDaemon(true).build());

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both entities are required, so a missing one returns before either cast.
		if (dependencies.get("entity") == null || dependencies.get("sourceEntity") == null) {
			System.err.println("Failed to load dependency entity for procedure RightclickEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceEntity = (Entity) dependencies.get("sourceEntity");

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// A matching ItemIryoJutsu stack anywhere in the inventory counts, not only one in
			// hand.
			boolean hasItem = player.field_71071_by.func_70431_c(new ItemStack(ItemIryoJutsu.block, 1));

			// Skipping the client world means messages and scheduling happen once, on the server.
			if (!player.field_70170_p.field_72995_K) {
				if (hasItem) {
					// With a 1000 ms delay, messages are sent at 0, 1000 and 2000 ms.
					sendDelayedMessagesAndSetFlag(player, sourceEntity, new String[]{
						"So you want to learn the Byakugou?",
						"It's not that easy...",
						"YOU WILL NEED TO BEAT ME!"
					}, 1000L);
				} else {
					player.func_146105_b(new TextComponentString("You are not a Medical Ninja. Talk to me when you become one!"), false);
				}
			}
		}
	}

	// Sends each message one delay apart; after the last one the conversation is flagged and Tsunade turns hostile.
	private static void sendDelayedMessagesAndSetFlag(EntityPlayer player, Entity sourceEntity, String[] messages, long delay) {	for (int i = 0; i < messages.length; i++) {
		String message = messages[i];
		// Copied into a final local so the lambda can capture it.
		final int index = i;
		// The scheduler thread only waits: the message, the NBT flag and becomeAggressive are
		// handed to the server thread.
		scheduler.schedule(() -> player.func_184102_h().func_152344_a(() -> {
			player.func_146105_b(new TextComponentString(message), false);
			// Only the last message triggers the flag and aggression, so both happen together at
			// the final delay.
			if (index == messages.length - 1) {
				sourceEntity.getEntityData().func_74757_a("ConversationHappened", true);
				if (sourceEntity instanceof EntityTsunade.EntityCustom) {
					((EntityTsunade.EntityCustom) sourceEntity).becomeAggressive(player);
				}
			}
		}), delay * i, TimeUnit.MILLISECONDS);
	}
	}
}
