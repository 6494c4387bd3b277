// Stand-in for the Naruto mod: Obito's Mangekyo, whose Kamui costs other helmets reuse.
package net.narutomod.item;

import net.minecraft.entity.EntityLivingBase;

public class ItemMangekyoSharinganObito {
	public static double getTeleportChakraUsage(EntityLivingBase entity) {
		return 10.0D;
	}

	public static double getIntangibleChakraUsage(EntityLivingBase entity) {
		return 1.0D;
	}
}
