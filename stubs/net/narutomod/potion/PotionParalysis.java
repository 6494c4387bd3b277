// Stand-in for the Naruto mod: the paralysis potion.
package net.narutomod.potion;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class PotionParalysis {
	public static final Potion potion = new Potion(true, 0x404040).func_76390_b("effect.paralysis")
			.setRegistryName(new ResourceLocation("narutomod", "paralysis"));
}
