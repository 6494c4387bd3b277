/*
 * Checks the dirt prison jutsu, cast at a target 6 blocks ahead. The prison must hold the target
 * in place while the client keeps trying to move it, end after a time that grows with power, and
 * end early if the target dies. walk pushes the target along +x every tick and reports how far it
 * really got, so a result of zero means it was held.
 */
package net.mcreator.ahznbcursemarkaddon.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.HostLoader;
import net.minecraftforge.fml.common.registry.EntityEntry;

public class EntityDirtPrisonTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static HostLoader host;
	EntityPlayerMP user, target;

	@BeforeClass
	public static void load() throws Exception {
		host = HostLoader.load(dir.getRoot());
	}

	@Before
	public void arena() {
		JutsuArena.reset(host);
		user = JutsuArena.player(host, "User", 0.5D, 0.5D, 0.0F);
		target = JutsuArena.player(host, "Target", 0.5D, 6.5D, 0.0F);
	}

	private boolean cast(float power) {
		return new EntityDirtPrison.EC.Jutsu().createJutsu(ItemStack.field_190927_a, user, power);
	}

	/** Ticks while the target's client moves it along +x; returns how far it got. */
	private double walk(int ticks) {
		double x = target.field_70165_t;
		for (int i = 0; i < ticks; i++) {
			// Moving 0.3 per tick, five free ticks cover 1.5, which clears the check of more than
			// 1.0 made after release.
			target.func_70107_b(target.field_70165_t + 0.3D, target.field_70163_u, target.field_70161_v);
			host.world.tickWorld();
		}
		return target.field_70165_t - x;
	}

	@Test
	public void trapsTheLookedAtTargetUntilThePrisonEnds() {
		EntityEntry entry = EntityEntry.registered(EntityDirtPrison.EC.class);
		assertEquals(EntityDirtPrison.ENTITYID, entry.getId());
		assertEquals("dirt_prison", entry.getName());
		assertTrue(cast(5.0F));
		assertEquals(1, JutsuArena.all(host, EntityDirtPrison.EC.class).size());
		// At power 5 the prison holds for all 199 ticks, and the target's z stays at 6.5.
		assertEquals(0.0D, walk(199), 1.0E-9D);
		assertEquals(6.5D, target.field_70161_v, 1.0E-9D);
		// 199 + 2 = 201 ticks remove it, so at power 5 it ends after tick 199 and no later than
		// tick 201.
		JutsuArena.tick(host, 2);
		assertTrue(JutsuArena.all(host, EntityDirtPrison.EC.class).isEmpty());
		assertTrue(walk(5) > 1.0D);
	}

	@Test
	public void aStrongerCastLastsLonger() {
		assertTrue(cast(6.0F));
		// At power 6 it still stands after 235 ticks and is gone by 241, longer than at power 5.
		JutsuArena.tick(host, 235);
		assertEquals(1, JutsuArena.all(host, EntityDirtPrison.EC.class).size());
		JutsuArena.tick(host, 6);
		assertTrue(JutsuArena.all(host, EntityDirtPrison.EC.class).isEmpty());
	}

	@Test
	public void endsWhenTheTargetDies() {
		assertTrue(cast(5.0F));
		// Setting health to 0 kills the target, and one tick later the prison must be gone.
		target.func_70606_j(0.0F);
		host.world.tickWorld();
		assertTrue(JutsuArena.all(host, EntityDirtPrison.EC.class).isEmpty());
	}

	@Test
	public void nothingLookedAtCastsNothing() {
		// Yaw 180 faces -z, away from the target.
		user.func_70012_b(0.5D, 65.0D, 0.5D, 180.0F, 0.0F);
		assertFalse(cast(6.0F));
		assertTrue(JutsuArena.all(host, EntityDirtPrison.EC.class).isEmpty());
	}
}
