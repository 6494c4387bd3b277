// Stand-in for Minecraft/Forge: a server player, with log-in/out and dimension change host actions.
package net.minecraft.entity.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class EntityPlayerMP extends EntityPlayer {
	public final PlayerInteractionManager field_71134_c;
	public final MinecraftServer field_71133_b;

	public EntityPlayerMP(World world, String name) {
		super(world, name);
		this.field_71133_b = world.func_73046_m();
		this.field_71134_c = new PlayerInteractionManager(world);
		this.field_71134_c.field_73090_b = this;
		this.field_71134_c.func_73076_a(GameType.SURVIVAL);
	}

	public void func_71033_a(GameType type) {
		// Minecraft also tells the client of the new mode; nothing is sent here.
		field_71134_c.func_73076_a(type);
	}

	/** Server players move by what their client sends: no physics here. */
	@Override
	public void func_191986_a(float strafe, float vertical, float forward) {
	}

	// Host actions (stand-in only)

	/** Joins its world and posts PlayerLoggedInEvent. */
	public void logIn() {
		field_70170_p.func_72838_d(this);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(this));
	}

	/** Posts PlayerLoggedOutEvent and leaves its world. */
	public void logOut() {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(this));
		field_70170_p.func_72973_f(this);
	}

	/** Moves to the server's world of that dimension (if there is one) and posts PlayerChangedDimensionEvent. */
	public void changeDimension(int dim) {
		int from = field_71093_bK;
		WorldServer target = field_71133_b == null ? null : field_71133_b.func_71218_a(dim);
		if (target != null && target != field_70170_p) {
			field_70170_p.func_72973_f(this);
			field_70170_p = target;
			target.func_72838_d(this);
		}
		field_71093_bK = dim;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, dim));
	}
}
