/*
 * Checks that using the ItemKumoNenkin item from the off hand puts an ItemKumoNenkinBow into the
 * main hand for 200 chakra, and that a second use changes neither the bow nor the chakra.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.HostLoader;
import net.narutomod.Chakra;

public class ItemKumoNenkinTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static HostLoader host;

	@BeforeClass
	public static void load() throws Exception {
		host = HostLoader.load(dir.getRoot());
	}

	@Test
	public void spiderBowJutsuPutsTheBowIntoTheMainHandOnce() {
		EntityPlayerMP p = host.login("kidomaru");
		p.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemKumoNenkin.block));
		Chakra.pathway(p).setMax(1000.0D);
		Chakra.pathway(p).setAmount(1000.0D);
		assertEquals(EnumActionResult.SUCCESS, p.useItem(EnumHand.OFF_HAND).func_188397_a());
		// One world tick passes while the item is in use, before it is released.
		host.world.tickWorld();
		p.releaseUse();
		ItemStack bow = p.func_184614_ca();
		assertSame(ItemKumoNenkinBow.block, bow.func_77973_b());
		// 1000 down to 800, so the bow costs 200 chakra.
		assertEquals(800.0D, Chakra.pathway(p).getAmount(), 1e-6);
		p.useItem(EnumHand.OFF_HAND);
		p.releaseUse();
		// The same stack and the same amount: a second use neither replaces the bow nor charges
		// again.
		assertSame(bow, p.func_184614_ca());
		assertEquals(800.0D, Chakra.pathway(p).getAmount(), 1e-6);
	}
}
