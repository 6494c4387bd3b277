/*
 * Checks the Dudu Rinnegan helmet: its registration, the chakra cost of each path jutsu, and what
 * its tick work does to the wearer and to other items. Much of that work runs in a pass that
 * toPass reaches by ticking until the player's age is a multiple of 20, and tests that need the
 * exact boundary count ticks from there. wear puts a stack in the head slot, which is how the
 * tests set a worn helmet apart from one carried in the inventory. Every test shares one
 * HostLoader world loaded into a temporary folder and uses its own player names.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.ToDoubleFunction;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.mcreator.ahznbcursemarkaddon.procedure.ProcedureDuduRinneganHelmetTickEvent;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.HostLoader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.narutomod.Chakra;
import net.narutomod.NarutomodModVariables;
import net.narutomod.entity.EntityKingOfHell;
import net.narutomod.entity.EntityTenTails;
import net.narutomod.item.ItemAsuraCanon;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemJutsu;
import net.narutomod.item.ItemYoton;
import net.narutomod.procedure.ProcedureUtils;

public class ItemDuduRinneganTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static HostLoader host;

	@BeforeClass
	public static void load() throws Exception {
		host = HostLoader.load(dir.getRoot());
	}

	private static void tick(int n) {
		for (int i = 0; i < n; i++)
			host.world.tickWorld();
	}

	/** Ticks until the player's age is a multiple of 20, when the helmet's 20-tick pass runs. */
	private static void toPass(EntityPlayerMP p) {
		// The do-while ticks at least once. If the age is already a multiple of 20, it moves on to
		// the next pass instead of returning at once.
		do
			tick(1);
		while (p.field_70173_aa % 20 != 0);
	}

	private static void wear(EntityPlayerMP p, ItemStack stack) {
		p.func_184201_a(EntityEquipmentSlot.HEAD, stack);
	}

	@Test
	public void helmetAndShurikenAreRegistered() {
		assertNotNull(ItemDuduRinnegan.helmet);
		assertSame(ItemDuduRinnegan.helmet, host.items.getValue(new ResourceLocation("ahznbcursemarkaddon:dudu_rinneganhelmet")));
		assertNotNull(ItemDuduKamuiShuriken.block);
		assertSame(ItemDuduKamuiShuriken.block, host.items.getValue(new ResourceLocation("ahznbcursemarkaddon:dudu_kamui_shuriken")));
	}

	@Test
	public void chakraCostsFollowOwnerAndHelmet() {
		List<ToDoubleFunction<EntityLivingBase>> costs = Arrays.asList(ItemDuduRinnegan::getShinratenseiChakraUsage,
				ItemDuduRinnegan::getChibaukutenseiChakraUsage, ItemDuduRinnegan::getNarakaPathChakraUsage, ItemDuduRinnegan::getPretaPathChakraUsage,
				ItemDuduRinnegan::getAnimalPathChakraUsage, ItemDuduRinnegan::getOuterPathChakraUsage, ItemDuduRinnegan::getTengaishinseiChakraUsage);
		// Base costs line up by index with the seven functions above. The owner pays base[i] and
		// any other wearer pays twice that; for example, base[1] of 5000 becomes 10000 for the
		// other player.
		double[] base = {10, 5000, 100, 10, 200, 2000, 5000};
		EntityPlayerMP owner = host.login("owner"), other = host.login("other");
		ItemStack stack = new ItemStack(ItemDuduRinnegan.helmet);
		((ItemDojutsu.Base) ItemDuduRinnegan.helmet).setOwner(stack, owner);
		wear(owner, stack);
		wear(other, stack.func_77946_l());
		for (int i = 0; i < base.length; i++) {
			assertEquals(base[i], costs.get(i).applyAsDouble(owner), 0.0D);
			assertEquals(2 * base[i], costs.get(i).applyAsDouble(other), 0.0D);
		}
		// With a plain cloth helmet in place of the Rinnegan, consume fails for every cost even
		// with 1.0E300 chakra available.
		ItemArmor.ArmorMaterial cloth = EnumHelper.addArmorMaterial("CLOTH", "cloth", 5, new int[]{1, 1, 1, 1}, 0, null, 0.0F);
		wear(other, new ItemStack(new ItemArmor(cloth, 0, EntityEquipmentSlot.HEAD)));
		Chakra.pathway(other).setMax(1.0E300D);
		Chakra.pathway(other).setAmount(1.0E300D);
		for (ToDoubleFunction<EntityLivingBase> cost : costs)
			assertFalse(Chakra.pathway(other).consume(cost.applyAsDouble(other)));
	}

	@Test
	public void wornHelmetAddsOneShurikenAndRunsTickProcedure() {
		EntityPlayerMP p = host.login("wearer");
		wear(p, new ItemStack(ItemDuduRinnegan.helmet));
		// Three ticks are enough for the helmet to add exactly one shuriken and to give
		// field_76439_r. The shuriken total is counted by stack size over every main-inventory
		// slot.
		tick(3);
		int shuriken = 0;
		for (ItemStack s : p.field_71071_by.field_70462_a)
			if (s.func_77973_b() == ItemDuduKamuiShuriken.block)
				shuriken += s.func_190916_E();
		assertEquals(1, shuriken);
		assertTrue(p.func_70644_a(MobEffects.field_76439_r));
		wear(p, ItemStack.field_190927_a);
		tick(3);
		assertFalse(p.func_70644_a(MobEffects.field_76439_r));
		ItemStack helmet = new ItemStack(ItemDuduRinnegan.helmet);
		wear(p, helmet);
		Map<String, Object> deps = new HashMap<>();
		deps.put("entity", p);
		deps.put("itemstack", helmet);
		// Called directly, the procedure applies nothing while deps lacks a world entry and
		// applies the effect once world is added.
		ProcedureDuduRinneganHelmetTickEvent.executeProcedure(deps);
		assertFalse(p.func_70644_a(MobEffects.field_76439_r));
		deps.put("world", host.world);
		ProcedureDuduRinneganHelmetTickEvent.executeProcedure(deps);
		assertTrue(p.func_70644_a(MobEffects.field_76439_r));
	}

	@Test
	public void sealingJutsuFollowTheHelmetEveryTwentyTicks() {
		EntityPlayerMP p = host.login("sealer");
		ItemStack yoton = new ItemStack(ItemYoton.block), helmet = new ItemStack(ItemDuduRinnegan.helmet);
		ItemJutsu.Base item = (ItemJutsu.Base) ItemYoton.block;
		p.field_71071_by.field_70462_a.set(1, yoton);
		p.field_71071_by.field_70462_a.set(2, helmet);
		// Carried in slot 2 rather than worn, the helmet enables nothing at the pass.
		toPass(p);
		assertFalse(item.isJutsuEnabled(yoton, ItemYoton.SEALING9D));
		p.field_71071_by.field_70462_a.set(2, ItemStack.field_190927_a);
		wear(p, helmet);
		// toPass left the age on a multiple of 20, so the next pass runs on exactly the 20th tick:
		// 19 ticks leave SEALING9D off and one more turns it on.
		tick(19);
		assertFalse(item.isJutsuEnabled(yoton, ItemYoton.SEALING9D));
		tick(1);
		assertTrue(item.isJutsuEnabled(yoton, ItemYoton.SEALING9D));
		assertFalse(item.isJutsuEnabled(yoton, ItemYoton.SEALING10));
		// SEALING10 stays off until the biju manager is given this world. The manager is reached
		// through a static getter, so the finally block resets it to null even if the assertion
		// fails.
		EntityTenTails.getBijuManager().setAddedToWorld(host.world);
		try {
			toPass(p);
			assertTrue(item.isJutsuEnabled(yoton, ItemYoton.SEALING10));
		} finally {
			EntityTenTails.getBijuManager().setAddedToWorld(null);
		}
	}

	@Test
	public void kingOfHellIdIsDroppedOnceThatEntityIsGone() {
		// Registers the entity entry with the host before the entity is built and added, and that
		// add is asserted to succeed.
		EntityEntry.addToHost(new EntityEntry(EntityKingOfHell.EntityCustom.class, new ResourceLocation("narutomod", "king_of_hell"), 1, "king_of_hell"));
		EntityKingOfHell.EntityCustom koh = new EntityKingOfHell.EntityCustom(host.world);
		assertTrue(host.world.func_72838_d(koh));
		EntityPlayerMP p = host.login("naraka");
		ItemStack stale = new ItemStack(ItemDuduRinnegan.helmet), live = new ItemStack(ItemDuduRinnegan.helmet);
		// The stale stack holds a random ID that matches no entity and sits in slot 3, while the
		// live one holds koh's ID and is worn. One pass clears only the stale ID, so carried
		// helmets are checked as well as the worn one.
		ProcedureUtils.setUniqueId(stale, "KoH_id", UUID.randomUUID());
		ProcedureUtils.setUniqueId(live, "KoH_id", koh.func_110124_au());
		wear(p, live);
		p.field_71071_by.field_70462_a.set(3, stale);
		toPass(p);
		assertNull(ProcedureUtils.getUniqueId(stale, "KoH_id"));
		assertEquals(koh.func_110124_au(), ProcedureUtils.getUniqueId(live, "KoH_id"));
		// After func_70106_y on koh, the next pass drops the worn helmet's ID as well.
		koh.func_70106_y();
		toPass(p);
		assertNull(ProcedureUtils.getUniqueId(live, "KoH_id"));
	}

	@Test
	public void asuraCanonsLeaveOnlyWhenHelmetIsNotWorn() {
		EntityPlayerMP p = host.login("asura");
		ItemStack helmet = new ItemStack(ItemDuduRinnegan.helmet);
		wear(p, helmet);
		p.field_71071_by.field_70462_a.set(4, new ItemStack(ItemAsuraCanon.block));
		// A canon goes in main slot 4 and in slot 0 of field_184439_c, and both are still found
		// while the helmet is worn. Once the helmet only sits in slot 5, the pass leaves no canon
		// that func_70431_c can find.
		p.field_71071_by.field_184439_c.set(0, new ItemStack(ItemAsuraCanon.block));
		toPass(p);
		assertTrue(p.field_71071_by.func_70431_c(new ItemStack(ItemAsuraCanon.block)));
		wear(p, ItemStack.field_190927_a);
		p.field_71071_by.field_70462_a.set(5, helmet);
		toPass(p);
		assertFalse(p.field_71071_by.func_70431_c(new ItemStack(ItemAsuraCanon.block)));
	}

	@Test
	public void activatedHelmetGivesHealthTextureAndTooltipOnlyInHeadSlot() {
		EntityPlayerMP p = host.login("rinne");
		ItemStack plain = new ItemStack(ItemDuduRinnegan.helmet), active = new ItemStack(ItemDuduRinnegan.helmet);
		active.func_77982_d(new NBTTagCompound());
		active.func_77978_p().func_74757_a(NarutomodModVariables.RINNESHARINGAN_ACTIVATED, true);
		wear(p, plain);
		tick(1);
		assertEquals(20.0F, p.func_110138_aP(), 0.0F);
		wear(p, active);
		tick(1);
		assertEquals(400.0F, p.func_110138_aP(), 0.0F);
		// The modifier carries the difference: 380 added to the base of 20 gives the 400 above.
		assertEquals(380.0D, p.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111127_a(ItemDuduRinnegan.RINNESHARINGAN_MODIFIER).func_111164_d(), 0.0D);
		wear(p, ItemStack.field_190927_a);
		// Held in the main hand instead of the head, the activated stack gives no bonus, and max
		// health is back to 20.
		p.func_184201_a(EntityEquipmentSlot.MAINHAND, active);
		tick(1);
		assertEquals(20.0F, p.func_110138_aP(), 0.0F);

		assertEquals("narutomod:textures/rinnesharinganhelmet.png", active.func_77973_b().getArmorTexture(active, p, EntityEquipmentSlot.HEAD, null));
		assertEquals("ahznbcursemarkaddon:textures/dojutsu/rinnegan/dudu/helmet.png", plain.func_77973_b().getArmorTexture(plain, p, EntityEquipmentSlot.HEAD, null));
		List<String> activeTip = new ArrayList<>(), plainTip = new ArrayList<>();
		active.func_77973_b().func_77624_a(active, host.world, activeTip, ITooltipFlag.TooltipFlags.NORMAL);
		plain.func_77973_b().func_77624_a(plain, host.world, plainTip, ITooltipFlag.TooltipFlags.NORMAL);
		// Activation adds exactly one tooltip line, placed first, holding the advancement title
		// key.
		assertTrue(activeTip.get(0).contains("advancements.rinnesharinganactivated.title"));
		assertEquals(plainTip.size() + 1, activeTip.size());
	}
}
