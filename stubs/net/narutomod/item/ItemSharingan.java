// Stand-in for the Naruto mod: Sharingan helmets.
package net.narutomod.item;

import net.minecraft.item.ItemArmor;

public class ItemSharingan {
	public static class Base extends ItemDojutsu.Base {
		public Base(ItemArmor.ArmorMaterial material) {
			super(material);
		}
	}
}
