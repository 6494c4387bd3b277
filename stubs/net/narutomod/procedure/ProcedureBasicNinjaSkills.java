// Stand-in for the Naruto mod: basic ninja skills run each tick (no fall damage build-up).
package net.narutomod.procedure;

import java.util.Map;

import net.minecraft.entity.Entity;

public class ProcedureBasicNinjaSkills {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Object entity = dependencies.get("entity");
		if (entity instanceof Entity) {
			((Entity) entity).field_70143_R = 0.0F;
		}
	}
}
