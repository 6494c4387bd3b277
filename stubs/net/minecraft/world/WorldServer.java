// Stand-in for Minecraft/Forge: the server's world of one dimension.
package net.minecraft.world;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;

public class WorldServer extends World {
	private final MinecraftServer server;

	/** Stand-in: a server world for the dimension, added to the server's worlds. */
	public WorldServer(MinecraftServer server, int dimension) {
		super(new WorldProvider(dimension), false);
		this.server = server;
		if (server != null)
			server.worlds.put(dimension, this);
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	@Nullable
	public Entity func_175733_a(UUID id) {
		for (Entity e : field_72996_f)
			if (e.func_110124_au().equals(id))
				return e;
		return null;
	}

}
