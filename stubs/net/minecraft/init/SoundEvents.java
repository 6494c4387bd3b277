// Stand-in for Minecraft/Forge: the vanilla sounds the callers use.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
	public static final SoundEvent field_187812_eh = get("field_187812_eh");
	public static final SoundEvent field_187596_cD = get("field_187596_cD");
	public static final SoundEvent field_187605_cG = get("field_187605_cG");
	public static final SoundEvent field_193786_de = get("field_193786_de");

	private static SoundEvent get(String name) {
		// Unlike Minecraft, an unregistered sound raises no IllegalStateException here.
		return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("minecraft", name));
	}
}
