/*
 * Checks what the mod sets up at load. Every class tagged with ModElement.Tag must become one
 * element, sorted by sortid. The steel block and its item must be registered under one name and
 * linked both ways, entity ids must not repeat, and exactly one command must be registered. A
 * missing config file must be written with its defaults. The host is loaded once per class into an
 * empty temporary folder, so the config file checked last can only have been written during that
 * load.
 */
package net.mcreator.ahznbcursemarkaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.mcreator.ahznbcursemarkaddon.block.BlockSteel;
import net.mcreator.ahznbcursemarkaddon.command.CommandChangeSusanooColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.HostLoader;
import net.minecraftforge.fml.common.registry.EntityEntry;

public class StartTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static HostLoader host;

	@BeforeClass
	public static void load() throws Exception {
		host = HostLoader.load(dir.getRoot());
	}

	@Test
	public void everyTaggedElementIsFoundAndSortedBySortOrder() {
		List<ElementsAhznbcursemarkaddonMod.ModElement> elements = AhznbcursemarkaddonMod.instance.elements.getElements();
		// The tagged classes come from the host's scanned class list. Equal sizes plus containsAll
		// mean each tagged class yields exactly one element.
		List<Class<?>> tagged = host.classes.stream().filter(c -> c.isAnnotationPresent(ElementsAhznbcursemarkaddonMod.ModElement.Tag.class))
				.collect(Collectors.toList());
		assertEquals(tagged.size(), elements.size());
		assertTrue(elements.stream().map(Object::getClass).collect(Collectors.toList()).containsAll(tagged));
		// Sorted here means non-decreasing, so elements with equal sortid values may come in any
		// order.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
	}

	@Test
	public void steelBlockAndItemAreRegisteredAndHeld() {
		assertNotNull(BlockSteel.block);
		assertSame(BlockSteel.block, host.blocks.getValue(new ResourceLocation("ahznbcursemarkaddon:steel")));
		Item item = host.items.getValue(new ResourceLocation("ahznbcursemarkaddon:steel"));
		// The registered item must be an ItemBlock wrapping the very same block instance, and
		// looking up the item for that block must return the same item.
		assertSame(BlockSteel.block, ((ItemBlock) item).func_179223_d());
		assertSame(item, Item.func_150898_a(BlockSteel.block));
	}

	@Test
	public void everyEntityEntryHasItsOwnNumericId() {
		List<Integer> ids = host.entities.getValuesCollection().stream().map(EntityEntry::getId).collect(Collectors.toList());
		// Putting the ids into a set drops duplicates, so equal sizes mean no two entries share an
		// id.
		assertEquals(ids.size(), new HashSet<>(ids).size());
	}

	@Test
	public void commandIsRegisteredOnServerStart() {
		assertEquals(1, host.server.commands.size());
		assertTrue(host.server.commands.get(0) instanceof CommandChangeSusanooColor.CommandHandler);
	}

	@Test
	public void missingConfigFileGetsTheDefaultsWrittenAndKept() throws Exception {
		File file = new File(dir.getRoot(), "config/ahznbcursemarkaddon.cfg");
		// The default is written as a double, hence "100.0" in the file, while the loaded field
		// compares equal to 100.
		assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("D:CURSEMARK_KILLS=100.0"));
		assertEquals(100, ModConfig.CURSEMARK_KILLS, 0);
		assertEquals(1, ModConfig.OROCHIMARU_WEIGHT, 0);
	}
}
