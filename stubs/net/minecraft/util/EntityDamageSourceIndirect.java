// Stand-in for Minecraft/Forge: damage from a projectile-like entity on behalf of another.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
	private final Entity indirectEntity;

	public EntityDamageSourceIndirect(String type, Entity source, @Nullable Entity indirect) {
		super(type, source);
		this.indirectEntity = indirect;
	}

	@Override
	@Nullable
	public Entity func_76364_f() {
		return field_76386_o;
	}

	@Override
	@Nullable
	public Entity func_76346_g() {
		return indirectEntity;
	}
}
