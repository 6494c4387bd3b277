// Stand-in for Minecraft/Forge: a player's inventory (36 main slots, 4 armour, 1 off hand).
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class InventoryPlayer {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.<ItemStack>func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	public int func_70447_i() {
		for (int i = 0; i < field_70462_a.size(); i++)
			if (field_70462_a.get(i).func_190926_b())
				return i;
		return -1;
	}

	/** Merges into matching stacks, then fills the first empty slot; true if all of it went in. */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			ItemStack s = field_70462_a.get(i);
			if (!s.func_190926_b() && s.func_77985_e() && s.func_77969_a(stack) && ItemStack.func_77970_a(s, stack) && s.func_190916_E() < s.func_77976_d()) {
				int n = Math.min(stack.func_190916_E(), s.func_77976_d() - s.func_190916_E());
				s.func_190917_f(n);
				stack.func_190918_g(n);
			}
		}
		while (!stack.func_190926_b()) {
			int slot = func_70447_i();
			if (slot < 0)
				return false;
			int n = Math.min(stack.func_190916_E(), stack.func_77976_d());
			ItemStack put = stack.func_77946_l();
			put.func_190920_e(n);
			field_70462_a.set(slot, put);
			stack.func_190918_g(n);
		}
		return true;
	}

	public boolean func_70431_c(ItemStack stack) {
		for (List<ItemStack> l : allInventories)
			for (ItemStack s : l)
				if (!s.func_190926_b() && s.func_77969_a(stack))
					return true;
		return false;
	}

	/** Removes up to maxCount (all if not positive) of the item; meta -1 and a null tag match any. */
	public int func_174925_a(@Nullable Item item, int meta, int maxCount, @Nullable NBTTagCompound tag) {
		int removed = 0;
		for (List<ItemStack> l : allInventories) {
			for (int i = 0; i < l.size(); i++) {
				ItemStack s = l.get(i);
				if (s.func_190926_b() || (item != null && s.func_77973_b() != item) || (meta > -1 && s.func_77960_j() != meta)
						|| (tag != null && !tag.equals(s.func_77978_p())))
					continue;
				// Tags must be exactly equal here, while Minecraft accepts a partial tag match; a
				// maxCount of zero removes everything here, but in Minecraft it only counts.
				int n = maxCount <= 0 ? s.func_190916_E() : Math.min(maxCount - removed, s.func_190916_E());
				removed += n;
				s.func_190918_g(n);
				if (s.func_190926_b())
					l.set(i, ItemStack.field_190927_a);
				if (maxCount > 0 && removed >= maxCount)
					return removed;
			}
		}
		return removed;
	}

	/** Each tick: every stack's onUpdate, then Forge's onArmorTick for worn stacks. */
	public void func_70429_k() {
		for (List<ItemStack> l : allInventories) {
			for (int i = 0; i < l.size(); i++) {
				ItemStack s = l.get(i);
				// Here the selected flag is true only for the main list; Minecraft passes
				// currentItem == i for every list, so armour or off-hand slot i can count as
				// selected too.
				if (!s.func_190926_b())
					s.func_77973_b().func_77663_a(s, field_70458_d.field_70170_p, field_70458_d, i, l == field_70462_a && field_70461_c == i);
			}
		}
		for (ItemStack s : field_70460_b)
			if (!s.func_190926_b())
				s.func_77973_b().onArmorTick(field_70458_d.field_70170_p, field_70458_d, s);
	}
}
