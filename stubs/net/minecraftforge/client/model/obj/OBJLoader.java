// Stand-in for Minecraft/Forge: the OBJ model loader; records the domains added.
package net.minecraftforge.client.model.obj;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public enum OBJLoader {
	INSTANCE;

	private final Set<String> domains = Collections.synchronizedSet(new LinkedHashSet<String>());

	public void addDomain(String domain) {
		domains.add(domain.toLowerCase());
	}
}
