// Stand-in for Minecraft/Forge: damage caused by an entity.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
	@Nullable
	protected Entity field_76386_o;

	public EntityDamageSource(String type, @Nullable Entity source) {
		super(type);
		this.field_76386_o = source;
	}

	@Override
	@Nullable
	public Entity func_76346_g() {
		return field_76386_o;
	}
}
