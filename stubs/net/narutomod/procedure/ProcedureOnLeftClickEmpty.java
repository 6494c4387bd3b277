// Stand-in for the Naruto mod: forwards an empty left click to qualified held items.
package net.narutomod.procedure;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;

public class ProcedureOnLeftClickEmpty {
	private static final Map<Item, EnumHand> ITEMS = new ConcurrentHashMap<>();

	public static void addQualifiedItem(Item item, EnumHand hand) {
		if (item != null) {
			ITEMS.put(item, hand);
		}
	}
}
