/*
 * Checks the jutsu each curse mark type casts once the mode is on, by measuring chakra cost,
 * placed blocks, spawned entities, potion effects and equipment. A player is prepared by active on
 * a fresh stone strip and is optionally faced by a target three blocks ahead. cast then selects a
 * jutsu on the held item, right-clicks, holds for a number of ticks and releases. The shared
 * counter next gives each player its own x column and name, so blocks and entities from earlier
 * casts stay apart. entities filters the world's entity list by exact class.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.mcreator.ahznbcursemarkaddon.entity.EntityBlackChidori;
import net.mcreator.ahznbcursemarkaddon.entity.EntityDirtPrison;
import net.mcreator.ahznbcursemarkaddon.entity.EntityDoubleDemonFormation;
import net.mcreator.ahznbcursemarkaddon.entity.EntityGreenRashomon;
import net.mcreator.ahznbcursemarkaddon.entity.EntityMiniSpider;
import net.mcreator.ahznbcursemarkaddon.entity.EntityRedRashomon;
import net.mcreator.ahznbcursemarkaddon.entity.EntitySpider;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.HostLoader;
import net.narutomod.Chakra;
import net.narutomod.item.ItemBoneArmor;
import net.narutomod.item.ItemJutsu;
import net.narutomod.potion.PotionParalysis;

public class ItemCursemarkModeJutsuTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static HostLoader host;
	static int next;

	@BeforeClass
	public static void load() throws Exception {
		host = HostLoader.load(dir.getRoot());
	}

	static void tick(int n) {
		for (int i = 0; i < n; i++)
			host.world.tickWorld();
	}

	/** A player of that type on a stone strip of its own, facing +z with 5000 of 10000 chakra, its type's jutsu enabled and the mode on. */
	static EntityPlayerMP active(String type) {
		// Columns are 10 blocks apart (10, 20, 30, ...). The strip runs z -1 to 5, long enough to
		// hold p at z 0.5 and a target at z 3.5.
		int x = 10 * ++next;
		for (int z = -1; z < 6; z++)
			host.world.func_175656_a(new BlockPos(x, -1, z), Blocks.field_150348_b.func_176223_P());
		EntityPlayerMP p = host.login("P" + next);
		p.func_70107_b(x + 0.5D, 0.0D, 0.5D);
		ItemStack stack = new ItemStack(ItemCursemarkMode.block);
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74778_a("Type", type);
		p.field_71071_by.field_70462_a.set(0, stack);
		// The 40 ticks let the item's periodic pass take the Type tag and enable that type's jutsu
		// before chakra is set and the mode is switched on.
		tick(40);
		Chakra.pathway(p).setMax(10000.0D);
		Chakra.pathway(p).setAmount(5000.0D);
		assertTrue(ItemCursemarkMode.CURSEMARK.jutsu.createJutsu(stack, p, 100.0F));
		return p;
	}

	/** Another player standing three blocks ahead of p. */
	static EntityPlayerMP target(EntityPlayerMP p) {
		EntityPlayerMP t = host.login("T" + next);
		// Uses p's x and the current counter, so the target's name pairs with the last player made
		// by active.
		t.func_70107_b(p.field_70165_t, 0.0D, 3.5D);
		return t;
	}

	/** Selects the jutsu, right-clicks, holds for ticks and releases; answers the chakra it took. */
	static double cast(EntityPlayerMP p, EnumHand hand, ItemJutsu.JutsuEnum jutsu, int ticks) {
		ItemStack stack = p.func_184586_b(hand);
		((ItemCursemarkMode.RangedItem) ItemCursemarkMode.block).setCurrentJutsu(stack, jutsu);
		assertEquals(EnumActionResult.SUCCESS, p.useItem(hand).func_188397_a());
		tick(ticks);
		// The amount is read after the holding ticks, so only what the release charges is
		// returned; chakra drained while holding is left out.
		double before = Chakra.pathway(p).getAmount();
		p.releaseUse();
		return before - Chakra.pathway(p).getAmount();
	}

	static <T extends Entity> List<T> entities(Class<T> type) {
		// getClass() == type matches the exact class only, so a spider of one class is not counted
		// under the other spider class.
		return host.world.field_72996_f.stream().filter(e -> e.getClass() == type).map(type::cast).collect(Collectors.toList());
	}

	@Test
	public void jiroboRaisesAnEarthWallAndADirtPrison() {
		EntityPlayerMP p = active("Jirobo");
		assertEquals(20.0D, cast(p, EnumHand.MAIN_HAND, ItemCursemarkMode.EARTHWALL, 0), 1e-6);
		// The wall is expected at z 2, two blocks ahead of p, and to reach the block 2 east and 4
		// up from there.
		BlockPos wall = new BlockPos(p.field_70165_t, 0, 2);
		assertSame(Blocks.field_150346_d, host.world.func_180495_p(wall).func_177230_c());
		assertSame(Blocks.field_150346_d, host.world.func_180495_p(wall.func_177982_a(2, 4, 0)).func_177230_c());
		// A second Jirobo player on a fresh strip is given a target before the dirt prison is
		// cast, and exactly one prison entity is expected.
		EntityPlayerMP q = active("Jirobo");
		target(q);
		assertEquals(50.0D, cast(q, EnumHand.MAIN_HAND, ItemCursemarkMode.DIRTPRISON, 0), 1e-6);
		assertEquals(1, entities(EntityDirtPrison.EC.class).size());
	}

	@Test
	public void tayuyasGenjutsuParalysesTheOneLookedAt() {
		EntityPlayerMP p = active("Tayuya");
		EntityPlayerMP t = target(p);
		assertEquals(300.0D, cast(p, EnumHand.MAIN_HAND, ItemCursemarkMode.GENJUTSU, 0), 1e-6);
		assertTrue(t.func_70644_a(PotionParalysis.potion));
	}

	@Test
	public void kidomarusChargeSummonsAMiniSpiderThenASpider() {
		EntityPlayerMP p = active("Kidomaru");
		// Charge tiers as this test expects them: a 100-tick hold reaches only C-1, costs nothing
		// and summons nothing. A 250-tick hold summons a mini spider owned by p for 75. A 450-tick
		// hold reaches C-2 and summons a spider, also for 75.
		assertEquals(0.0D, cast(p, EnumHand.MAIN_HAND, ItemCursemarkMode.MSPIDER, 100), 1e-6);
		assertEquals("C-1", p.statusMessages.get(p.statusMessages.size() - 1));
		assertTrue(entities(EntityMiniSpider.EC.class).isEmpty());
		assertEquals(75.0D, cast(p, EnumHand.MAIN_HAND, ItemCursemarkMode.MSPIDER, 250), 1e-6);
		assertSame(p, entities(EntityMiniSpider.EC.class).get(0).getOwner());
		assertEquals(75.0D, cast(p, EnumHand.MAIN_HAND, ItemCursemarkMode.MSPIDER, 450), 1e-6);
		assertEquals("C-2", p.statusMessages.get(p.statusMessages.size() - 1));
		assertSame(p, entities(EntitySpider.EC.class).get(0).getOwner());
		// Earlier spiders are removed, so the count of one after the 700-tick charge comes from
		// that cast alone. That charge reaches C-3 and still costs 75.
		entities(EntitySpider.EC.class).forEach(host.world::func_72973_f);
		assertEquals("a full charge", 75.0D, cast(p, EnumHand.MAIN_HAND, ItemCursemarkMode.MSPIDER, 700), 1e-6);
		assertEquals("C-3", p.statusMessages.get(p.statusMessages.size() - 1));
		assertEquals(1, entities(EntitySpider.EC.class).size());
	}

	@Test
	public void sakonSummonsTheDoubleDemonFormation() {
		EntityPlayerMP p = active("Sakon_Ukon");
		target(p);
		cast(p, EnumHand.MAIN_HAND, ItemCursemarkMode.KAGEBUNSHIN1CLONE, 0);
		assertEquals(1, entities(EntityDoubleDemonFormation.EC.class).size());
	}

	@Test
	public void kimimaruDrawsTheVineSwordAndTogglesWillowLarch() {
		EntityPlayerMP p = active("Kimimaru");
		// The item moves to the off hand because the vine sword lands in the main hand. Casting
		// from the off hand keeps the curse mark stack usable after the sword appears.
		p.func_184201_a(EntityEquipmentSlot.OFFHAND, p.field_71071_by.field_70462_a.get(0));
		p.field_71071_by.field_70462_a.set(0, ItemStack.field_190927_a);
		assertEquals(100.0D, cast(p, EnumHand.OFF_HAND, ItemCursemarkMode.CVINE, 0), 1e-6);
		ItemStack sword = p.func_184614_ca();
		assertSame(ItemVineSword.block, sword.func_77973_b());
		// A second cast with the sword already held costs nothing and leaves the same stack in
		// hand rather than a new one.
		assertEquals(0.0D, cast(p, EnumHand.OFF_HAND, ItemCursemarkMode.CVINE, 0), 1e-6);
		assertSame(sword, p.func_184614_ca());

		assertEquals(300.0D, cast(p, EnumHand.OFF_HAND, ItemCursemarkMode.WILLOWLARCH, 0), 1e-6);
		ItemStack chest = p.func_184582_a(EntityEquipmentSlot.CHEST);
		assertSame(ItemBoneArmor.body, chest.func_77973_b());
		assertTrue(ItemBoneArmor.isWillowActive(chest) && ItemBoneArmor.isLarchActive(chest));
		// Casting again toggles both armor flags off on the same chest stack.
		cast(p, EnumHand.OFF_HAND, ItemCursemarkMode.WILLOWLARCH, 0);
		assertFalse(ItemBoneArmor.isWillowActive(chest) || ItemBoneArmor.isLarchActive(chest));
	}

	@Test
	public void sasukeCastsTheBlackChidoriAndTheRashomons() {
		EntityPlayerMP p = active("Sasuke");
		target(p);
		assertEquals(150.0D, cast(p, EnumHand.MAIN_HAND, ItemCursemarkMode.BLACKCHIDORI, 0), 1e-6);
		assertEquals(1, entities(EntityBlackChidori.EC.class).size());
		// The red rashomon is held for 200 ticks here and charges 500 on release.
		assertEquals(500.0D, cast(p, EnumHand.MAIN_HAND, ItemCursemarkMode.RRASHOMON, 200), 1e-6);
		assertEquals(1, entities(EntityRedRashomon.EC.class).size());
		// Green rashomon is not among the type's jutsu: the player has learned it on the item.
		((ItemCursemarkMode.RangedItem) ItemCursemarkMode.block).enableJutsu(p.func_184614_ca(), ItemCursemarkMode.RRASHOMON2, true);
		assertEquals(500.0D, cast(p, EnumHand.MAIN_HAND, ItemCursemarkMode.RRASHOMON2, 200), 1e-6);
		assertEquals(1, entities(EntityGreenRashomon.EC.class).size());
	}
}
