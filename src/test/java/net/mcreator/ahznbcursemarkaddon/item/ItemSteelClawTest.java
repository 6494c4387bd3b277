/*
 * Checks where a steel claw may stay in a player's inventory and what it does there. A claw marked
 * main in the selected slot brings a companion entity that follows the player, a main claw in the
 * off hand moves to the main hand, and other claws are removed unless the rules allow them. join()
 * gives each test a new player, claw() makes a stack marked main or not, and companions() finds
 * the entities this player owns.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.HostLoader;

public class ItemSteelClawTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static HostLoader host;
	EntityPlayer player;

	@BeforeClass
	public static void load() throws Exception {
		host = HostLoader.load(dir.getRoot());
	}

	@Before
	public void join() {
		player = host.login("P" + host.world.field_73010_i.size());
	}

	private static ItemStack claw(boolean main) {
		ItemStack stack = new ItemStack(ItemSteelClaw.block);
		if (main)
			ItemSteelClaw.setAsMain(stack);
		return stack;
	}

	private List<Entity> companions() {
		// Filters all loaded entities of the world by type and by owner identity.
		return host.world.field_72996_f.stream().filter(e -> e instanceof ItemSteelClaw.EntityCustom
				&& ((ItemSteelClaw.EntityCustom) e).getOwner() == player).collect(Collectors.toList());
	}

	@Test
	public void companionFollowsTheMainHandAndGoesWithIt() {
		assertNotNull(host.items.getValue(ItemSteelClaw.block.getRegistryName()));
		player.field_71071_by.field_70462_a.set(0, claw(true));
		// Slot 0 is the selected hotbar slot at the start, so one tick with a main claw there
		// spawns exactly one companion.
		host.world.tickWorld();
		assertEquals(1, companions().size());
		player.func_70107_b(7, 64, -3);
		host.world.tickWorld();
		assertEquals(1, companions().size());
		// After the player moves to 7, 64, -3, the companion's x and z match.
		assertEquals(7, companions().get(0).field_70165_t, 0);
		assertEquals(-3, companions().get(0).field_70161_v, 0);
		// Selecting slot 1 takes the claw out of the main hand, which removes the companion but
		// not the claw.
		player.field_71071_by.field_70461_c = 1;
		host.world.tickWorld();
		assertTrue(companions().isEmpty());
		assertFalse("a main claw is kept in the inventory", player.field_71071_by.field_70462_a.get(0).func_190926_b());
	}

	@Test
	public void offHandMainClawMovesToTheMainHand() {
		ItemStack stack = claw(true);
		player.field_71071_by.field_184439_c.set(0, stack);
		host.world.tickWorld();
		assertSame(stack, player.func_184614_ca());
		assertTrue(player.func_184592_cb().func_190926_b());
	}

	@Test
	public void offHandOtherClawStaysOnlyBesideAMainHandClaw() {
		ItemStack off = claw(false);
		player.field_71071_by.field_184439_c.set(0, off);
		// A plain claw in main slot 0 is enough for the off-hand claw to stay.
		player.field_71071_by.field_70462_a.set(0, claw(false));
		host.world.tickWorld();
		assertFalse(off.func_190926_b());
		player.field_71071_by.field_70462_a.set(0, ItemStack.field_190927_a);
		host.world.tickWorld();
		// The stack object itself is emptied, so the reference held here shows it.
		assertTrue(off.func_190926_b());
	}

	@Test
	public void elsewhereOnlyAMainClawIsKept() {
		ItemStack plain = claw(false), main = claw(true);
		// Slots 5 and 6 are outside the hands; after one tick only the stack marked main is left.
		player.field_71071_by.field_70462_a.set(5, plain);
		player.field_71071_by.field_70462_a.set(6, main);
		host.world.tickWorld();
		assertTrue(plain.func_190926_b());
		assertFalse(main.func_190926_b());
	}

	@Test
	public void mainHandModifiersAndBlockingUse() {
		double speed = player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e();
		ItemStack stack = claw(true);
		player.field_71071_by.field_70462_a.set(0, stack);
		host.world.tickWorld();
		// Attack damage is 13 in total, and attack speed is 2.4 below what the player had before.
		assertEquals(13, player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1e-9);
		assertEquals(speed - 2.4, player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e(), 1e-9);
		player.useItem(EnumHand.MAIN_HAND);
		assertSame(stack, player.func_184607_cu());
		// A use lasts up to 72000 ticks and shows the block action.
		assertEquals(72000, player.func_184605_cv());
		assertEquals(EnumAction.BLOCK, stack.func_77973_b().func_77661_b(stack));
	}
}
