/*
 * Runs the same checks on four items in turn: each is registered under its name, its entity is
 * registered with the sit-platform class, and its jutsu takes chakra only when another player is
 * in front of the user.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.HostLoader;
import net.narutomod.Chakra;

/** Baburu, Inku, Konchu and Koraru. */
public class PlatformItemsTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static HostLoader host;

	@BeforeClass
	public static void load() throws Exception {
		host = HostLoader.load(dir.getRoot());
	}

	@Test
	public void registeredWithTheirEntitiesAndTheirJutsuTakesChakraOnlyWhenSomeoneIsLookedAt() {
		Item[] items = {ItemBaburu.block, ItemInku.block, ItemKonchu.block, ItemKoraru.block};
		String[] names = {"baburu", "inku", "konchu", "koraru"};
		String[] entities = {"bubblebarrage", "inkhug", "insectcocoon", "coralarmor"};
		EntityPlayerMP p = host.login("user"), other = host.login("other");
		// Yaw 0 faces positive z, so a player at z 2.5 straight ahead is in view.
		p.func_70012_b(0.5D, 65.0D, 0.5D, 0.0F, 0.0F);
		for (int i = 0; i < items.length; i++) {
			assertNotNull(items[i]);
			assertSame(items[i], host.items.getValue(new ResourceLocation("ahznbcursemarkaddon", names[i])));
			assertSame(ItemCursemarkMode.EntitySitPlatform.class,
					host.entities.getValue(new ResourceLocation("ahznbcursemarkaddon", entities[i])).getEntityClass());
			p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(items[i]));
			// Reset on each pass so every item's cost is measured from 100.
			Chakra.pathway(p).setAmount(100.0D);
			// Ten blocks off to the side, out of the line of sight.
			other.func_70107_b(10.5D, 65.0D, 2.5D);
			assertEquals(EnumActionResult.SUCCESS, p.useItem(EnumHand.MAIN_HAND).func_188397_a());
			assertTrue(p.func_184587_cr());
			p.releaseUse();
			assertEquals("nobody looked at", 100.0D, Chakra.pathway(p).getAmount(), 0.0D);
			other.func_70107_b(0.5D, 65.0D, 2.5D);
			p.useItem(EnumHand.MAIN_HAND);
			p.releaseUse();
			// 100 down to 90, so a use with someone in view costs 10.
			assertEquals(90.0D, Chakra.pathway(p).getAmount(), 0.0D);
		}
	}
}
