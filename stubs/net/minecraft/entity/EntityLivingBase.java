// Stand-in for Minecraft/Forge: a living entity (health, attributes, effects, equipment, item use).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class EntityLivingBase extends Entity {
	private AbstractAttributeMap attributeMap;
	private final Map<Potion, PotionEffect> activePotionsMap = new ConcurrentHashMap<Potion, PotionEffect>();
	private final ItemStack[] equipment = new ItemStack[6];
	private final ItemStack[] lastEquipment = new ItemStack[6];
	private volatile float health;
	private float absorptionAmount;
	public int field_70737_aN;
	public int field_70738_aO;
	public int field_70725_aQ;
	public int field_70771_an = 20;
	protected float field_110153_bc;
	protected boolean field_70729_aU;
	public float field_70761_aq, field_70759_as, field_70758_at;
	public float field_70702_br, field_70701_bs, field_191988_bg;
	public float field_70747_aH = 0.02F;
	private float landMovementFactor = 0.1F;
	public float field_70721_aZ, field_184619_aG;
	protected boolean field_70703_bu;
	public boolean field_82175_bq;
	public EnumHand field_184622_au;
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	protected int field_184628_bn;
	private EnumHand activeHand = EnumHand.MAIN_HAND;
	private EntityLivingBase revengeTarget;
	private int revengeTimer;
	private EntityLivingBase lastAttackedEntity;
	private int lastAttackedEntityTime;

	public EntityLivingBase(World world) {
		super(world);
		Arrays.fill(equipment, ItemStack.field_190927_a);
		Arrays.fill(lastEquipment, ItemStack.field_190927_a);
		func_110147_ax();
		func_70606_j(func_110138_aP());
	}

	protected void func_110147_ax() {
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188791_g);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_189429_h);
	}

	public AbstractAttributeMap func_110140_aT() {
		if (attributeMap == null)
			attributeMap = new AbstractAttributeMap();
		return attributeMap;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return func_110140_aT().func_111151_a(attribute);
	}

	// Health

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float h) {
		this.health = Math.max(0.0F, Math.min(h, func_110138_aP()));
	}

	public final float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public void func_70691_i(float amount) {
		// Forge's LivingHealEvent, which can change or cancel the amount, is not posted here.
		if (func_110143_aJ() > 0.0F)
			func_70606_j(func_110143_aJ() + amount);
	}

	public float func_110139_bj() {
		return absorptionAmount;
	}

	public void func_110149_m(float amount) {
		this.absorptionAmount = Math.max(0.0F, amount);
	}

	public int func_70658_aO() {
		return (int) Math.floor(func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e());
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && func_110143_aJ() > 0.0F;
	}

	// Damage and death

	/** Takes damage unless invulnerable or recently hurt; at zero health {@link #func_70645_a} runs. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Forge's LivingAttackEvent, shield blocking, knockback, the hurt status sent to clients
		// and the hurt and death sounds are all left out here.
		if (func_180431_b(source) || field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F)
			return false;
		if (source.func_76347_k() && (field_70178_ae || func_70644_a(MobEffects.field_76426_n)))
			return false;
		if (field_70172_ad > field_70771_an / 2.0F) {
			if (amount <= field_110153_bc)
				return false;
			func_70665_d(source, amount - field_110153_bc);
			field_110153_bc = amount;
		} else {
			field_110153_bc = amount;
			field_70172_ad = field_70771_an;
			func_70665_d(source, amount);
			field_70737_aN = field_70738_aO = 10;
		}
		Entity attacker = source.func_76346_g();
		if (attacker instanceof EntityLivingBase)
			func_70604_c((EntityLivingBase) attacker);
		if (func_110143_aJ() <= 0.0F)
			func_70645_a(source);
		return true;
	}

	protected void func_70665_d(DamageSource source, float amount) {
		if (func_180431_b(source))
			return;
		// Forge's LivingHurtEvent and LivingDamageEvent are not posted around these steps, and the
		// damage is not recorded for death messages.
		amount = func_70655_b(source, amount);
		amount = func_70672_c(source, amount);
		float f = amount;
		amount = Math.max(amount - func_110139_bj(), 0.0F);
		func_110149_m(func_110139_bj() - (f - amount));
		if (amount != 0.0F)
			func_70606_j(func_110143_aJ() - amount);
	}

	/** Armour: the part of the damage kept after armour points and toughness. */
	protected float func_70655_b(DamageSource source, float damage) {
		if (source.func_76363_c())
			return damage;
		float armor = func_70658_aO();
		float toughness = (float) func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e();
		float f = 2.0F + toughness / 4.0F;
		float f1 = Math.max(armor * 0.2F, Math.min(armor - damage / f, 20.0F));
		return damage * (1.0F - f1 / 25.0F);
	}

	protected float func_70672_c(DamageSource source, float damage) {
		if (source.func_151517_h())
			return damage;
		PotionEffect res = func_70660_b(MobEffects.field_76429_m);
		if (res != null && source != DamageSource.field_76380_i)
			damage = Math.max(damage * (25 - (res.func_76458_c() + 1) * 5) / 25.0F, 0.0F);
		// Minecraft then also lowers the damage by the protection enchantments on the armour.
		return damage;
	}

	/** Death: posts Forge's LivingDeathEvent; unless cancelled marks the entity dead (removed after 20 ticks). */
	public void func_70645_a(DamageSource cause) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause)))
			return;
		if (field_70729_aU)
			return;
		// Minecraft also scores the kill and drops loot, through Forge's LivingDropsEvent, at this
		// point.
		field_70729_aU = true;
		field_70170_p.func_72960_a(this, (byte) 3);
	}

	protected void func_70609_aI() {
		++field_70725_aQ;
		if (field_70725_aQ >= 20)
			func_70106_y();
	}

	public boolean func_70652_k(Entity target) {
		func_130011_c(target);
		return false;
	}

	@Nullable
	public EntityLivingBase func_70643_av() {
		return revengeTarget;
	}

	public int func_142015_aE() {
		return revengeTimer;
	}

	public void func_70604_c(@Nullable EntityLivingBase target) {
		this.revengeTarget = target;
		this.revengeTimer = field_70173_aa;
	}

	@Nullable
	public EntityLivingBase func_110144_aD() {
		return lastAttackedEntity;
	}

	public void func_130011_c(Entity target) {
		this.lastAttackedEntity = target instanceof EntityLivingBase ? (EntityLivingBase) target : null;
		this.lastAttackedEntityTime = field_70173_aa;
	}

	@Nullable
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	@Nullable
	protected SoundEvent func_184615_bR() {
		return null;
	}

	// Effects

	public boolean func_70687_e(PotionEffect effect) {
		return true;
	}

	public void func_70690_d(PotionEffect effect) {
		if (!func_70687_e(effect))
			return;
		Potion p = effect.func_188419_a();
		PotionEffect old = activePotionsMap.get(p);
		if (old == null) {
			activePotionsMap.put(p, effect);
			p.func_111185_a(this, func_110140_aT(), effect.func_76458_c());
		} else {
			old.func_76452_a(effect);
			p.func_111187_a(this, func_110140_aT(), old.func_76458_c());
			p.func_111185_a(this, func_110140_aT(), old.func_76458_c());
		}
	}

	public boolean func_70644_a(Potion potion) {
		return activePotionsMap.containsKey(potion);
	}

	@Nullable
	public PotionEffect func_70660_b(Potion potion) {
		return activePotionsMap.get(potion);
	}

	public Collection<PotionEffect> func_70651_bq() {
		return new ArrayList<PotionEffect>(activePotionsMap.values());
	}

	@Nullable
	public PotionEffect func_184596_c(@Nullable Potion potion) {
		PotionEffect e = potion == null ? null : activePotionsMap.remove(potion);
		if (e != null)
			func_70688_c(e);
		return e;
	}

	public boolean func_184589_d(Potion potion) {
		return func_184596_c(potion) != null;
	}

	public boolean func_70674_bp() {
		boolean any = false;
		for (Potion p : new ArrayList<Potion>(activePotionsMap.keySet()))
			any |= func_184589_d(p);
		return any;
	}

	protected void func_70688_c(PotionEffect effect) {
		effect.func_188419_a().func_111187_a(this, func_110140_aT(), effect.func_76458_c());
	}

	protected void func_70679_bo() {
		for (PotionEffect e : activePotionsMap.values()) {
			if (!e.func_76455_a(this) && activePotionsMap.remove(e.func_188419_a(), e))
				func_70688_c(e);
		}
	}

	// Equipment

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		return equipment[slot.ordinal()];
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		equipment[slot.ordinal()] = stack == null ? ItemStack.field_190927_a : stack;
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EntityEquipmentSlot.MAINHAND);
	}

	public ItemStack func_184592_cb() {
		return func_184582_a(EntityEquipmentSlot.OFFHAND);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
	}

	public EnumHandSide func_184591_cq() {
		return EnumHandSide.RIGHT;
	}

	/** Moves the attribute modifiers of changed equipment off the old stack and onto the new one. */
	protected void updateEquipmentModifiers() {
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			ItemStack prev = lastEquipment[slot.ordinal()];
			ItemStack cur = func_184582_a(slot);
			// Forge posts LivingEquipmentChangeEvent here and Minecraft sends the change to
			// watching clients; neither happens in this stub.
			if (!ItemStack.func_77989_b(cur, prev)) {
				if (!prev.func_190926_b())
					func_110140_aT().func_111148_a(prev.func_111283_C(slot));
				if (!cur.func_190926_b())
					func_110140_aT().func_111147_b(cur.func_111283_C(slot));
				lastEquipment[slot.ordinal()] = cur.func_190926_b() ? ItemStack.field_190927_a : cur.func_77946_l();
			}
		}
	}

	public void func_184609_a(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && stack.func_77973_b().onEntitySwing(this, stack))
			return;
		this.field_82175_bq = true;
		this.field_184622_au = hand;
	}

	// Item use

	public void func_184598_c(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !func_184587_cr()) {
			// Forge's LivingEntityUseItemEvent.Start, which may change or cancel the duration, is
			// not posted.
			this.field_184627_bm = stack;
			this.field_184628_bn = stack.func_77988_m();
			this.activeHand = hand;
		}
	}

	public boolean func_184587_cr() {
		return !field_184627_bm.func_190926_b();
	}

	public ItemStack func_184607_cu() {
		return field_184627_bm;
	}

	public int func_184605_cv() {
		return field_184628_bn;
	}

	/** Per tick: Forge's onUsingTick with the use time left, then finishing when it runs out. */
	protected void func_184608_ct() {
		if (!func_184587_cr())
			return;
		ItemStack stack = func_184586_b(activeHand);
		if (stack == field_184627_bm) {
			// Forge's LivingEntityUseItemEvent.Tick, which can change the count, is not posted,
			// and no eating particles or sounds play.
			if (field_184628_bn > 0)
				stack.func_77973_b().onUsingTick(stack, this, field_184628_bn);
			if (--field_184628_bn <= 0 && !field_70170_p.field_72995_K && func_184587_cr())
				func_71036_o();
		} else {
			func_184597_cx();
		}
	}

	protected void func_71036_o() {
		if (func_184587_cr()) {
			// No LivingEntityUseItemEvent.Finish is posted, so the item's own result is always
			// kept.
			ItemStack result = field_184627_bm.func_77950_b(field_70170_p, this);
			EnumHand hand = activeHand;
			func_184597_cx();
			func_184611_a(hand, result);
		}
	}

	public void func_184602_cy() {
		if (func_184587_cr())
			field_184627_bm.func_77974_b(field_70170_p, this, func_184605_cv());
		func_184597_cx();
	}

	public void func_184597_cx() {
		this.field_184627_bm = ItemStack.field_190927_a;
		this.field_184628_bn = 0;
	}

	// Ticking

	@Override
	public void func_70071_h_() {
		// Forge's LivingUpdateEvent, which can cancel the whole tick, is not posted first.
		super.func_70071_h_();
		func_184608_ct();
		if (!field_70170_p.field_72995_K)
			updateEquipmentModifiers();
		func_70636_d();
		this.field_70758_at = field_70759_as;
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (func_110143_aJ() > func_110138_aP())
			func_70606_j(func_110138_aP());
		if (func_110143_aJ() <= 0.0F)
			func_70609_aI();
		if (field_70737_aN > 0)
			--field_70737_aN;
		if (!field_70170_p.field_72995_K)
			func_70679_bo();
		if (revengeTarget != null && (!revengeTarget.func_70089_S() || field_70173_aa - revengeTimer > 100))
			func_70604_c(null);
	}

	public void func_70636_d() {
		if (func_110143_aJ() <= 0.0F) {
			field_70703_bu = false;
			field_70702_br = 0.0F;
			field_191988_bg = 0.0F;
		} else if (!field_70170_p.field_72995_K) {
			func_70626_be();
		}
		field_70702_br *= 0.98F;
		field_191988_bg *= 0.98F;
		// Minecraft also jumps when the jump flag is set and pushes the entity away from nearby
		// ones here.
		func_191986_a(field_70702_br, field_70701_bs, field_191988_bg);
	}

	protected void func_70626_be() {
	}

	/** Plain movement: input along the facing, gravity unless disabled, friction. */
	public void func_191986_a(float strafe, float vertical, float forward) {
		// Minecraft scales ground speed by 0.16277136 over the cube of friction, takes friction
		// from the block's slipperiness rather than the fixed 0.546, and moves differently in
		// water and lava.
		float speed = field_70122_E ? func_70689_ay() : field_70747_aH;
		float f = strafe * strafe + vertical * vertical + forward * forward;
		if (f >= 1.0E-4F) {
			f = Math.max(1.0F, (float) Math.sqrt(f));
			f = speed / f;
			double sin = Math.sin(field_70177_z * 0.017453292D), cos = Math.cos(field_70177_z * 0.017453292D);
			field_70159_w += strafe * f * cos - forward * f * sin;
			field_70181_x += vertical * f;
			field_70179_y += forward * f * cos + strafe * f * sin;
		}
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		if (!func_189652_ae())
			field_70181_x -= 0.08D;
		field_70181_x *= 0.98D;
		float friction = field_70122_E ? 0.546F : 0.91F;
		field_70159_w *= friction;
		field_70179_y *= friction;
	}

	public float func_70689_ay() {
		return landMovementFactor;
	}

	public void func_70659_e(float speed) {
		this.landMovementFactor = speed;
	}

	@Override
	public void func_70034_d(float yaw) {
		this.field_70759_as = yaw;
	}

	public boolean func_70631_g_() {
		return false;
	}

}
