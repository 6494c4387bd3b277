/*
 * Registers an entity type and defines how it behaves. The Jutsu callback ray-traces 30 blocks
 * from the caster and spawns an EC at the target's position only when the trace hits an
 * EntityLivingBase. From then on the EC acts on the server alone, keyed to its field_70173_aa
 * counter. User, target and power live only in fields and the NBT methods are empty, so an EC
 * built through the world-only constructor has no target and simply expires.
 */
package net.mcreator.ahznbcursemarkaddon.entity;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.narutomod.item.ItemJutsu;
import net.narutomod.potion.PotionParalysis;
import net.narutomod.procedure.ProcedureUtils;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class EntityBlackChidori extends ElementsAhznbcursemarkaddonMod.ModElement {
	/**
	 * This is the network ID within the mod; the other entity elements use 60, 62, 63 and 64, so a
	 * new entity needs an unused value.
	 */
	public static final int ENTITYID = 61;

	public EntityBlackChidori(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 102);
	}

	@Override
	public void initElements() {
		// The supplier runs at entity registration; tracker is given range 64, update interval 3
		// and velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EC.class)
				.id(new ResourceLocation("ahznbcursemarkaddon", "black_chidori"), ENTITYID).name("black_chidori")
				.tracker(64, 3, true).build());
	}

	/**
	 * A black lightning bolt on the target: on its first tick it hits for 15 per point of power and
	 * paralyses for 2 seconds, then it fades after LIFETIME ticks.
	 */
	public static class EC extends Entity {
		private static final int LIFETIME = 10;
		private EntityLivingBase user;
		private EntityLivingBase target;
		private float power;

		public EC(World world) {
			super(world);
			this.func_70105_a(0.5F, 3.0F);
		}

		public EC(EntityLivingBase userIn, EntityLivingBase targetIn, float powerIn) {
			this(userIn.field_70170_p);
			this.user = userIn;
			this.target = targetIn;
			this.power = powerIn;
			// The position is copied from the target once and never updated, yet the hit below is
			// applied to the target itself, so a target that moves away is still struck.
			this.func_70107_b(targetIn.field_70165_t, targetIn.field_70163_u, targetIn.field_70161_v);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70170_p.field_72995_K) {
				return;
			}
			// Testing for equality ties the sound and the hit to one value of the counter, unlike
			// the >= removal test below.
			if (this.field_70173_aa == 1 && this.target != null && this.target.func_70089_S()) {
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:chidori")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
				// The amount scales with power: power 2 gives 30, and power 0.5 gives 7.5.
				this.target.func_70097_a(ItemJutsu.causeJutsuDamage(this, this.user), 15.0F * this.power);
				this.target.func_70690_d(new PotionEffect(PotionParalysis.potion, 40, 0, false, false));
			}
			if (this.field_70173_aa >= LIFETIME) {
				this.func_70106_y();
			}
		}

		@Override
		protected void func_70088_a() {
		}

		@Override
		protected void func_70037_a(NBTTagCompound compound) {
		}

		@Override
		protected void func_70014_b(NBTTagCompound compound) {
		}

		public static class Jutsu implements ItemJutsu.IJutsuCallback {
			@Override
			public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
				RayTraceResult res = ProcedureUtils.objectEntityLookingAt(entity, 30.0D);
				if (res.field_72308_g instanceof EntityLivingBase) {
					return entity.field_70170_p.func_72838_d(new EC(entity, (EntityLivingBase) res.field_72308_g, power));
				}
				return false;
			}
		}
	}
}
