// Stand-in for Minecraft/Forge: a stack of an item with count, damage and an NBT tag.
package net.minecraft.item;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int stackSize;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int count) {
		this(block, count, 0);
	}

	public ItemStack(Block block, int count, int meta) {
		this(Item.func_150898_a(block), count, meta);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.stackSize = count;
		this.itemDamage = Math.max(0, meta);
	}

	public boolean func_190926_b() {
		// Damage above 65535 still counts as non-empty here; Minecraft treats such a stack as
		// empty.
		return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : stackSize;
	}

	public void func_190920_e(int count) {
		this.stackSize = count;
	}

	public void func_190917_f(int n) {
		func_190920_e(stackSize + n);
	}

	public void func_190918_g(int n) {
		func_190917_f(-n);
	}

	public ItemStack func_77946_l() {
		ItemStack s = new ItemStack(item, stackSize, itemDamage);
		if (stackTagCompound != null)
			s.stackTagCompound = stackTagCompound.func_74737_b();
		return s;
	}

	@Nullable
	public NBTTagCompound func_77978_p() {
		return stackTagCompound;
	}

	public void func_77982_d(@Nullable NBTTagCompound tag) {
		this.stackTagCompound = tag;
	}

	public boolean func_77942_o() {
		return !func_190926_b() && stackTagCompound != null;
	}

	public void func_77983_a(String key, NBTBase value) {
		if (stackTagCompound == null)
			stackTagCompound = new NBTTagCompound();
		stackTagCompound.func_74782_a(key, value);
	}

	public NBTTagCompound func_190925_c(String key) {
		if (stackTagCompound != null && stackTagCompound.func_150297_b(key, 10))
			return stackTagCompound.func_74775_l(key);
		NBTTagCompound c = new NBTTagCompound();
		func_77983_a(key, c);
		return c;
	}

	@Nullable
	public NBTTagCompound func_179543_a(String key) {
		return stackTagCompound != null && stackTagCompound.func_150297_b(key, 10) ? stackTagCompound.func_74775_l(key) : null;
	}

	public int func_77960_j() {
		return itemDamage;
	}

	/**
	 * Ignores the "Unbreakable" tag, which in Minecraft makes a stack undamageable.
	 */
	public boolean func_77984_f() {
		return !func_190926_b() && func_77973_b().func_77645_m();
	}

	public boolean func_77951_h() {
		return func_77984_f() && itemDamage > 0;
	}

	public int func_77976_d() {
		return func_77973_b().getItemStackLimit(this);
	}

	public boolean func_77985_e() {
		return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h());
	}

	public String func_82833_r() {
		NBTTagCompound d = func_179543_a("display");
		// Ignores a "LocName" display key, which Minecraft translates when no "Name" is set.
		return d != null && d.func_150297_b("Name", 8) ? d.func_74779_i("Name") : func_77973_b().func_77653_i(this);
	}

	public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot slot) {
		return func_77973_b().getAttributeModifiers(slot, this);
	}

	public void func_77974_b(World world, EntityLivingBase entity, int timeLeft) {
		func_77973_b().func_77615_a(this, world, entity, timeLeft);
	}

	public ItemStack func_77950_b(World world, EntityLivingBase entity) {
		return func_77973_b().func_77654_b(this, world, entity);
	}

	public int func_77988_m() {
		return func_77973_b().func_77626_a(this);
	}

	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b())
			return true;
		if (a.func_190926_b() || b.func_190926_b())
			return false;
		return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b())
			return true;
		if (a.func_190926_b() || b.func_190926_b())
			return false;
		return a.stackSize == b.stackSize && a.item == b.item && a.itemDamage == b.itemDamage && func_77970_a(a, b);
	}

	@Override
	public String toString() {
		// Uses the item's toString, where Minecraft prints its unlocalized name.
		return stackSize + "x" + func_77973_b() + "@" + itemDamage;
	}
}
