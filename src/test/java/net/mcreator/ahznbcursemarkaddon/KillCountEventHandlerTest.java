/*
 * Checks that a player's kills add to the kill count stored on cursemark stacks, and that reaching
 * the goal swaps the armour texture. Both tests share one host, loaded once per class into a
 * temporary folder. jirobo builds a tagged stack, and kill makes a fresh victim die from a chosen
 * source. Counts are read back through KillCountEventHandler.getKillCount. Texture changes are
 * read through the item's getArmorTexture and, after a world tick, through the stack's "texture"
 * tag.
 */
package net.mcreator.ahznbcursemarkaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.mcreator.ahznbcursemarkaddon.item.ItemCursemarkMode;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.HostLoader;

public class KillCountEventHandlerTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static HostLoader host;

	@BeforeClass
	public static void load() throws Exception {
		host = HostLoader.load(dir.getRoot());
	}

	/**
	 * Builds a cursemark stack of type Jirobo. With kills of 0 no KillCount key is written, so the
	 * tests also cover stacks that lack the key, which must read as 0 until a kill lands.
	 */
	static ItemStack jirobo(int kills) {
		ItemStack stack = new ItemStack(ItemCursemarkMode.block);
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74778_a("Type", "Jirobo");
		if (kills > 0)
			stack.func_77978_p().func_74768_a("KillCount", kills);
		return stack;
	}

	static void kill(DamageSource source) {
		// Each call logs in a player named "victim" and deals 1000 damage from the given source,
		// enough to kill it.
		host.login("victim").func_70097_a(source, 1000.0F);
	}

	@Test
	public void aPlayersKillCountsOnEveryCursemarkStackOfTheMainInventory() {
		EntityPlayerMP p = host.login("killer");
		// a starts with no count and b with 7, so one kill should make them 1 and 8. worn sits in
		// the head slot, outside the main inventory, and must stay at 0.
		ItemStack a = jirobo(0), b = jirobo(7), worn = jirobo(0);
		p.field_71071_by.field_70462_a.set(0, a);
		p.field_71071_by.field_70462_a.set(5, b);
		p.func_184201_a(EntityEquipmentSlot.HEAD, worn);
		kill(DamageSource.func_76365_a(p));
		assertEquals(1, KillCountEventHandler.getKillCount(a));
		assertEquals(8, KillCountEventHandler.getKillCount(b));
		assertEquals(0, KillCountEventHandler.getKillCount(worn));
		// A kill whose source has no player behind it must not count, so a stays at 1.
		kill(DamageSource.field_76377_j);
		assertEquals(1, KillCountEventHandler.getKillCount(a));
	}

	@Test
	public void reachingTheGoalSwitchesToTheSecondTextureAndTheTooltipShowsTheCount() {
		EntityPlayerMP p = host.login("evolver");
		// 99 kills is one short of the goal of 100 shown in the tooltip, so the next kill crosses
		// it.
		ItemStack stack = jirobo(99);
		p.field_71071_by.field_70462_a.set(0, stack);
		host.world.tickWorld();
		ItemCursemarkMode.RangedItem item = (ItemCursemarkMode.RangedItem) ItemCursemarkMode.block;
		assertEquals("ahznbcursemarkaddon:textures/jirobo_cursemark1.png", item.getArmorTexture(stack, p, EntityEquipmentSlot.HEAD, null));
		List<String> tooltip = new ArrayList<>();
		item.func_77624_a(stack, host.world, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
		assertTrue(tooltip.get(0).contains("Cursemark Type: Jirobo"));
		assertTrue(tooltip.get(1).contains("Kill Count: 99/100"));

		kill(DamageSource.func_76365_a(p));
		assertEquals("ahznbcursemarkaddon:textures/jirobo2_cursemark1.png", item.getArmorTexture(stack, p, EntityEquipmentSlot.HEAD, null));
		// Right after the kill the texture tag is still absent. It is only written once the stack
		// is worn and the world ticks, as the lines below check.
		assertFalse(stack.func_77978_p().func_74764_b("texture"));
		p.field_71071_by.field_70462_a.set(0, ItemStack.field_190927_a);
		p.func_184201_a(EntityEquipmentSlot.HEAD, stack);
		host.world.tickWorld();
		assertEquals("ahznbcursemarkaddon:textures/jirobo2_cursemark1.png", stack.func_77978_p().func_74779_i("texture"));
	}
}
