// Stand-in for the Naruto mod: shared helpers (look ray, inventory and stack id helpers).
package net.narutomod.procedure;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/**
 * Provides shared helpers for casting a look ray, searching the player's stacks and keeping UUIDs
 * on items. The look ray steps from the eyes in 0.05-block increments until it reaches a non-air
 * block. It then returns the alive entity, other than the caster and what it rides, whose grown
 * box the ray enters first; failing that, the block; otherwise a miss. Stack lookups and swaps
 * scan the main, armour and offhand lists in that order. UUIDs are stored as strings in the
 * stack's NBT tag.
 */
public class ProcedureUtils {
	public static RayTraceResult objectEntityLookingAt(Entity entity, double range) {
		return objectEntityLookingAt(entity, range, 0.0D);
	}

	/**
	 * Casts a ray from the eyes along the look for range blocks: the first non-air block stops it,
	 * and the nearest other entity whose box, grown by bbGrow, the ray crosses before that is hit.
	 * Never null: a miss is a MISS result at the ray's end.
	 */
	public static RayTraceResult objectEntityLookingAt(Entity entity, double range, double bbGrow) {
		Vec3d start = entity.func_174824_e(1.0F);
		Vec3d look = entity.func_70040_Z();
		double reach = range;
		BlockPos hitBlock = null;
		for (double d = 0.0D; d <= range; d += 0.05D) {
			BlockPos pos = new BlockPos(start.field_72450_a + look.field_72450_a * d, start.field_72448_b + look.field_72448_b * d,
					start.field_72449_c + look.field_72449_c * d);
			if (!entity.field_70170_p.func_175623_d(pos)) {
				hitBlock = pos;
				reach = d;
				break;
			}
		}
		Vec3d end = start.func_72441_c(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach);
		AxisAlignedBB area = new AxisAlignedBB(Math.min(start.field_72450_a, end.field_72450_a), Math.min(start.field_72448_b, end.field_72448_b),
				Math.min(start.field_72449_c, end.field_72449_c), Math.max(start.field_72450_a, end.field_72450_a),
				Math.max(start.field_72448_b, end.field_72448_b), Math.max(start.field_72449_c, end.field_72449_c)).func_186662_g(bbGrow + 2.0D);
		Entity best = null;
		double bestT = reach;
		for (Entity e : entity.field_70170_p.func_72872_a(Entity.class, area)) {
			if (e == entity || e == entity.func_184187_bx() || !e.func_70089_S()) {
				continue;
			}
			double t = intercept(e.func_174813_aQ().func_186662_g(bbGrow), start, look, reach);
			if (t >= 0.0D && t <= bestT) {
				best = e;
				bestT = t;
			}
		}
		if (best != null) {
			return new RayTraceResult(best, start.func_72441_c(look.field_72450_a * bestT, look.field_72448_b * bestT, look.field_72449_c * bestT));
		}
		if (hitBlock != null) {
			double ax = Math.abs(look.field_72450_a), ay = Math.abs(look.field_72448_b), az = Math.abs(look.field_72449_c);
			EnumFacing side = ax >= ay && ax >= az ? (look.field_72450_a > 0 ? EnumFacing.WEST : EnumFacing.EAST)
					: ay >= az ? (look.field_72448_b > 0 ? EnumFacing.DOWN : EnumFacing.UP) : (look.field_72449_c > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH);
			return new RayTraceResult(end, side, hitBlock);
		}
		return new RayTraceResult(RayTraceResult.Type.MISS, end, EnumFacing.UP, new BlockPos(end.field_72450_a, end.field_72448_b, end.field_72449_c));
	}

	/** Distance along the ray where it enters the box (0 when starting inside), or -1. */
	private static double intercept(AxisAlignedBB bb, Vec3d o, Vec3d dir, double max) {
		double[] lo = {bb.field_72340_a, bb.field_72338_b, bb.field_72339_c};
		double[] hi = {bb.field_72336_d, bb.field_72337_e, bb.field_72334_f};
		double[] p = {o.field_72450_a, o.field_72448_b, o.field_72449_c};
		double[] v = {dir.field_72450_a, dir.field_72448_b, dir.field_72449_c};
		double tmin = 0.0D, tmax = max;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(v[i]) < 1.0E-9D) {
				if (p[i] < lo[i] || p[i] > hi[i]) {
					return -1.0D;
				}
			} else {
				double t1 = (lo[i] - p[i]) / v[i], t2 = (hi[i] - p[i]) / v[i];
				tmin = Math.max(tmin, Math.min(t1, t2));
				tmax = Math.min(tmax, Math.max(t1, t2));
				if (tmin > tmax) {
					return -1.0D;
				}
			}
		}
		return tmin;
	}

	public static double getReachDistance(EntityLivingBase entity) {
		IAttributeInstance attr = entity.func_110148_a(EntityPlayer.REACH_DISTANCE);
		return attr != null ? attr.func_111126_e() : 5.0D;
	}

	private static List<List<ItemStack>> inventories(EntityPlayer player) {
		List<List<ItemStack>> list = new ArrayList<>();
		list.add(player.field_71071_by.field_70462_a);
		list.add(player.field_71071_by.field_70460_b);
		list.add(player.field_71071_by.field_184439_c);
		return list;
	}

	/** Puts stack into slot. The stack that was there takes the given stack's old place, or goes to the inventory (else is dropped). */
	public static void swapItemToSlot(EntityPlayer player, EntityEquipmentSlot slot, ItemStack stack) {
		ItemStack old = player.func_184582_a(slot);
		if (old == stack) {
			return;
		}
		List<ItemStack> from = null;
		int index = -1;
		for (List<ItemStack> inv : inventories(player)) {
			for (int i = 0; i < inv.size() && from == null; i++) {
				if (inv.get(i) == stack) {
					from = inv;
					index = i;
				}
			}
		}
		player.func_184201_a(slot, stack);
		if (from != null) {
			from.set(index, old);
		} else if (!old.func_190926_b() && !player.field_71071_by.func_70441_a(old)) {
			player.func_71019_a(old, false);
		}
	}

	@Nullable
	public static ItemStack getMatchingItemStack(EntityPlayer player, Item item) {
		for (List<ItemStack> inv : inventories(player)) {
			for (ItemStack stack : inv) {
				if (!stack.func_190926_b() && stack.func_77973_b() == item) {
					return stack;
				}
			}
		}
		return null;
	}

	public static List<ItemStack> getAllItemsOfSubType(EntityPlayer player, Class<?> type) {
		List<ItemStack> list = new ArrayList<>();
		for (List<ItemStack> inv : inventories(player)) {
			for (ItemStack stack : inv) {
				if (!stack.func_190926_b() && type.isInstance(stack.func_77973_b())) {
					list.add(stack);
				}
			}
		}
		return list;
	}

	/** The owner id a dojutsu item keeps on its stack. */
	@Nullable
	public static UUID getOwnerId(ItemStack stack) {
		return getUniqueId(stack, "ownerId");
	}

	@Nullable
	public static UUID getUniqueId(ItemStack stack, String key) {
		if (stack.func_77942_o() && stack.func_77978_p().func_150297_b(key, 8)) {
			try {
				return UUID.fromString(stack.func_77978_p().func_74779_i(key));
			} catch (IllegalArgumentException e) {
				return null;
			}
		}
		return null;
	}

	public static void setUniqueId(ItemStack stack, String key, UUID id) {
		if (!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}
		stack.func_77978_p().func_74782_a(key, new NBTTagString(id.toString()));
	}

	public static void removeUniqueIdTag(ItemStack stack, String key) {
		if (stack.func_77942_o()) {
			stack.func_77978_p().func_82580_o(key);
		}
	}

	/** Rotates around the z axis by angle radians. */
	public static Vec3d rotateRoll(Vec3d vec, float angle) {
		double c = Math.cos(angle), s = Math.sin(angle);
		return new Vec3d(vec.field_72450_a * c + vec.field_72448_b * s, vec.field_72448_b * c - vec.field_72450_a * s, vec.field_72449_c);
	}
}
