// Stand-in for Minecraft/Forge: the vanilla status effects.
package net.minecraft.init;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class MobEffects {
	public static final Potion field_76424_c = reg("speed", false).func_111184_a(SharedMonsterAttributes.field_111263_d, "db7fb756-f797-4a9d-aabf-6a678c4d53fc", 0.2D, 2);
	public static final Potion field_76421_d = reg("slowness", true).func_111184_a(SharedMonsterAttributes.field_111263_d, "d2b19a3b-8d33-4055-9107-9a47f34981e8", -0.15D, 2);
	public static final Potion field_76419_f = reg("mining_fatigue", true);
	public static final Potion field_76431_k = reg("nausea", true);
	public static final Potion field_76428_l = reg("regeneration", false);
	public static final Potion field_76429_m = reg("resistance", false);
	public static final Potion field_76426_n = reg("fire_resistance", false);
	public static final Potion field_76440_q = reg("blindness", true);
	public static final Potion field_76439_r = reg("night_vision", false);
	public static final Potion field_76437_t = reg("weakness", true).func_111184_a(SharedMonsterAttributes.field_111264_e, "f57e44fb-affa-4717-a6af-682e11d1033c", -4.0D, 0);

	/**
	 * Effects are built and registered here; Minecraft only looks them up.
	 */
	private static Potion reg(String name, boolean bad) {
		// Every effect gets liquid colour 0 here; Minecraft gives each its own.
		Potion p = new Potion(bad, 0).func_76390_b("effect." + name).setRegistryName(new ResourceLocation("minecraft", name));
		Potion.field_188414_b.func_82595_a(p.getRegistryName(), p);
		return p;
	}
}
