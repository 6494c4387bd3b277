/*
 * Checks the red and green rashomon gates cast by a user at the origin. A walker stands 8 blocks
 * away, facing and walking toward the user. The red gate at power 2 gets a set box, stops the
 * walker until it is removed, and then lets it through. The green gate at power 0 gets a smaller
 * box that the walker can go around. Casting high above the ground fails.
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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.HostLoader;
import net.minecraftforge.fml.common.registry.EntityEntry;

/** The red and the green rashomon gate. */
public class EntityRashomonTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static HostLoader host;
	EntityPlayerMP user, walker;

	@BeforeClass
	public static void load() throws Exception {
		host = HostLoader.load(dir.getRoot());
	}

	@Before
	public void arena() {
		JutsuArena.reset(host);
		user = JutsuArena.player(host, "User", 0.5D, 0.5D, 0.0F);
		walker = JutsuArena.player(host, "Walker", 0.5D, 8.5D, 180.0F);
	}

	/** Ticks while the walker's client moves it 0.3 a tick toward the user (-z). */
	private void walk(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// At 0.3 per tick, 30 ticks would carry the walker 9 blocks from z 8.5, to -0.5, if
			// nothing stopped it.
			walker.func_70107_b(walker.field_70165_t, walker.field_70163_u, walker.field_70161_v - 0.3D);
			host.world.tickWorld();
		}
	}

	@Test
	public void theRedGateStopsWalkersUntilItSinks() {
		EntityEntry entry = EntityEntry.registered(EntityRedRashomon.EC.class);
		assertEquals(EntityRedRashomon.ENTITYID, entry.getId());
		assertEquals("red_rashomon", entry.getName());
		assertTrue(new EntityRedRashomon.EC.Jutsu().createJutsu(ItemStack.field_190927_a, user, 2.0F));
		AxisAlignedBB box = JutsuArena.all(host, EntityRedRashomon.EC.class).get(0).func_174813_aQ();
		// At power 2 the box spans x -3 to 4, reaches up to y 72, and has its minimum z at 3.
		assertEquals(-3.0D, box.field_72340_a, 1.0E-9D);
		assertEquals(4.0D, box.field_72336_d, 1.0E-9D);
		assertEquals(72.0D, box.field_72337_e, 1.0E-9D);
		assertEquals(3.0D, box.field_72339_c, 1.0E-9D);
		walk(30);
		// While blocked, the walker stays at z 4.3 or beyond and never reaches the user.
		assertTrue(walker.field_70161_v >= 4.3D);
		// 30 + 171 = 201 ticks remove the gate, and ten more ticks of walking then take the walker
		// below z 2.
		JutsuArena.tick(host, 171);
		assertTrue(JutsuArena.all(host, EntityRedRashomon.EC.class).isEmpty());
		walk(10);
		assertTrue(walker.field_70161_v < 2.0D);
	}

	@Test
	public void theGreenGateIsSizedByPower() {
		EntityEntry entry = EntityEntry.registered(EntityGreenRashomon.EC.class);
		assertEquals(EntityGreenRashomon.ENTITYID, entry.getId());
		assertEquals("green_rashomon", entry.getName());
		assertTrue(new EntityGreenRashomon.EC.Jutsu().createJutsu(ItemStack.field_190927_a, user, 0.0F));
		AxisAlignedBB box = JutsuArena.all(host, EntityGreenRashomon.EC.class).get(0).func_174813_aQ();
		// At power 0 the box spans x -1 to 2 and tops out at 68, smaller than at power 2.
		assertEquals(-1.0D, box.field_72340_a, 1.0E-9D);
		assertEquals(2.0D, box.field_72336_d, 1.0E-9D);
		assertEquals(68.0D, box.field_72337_e, 1.0E-9D);
		// Placing the walker at x 3.0, past the box's maximum x of 2, lets it walk on to below z
		// 0.
		walker.func_70107_b(3.0D, 65.0D, 8.5D);
		walk(30);
		assertTrue(walker.field_70161_v < 0.0D);
	}

	@Test
	public void noGroundBelowCastsNothing() {
		// Raised to y 80, fifteen blocks above where arena players stand, the user has no ground
		// below, so the cast fails and no gate appears.
		user.func_70012_b(0.5D, 80.0D, 0.5D, 0.0F, 0.0F);
		assertFalse(new EntityRedRashomon.EC.Jutsu().createJutsu(ItemStack.field_190927_a, user, 2.0F));
		assertTrue(JutsuArena.all(host, EntityRedRashomon.EC.class).isEmpty());
	}
}
