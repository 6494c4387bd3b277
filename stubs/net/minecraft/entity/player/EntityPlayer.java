// Stand-in for Minecraft/Forge: a player (inventory, abilities, food, chat) plus host actions tests call.
package net.minecraft.entity.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public abstract class EntityPlayer extends EntityLivingBase {
	/** Forge: how far the player reaches. */
	public static final IAttribute REACH_DISTANCE = new RangedAttribute(null, "generic.reachDistance", 5.0D, 0.0D, 1024.0D).func_111117_a(true);
	public InventoryPlayer field_71071_by;
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	protected FoodStats field_71100_bB = new FoodStats();
	private final String name;
	/** Stand-in: chat messages sent to this player (unformatted text), oldest first. */
	public final List<String> messages = new CopyOnWriteArrayList<String>();
	/** Stand-in: action-bar/status messages sent to this player, oldest first. */
	public final List<String> statusMessages = new CopyOnWriteArrayList<String>();

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		this.field_71071_by = new InventoryPlayer(this);
		func_70105_a(0.6F, 1.8F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188792_h);
		func_110140_aT().func_111150_b(REACH_DISTANCE);
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	@Override
	public float func_70047_e() {
		return func_70093_af() ? 1.54F : 1.62F;
	}

	@Override
	public double func_70033_W() {
		return -0.35D;
	}

	public FoodStats func_71024_bL() {
		return field_71100_bB;
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	public void func_71016_p() {
	}

	@Override
	public void func_145747_a(ITextComponent component) {
		messages.add(component.func_150260_c());
	}

	public void func_146105_b(ITextComponent component, boolean actionBar) {
		(actionBar ? statusMessages : messages).add(component.func_150260_c());
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		// Grants every permission level; Minecraft checks the server's operator list.
		return true;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new TextComponentString(name);
	}

	// Equipment lives in the inventory

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		if (slot == EntityEquipmentSlot.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EntityEquipmentSlot.OFFHAND)
			return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		if (stack == null)
			stack = ItemStack.field_190927_a;
		if (slot == EntityEquipmentSlot.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EntityEquipmentSlot.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_71075_bZ.field_75102_a && !source.func_76357_e())
			return false;
		// Minecraft also scales mob damage by difficulty; this does not.
		return super.func_70097_a(source, amount);
	}

	/** Hits the target with the held item's attack damage. */
	public void func_71059_n(Entity target) {
		// Unlike Minecraft, there is no cooldown, crit, sweep, knockback, enchantment or Forge
		// AttackEntityEvent.
		float f = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		if (target.func_70097_a(DamageSource.func_76365_a(this), f)) {
			ItemStack held = func_184614_ca();
			if (target instanceof EntityLivingBase && !held.func_190926_b())
				held.func_77973_b().func_77644_a(held, (EntityLivingBase) target, this);
		}
		func_130011_c(target);
	}

	@Nullable
	public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
		if (stack.func_190926_b())
			return null;
		// traceItem is ignored and no motion or pickup delay is set, unlike Minecraft.
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Minecraft also picks up nearby items here; this stub only ticks the inventory.
		field_71071_by.func_70429_k();
	}

	// Host actions (stand-in only): what a player does in the game.

	/** Right-click with the item in the hand, as the game does; the result's stack goes back to the hand. */
	public ActionResult<ItemStack> useItem(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b())
			return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
		ActionResult<ItemStack> r = stack.func_77973_b().func_77659_a(field_70170_p, this, hand);
		if (r.func_188398_b() != stack)
			func_184611_a(hand, r.func_188398_b());
		return r;
	}

	/** Lets go of the right button: the item in use gets onPlayerStoppedUsing. */
	public void releaseUse() {
		func_184602_cy();
	}

	/** Left-click on an entity: the held item's Forge onLeftClickEntity, else a plain hit. */
	public void leftClick(Entity target) {
		ItemStack held = func_184614_ca();
		if (!held.func_190926_b() && held.func_77973_b().onLeftClickEntity(held, this, target))
			return;
		func_71059_n(target);
	}

	/** Right-click on an entity. */
	public boolean interactWith(Entity target, EnumHand hand) {
		return target.func_184230_a(this, hand);
	}

	/** Breaks a block: posts Forge's BreakEvent and sets the block to air unless cancelled. */
	public boolean breakBlock(BlockPos pos) {
		IBlockState state = field_70170_p.func_180495_p(pos);
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(field_70170_p, pos, state, this)))
			return false;
		return field_70170_p.func_175698_g(pos);
	}
}
