// Stand-in for the Naruto mod: charge-and-release jutsu items, their jutsu list and callbacks.
package net.narutomod.item;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.narutomod.Chakra;

public class ItemJutsu {
	public static DamageSource causeJutsuDamage(Entity source, @Nullable Entity indirect) {
		return new EntityDamageSourceIndirect("ninjutsu", source, indirect != null ? indirect : source);
	}

	public interface IJutsuCallback {
		boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power);

		default boolean isActivated(ItemStack stack) {
			return false;
		}

		default float getBasePower() {
			return 1.0F;
		}

		default float getPowerupDelay() {
			return 20.0F;
		}

		default float getMaxPower() {
			return 100.0F;
		}
	}

	public static class JutsuEnum {
		public enum Type {
			OTHER
		}

		public final int index;
		public final String name;
		public final char rank;
		public final int cooldown;
		public final double chakraUsage;
		public final IJutsuCallback jutsu;

		public JutsuEnum(int index, String name, char rank, int cooldown, double chakraUsage, IJutsuCallback jutsu) {
			this.index = index;
			this.name = name;
			this.rank = rank;
			this.cooldown = cooldown;
			this.chakraUsage = chakraUsage;
			this.jutsu = jutsu;
		}

		public JutsuEnum(int index, String name, char rank, double chakraUsage, IJutsuCallback jutsu) {
			this(index, name, rank, 0, chakraUsage, jutsu);
		}

		public JutsuEnum(int index, String name, char rank, IJutsuCallback jutsu) {
			this(index, name, rank, 0, 0.0D, jutsu);
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * Right-click starts use when the current jutsu is enabled and affordable (creative always);
	 * release casts it with the power charged and, when it works, takes its chakra once.
	 */
	public static class Base extends Item {
		private static final String CURRENT = "CurrentJutsu";
		private static final String ENABLED = "JutsuEnabled";
		private final JutsuEnum[] jutsuList;
		protected final int[] defaultCooldownMap;

		public Base(JutsuEnum.Type type, JutsuEnum... list) {
			int n = 0;
			for (int i = 0; list != null && i < list.length; i++) {
				n = Math.max(n, list[i].index + 1);
			}
			this.jutsuList = new JutsuEnum[n];
			this.defaultCooldownMap = new int[n];
			for (int i = 0; list != null && i < list.length; i++) {
				this.jutsuList[list[i].index] = list[i];
				this.defaultCooldownMap[list[i].index] = list[i].cooldown;
			}
			this.field_77777_bU = 1;
		}

		private static NBTTagCompound tag(ItemStack stack) {
			if (!stack.func_77942_o()) {
				stack.func_77982_d(new NBTTagCompound());
			}
			return stack.func_77978_p();
		}

		@Nullable
		private JutsuEnum first() {
			for (JutsuEnum j : jutsuList) {
				if (j != null) {
					return j;
				}
			}
			return null;
		}

		/** The jutsu selected on the stack; the first of the list until one is selected. */
		@Nullable
		public JutsuEnum getCurrentJutsu(ItemStack stack) {
			if (stack.func_77942_o() && stack.func_77978_p().func_74764_b(CURRENT)) {
				int i = stack.func_77978_p().func_74762_e(CURRENT);
				if (i >= 0 && i < jutsuList.length && jutsuList[i] != null) {
					return jutsuList[i];
				}
			}
			return first();
		}

		/** What a player does when picking a jutsu on the item. */
		public void setCurrentJutsu(ItemStack stack, JutsuEnum jutsu) {
			tag(stack).func_74768_a(CURRENT, jutsu.index);
		}

		public void enableJutsu(ItemStack stack, JutsuEnum jutsu, boolean enable) {
			tag(stack).func_74757_a(ENABLED + jutsu.index, enable);
		}

		/** Until set on the stack, only the first jutsu of the list is enabled. */
		public boolean isJutsuEnabled(ItemStack stack, JutsuEnum jutsu) {
			String key = ENABLED + jutsu.index;
			if (stack.func_77942_o() && stack.func_77978_p().func_74764_b(key)) {
				return stack.func_77978_p().func_74767_n(key);
			}
			return jutsu == first();
		}

		public float getCurrentJutsuXpModifier(ItemStack stack, EntityLivingBase entity) {
			return 1.0F;
		}

		protected float getMaxPower(ItemStack stack, EntityLivingBase entity) {
			JutsuEnum jutsu = getCurrentJutsu(stack);
			return jutsu != null ? jutsu.jutsu.getMaxPower() : 0.0F;
		}

		protected float getPower(ItemStack stack, EntityLivingBase entity, int timeLeft) {
			JutsuEnum jutsu = getCurrentJutsu(stack);
			return jutsu != null ? getPower(stack, entity, timeLeft, jutsu.jutsu.getBasePower(), jutsu.jutsu.getPowerupDelay()) : 0.0F;
		}

		/** base plus one per scale ticks held, capped by getMaxPower. */
		protected float getPower(ItemStack stack, EntityLivingBase entity, int timeLeft, float base, float scale) {
			float f = base + (float) (func_77626_a(stack) - timeLeft) / scale;
			return Math.min(f, getMaxPower(stack, entity));
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);
			JutsuEnum jutsu = getCurrentJutsu(stack);
			if (jutsu != null && isJutsuEnabled(stack, jutsu)
					&& (player.func_184812_l_() || Chakra.pathway(player).getAmount() >= jutsu.chakraUsage)) {
				player.func_184598_c(hand);
				return new ActionResult<>(EnumActionResult.SUCCESS, stack);
			}
			return new ActionResult<>(EnumActionResult.FAIL, stack);
		}

		@Override
		public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
			JutsuEnum jutsu = getCurrentJutsu(stack);
			if (!world.field_72995_K && jutsu != null && jutsu.jutsu.createJutsu(stack, entity, getPower(stack, entity, timeLeft))) {
				Chakra.pathway(entity).consume(jutsu.chakraUsage);
			}
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.BOW;
		}
	}
}
