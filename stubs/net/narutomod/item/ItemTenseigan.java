// Stand-in for the Naruto mod: the Tenseigan helmet.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.common.util.EnumHelper;

public class ItemTenseigan {
	public static final Item helmet = new ItemDojutsu.Base(EnumHelper.addArmorMaterial("TENSEIGAN", "narutomod:tenseigan_", 1024,
			new int[]{2, 5, 6, 10}, 0, null, 0.0F)).func_77655_b("tenseiganhelmet");
}
