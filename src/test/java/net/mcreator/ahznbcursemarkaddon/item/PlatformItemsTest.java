package net.mcreator.ahznbcursemarkaddon.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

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
	public void registeredWithTheirEntitiesAndRightClickFails() {
		Item[] items = {ItemBaburu.block, ItemInku.block, ItemKonchu.block, ItemKoraru.block};
		String[] names = {"baburu", "inku", "konchu", "koraru"};
		String[] entities = {"bubblebarrage", "inkhug", "insectcocoon", "coralarmor"};
		EntityPlayerMP p = host.login("user");
		for (int i = 0; i < items.length; i++) {
			assertNotNull(items[i]);
			assertSame(items[i], host.items.getValue(new ResourceLocation("ahznbcursemarkaddon", names[i])));
			assertSame(ItemCursemarkMode.EntitySitPlatform.class,
					host.entities.getValue(new ResourceLocation("ahznbcursemarkaddon", entities[i])).getEntityClass());
			p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(items[i]));
			assertEquals(EnumActionResult.FAIL, p.useItem(EnumHand.MAIN_HAND).func_188397_a());
			assertFalse(p.func_184587_cr());
		}
	}
}
