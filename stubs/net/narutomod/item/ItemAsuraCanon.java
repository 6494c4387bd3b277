// Stand-in for the Naruto mod: the Asura path canon item.
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemAsuraCanon {
	public static final Item block = new Item().func_77655_b("asura_canon");
}
