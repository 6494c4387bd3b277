// Stand-in for Minecraft/Forge: the sounds of a block (never played).
package net.minecraft.block;

import net.minecraft.util.SoundEvent;

public class SoundType {
	public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public final float field_185860_m;
	public final float field_185861_n;

	/**
	 * The five sound events are dropped here, while Minecraft's SoundType keeps them for its
	 * getters.
	 */
	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
		this.field_185860_m = volume;
		this.field_185861_n = pitch;
	}
}
