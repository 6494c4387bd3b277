// Stand-in for Minecraft/Forge: a named sound (never played).
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

public class SoundEvent {
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<ResourceLocation, SoundEvent>() {
		// An unknown name is created and registered on the spot here, whereas Minecraft's registry
		// returns null for it.
		@Override
		public SoundEvent func_82594_a(ResourceLocation name) {
			SoundEvent s = super.func_82594_a(name);
			if (s == null) {
				s = new SoundEvent(name);
				func_82595_a(name, s);
			}
			return s;
		}
	};
	private final ResourceLocation soundName;
	private ResourceLocation registryName;

	public SoundEvent(ResourceLocation soundName) {
		this.soundName = soundName;
	}

	public SoundEvent setRegistryName(ResourceLocation name) {
		this.registryName = name;
		return this;
	}

	public SoundEvent setRegistryName(String name) {
		return setRegistryName(ResourceLocation.inActiveMod(name));
	}

	public ResourceLocation getRegistryName() {
		return registryName != null ? registryName : soundName;
	}

	@Override
	public String toString() {
		return String.valueOf(soundName);
	}
}
