// Stand-in for Minecraft/Forge: the cause of damage.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();

	public final String field_76373_n;
	private boolean unblockable;
	private boolean absolute;
	private boolean creative;
	private boolean fire;
	private boolean magic;
	private boolean explosion;

	public DamageSource(String type) {
		this.field_76373_n = type;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob) {
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		return new EntityDamageSource("player", player);
	}

	@Nullable
	public Entity func_76364_f() {
		return func_76346_g();
	}

	@Nullable
	public Entity func_76346_g() {
		return null;
	}

	/**
	 * Minecraft also zeroes the hunger cost here; this stub keeps none.
	 */
	public DamageSource func_76348_h() {
		unblockable = true;
		return this;
	}

	public boolean func_76363_c() {
		return unblockable;
	}

	public boolean func_151517_h() {
		return absolute;
	}

	public DamageSource func_76359_i() {
		creative = true;
		return this;
	}

	public boolean func_76357_e() {
		return creative;
	}

	/**
	 * No setter exists here, so fire, absolute and explosion always read false; Minecraft has
	 * setters for each.
	 */
	public boolean func_76347_k() {
		return fire;
	}

	public DamageSource func_82726_p() {
		magic = true;
		return this;
	}

	public boolean func_94541_c() {
		return explosion;
	}

	@Override
	public String toString() {
		return "DamageSource(" + field_76373_n + ")";
	}
}
