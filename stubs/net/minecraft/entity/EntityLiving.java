// Stand-in for Minecraft/Forge: a mob with AI tasks, an attack target and a navigator.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg;
	public final EntityAITasks field_70715_bh;
	protected EntityMoveHelper field_70765_h;
	protected PathNavigate field_70699_by;
	protected int field_70728_aV;
	private EntityLivingBase attackTarget;

	public EntityLiving(World world) {
		super(world);
		this.field_70714_bg = new EntityAITasks();
		this.field_70715_bh = new EntityAITasks();
		this.field_70765_h = new EntityMoveHelper(this);
		this.field_70699_by = func_175447_b(world);
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	protected void func_184651_r() {
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	protected PathNavigate func_175447_b(World world) {
		return new PathNavigateGround(this, world);
	}

	public PathNavigate func_70661_as() {
		return field_70699_by;
	}

	public EntityMoveHelper func_70605_aq() {
		return field_70765_h;
	}

	@Nullable
	public EntityLivingBase func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(@Nullable EntityLivingBase target) {
		// Forge also posts LivingSetAttackTargetEvent here.
		this.attackTarget = target;
	}

	/** AI of one tick: target tasks, tasks, then the move helper. */
	@Override
	protected void func_70626_be() {
		// Minecraft also counts idle time, may despawn the mob and runs its look and jump helpers.
		field_70715_bh.func_75774_a();
		field_70714_bg.func_75774_a();
		field_70699_by.func_75501_e();
		func_70619_bc();
		field_70765_h.func_75641_c();
	}

	protected void func_70619_bc() {
	}

	@Override
	public void func_70659_e(float speed) {
		super.func_70659_e(speed);
		this.field_191988_bg = speed;
	}

	@Nullable
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		return livingdata;
	}

	@Override
	public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		// Minecraft first handles leads, attaching or removing one, before processInteract.
		return func_70089_S() && func_184645_a(player, hand);
	}

	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		return false;
	}

	public boolean func_70601_bi() {
		// Always true; Minecraft checks that the block below lets the mob spawn.
		return true;
	}

	protected boolean func_70692_ba() {
		return true;
	}

	@Nullable
	protected Item func_146068_u() {
		return null;
	}

	@Nullable
	protected SoundEvent func_184639_G() {
		return null;
	}

}
