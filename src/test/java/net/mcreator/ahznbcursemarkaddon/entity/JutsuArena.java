package net.mcreator.ahznbcursemarkaddon.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.HostLoader;

/** A stone floor at y 64 (x -10..10, z -10..15) in the host's world, cleared of entities, and players on it. */
final class JutsuArena {
	static void reset(HostLoader host) {
		// Entities are cleared before the floor is laid, so entities from an earlier test never
		// land on or fall through the new floor.
		for (Entity e : host.world.field_72996_f)
			host.world.func_72973_f(e);
		for (int x = -10; x <= 10; x++)
			for (int z = -10; z <= 15; z++)
				host.world.func_175656_a(new BlockPos(x, 64, z), Blocks.field_150348_b.func_176223_P());
	}

	/** A logged-in player standing at (x, 65, z) looking level; yaw 0 looks toward +z. */
	static EntityPlayerMP player(HostLoader host, String name, double x, double z, float yaw) {
		EntityPlayerMP p = host.login(name);
		// Height 65 stands the player just above the floor laid at y 64.
		p.func_70012_b(x, 65.0D, z, yaw, 0.0F);
		return p;
	}

	/**
	 * isInstance also matches subclasses. The jutsu test's entities() matches the exact class
	 * only, so the two can count differently.
	 */
	static <T> List<T> all(HostLoader host, Class<T> type) {
		List<T> list = new ArrayList<>();
		for (Entity e : host.world.field_72996_f)
			if (type.isInstance(e))
				list.add(type.cast(e));
		return list;
	}

	static void tick(HostLoader host, int n) {
		for (int i = 0; i < n; i++)
			host.world.tickWorld();
	}
}
