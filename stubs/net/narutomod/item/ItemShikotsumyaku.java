// Stand-in for the Naruto mod: Kimimaro's bone sword item.
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemShikotsumyaku {
	public static final Item block = new Item().func_77655_b("shikotsumyaku");
}
