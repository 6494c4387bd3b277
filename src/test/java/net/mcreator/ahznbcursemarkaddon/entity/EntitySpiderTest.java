/*
 * Drives spider summons through a HostLoader world and checks their combat, lifetime and riding
 * rules by asserting on chakra amounts, potion amplifiers, tick counts and riders. One HostLoader
 * is loaded once for the class into a temporary folder and shared by every test. Each test
 * therefore logs in players under its own names, which keeps their chakra and effects apart. The
 * helpers spawn a spider, advance the world tick by tick, and read presence from the world's
 * entity list.
 */
package net.mcreator.ahznbcursemarkaddon.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.mcreator.ahznbcursemarkaddon.item.ItemCursemarkMode;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.HostLoader;
import net.narutomod.Chakra;

public class EntitySpiderTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static HostLoader host;

	@BeforeClass
	public static void load() throws Exception {
		host = HostLoader.load(dir.getRoot());
	}

	static void tick(int n) {
		for (int i = 0; i < n; i++)
			host.world.tickWorld();
	}

	/**
	 * Generic so callers keep the concrete spider type; the assertion fails the test at once if
	 * func_72838_d rejects the spider, rather than letting later checks fail for an unclear
	 * reason.
	 */
	static <T extends ItemCursemarkMode.Spider> T spawn(T spider) {
		spider.func_70107_b(0.0D, 5.0D, 0.0D);
		assertTrue(host.world.func_72838_d(spider));
		return spider;
	}

	static boolean alive(ItemCursemarkMode.Spider spider) {
		// A removed spider leaves field_72996_f, so membership in that list is what the lifetime
		// test counts as alive.
		return host.world.field_72996_f.contains(spider);
	}

	@Test
	public void aMiniSpidersHitDrainsChakraWeakensTheTargetAndFeedsTheOwner() {
		EntityPlayerMP owner = host.login("owner"), target = host.login("target");
		owner.func_70606_j(5.0F);
		EntityMiniSpider.EC spider = spawn(new EntityMiniSpider.EC(owner));
		assertTrue(spider.func_70652_k(target));
		// Both players start at 100 chakra here: the target drops by 20 to 80, and the owner gains
		// the same 20 to reach 120.
		assertEquals(80.0D, Chakra.pathway(target).getAmount(), 1e-6);
		assertEquals(120.0D, Chakra.pathway(owner).getAmount(), 1e-6);
		// The owner's func_110143_aJ was set to 5 just before and is expected to rise by 10 to 15
		// from the single hit.
		assertEquals(15.0F, owner.func_110143_aJ(), 1e-4F);
		assertEquals(5, target.func_70660_b(MobEffects.field_76437_t).func_76458_c());
		assertEquals(4, target.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertEquals(4, target.func_70660_b(MobEffects.field_76419_f).func_76458_c());
		assertTrue(target.func_110143_aJ() <= 8.0F);
		assertEquals("20.0 damage from target absorbed, weakening it by 5 for 10 secs", owner.statusMessages.get(0));
	}

	@Test
	public void aMiniSpiderResistsKnockbackAtTheSpeedOfItsKind() {
		EntityMiniSpider.EC mini = new EntityMiniSpider.EC(host.world);
		assertEquals(0.5D, mini.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e(), 1e-6);
		assertEquals(new EntitySpider.EC(host.world).func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(),
				mini.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-6);
	}

	@Test
	public void aSpiderDrainsNoMoreThanTheTargetHas() {
		EntityPlayerMP owner = host.login("owner2"), target = host.login("target2");
		// With only 12 chakra on the target, the drain is capped at what it has: the target ends
		// at 0 and the owner goes from 100 to 112. The weakness amplifier is 3 here, not the 5
		// seen for a 20 drain.
		Chakra.pathway(target).setAmount(12.0D);
		assertTrue(spawn(new EntitySpider.EC(owner)).func_70652_k(target));
		assertEquals(0.0D, Chakra.pathway(target).getAmount(), 1e-6);
		assertEquals(112.0D, Chakra.pathway(owner).getAmount(), 1e-6);
		assertEquals(3, target.func_70660_b(MobEffects.field_76437_t).func_76458_c());
		assertFalse(target.func_70089_S());
	}

	@Test
	public void spidersAreRemovedAHundredTicksAfterAHitAndAtTheEndOfTheirLife() {
		EntityPlayerMP owner = host.login("owner3"), target = host.login("target3");
		EntityMiniSpider.EC hitter = spawn(new EntityMiniSpider.EC(owner));
		EntityMiniSpider.EC idle = spawn(new EntityMiniSpider.EC(owner));
		EntitySpider.EC big = spawn(new EntitySpider.EC(owner));
		// The tick arithmetic keeps a running total. The hit lands at tick 10, so tick 110 is the
		// last the hitter is present. 291 more ticks reach 401 with the big spider still there,
		// and it is gone at 402. 198 more reach 600 for the idle mini spider, which is gone at
		// 601.
		tick(10);
		hitter.func_70652_k(target);
		tick(99);
		assertTrue(alive(hitter));
		tick(1);
		assertFalse(alive(hitter));
		tick(401 - 110);
		assertTrue(alive(big));
		tick(1);
		assertFalse(alive(big));
		tick(600 - 402);
		assertTrue(alive(idle));
		tick(1);
		assertFalse(alive(idle));
	}

	@Test
	public void theSpiderCarriesTwoPlayersAndLivesLongWhileRidden() {
		EntityPlayerMP owner = host.login("owner4");
		EntitySpider.EC spider = spawn(new EntitySpider.EC(owner));
		EntityPlayerMP a = host.login("a"), b = host.login("b"), c = host.login("c");
		assertTrue(a.interactWith(spider, EnumHand.MAIN_HAND));
		// Gaining a rider sets the remaining life to 10000. It counts down one per tick (9995
		// after 5) and is reset to 400 once both riders are off and a tick has passed.
		assertEquals(10000, spider.getRemainingLife());
		b.interactWith(spider, EnumHand.MAIN_HAND);
		// Only two riders fit, so the third interaction leaves c unmounted.
		c.interactWith(spider, EnumHand.MAIN_HAND);
		assertSame(spider, a.func_184187_bx());
		assertSame(spider, b.func_184187_bx());
		assertFalse(c.func_184218_aH());
		tick(5);
		assertEquals(9995, spider.getRemainingLife());
		a.func_184210_p();
		b.func_184210_p();
		tick(1);
		assertEquals(400, spider.getRemainingLife());
	}
}
