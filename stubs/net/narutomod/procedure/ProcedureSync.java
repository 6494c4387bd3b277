// Stand-in for the Naruto mod: client sync messages, no-ops here.
package net.narutomod.procedure;

import net.minecraft.entity.player.EntityPlayerMP;

public class ProcedureSync {
	public static class MobAppearanceParticle {
		public static void send(EntityPlayerMP player, int entityId) {
		}
	}
}
