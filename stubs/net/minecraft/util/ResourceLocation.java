// Stand-in for Minecraft/Forge: a namespaced id "domain:path".
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	/** Domain given to registry names set without one (the mod being loaded). */
	public static String activeModId = "ahznbcursemarkaddon";
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String name) {
		int i = name.indexOf(':');
		this.field_110626_a = i < 0 ? "minecraft" : name.substring(0, i).toLowerCase();
		this.field_110625_b = (i < 0 ? name : name.substring(i + 1)).toLowerCase();
	}

	public ResourceLocation(String domain, String path) {
		this.field_110626_a = domain.toLowerCase();
		this.field_110625_b = path.toLowerCase();
	}

	/** Name in the active mod's domain unless it names its own. */
	public static ResourceLocation inActiveMod(String name) {
		return name.indexOf(':') < 0 ? new ResourceLocation(activeModId, name) : new ResourceLocation(name);
	}

	@Override
	public String toString() {
		return field_110626_a + ":" + field_110625_b;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public int compareTo(ResourceLocation o) {
		return toString().compareTo(o.toString());
	}
}
