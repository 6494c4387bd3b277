/*
 * Registers a wall entity and the callback that places it. The constructor fixes the wall's
 * orientation and size from the caster's look vector and power, then searches up to four blocks
 * below for a solid block. Only when it finds one does it move onto that block and set
 * field_70122_E, and createJutsu spawns nothing otherwise. Each server tick rebuilds the box with
 * gateBox from the current position and size, and pushes every EntityLivingBase found inside out
 * to a face.
 */
package net.mcreator.ahznbcursemarkaddon.entity;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.narutomod.item.ItemJutsu;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class EntityRedRashomon extends ElementsAhznbcursemarkaddonMod.ModElement {
	public static final int ENTITYID = 63;

	public EntityRedRashomon(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 104);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EC.class)
				.id(new ResourceLocation("ahznbcursemarkaddon", "red_rashomon"), ENTITYID).name("red_rashomon")
				.tracker(64, 3, true).build());
	}

	/**
	 * A gate wall one block thick, 3 + 2 * power blocks wide and high, risen from the ground three
	 * blocks in front of the user, across the way the user faces. Living entities that walk into it
	 * are put back out on the side their middle is on. It sinks after LIFETIME ticks.
	 */
	public static class EC extends Entity {
		private static final int LIFETIME = 200;
		private boolean alongX;
		private double size;

		public EC(World world) {
			super(world);
		}

		public EC(EntityLivingBase user, float power) {
			this(user.field_70170_p);
			Vec3d look = user.func_70040_Z();
			// Ties go to alongX: a look vector with equal x and z parts gives a wall that spans x.
			this.alongX = Math.abs(look.field_72449_c) >= Math.abs(look.field_72450_a);
			this.size = 3.0D + 2.0D * power;
			double x = Math.floor(user.field_70165_t) + 0.5D + (this.alongX ? 0.0D : 3.0D * Math.signum(look.field_72450_a));
			// The wall is centred on a block and offset 3 on the dominant axis: a user at x 10.3,
			// z 4.7 looking mostly toward +z gets x 10.5, z 7.5.
			double z = Math.floor(user.field_70161_v) + 0.5D + (this.alongX ? 3.0D * Math.signum(look.field_72449_c) : 0.0D);
			this.func_70107_b(x, user.field_70163_u, z);
			for (int i = 1; i <= 4; i++) {
				BlockPos pos = new BlockPos(x, user.field_70163_u - i, z);
				// BlockPos floors the doubles, and the first solid block among the four below
				// wins; when none is solid, the wall keeps the user's height and field_70122_E
				// stays false.
				if (this.field_70170_p.func_180495_p(pos).func_185904_a().func_76220_a()) {
					this.func_70107_b(x, pos.func_177956_o() + 1, z);
					this.field_70122_E = true;
					break;
				}
			}
			this.func_174826_a(this.gateBox());
		}

		private AxisAlignedBB gateBox() {
			// These are half extents: with size 5 and alongX, the box spans x-2.5 to x+2.5, z-0.5
			// to z+0.5, and five blocks up.
			double w = this.alongX ? this.size / 2.0D : 0.5D, d = this.alongX ? 0.5D : this.size / 2.0D;
			return new AxisAlignedBB(this.field_70165_t - w, this.field_70163_u, this.field_70161_v - d, this.field_70165_t + w,
					this.field_70163_u + this.size, this.field_70161_v + d);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70170_p.field_72995_K) {
				return;
			}
			// An EC from the world-only constructor has size 0, so it removes itself on its first
			// server tick.
			if (this.size <= 0.0D || this.field_70173_aa > LIFETIME) {
				this.func_70106_y();
				return;
			}
			AxisAlignedBB box = this.gateBox();
			for (EntityLivingBase e : this.field_70170_p.func_72872_a(EntityLivingBase.class, box)) {
				double middle = this.alongX ? this.field_70161_v : this.field_70165_t;
				double side = (this.alongX ? e.field_70161_v : e.field_70165_t) < middle ? -1.0D : 1.0D;
				// The entity is moved 0.01 past the wall's half-thickness plus half its own
				// field_70130_N. With middle z 7.5, an entity at z 7.3 with field_70130_N 0.6 is
				// moved to 6.69; an entity exactly on the middle goes to the positive side.
				double to = middle + side * (0.51D + e.field_70130_N / 2.0D);
				if (this.alongX) {
					e.func_70634_a(e.field_70165_t, e.field_70163_u, to);
					e.field_70179_y = 0.0D;
				} else {
					e.func_70634_a(to, e.field_70163_u, e.field_70161_v);
					e.field_70159_w = 0.0D;
				}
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
				EC gate = this.createGate(entity, power);
				// Short-circuit: a gate that found no ground is never passed to func_72838_d, and
				// the cast reports false.
				return gate.field_70122_E && entity.field_70170_p.func_72838_d(gate);
			}

			protected EC createGate(EntityLivingBase user, float power) {
				return new EC(user, power);
			}
		}
	}
}
