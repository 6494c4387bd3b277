// Stand-in for Minecraft/Forge: records the item models the mod sets, in order.
package net.minecraftforge.client.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	private static final List<Entry> MODELS = Collections.synchronizedList(new ArrayList<Entry>());

	/**
	 * Every call is kept here, repeats too; Forge keeps one model per item and meta, the last.
	 */
	public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
		MODELS.add(new Entry(item, meta, model));
	}

	/** Every call so far, in order. */
	public static List<Entry> registered() {
		return Collections.unmodifiableList(new ArrayList<Entry>(MODELS));
	}

	public static class Entry {
		public final Item item;
		public final int meta;
		public final ModelResourceLocation model;

		Entry(Item item, int meta, ModelResourceLocation model) {
			this.item = item;
			this.meta = meta;
			this.model = model;
		}

		@Override
		public String toString() {
			return model + " (meta " + meta + ")";
		}
	}
}
