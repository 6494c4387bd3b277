/*
 * Checks the double demon formation jutsu. The cast spawns a double with the user's max health.
 * The double fights the looked-at target, or the user's last attacker when nothing is looked at,
 * and the cast fails when there is neither. The double lasts a fixed time and goes away early when
 * the user dies. The arena is reset and both players are placed again before each test.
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
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.HostLoader;
import net.minecraftforge.fml.common.registry.EntityEntry;

public class EntityDoubleDemonFormationTest {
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

	private boolean cast() {
		return new EntityDoubleDemonFormation.EC.Jutsu().createJutsu(ItemStack.field_190927_a, user, 1.0F);
	}

	@Test
	public void theDoubleFightsTheLookedAtTargetForItsTime() {
		EntityEntry entry = EntityEntry.registered(EntityDoubleDemonFormation.EC.class);
		assertEquals(EntityDoubleDemonFormation.ENTITYID, entry.getId());
		assertEquals("double_demon_formation", entry.getName());
		assertTrue(cast());
		EntityDoubleDemonFormation.EC double1 = JutsuArena.all(host, EntityDoubleDemonFormation.EC.class).get(0);
		// The double's max health must equal the user's.
		assertEquals(user.func_110138_aP(), double1.func_110138_aP(), 1.0E-4F);
		assertEquals(target, double1.func_70638_az());
		JutsuArena.tick(host, 20);
		// After 20 ticks the target is at 12 of 20 health, 8 damage, and the damage is credited to
		// the user rather than the double.
		assertEquals(12.0F, target.func_110143_aJ(), 1.0E-4F);
		assertEquals(user, target.func_70643_av());
		// After 20 + 379 = 399 ticks the double is still there, and two more ticks (401) remove
		// it.
		JutsuArena.tick(host, 379);
		assertEquals(1, JutsuArena.all(host, EntityDoubleDemonFormation.EC.class).size());
		host.world.tickWorld();
		host.world.tickWorld();
		assertTrue(JutsuArena.all(host, EntityDoubleDemonFormation.EC.class).isEmpty());
	}

	@Test
	public void withNothingLookedAtItFightsTheUsersAttacker() {
		// The target hits the user first, so the user has a last attacker. The user is then turned
		// to face -z, away from everyone.
		user.func_70097_a(DamageSource.func_76365_a(target), 1.0F);
		user.func_70012_b(0.5D, 65.0D, 0.5D, 180.0F, 0.0F);
		assertTrue(cast());
		assertEquals(target, JutsuArena.all(host, EntityDoubleDemonFormation.EC.class).get(0).func_70638_az());
	}

	@Test
	public void itGoesWhenTheUserDies() {
		assertTrue(cast());
		user.func_70606_j(0.0F);
		host.world.tickWorld();
		assertTrue(JutsuArena.all(host, EntityDoubleDemonFormation.EC.class).isEmpty());
	}

	@Test
	public void noTargetAndNoAttackerCastsNothing() {
		// Nobody has hit the user here, so turning away leaves no target at all.
		user.func_70012_b(0.5D, 65.0D, 0.5D, 180.0F, 0.0F);
		assertFalse(cast());
		assertTrue(JutsuArena.all(host, EntityDoubleDemonFormation.EC.class).isEmpty());
	}
}
