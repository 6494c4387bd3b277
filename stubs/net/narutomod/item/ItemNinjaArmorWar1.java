// Stand-in for the Naruto mod: war-era ninja armour.
package net.narutomod.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class ItemNinjaArmorWar1 {
	public static final Item body = new ItemArmor(EnumHelper.addArmorMaterial("NINJA_ARMOR_WAR1", "narutomod:ninja_armor_war1_", 25,
			new int[]{2, 5, 6, 2}, 9, null, 0.0F), 0, EntityEquipmentSlot.CHEST).func_77655_b("ninja_armor_war1body");
}
