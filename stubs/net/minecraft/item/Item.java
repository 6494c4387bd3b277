// Stand-in for Minecraft/Forge: an item kind with the hooks the game calls.
package net.minecraft.item;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class Item {
	static final Map<Block, Item> BLOCK_TO_ITEM = new ConcurrentHashMap<Block, Item>();
	protected static final UUID field_111210_e = UUID.fromString("5b1a3f0e-6c7d-4e8f-9a0b-1c2d3e4f5a60");
	protected static final UUID field_185050_h = UUID.fromString("7c2b4d1e-8f9a-4b0c-a1d2-e3f4a5b6c7d8");
	protected static Random field_77697_d = new Random();
	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean field_77787_bX;
	protected boolean field_77789_bW;
	private CreativeTabs tabToDisplayOn;
	private String unlocalizedName = "";
	private ResourceLocation registryName;

	public static Item func_150898_a(Block block) {
		Item i = BLOCK_TO_ITEM.get(block);
		return i == null ? Items.field_190931_a : i;
	}

	public Item setRegistryName(ResourceLocation name) {
		// This overwrites any earlier name; Forge throws IllegalStateException when a registry
		// name is already set.
		this.registryName = name;
		return this;
	}

	public Item setRegistryName(String name) {
		return setRegistryName(ResourceLocation.inActiveMod(name));
	}

	public Item setRegistryName(String domain, String name) {
		return setRegistryName(new ResourceLocation(domain, name));
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public int func_77639_j() {
		return field_77777_bU;
	}

	public int getItemStackLimit(ItemStack stack) {
		return func_77639_j();
	}

	public Item func_77656_e(int damage) {
		this.maxDamage = damage;
		// Forcing a stack limit of 1 is this stub's own; Minecraft's setMaxDamage leaves the stack
		// limit alone.
		if (damage > 0)
			this.field_77777_bU = 1;
		return this;
	}

	public int func_77612_l() {
		return maxDamage;
	}

	public boolean func_77645_m() {
		// Minecraft also counts an item with subtypes as damageable when its stack limit is 1;
		// this stub does not.
		return func_77612_l() > 0 && !field_77787_bX;
	}

	public Item func_77664_n() {
		this.field_77789_bW = true;
		return this;
	}

	public Item func_77655_b(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public String func_77667_c(ItemStack stack) {
		return func_77658_a();
	}

	public String func_77653_i(ItemStack stack) {
		return I18n.func_74838_a(func_77667_c(stack) + ".name").trim();
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tabToDisplayOn = tab;
		return this;
	}

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
	}

	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
	}

	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.NONE;
	}

	public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
	}

	public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
		return stack;
	}

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		return false;
	}

	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		return HashMultimap.<String, AttributeModifier>create();
	}

	/** Forge: modifiers of a stack in a slot. */
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
		return func_111205_h(slot);
	}

	/** Forge: called each tick while the item is being used; count is the use time left. */
	public void onUsingTick(ItemStack stack, EntityLivingBase entity, int count) {
	}

	/** Forge: called each tick for a worn item. */
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
	}

	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		return null;
	}

	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		return false;
	}

	public boolean onEntitySwing(EntityLivingBase entity, ItemStack stack) {
		return false;
	}

	public boolean isShield(ItemStack stack, @Nullable EntityLivingBase entity) {
		// This always returns false here; Forge returns true for the vanilla shield item.
		return false;
	}

	@Override
	public String toString() {
		return registryName != null ? registryName.toString() : getClass().getName();
	}
}
