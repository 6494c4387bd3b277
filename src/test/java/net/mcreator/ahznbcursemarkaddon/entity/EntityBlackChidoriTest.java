/*
 * Casts the black chidori jutsu from a user at the origin, looking toward a target 8 blocks along
 * +z. The arena is reset before each test. The first test follows one cast over time: its
 * registration, where the spawned entity lands, the damage and paralysis on the first tick, the
 * entity's removal, and the paralysis wearing off. The second test turns the user away so nothing
 * is looked at, and expects the cast to fail.
 */
package net.mcreator.ahznbcursemarkaddon.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import net.narutomod.potion.PotionParalysis;

public class EntityBlackChidoriTest {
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
		target = JutsuArena.player(host, "Target", 0.5D, 8.5D, 0.0F);
	}

	private boolean cast() {
		// No item stack is passed and the power is fixed at 1.0.
		return new EntityBlackChidori.EC.Jutsu().createJutsu(ItemStack.field_190927_a, user, 1.0F);
	}

	@Test
	public void strikesTheLookedAtTargetOnceThenFades() {
		EntityEntry entry = EntityEntry.registered(EntityBlackChidori.EC.class);
		assertEquals(EntityBlackChidori.ENTITYID, entry.getId());
		assertEquals("black_chidori", entry.getName());
		assertTrue(cast());
		EntityBlackChidori.EC bolt = JutsuArena.all(host, EntityBlackChidori.EC.class).get(0);
		// The spawned entity appears at the target's z of 8.5, not at the user.
		assertEquals(8.5D, bolt.field_70161_v, 1.0E-9D);
		host.world.tickWorld();
		// One world tick takes the target from 20 health to 5, which is 15 damage, and credits the
		// user.
		assertEquals(5.0F, target.func_110143_aJ(), 1.0E-4F);
		assertEquals(user, target.func_70643_av());
		// Paralysis lasts about 40 ticks, with one tick of slack for the tick already run.
		assertEquals(40, target.func_70660_b(PotionParalysis.potion).func_76459_b(), 1);
		// After 1 + 9 = 10 ticks nothing is left, and health still at 5 shows the strike landed
		// only once.
		JutsuArena.tick(host, 9);
		assertTrue(JutsuArena.all(host, EntityBlackChidori.EC.class).isEmpty());
		assertEquals(5.0F, target.func_110143_aJ(), 1.0E-4F);
		// 1 + 9 + 31 = 41 ticks, past the 40-tick paralysis.
		JutsuArena.tick(host, 31);
		assertNull(target.func_70660_b(PotionParalysis.potion));
	}

	@Test
	public void nothingLookedAtCastsNothing() {
		// Yaw 90 faces -x, away from the target at +z.
		user.func_70012_b(0.5D, 65.0D, 0.5D, 90.0F, 0.0F);
		assertFalse(cast());
		assertTrue(JutsuArena.all(host, EntityBlackChidori.EC.class).isEmpty());
		assertEquals(20.0F, target.func_110143_aJ(), 1.0E-4F);
	}
}
