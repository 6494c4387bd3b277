// Stand-in for Minecraft/Forge: posted when a player interacts; EntityInteract is a right-click on an entity.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/**
 * Hand and target have no getters here; Forge offers getHand() and getTarget().
 */
public class PlayerInteractEvent extends LivingEvent {
	private final EnumHand hand;

	public PlayerInteractEvent(EntityPlayer player, EnumHand hand) {
		super(player);
		this.hand = hand;
	}

	@Cancelable
	public static class EntityInteract extends PlayerInteractEvent {
		private final Entity target;

		public EntityInteract(EntityPlayer player, EnumHand hand, Entity target) {
			super(player, hand);
			this.target = target;
		}
	}
}
