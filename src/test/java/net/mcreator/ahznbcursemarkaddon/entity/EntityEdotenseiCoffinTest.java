/*
 * Checks the two edotensei coffins, which are built either with a summoner and a size or with only
 * a world. A coffin spawned under its summoner rises three blocks over twenty ticks and ignores
 * targets for forty ticks while it grows. Its attack and health scale with size. It ends when its
 * summoner hits it, or when it has no summoner. When a coffin ends within reach of a player
 * wearing the Dudu Rinnegan helmet, an equipped Madara or Hashirama appears; without the helmet,
 * or out of range, nothing does. The arena is reset before each test so spawned mobs don't carry
 * over.
 */
package net.mcreator.ahznbcursemarkaddon.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.mcreator.ahznbcursemarkaddon.item.ItemDuduRinnegan;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.HostLoader;
import net.narutomod.entity.EntitySummonAnimal;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemGunbai;
import net.narutomod.item.ItemMokuton;
import net.narutomod.item.ItemNinjaArmorWar1;

public class EntityEdotenseiCoffinTest {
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

	private static EntityPlayerMP player(String name, boolean dudu) {
		// Every player made here stands at x 0.5, z 0.5, facing +z.
		EntityPlayerMP p = JutsuArena.player(host, name, 0.5D, 0.5D, 0.0F);
		if (dudu)
			p.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemDuduRinnegan.helmet));
		return p;
	}

	private static EntityEdotenseiCoffin.EC summon(EntityPlayerMP summoner, float size) {
		EntityEdotenseiCoffin.EC coffin = new EntityEdotenseiCoffin.EC(summoner, size);
		// Asserting true makes sure the world accepted the coffin rather than silently refusing
		// it.
		assertTrue(host.world.func_72838_d(coffin));
		return coffin;
	}

	@Test
	public void risesThreeBlocksOverTwentyTicksFromBelowItsSummoner() {
		EntityEdotenseiCoffin.EC coffin = summon(player("riser", false), 1.0F);
		JutsuArena.tick(host, 1);
		// After one tick the coffin is still below 63, at least two blocks under where it ends.
		assertTrue(coffin.field_70163_u < 63.0D);
		JutsuArena.tick(host, 18);
		assertTrue(coffin.field_70163_u < 65.0D);
		JutsuArena.tick(host, 1);
		// After twenty ticks it has reached 65 exactly, and it stands at z 1.5, one block ahead of
		// the summoner's 0.5.
		assertEquals(65.0D, coffin.field_70163_u, 1.0E-6D);
		assertEquals(1.5D, coffin.field_70161_v, 1.0E-6D);
		// Another 20 ticks leave it at 65, so the rise stops once it is done.
		JutsuArena.tick(host, 20);
		assertEquals(65.0D, coffin.field_70163_u, 1.0E-6D);
	}

	@Test
	public void bothCoffinsUpdateOnceATickAndRiseFromWhereTheyAreBuilt() {
		EntityPlayerMP p = player("mover", false);
		EntityEdotenseiCoffin2.EC second = new EntityEdotenseiCoffin2.EC(p, 1.0F);
		EntitySummonAnimal.Base[] coffins = {summon(p, 1.0F), second};
		// second is built before summon runs but joins the world afterwards, so both coffins are
		// in the world before any tick.
		assertTrue(host.world.func_72838_d(second));
		// The 40 ticks let both coffins finish rising before the motion is checked.
		JutsuArena.tick(host, 40);
		for (EntitySummonAnimal.Base coffin : coffins) {
			double x = coffin.field_70165_t;
			// Setting an x motion of 0.5 and ticking once must move each coffin by exactly 0.5.
			// This would fail if a coffin updated twice in a tick, or not at all.
			coffin.field_70159_w = 0.5D;
			JutsuArena.tick(host, 1);
			assertEquals(x + 0.5D, coffin.field_70165_t, 1.0E-6D);
		}
		EntitySummonAnimal.Base[] built = {new EntityEdotenseiCoffin.EC(host.world), new EntityEdotenseiCoffin2.EC(host.world)};
		for (EntitySummonAnimal.Base coffin : built) {
			coffin.func_70107_b(5.5D, 65.0D, 5.5D);
			// Coffins built from the world alone, placed at y 65 and updated once, must both end
			// near 62.15. That is close to three blocks below where they were placed, so the rise
			// starts from the placed position.
			coffin.func_70636_d();
			assertEquals(62.15D, coffin.field_70163_u, 1.0E-3D);
		}
	}

	@Test
	public void takesNoTargetWhileGrowingForFortyTicks() {
		EntityEdotenseiCoffin.EC coffin = summon(player("grower", false), 1.0F);
		EntityPlayerMP foe = JutsuArena.player(host, "foe", 5.5D, 5.5D, 0.0F);
		JutsuArena.tick(host, 40);
		// After exactly 40 ticks a target is still refused, and one tick later the same call is
		// accepted.
		coffin.func_70624_b(foe);
		assertNull(coffin.func_70638_az());
		JutsuArena.tick(host, 1);
		coffin.func_70624_b(foe);
		assertSame(foe, coffin.func_70638_az());
	}

	@Test
	public void attackAndHealthScaleWithSize() {
		EntityPlayerMP p = player("scaler", false);
		EntityEdotenseiCoffin.EC small = new EntityEdotenseiCoffin.EC(p, 1.0F), big = new EntityEdotenseiCoffin.EC(p, 1.1F);
		// At size 1.0 health is 900 and attack is 20. Size 1.1 scales both by 1.1, to 990 and 22,
		// and max health matches current health.
		assertEquals(900.0F, small.func_110143_aJ(), 1.0E-3F);
		assertEquals(990.0F, big.func_110143_aJ(), 1.0E-3F);
		assertEquals(990.0F, big.func_110138_aP(), 1.0E-3F);
		assertEquals(20.0D, small.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1.0E-3D);
		assertEquals(22.0D, big.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1.0E-3D);
	}

	@Test
	public void summonersHitOrNoSummonerEndsIt() {
		EntityPlayerMP p = player("ender", false), other = JutsuArena.player(host, "stranger", 1.5D, 0.5D, 0.0F);
		EntityEdotenseiCoffin.EC coffin = summon(p, 1.0F);
		JutsuArena.tick(host, 1);
		// A hit from another player leaves the coffin alive; only the summoner's hit ends it.
		other.leftClick(coffin);
		assertTrue(coffin.func_70089_S());
		p.leftClick(coffin);
		assertFalse(coffin.func_70089_S());
		// A coffin built from the world alone has no summoner. One tick after joining it is gone,
		// as is the coffin the summoner hit.
		EntityEdotenseiCoffin2.EC orphan = new EntityEdotenseiCoffin2.EC(host.world);
		assertTrue(host.world.func_72838_d(orphan));
		JutsuArena.tick(host, 1);
		assertFalse(host.world.field_72996_f.contains(coffin));
		assertFalse(host.world.field_72996_f.contains(orphan));
	}

	@Test
	public void endingNearDuduWearerSpawnsMadaraOnceEquipped() {
		EntityPlayerMP p = player("edo", true);
		EntityEdotenseiCoffin.EC coffin = summon(p, 1.0F);
		JutsuArena.tick(host, 1);
		p.leftClick(coffin);
		p.leftClick(coffin);
		JutsuArena.tick(host, 2);
		// Two ticks after the summoner's hits, exactly one Madara must exist near the helmet
		// wearer.
		List<EntityEdotenseiMadara.EntityCustom> madara = JutsuArena.all(host, EntityEdotenseiMadara.EntityCustom.class);
		assertEquals(1, madara.size());
		EntityEdotenseiMadara.EntityCustom m = madara.get(0);
		ItemStack head = m.func_184582_a(EntityEquipmentSlot.HEAD);
		assertSame(ItemDuduRinnegan.helmet, head.func_77973_b());
		// The Madara's helmet is a Dudu Rinnegan owned by the coffin's UUID. Madara also gets the
		// war armour chest and the gunbai in inventory slot 0.
		assertEquals(coffin.func_110124_au(), ((ItemDojutsu.Base) head.func_77973_b()).getOwnerId(head));
		assertSame(ItemNinjaArmorWar1.body, m.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
		assertSame(ItemGunbai.block, m.getItemFromInventory(0).func_77973_b());
	}

	@Test
	public void orphanCoffin2NearDuduWearerSpawnsHashiramaEquipped() {
		// Only the helmet wearer is needed here. The coffin at 3.5, 3.5 has no summoner, so it
		// ends by itself.
		player("edo2", true);
		EntityEdotenseiCoffin2.EC coffin = new EntityEdotenseiCoffin2.EC(host.world);
		coffin.func_70107_b(3.5D, 65.0D, 3.5D);
		assertTrue(host.world.func_72838_d(coffin));
		JutsuArena.tick(host, 3);
		List<EntityEdotenseiHashirama.EntityCustom> hashirama = JutsuArena.all(host, EntityEdotenseiHashirama.EntityCustom.class);
		assertEquals(1, hashirama.size());
		assertSame(ItemNinjaArmorWar1.body, hashirama.get(0).func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
		assertSame(ItemMokuton.block, hashirama.get(0).getItemFromInventory(0).func_77973_b());
		// A coffin of the second kind yields Hashirama, and never Madara.
		assertTrue(JutsuArena.all(host, EntityEdotenseiMadara.EntityCustom.class).isEmpty());
	}

	@Test
	public void nothingSpawnsWithoutTheHelmetOrOutOfRange() {
		EntityPlayerMP p = player("plain", false);
		// A summoner without the helmet ends its coffin, and nothing must spawn from that.
		p.leftClick(summon(p, 1.0F));
		JutsuArena.tick(host, 1);
		// The plain player leaves. The helmet wearer stands at z 12.5, 11 blocks from coffin2 at z
		// 1.5, which counts as out of range.
		p.logOut();
		JutsuArena.player(host, "far", 0.5D, 12.5D, 0.0F).func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemDuduRinnegan.helmet));
		EntityEdotenseiCoffin2.EC coffin2 = new EntityEdotenseiCoffin2.EC(host.world);
		coffin2.func_70107_b(0.5D, 65.0D, 1.5D);
		assertTrue(host.world.func_72838_d(coffin2));
		JutsuArena.tick(host, 2);
		assertFalse(host.world.field_72996_f.contains(coffin2));
		assertTrue(JutsuArena.all(host, EntityEdotenseiMadara.EntityCustom.class).isEmpty());
		assertTrue(JutsuArena.all(host, EntityEdotenseiHashirama.EntityCustom.class).isEmpty());
	}
}
