/*
 * Checks what the Spring Mangekyo helmet does each tick: it gives speed, allows flight only in
 * creative mode or the Kamui dimension, drains chakra while the kamui flags are set, and removes
 * other sharingan helmets owned by the same player. wear() runs before each test and gives it a
 * new player wearing a new helmet stack, held in the instance fields.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.HostLoader;
import net.narutomod.Chakra;
import net.narutomod.NarutomodModVariables;
import net.narutomod.procedure.ProcedureUtils;
import net.narutomod.world.WorldKamuiDimension;

public class ItemMangekyoSharinganSpringTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static HostLoader host;
	EntityPlayerMP player;
	ItemStack helmet;

	@BeforeClass
	public static void load() throws Exception {
		host = HostLoader.load(dir.getRoot());
	}

	@Before
	public void wear() {
		player = host.login("P" + host.world.field_73010_i.size());
		assertNotNull(ItemMangekyoSharinganSpring.helmet);
		helmet = new ItemStack(ItemMangekyoSharinganSpring.helmet);
		player.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
	}

	@Test
	public void givesSpeedAndFlightOnlyInCreativeOrKamui() {
		// Flight is allowed first so that the tick can be seen taking it away in survival mode in
		// the overworld.
		player.field_71075_bZ.field_75101_c = true;
		host.world.tickWorld();
		assertTrue(player.func_70644_a(MobEffects.field_76424_c));
		assertFalse(player.field_71075_bZ.field_75101_c);
		player.changeDimension(WorldKamuiDimension.DIMID);
		host.world.tickWorld();
		assertTrue(player.field_71075_bZ.field_75101_c);
		player.changeDimension(0);
		player.func_71033_a(GameType.CREATIVE);
		host.world.tickWorld();
		assertTrue(player.field_71075_bZ.field_75101_c);
		player.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
		host.world.tickWorld();
		host.world.tickWorld();
		assertFalse(player.func_70644_a(MobEffects.field_76424_c));
	}

	@Test
	public void kamuiFlagsDrainChakraEachTick() {
		// A first tick settles what the helmet does on its own before the starting amount is read.
		host.world.tickWorld();
		double start = Chakra.pathway(player).getAmount();
		player.getEntityData().func_74757_a("kamui_teleport", true);
		host.world.tickWorld();
		host.world.tickWorld();
		// Two ticks with kamui_teleport cost 20, that is 10 a tick.
		assertEquals(start - 20, Chakra.pathway(player).getAmount(), 1e-9);
		player.getEntityData().func_74757_a("kamui_teleport", false);
		player.getEntityData().func_74757_a("kamui_intangible", true);
		host.world.tickWorld();
		// One tick with only kamui_intangible costs 1 more, 21 in all, and sets the invulnerable
		// time to 2.
		assertEquals(start - 21, Chakra.pathway(player).getAmount(), 1e-9);
		assertEquals(2, player.getEntityData().func_74769_h(NarutomodModVariables.InvulnerableTime), 0);
	}

	@Test
	public void removesOtherSharinganOfTheSameOwnerEvery20Ticks() {
		ProcedureUtils.setUniqueId(helmet, "ownerId", player.func_110124_au());
		ItemStack same = new ItemStack(ItemMangekyoSharinganMadara.helmet);
		ProcedureUtils.setUniqueId(same, "ownerId", player.func_110124_au());
		ItemStack other = new ItemStack(ItemMangekyoSharinganMadara.helmet);
		ProcedureUtils.setUniqueId(other, "ownerId", UUID.randomUUID());
		ItemStack spare = new ItemStack(ItemMangekyoSharinganSpring.helmet);
		ProcedureUtils.setUniqueId(spare, "ownerId", player.func_110124_au());
		player.field_71071_by.field_70462_a.set(3, same);
		player.field_71071_by.field_70462_a.set(4, other);
		player.field_71071_by.field_70462_a.set(5, spare);
		// Starting from 18, the second tick is the one that reaches the 20-tick check; after the
		// first tick the stack is still there.
		player.field_70173_aa = 18;
		host.world.tickWorld();
		assertFalse(same.func_190926_b());
		host.world.tickWorld();
		// Only the Madara helmet with the same owner is emptied; another owner's helmet, a spare
		// Spring helmet and the one worn all stay.
		assertTrue(same.func_190926_b());
		assertFalse(other.func_190926_b());
		assertFalse(spare.func_190926_b());
		assertFalse(helmet.func_190926_b());
	}
}
