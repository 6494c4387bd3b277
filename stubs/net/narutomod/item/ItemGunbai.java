// Stand-in for the Naruto mod: Madara's war fan item.
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemGunbai {
	public static final Item block = new Item().func_77655_b("gunbai");
}
