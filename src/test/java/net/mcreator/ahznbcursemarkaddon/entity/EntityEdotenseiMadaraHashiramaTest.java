/*
 * Checks the Madara and Hashirama mobs directly. The tests cover their spawn equipment and their
 * ignoring of fall damage and dodging of most player hits. They also check that both mobs drop the
 * Dudu wearer and each other as targets, that Madara casts a genjutsu on a player who looks at
 * him, and what chakra each spends on ranged attacks. spawn places a mob at y 65 facing yaw 180
 * (toward -z) and adds it to a world that is reset before each test.
 */
package net.mcreator.ahznbcursemarkaddon.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.mcreator.ahznbcursemarkaddon.item.ItemDuduRinnegan;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.HostLoader;
import net.narutomod.Chakra;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemGunbai;
import net.narutomod.item.ItemMokuton;
import net.narutomod.item.ItemNinjaArmorWar1;
import net.narutomod.potion.PotionParalysis;

public class EntityEdotenseiMadaraHashiramaTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static HostLoader host;

	@BeforeClass
	public static void load() throws Exception {
		host = HostLoader.load(dir.getRoot());
	}

	@Before
	public void arena() {
		JutsuArena.reset(host);
	}

	private static <T extends EntityNinjaMob.Base> T spawn(T mob, double x, double z) {
		mob.func_70012_b(x, 65.0D, z, 180.0F, 0.0F);
		assertTrue(host.world.func_72838_d(mob));
		return mob;
	}

	private static EntityEdotenseiMadara.EntityCustom madara(double x, double z) {
		return spawn(new EntityEdotenseiMadara.EntityCustom(host.world), x, z);
	}

	private static EntityEdotenseiHashirama.EntityCustom hashirama(double x, double z) {
		return spawn(new EntityEdotenseiHashirama.EntityCustom(host.world), x, z);
	}

	@Test
	public void spawnSetupEquipsThem() {
		EntityEdotenseiMadara.EntityCustom m = madara(0.5D, 5.5D);
		EntityEdotenseiHashirama.EntityCustom h = hashirama(3.5D, 5.5D);
		// Calling the spawn setup fills in the equipment, and the Madara helmet must be owned by
		// that same Madara.
		m.func_180482_a(host.world.func_175649_E(new BlockPos(m)), null);
		h.func_180482_a(host.world.func_175649_E(new BlockPos(h)), null);
		ItemStack head = m.func_184582_a(EntityEquipmentSlot.HEAD);
		assertSame(ItemDuduRinnegan.helmet, head.func_77973_b());
		assertTrue(((ItemDojutsu.Base) head.func_77973_b()).isOwner(head, m));
		assertSame(ItemNinjaArmorWar1.body, m.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
		assertSame(ItemGunbai.block, m.getItemFromInventory(0).func_77973_b());
		assertSame(ItemNinjaArmorWar1.body, h.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
		assertSame(ItemMokuton.block, h.getItemFromInventory(0).func_77973_b());
	}

	@Test
	public void fallDamageIsIgnoredAndTwoHitsInThreeAreDodged() {
		EntityPlayerMP p = JutsuArena.player(host, "hitter", 0.5D, 0.5D, 0.0F);
		for (EntityNinjaMob.Base mob : Arrays.asList(madara(0.5D, 2.5D), hashirama(3.5D, 2.5D))) {
			float health = mob.func_110143_aJ();
			// Fall damage returns false and leaves health unchanged.
			assertFalse(mob.func_70097_a(DamageSource.field_76379_h, 50.0F));
			assertEquals(health, mob.func_110143_aJ(), 0.0F);
			int dodged = 0;
			for (int i = 0; i < 300; i++) {
				// These two resets before each hit keep one hit from affecting the next.
				mob.field_70172_ad = 0;
				mob.func_70604_c(null);
				double x = mob.field_70165_t, z = mob.field_70161_v;
				float before = mob.func_110143_aJ();
				boolean hurt = mob.func_70097_a(DamageSource.func_76365_a(p), 5.0F);
				// A dodge shows up as a change of x or z. The hit must then report false, cost no
				// health, and move the mob no more than 1 block on each axis. Without a move,
				// health must drop.
				if (x != mob.field_70165_t || z != mob.field_70161_v) {
					dodged++;
					assertFalse(hurt);
					assertEquals(before, mob.func_110143_aJ(), 0.0F);
					assertEquals(mob.field_70165_t, x, 1.0D);
					assertEquals(mob.field_70161_v, z, 1.0D);
				} else {
					assertTrue(mob.func_110143_aJ() < before);
				}
				// The hitter is recorded as the attacker whether or not the hit was dodged.
				assertSame(p, mob.func_70643_av());
			}
			// 300 hits at a two-in-three dodge rate give about 200 dodges, and 160 to 240 leaves
			// room for chance.
			assertTrue("dodged " + dodged, dodged > 160 && dodged < 240);
		}
	}

	@Test
	public void duduWearerAndTheOtherEdoMobAreDroppedAsTargets() {
		EntityPlayerMP dudu = JutsuArena.player(host, "dudu", 0.5D, 0.5D, 0.0F), plain = JutsuArena.player(host, "plain", 6.5D, 0.5D, 0.0F);
		dudu.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemDuduRinnegan.helmet));
		EntityEdotenseiMadara.EntityCustom m = madara(0.5D, 3.5D);
		EntityEdotenseiHashirama.EntityCustom h = hashirama(6.5D, 3.5D);
		// Each pair is a mob followed by a candidate target. After one tick the mob must not be
		// targeting the candidate, whether that is the Dudu wearer or the other mob.
		for (EntityLivingBase[] pair : new EntityLivingBase[][]{{m, dudu}, {m, h}, {h, dudu}, {h, m}}) {
			((EntityNinjaMob.Base) pair[0]).func_70624_b(pair[1]);
			JutsuArena.tick(host, 1);
			assertNotSame(pair[1], ((EntityNinjaMob.Base) pair[0]).func_70638_az());
		}
		// A plain player is kept as a target, so the drop applies only to those two cases.
		h.func_70624_b(plain);
		JutsuArena.tick(host, 1);
		assertSame(plain, h.func_70638_az());
	}

	@Test
	public void madaraCastsGenjutsuWhenLookedAtForFiveTicks() {
		// The player faces yaw 180, away from Madara at z 8.5.
		EntityPlayerMP p = JutsuArena.player(host, "looker", 0.5D, 0.5D, 180.0F);
		EntityEdotenseiMadara.EntityCustom m = madara(0.5D, 8.5D);
		m.field_70173_aa = 400; // past the first 300-tick genjutsu window
		m.func_70624_b(p);
		JutsuArena.tick(host, 10);
		// Ten ticks of looking away cause nothing.
		assertFalse(p.func_70644_a(PotionParalysis.potion));
		// Turning to yaw 0 faces Madara. Five ticks of looking are not enough, and the sixth
		// applies the effects.
		p.func_70012_b(0.5D, 65.0D, 0.5D, 0.0F, 0.0F);
		JutsuArena.tick(host, 5);
		assertFalse(p.func_70644_a(PotionParalysis.potion));
		JutsuArena.tick(host, 1);
		// The genjutsu gives paralysis at amplifier 1 plus two more effects, and costs Madara 100
		// of his 10000 chakra. Twenty more ticks cost nothing, so it is not cast again at once.
		assertEquals(1, p.func_70660_b(PotionParalysis.potion).func_76458_c());
		assertTrue(p.func_70644_a(MobEffects.field_76431_k));
		assertTrue(p.func_70644_a(MobEffects.field_76440_q));
		assertEquals(9900.0D, m.getChakra(), 0.0D);
		JutsuArena.tick(host, 20);
		assertEquals(9900.0D, m.getChakra(), 0.0D);
	}

	@Test
	public void hashiramaRangedAttackSpendsChakraAndStandsStill() {
		EntityPlayerMP p = JutsuArena.player(host, "wood", 0.5D, 0.5D, 0.0F);
		EntityEdotenseiHashirama.EntityCustom h = hashirama(0.5D, 10.5D);
		h.func_70624_b(p);
		// Ticks until the chakra first drops, giving up after 100 ticks.
		for (int i = 0; i < 100 && h.getChakra() == 10000.0D; i++)
			JutsuArena.tick(host, 1);
		// One cast costs 200 chakra and slows the target.
		assertEquals(9800.0D, h.getChakra(), 0.0D);
		assertTrue("the wood burial binds the target", p.func_70644_a(MobEffects.field_76421_d));
		// The target moves to z -4.5, 15 blocks from Hashirama. Hashirama holds still for 59 more
		// ticks and moves on the 60th.
		p.func_70107_b(0.5D, 65.0D, -4.5D);
		JutsuArena.tick(host, 59);
		assertEquals(10.5D, h.field_70161_v, 0.0D);
		JutsuArena.tick(host, 1);
		assertTrue(h.field_70161_v < 10.5D);
		// With chakra set to 150, a ranged attack spends nothing, so 150 is below that attack's
		// cost.
		Chakra.pathway(h).setAmount(150.0D);
		h.func_82196_d(p, 0.5F);
		assertEquals(150.0D, h.getChakra(), 0.0D);
	}

	@Test
	public void madaraRangedAttackCanCastBigFireball() {
		EntityPlayerMP p = JutsuArena.player(host, "burnt", 0.5D, 0.5D, 0.0F);
		EntityEdotenseiMadara.EntityCustom m = madara(0.5D, 10.5D);
		// At a factor of 0.5, a hundred ranged attacks spend no chakra. At 1.0 one of them
		// eventually spends 50 and hurts the player.
		for (int i = 0; i < 100; i++)
			m.func_82196_d(p, 0.5F);
		assertEquals(10000.0D, m.getChakra(), 0.0D);
		for (int i = 0; i < 200 && m.getChakra() == 10000.0D; i++)
			m.func_82196_d(p, 1.0F);
		assertEquals(9950.0D, m.getChakra(), 0.0D);
		assertTrue(p.func_110143_aJ() < 20.0F);
	}
}
