/*
 * Holds the mod's elements and what they contribute. preInit scans for classes carrying
 * ModElement.Tag and builds one instance of each direct ModElement subclass through its
 * one-argument constructor. It then sorts them by sortid and calls initElements on each, which is
 * where elements add block, item and entity suppliers and register network messages. The lists
 * stay public and mutable, and AhznbcursemarkaddonMod's registry handlers read them later.
 */
package net.mcreator.ahznbcursemarkaddon;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Finds every element tagged with ModElement.Tag and collects the blocks, items and entities they add.
 */
public class ElementsAhznbcursemarkaddonMod {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityEntry>> entities = new ArrayList<>();
	private int messageID = 0;

	public void preInit(FMLPreInitializationEvent event) {
		try {
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(asmData.getClassName());
				// Only direct subclasses are kept, so a tagged class that extends another element
				// is skipped; each kept class needs a public constructor that takes this registry.
				if (clazz.getSuperclass() == ModElement.class)
					elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		} catch (Exception e) {
			// One failing class ends the scan, but the elements built before it are still sorted
			// and initialised below.
			e.printStackTrace();
		}
		// Sorting comes before initElements, so contributions and message IDs follow sortid order:
		// an element with sortid 5 registers before one with sortid 55.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public <T extends IMessage, V extends IMessage> void addNetworkMessage(Class<? extends IMessageHandler<T, V>> handler, Class<T> messageClass,
			Side... sides) {
		for (Side side : sides)
			AhznbcursemarkaddonMod.PACKET_HANDLER.registerMessage(handler, messageClass, messageID, side);
		// The ID advances once per call, whatever the number of sides: a message registered for
		// CLIENT only takes ID 0, and the next one takes 1.
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityEntry>> getEntities() {
		return entities;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsAhznbcursemarkaddonMod elements;
		protected final int sortid;

		public ModElement(ElementsAhznbcursemarkaddonMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLInitializationEvent event) {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		@SideOnly(Side.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
