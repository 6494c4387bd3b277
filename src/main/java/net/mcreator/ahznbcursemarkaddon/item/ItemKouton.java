/*
 * Defines the Kouton jutsu item and the entities and client rendering behind some of its
 * techniques. The element registers a RangedItem carrying six jutsu entries, the EntitySteelSpike
 * entity and two render handlers. The item casts only when its holder is in creative mode or
 * carries both ItemRaiton.block and ItemDoton.block. A cast hands off to the chosen entry's
 * callback: the spike callback scatters growing, damaging spikes on the ground the caster looks
 * at, and SteelClaw puts a claw item in the main hand. SteelSegment is an abstract chained entity
 * whose place and turn are derived from a parent entity plus synced offsets, drawn by
 * RenderSegment with ModelSteelSegment.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.mcreator.ahznbcursemarkaddon.entity.EntitySpike;
import net.mcreator.ahznbcursemarkaddon.entity.EntitySteelBall;
import net.mcreator.ahznbcursemarkaddon.entity.EntitySteelBurial;
import net.mcreator.ahznbcursemarkaddon.entity.EntitySteelProtect;
import net.mcreator.ahznbcursemarkaddon.entity.EntitySteelShield;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.creativetab.TabModTab;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.item.ItemDoton;
import net.narutomod.item.ItemJutsu;
import net.narutomod.item.ItemRaiton;
import net.narutomod.procedure.ProcedureSync;
import net.narutomod.procedure.ProcedureUtils;

/**
 * Mod element that owns the Kouton item, its six jutsu entries and the steel spike entity
 * registration.
 */
@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class ItemKouton extends ElementsAhznbcursemarkaddonMod.ModElement {
	@GameRegistry.ObjectHolder("ahznbcursemarkaddon:kouton")
	public static final Item block = null;
	public static final int ENTITYID = 36;
	private static final Random rand = new Random();
	/**
	 * Entries are numbered 0 to 5, and RangedItem reads each one's index to address its cooldown
	 * slots; the last argument is the callback object, such as SteelClaw, whose createJutsu builds
	 * the effect when that entry is cast.
	 */
	public static final ItemJutsu.JutsuEnum SBALL = new ItemJutsu.JutsuEnum(0, "entity.steel_ball.name", 'D', 20d, new EntitySteelBall.EC.Jutsu());
	public static final ItemJutsu.JutsuEnum SSPIKES = new ItemJutsu.JutsuEnum(1, "steel_spike", 'B', 150, 100d, new EntitySteelSpike.Jutsu());
	public static final ItemJutsu.JutsuEnum SSHIELD = new ItemJutsu.JutsuEnum(2, "steel_shield", 'A', 200, 100d, new EntitySteelShield.EC.Jutsu());
	public static final ItemJutsu.JutsuEnum SSWORD = new ItemJutsu.JutsuEnum(3, "tooltip.kouton.steelclaws", 'A', 150, 100d, new ItemKouton.SteelClaw());
	public static final ItemJutsu.JutsuEnum SWALL = new ItemJutsu.JutsuEnum(4, "entity.steel_wall.name", 'B', 20d, new EntitySteelProtect.EC.Jutsu());
	public static final ItemJutsu.JutsuEnum STEELBURIAL = new ItemJutsu.JutsuEnum(5, "entity.steel_burial.name", 'S', 100d, new EntitySteelBurial.EC.Jutsu());

	public ItemKouton(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		// Both registrations are suppliers, so the item and entity entry are only built when the
		// element list runs them; the spike uses entity id 36 and is tracked within 64 blocks,
		// updated every tick with velocity sync.
		elements.items.add(() -> new RangedItem(SBALL, SSPIKES, SSHIELD, SSWORD, SWALL,STEELBURIAL));
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntitySteelSpike.class).id(new ResourceLocation("ahznbcursemarkaddon", "steel_spike"), ENTITYID).name("steel_spike")
		.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Maps metadata 0 of the item to the inventory variant of the ahznbcursemarkaddon:kouton
		// model.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("ahznbcursemarkaddon:kouton", "inventory"));
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		new Renderer().register();
	}

	/**
	 * Binds EntitySteelSpike to CustomRender and SteelSegment to RenderSegment.
	 */
	public class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		public void register() {
			RenderingRegistry.registerEntityRenderingHandler(EntitySteelSpike.class, renderManager -> new CustomRender(renderManager));
			RenderingRegistry.registerEntityRenderingHandler(SteelSegment.class, renderManager -> new RenderSegment(renderManager));
		}

		@SideOnly(Side.CLIENT)
		public class CustomRender extends EntitySpike.Renderer<EntitySteelSpike> {
			private final ResourceLocation TEXTURE = new ResourceLocation("ahznbcursemarkaddon:textures/steel_ball.png");

			public CustomRender(RenderManager renderManagerIn) {
				super(renderManagerIn);
			}

			@Override
			protected ResourceLocation func_110775_a(EntitySteelSpike entity) {
				return TEXTURE;
			}
		}
	}

	/**
	 * Item holding all six entries; casting, charging and cooldowns come from ItemJutsu.Base, and
	 * this class only tunes them.
	 */
	public static class RangedItem extends ItemJutsu.Base {
		public RangedItem(ItemJutsu.JutsuEnum... list) {
			super(ItemJutsu.JutsuEnum.Type.OTHER,list);
			this.func_77655_b("kouton");
			setRegistryName("kouton");
			this.func_77637_a(TabModTab.tab);

			// Cooldown slots are indexed by entry index; five entries are set to zero, while
			// SSWORD keeps whatever default the base class assigns.
			this.defaultCooldownMap[SBALL.index] = 0L;
			this.defaultCooldownMap[SSPIKES.index] = 0L;
			this.defaultCooldownMap[SSHIELD.index] = 0L;
			this.defaultCooldownMap[SWALL.index] = 0L;
			this.defaultCooldownMap[STEELBURIAL.index] = 0L;
		}	

		/**
		 * Runs on each inventory tick after the base update and switches all six entries back on
		 * every time, whatever the base update did.
		 */
		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int par4, boolean par5)
		{
			super.func_77663_a(itemstack, world, entity, par4, par5);
			this.enableJutsu(itemstack, SBALL, true);
			this.enableJutsu(itemstack, SSHIELD, true);
			this.enableJutsu(itemstack, SWALL, true);
			this.enableJutsu(itemstack, STEELBURIAL, true);
			this.enableJutsu(itemstack, SSPIKES, true);
			this.enableJutsu(itemstack, SSWORD, true);
		}
		
		/**
		 * Chooses the base and scale handed to the base power formula: SWALL uses 2.0 and 15.0,
		 * SSPIKES 1.0 and 80.0, and every other entry 1.0 and 40.0.
		 */
		protected float getPower(ItemStack stack, EntityLivingBase entity, int timeLeft) {
			float base = 2.0f;
			if (this.getCurrentJutsu(stack) == ItemKouton.SWALL) 
				return this.getPower(stack, entity, timeLeft, base, 15.0f);
			float scale = this.getCurrentJutsu(stack) == ItemKouton.SSPIKES ? 80.0f : 40.0f;
			return this.getPower(stack, entity, timeLeft, 1.0f, scale);
		}

		/**
		 * Caps the base class maximum per entry: SBALL at 5, SSPIKES at 25 and SWALL at 10, while
		 * other entries keep the base value; for example a base maximum of 30 gives SSPIKES 25 but
		 * SSHIELD 30.
		 */
		@Override
		protected float getMaxPower(ItemStack stack, EntityLivingBase entity) {
			ItemJutsu.JutsuEnum jutsu = this.getCurrentJutsu(stack);
			float max = super.getMaxPower(stack, entity);
			if (jutsu == ItemKouton.SBALL) {
				return Math.min(max, 5.0f);
			} else if (jutsu == ItemKouton.SSPIKES) {
				return Math.min(max, 25.0f);
			} else if (jutsu == ItemKouton.SWALL) {
				return Math.min(max, 10.0f);
			} else if (getCurrentJutsu(stack) == ItemKouton.SWALL)
				return Math.min(max, 50.0f);
			return max;
		}

		/**
		 * Returns FAIL with the held stack unchanged unless the player is in creative mode or has
		 * both ItemRaiton.block and ItemDoton.block somewhere in inventory; only then does the
		 * base class handle the use.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			if (!entity.func_184812_l_() && !(ProcedureUtils.hasItemInInventory(entity, ItemRaiton.block) && ProcedureUtils.hasItemInInventory(entity, ItemDoton.block))) {
				return new ActionResult(EnumActionResult.FAIL, entity.func_184586_b(hand));
			} 
			return super.func_77659_a(world, entity, hand);
		}
		
		/**
		 * Appends the must-have hint in green after the base tooltip lines, ending with RESET so
		 * later lines are not tinted.
		 */
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(TextFormatting.GREEN + I18n.func_74838_a("tooltip.kouton.musthave") + TextFormatting.RESET);
		}
	}

	/**
	 * Callback for SSWORD that equips the caster with a steel claw.
	 */
	public static class SteelClaw implements ItemJutsu.IJutsuCallback {
		public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
			// If the main hand already holds the claw, nothing changes and false is returned;
			// otherwise the narutomod:bonecrack sound plays at the caster with volume and pitch 1.
			if (entity.func_184614_ca().func_77973_b() != ItemSteelClaw.block) {
				entity.field_70170_p.func_184148_a(null,entity.field_70165_t,entity.field_70163_u,entity.field_70161_v, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:bonecrack")),SoundCategory.PLAYERS, 1, 1);
				ItemStack itemstack = new ItemStack(ItemSteelClaw.block);
				// Players go through ProcedureUtils.swapItemToSlot, while any other living entity
				// just has its main-hand slot set, replacing what was there.
				if (entity instanceof EntityPlayer) {
					ProcedureUtils.swapItemToSlot((EntityPlayer)entity, EntityEquipmentSlot.MAINHAND, itemstack);
				} else {
					entity.func_184201_a(EntityEquipmentSlot.MAINHAND, itemstack);
				}
				return true;
			}
			return false;
		}
	}
	/**
	 * Short-lived spike that grows over its first ticks and hurts anything close to it while
	 * growing.
	 */
	public static class EntitySteelSpike extends EntitySpike.Base {
		/**
		 * Growth lasts 10 ticks and ends at a scale of 3.
		 */
		private final int growTime = 10;
		private final float maxScale = 3.0f;
		/**
		 * Caster, spared from the damage and credited as its indirect source; it stays null when
		 * the world-only constructor is used.
		 */
		private EntityLivingBase user;
		public EntitySteelSpike(World worldIn) {
			super(worldIn);
			this.setColor(0xFFFFFFFF);
			// Makes the spike immune to fire.
			this.field_70178_ae = true;
		}
		public EntitySteelSpike(EntityLivingBase userIn) {
			this(userIn.field_70170_p);
			this.user = userIn;
		}
		/**
		 * While ticksAlive is at most growTime the scale ramps linearly and is clamped to 0..3, so
		 * tick 5 gives 3 × 5 / 10 = 1.5.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.ticksAlive <= this.growTime) {
				this.setEntityScale(MathHelper.func_76131_a(this.maxScale * (float)this.ticksAlive / (float)this.growTime, 0.0f, this.maxScale));
				// Damage only happens during growth; the search box is the spike's box widened by
				// 1 on x and z but not on y.
				for (EntityLivingBase entity : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(1d, 0d, 1d))) {
					if (!entity.equals(this.user)) {
						// Hurt resistance is zeroed first so the 30 damage lands on every growing
						// tick instead of being absorbed by the victim's invulnerability window.
						entity.field_70172_ad = 0;
						entity.func_70097_a(DamageSource.func_188403_a(this, this.user), 30.0f);
					}
				}
			}
		}
		/**
		 * Callback for SSPIKES.
		 */
		public static class Jutsu implements ItemJutsu.IJutsuCallback {
			public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
				World world = entity.field_70170_p;
				// Casts a ray from the caster's eyes 30 blocks along the look vector; unless it
				// hits the top face of a block, false is returned and nothing spawns.
				Vec3d start = entity.func_174824_e(1f);
				Vec3d end = start.func_178787_e(entity.func_70040_Z().func_186678_a(30.0D));
				RayTraceResult res = world.func_147447_a(start, end, false, true, true);
				if (res != null && res.field_72313_a == RayTraceResult.Type.BLOCK && res.field_178784_b == EnumFacing.UP) {
					world.func_184148_a(null,entity.field_70165_t,entity.field_70163_u,entity.field_70161_v, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:spiked")),SoundCategory.NEUTRAL, 5, entity.func_70681_au().nextFloat() * 0.4F + 0.8F);
					// Spike count grows with the square of power as (int)(power² × 5), so power 2
					// gives 20 spikes and the SSPIKES cap of 25 gives 3125.
					for (int i = 0; i < (int)(power * power * 5.0f); i++) {
						EntitySteelSpike spike = new EntitySteelSpike(entity);
						// Each spike gets a random x and z within ±1.5 × power of the hit point,
						// e.g. ±3 blocks at power 2, starting at the hit height.
						Vec3d vec = res.field_72307_f.func_72441_c((entity.func_70681_au().nextDouble() - 0.5d) * power * 3.0d,
						 0d, (entity.func_70681_au().nextDouble() - 0.5d) * power * 3.0d);
						// This moves down until the block at vec is a full cube, so a spike
						// scattered over a drop lands on the ground below; over the void it
						// stops at the world's floor.
						while (vec.field_72448_b > 0.0D && !world.func_180495_p(new BlockPos(vec)).func_185896_q())
							vec = vec.func_178786_a(0, 1d, 0);
						// Then steps up while the block above also passes that check, so a spike
						// landing inside a stack ends on its upper surface rather than buried.
						while (world.func_180495_p(new BlockPos(vec).func_177984_a()).func_185896_q())
							vec = vec.func_72441_c(0, 1d, 0);
						// Raised half a block, with a random yaw of 0 to 360 degrees and a pitch
						// within ±30 degrees.
						spike.func_70012_b(vec.field_72450_a, vec.field_72448_b + 0.5d, vec.field_72449_c, entity.func_70681_au().nextFloat() * 360.0f, (entity.func_70681_au().nextFloat() - 0.5f) * 60.0f);
						world.func_72838_d(spike);
					}	
					return true;	
				}
				return false;
			}
		}
	}
	
	/**
	 * Entity with no motion of its own: it keeps a parent entity id and an offset in synced data,
	 * and each placement recomputes its world position from the parent. Chains are built by
	 * passing an existing segment to the copy constructors.
	 */
	public static abstract class SteelSegment extends Entity {
		/**
		 * Position from the previous tick, compared so debris particles appear only after
		 * horizontal movement.
		 */
		private double lastX, lastY, lastZ;
		/**
		 * Parent id, offsets and index are data parameters, so client and server derive the same
		 * placement; PARENT_ID -1 matches no entity.
		 */
		private static final DataParameter<Integer> 
			PARENT_ID = EntityDataManager.func_187226_a(SteelSegment.class, DataSerializers.field_187192_b);
		private static final DataParameter<Float> 
			OFFSET_X = EntityDataManager.func_187226_a(SteelSegment.class, DataSerializers.field_187193_c),
			OFFSET_Y = EntityDataManager.func_187226_a(SteelSegment.class, DataSerializers.field_187193_c),
			OFFSET_Z = EntityDataManager.func_187226_a(SteelSegment.class, DataSerializers.field_187193_c),
			OFFSET_YAW = EntityDataManager.func_187226_a(SteelSegment.class, DataSerializers.field_187193_c),
			OFFSET_PITCH = EntityDataManager.func_187226_a(SteelSegment.class, DataSerializers.field_187193_c);
		/**
		 * Place of the segment in its chain, 0 for the first; the renderer twists each later index
		 * 5 degrees further.
		 */
		private static final DataParameter<Integer> 
			SEG_IDX = EntityDataManager.func_187226_a(SteelSegment.class, DataSerializers.field_187192_b);
		
		public SteelSegment(World worldIn) {
			super(worldIn);
			this.func_70105_a(0.5F, 0.5F);
		}
		/**
		 * Stacks the new segment 0.75 of the previous segment's height along its axis; with the
		 * default 0.5 height that is 0.375 blocks.
		 */
		public SteelSegment(SteelSegment segment, float yawOffset, float pitchOffset) {
			this(segment, 0d, 0.75d * segment.field_70131_O, 0d, yawOffset, pitchOffset);
		}
		/**
		 * The local offset is turned by the previous segment's pitch, then its yaw (degrees to
		 * radians via 0.017453292), then added to that segment's offset, so yaw and pitch
		 * accumulate down the chain; the new segment shares the parent, is placed at once and
		 * takes the next index.
		 */
		public SteelSegment(SteelSegment segment, double offsetX, double offsetY, double offsetZ, float yawOffset, float pitchOffset) {
			this(segment.field_70170_p);
			ProcedureUtils.Vec2f vec2f = segment.getOffsetRotation();
			Vec3d vec = new Vec3d(offsetX, offsetY, offsetZ)
					.func_178789_a(-vec2f.y * 0.017453292f)
					.func_178785_b(-vec2f.x * 0.017453292f)
					.func_178787_e(segment.getOffsetPosition());
			this.setOffset(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, vec2f.x + yawOffset, vec2f.y + pitchOffset);
			this.setParent(segment.getParent());
			this.setPositionAndRotationFromParent(1f);
			this.setIndex(segment.getIndex() + 1);
		}

		/**
		 * Defaults: no parent, zero offset and rotation, index 0.
		 */
		@Override
		protected void func_70088_a() {
			this.func_184212_Q().func_187214_a(PARENT_ID, -1);
			this.func_184212_Q().func_187214_a(OFFSET_X, 0.0f);
			this.func_184212_Q().func_187214_a(OFFSET_Y, 0.0f);
			this.func_184212_Q().func_187214_a(OFFSET_Z, 0.0f);
			this.func_184212_Q().func_187214_a(OFFSET_YAW, 0.0f);
			this.func_184212_Q().func_187214_a(OFFSET_PITCH, 0.0f);
			this.func_184212_Q().func_187214_a(SEG_IDX, 0);
		}
		
		protected void setParent(Entity entity) {
			this.func_184212_Q().func_187227_b(PARENT_ID, entity.func_145782_y());
		}
		@Nullable
		protected Entity getParent() {
			return this.field_70170_p.func_73045_a(this.func_184212_Q().func_187225_a(PARENT_ID));
		}
		protected void setOffset(double x, double y, double z, float yaw, float pitch) {
			this.func_184212_Q().func_187227_b(OFFSET_X, (float)x);
			this.func_184212_Q().func_187227_b(OFFSET_Y, (float)y);
			this.func_184212_Q().func_187227_b(OFFSET_Z, (float)z);
			this.func_184212_Q().func_187227_b(OFFSET_YAW, yaw);
			this.func_184212_Q().func_187227_b(OFFSET_PITCH, pitch);
		}
		protected Vec3d getOffsetPosition() {
			return new Vec3d(this.field_70180_af.func_187225_a(OFFSET_X).floatValue(), 
					 this.field_70180_af.func_187225_a(OFFSET_Y).floatValue(),
					 this.field_70180_af.func_187225_a(OFFSET_Z).floatValue());
		}
		protected ProcedureUtils.Vec2f getOffsetRotation() {
			return new ProcedureUtils.Vec2f(this.field_70180_af.func_187225_a(OFFSET_YAW), 
					this.field_70180_af.func_187225_a(OFFSET_PITCH));
		}
		protected void setIndex(int i) {
			this.func_184212_Q().func_187227_b(SEG_IDX, i);
		}
		@Nullable
		protected int getIndex() {
			return this.func_184212_Q().func_187225_a(SEG_IDX);
		}
		/**
		 * Places the segment at the parent's position interpolated by partialTicks (1 means the
		 * current tick), with the offset turned by the parent's interpolated yaw; only the
		 * parent's yaw is applied, and pitch comes from the offset alone.
		 */
		protected void setPositionAndRotationFromParent(float partialTicks) {
			Entity parent = this.getParent();
			if (parent != null) {
				// wrapDegrees takes the short way round: prev yaw 170 and yaw -170 differ by 20
				// after wrapping, so partialTicks 0.5 gives 180.
				float yaw = parent.field_70126_B + MathHelper.func_76142_g(parent.field_70177_z - parent.field_70126_B) * partialTicks;
				double x = parent.field_70142_S + (parent.field_70165_t - parent.field_70142_S) * partialTicks;
				double y = parent.field_70137_T + (parent.field_70163_u - parent.field_70137_T) * partialTicks;
				double z = parent.field_70136_U + (parent.field_70161_v - parent.field_70136_U) * partialTicks;
				Vec3d vec = this.getOffsetPosition().func_178785_b(-yaw * 0.017453292f).func_72441_c(x, y, z);
				ProcedureUtils.Vec2f vec2f = this.getOffsetRotation();
				this.field_70177_z = yaw + vec2f.x;
				this.field_70125_A = vec2f.y;
				this.func_70107_b(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
				// On the client a changed placement is sent to the server and then copied into the
				// prev fields, so it is sent again only after something else changes.
				if (this.field_70170_p.field_72995_K && (this.field_70169_q != this.field_70165_t 
							|| this.field_70167_r != this.field_70163_u || this.field_70166_s != this.field_70161_v
							|| this.field_70126_B != this.field_70177_z || this.field_70127_C != this.field_70125_A)) {
					ProcedureSync.EntityPositionAndRotation.sendToServer(this);
					this.field_70169_q = this.field_70165_t;
					this.field_70167_r = this.field_70163_u;
					this.field_70166_s = this.field_70161_v;
					this.field_70126_B = this.field_70177_z;
					this.field_70127_C = this.field_70125_A;
				}
			}
		}
		/**
		 * Does not call the base tick; it only emits particles and, on the server, deals contact
		 * damage.
		 */
		@Override
		public void func_70071_h_() {
			final BlockPos blockpos = new BlockPos(this);
			IBlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
			// Six particles burst in the segment's block cell when that block is full and it is
			// the first tick or x or z changed; the block's id is passed as the particle argument.
			if (blockstate.func_185913_b() && (this.field_70173_aa == 1 || this.field_70165_t != this.lastX || this.field_70161_v != this.lastZ)) {
				for (int i = 0; i < 6; i++) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, 
					this.field_70146_Z.nextDouble() + blockpos.func_177958_n(), 
					this.field_70146_Z.nextDouble() + blockpos.func_177956_o(), 
					this.field_70146_Z.nextDouble() + blockpos.func_177952_p(), 
					0.15d, 0.15d, 0.15d, new int[] {Block.func_149682_b(blockstate.func_177230_c())});
				}
			}
			// Stored after the check so the next tick compares against this tick's position.
			this.lastX = this.field_70165_t;
			this.lastY = this.field_70163_u;
			this.lastZ = this.field_70161_v;
			// Server only: each living entity touching the box grown by 0.1 takes 5 damage per
			// tick, still limited by its own hurt resistance since it is not reset here.
			if (!this.field_70170_p.field_72995_K) {
				final AxisAlignedBB boundingBox = this.func_174813_aQ().func_186662_g(0.1d);
				List<Entity> entities = this.field_70170_p.func_72839_b(this, boundingBox);
				for (Entity entity : entities) {
					if (entity instanceof EntityLivingBase) {
						entity.func_70097_a(DamageSource.field_76377_j, 5f);
					}
				}	
			}
		}
		/**
		 * Nothing is written or read, so the parent link and offsets are not saved with the
		 * entity.
		 */
		protected void func_70037_a(NBTTagCompound compound) { };
		protected void func_70014_b(NBTTagCompound compound) { };
	}

	/**
	 * Draws a segment only while its parent is loaded, placing it for the current frame first.
	 */
	@SideOnly(Side.CLIENT)
	public class RenderSegment extends Render<SteelSegment> {
		private final ResourceLocation texture = new ResourceLocation("ahznbcursemarkaddon:textures/steelblock.png");
		protected final ModelSteelSegment model;
	
		public RenderSegment(RenderManager renderManagerIn) {
			super(renderManagerIn);
			this.model = new ModelSteelSegment();
			// Shadow radius of 0.4.
			this.field_76989_e = 0.4f;
		}
	
		/**
		 * The passed coordinates are discarded: the entity is first placed at the partial tick and
		 * its position is then taken relative to the render manager's view position.
		 */
		@Override
		public void func_76986_a(SteelSegment entity, double x, double y, double z, float entityYaw, float pt) {
			if (entity.getParent() != null) {
				entity.setPositionAndRotationFromParent(pt);
				x = entity.field_70165_t - field_76990_c.field_78730_l;
				y = entity.field_70163_u - field_76990_c.field_78731_m;
				z = entity.field_70161_v - field_76990_c.field_78728_n;
				this.func_180548_c(entity);
				GlStateManager.func_179094_E();
				GlStateManager.func_179137_b(x, y, z);
				GlStateManager.func_179114_b(-entity.field_70177_z, 0, 1, 0);
				// Pitch minus 180 flips the model about x, each index adds 5 degrees of twist
				// about y (index 4 turns 20 degrees), and the model is stretched to 1.5 wide and 3
				// tall.
				GlStateManager.func_179114_b(entity.field_70125_A - 180f, 1, 0, 0);
				GlStateManager.func_179114_b(5f*entity.getIndex(), 0, 1, 0);
				GlStateManager.func_179152_a(1.5f, 3.0f, 1.5f);
				// 0.0625 is 1/16, turning model units into blocks.
				this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				GlStateManager.func_179121_F();
			}
		}
	
		@Override
		protected ResourceLocation func_110775_a(SteelSegment entity) {
			return texture;
		}
	}

	/**
	 * One segment: a 4×4×4 cube with four flat 4×4 plates hinged at its top edge, one per side,
	 * each tilted 0.5236 rad, about 30 degrees.
	 */
	@SideOnly(Side.CLIENT)
	public class ModelSteelSegment extends ModelBase {
		private final ModelRenderer[] segment = new ModelRenderer[1];

		public ModelSteelSegment() {
			field_78090_t = 16;
			field_78089_u = 16;

			// The loop would hang each later part 3 units up on y from the previous one as its
			// child; with an array length of 1 only segment[0] is built.
			for (int i = 0; i < segment.length; i++) {
				segment[i] = new ModelRenderer(this);
				segment[i].func_78793_a(0.0F, i == 0 ? 0.0F : -3.0F, 0.0F);
				segment[i].field_78804_l.add(new ModelBox(segment[i], 0, 0, -2.0F, -3.0F, -2.0F, 4, 4, 4, 0.0F, false));
	
				ModelRenderer bone5 = new ModelRenderer(this);
				bone5.func_78793_a(0.0F, 1.0F, 0.0F);
				segment[i].func_78792_a(bone5);
				
				ModelRenderer bone = new ModelRenderer(this);
				bone.func_78793_a(0.0F, -4.0F, -2.0F);
				bone5.func_78792_a(bone);
				setRotationAngle(bone, 0.5236F, 3.1416F, 0.0F);
				bone.field_78804_l.add(new ModelBox(bone, 0, 0, -2.0F, -4.0F, 0.0F, 4, 4, 0, 0.0F, false));
		
				ModelRenderer bone2 = new ModelRenderer(this);
				bone2.func_78793_a(0.0F, -4.0F, 2.0F);
				bone5.func_78792_a(bone2);
				setRotationAngle(bone2, 0.5236F, 0.0F, 0.0F);
				bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -2.0F, -4.0F, 0.0F, 4, 4, 0, 0.0F, false));
		
				ModelRenderer bone3 = new ModelRenderer(this);
				bone3.func_78793_a(-2.0F, -4.0F, 0.0F);
				bone5.func_78792_a(bone3);
				setRotationAngle(bone3, 0.0F, -1.5708F, 0.5236F);
				bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -2.0F, -4.0F, 0.0F, 4, 4, 0, 0.0F, false));
		
				ModelRenderer bone4 = new ModelRenderer(this);
				bone4.func_78793_a(2.0F, -4.0F, 0.0F);
				bone5.func_78792_a(bone4);
				setRotationAngle(bone4, 0.0F, 1.5708F, -0.5236F);
				bone4.field_78804_l.add(new ModelBox(bone4, 0, 0, -2.0F, -4.0F, 0.0F, 4, 4, 0, 0.0F, true));

				if (i > 0) {
					segment[i-1].func_78792_a(segment[i]);
				}
			}
		}

		/**
		 * Rendering segment[0] also draws every child bone hung under it.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			segment[0].func_78785_a(scale);
		}

		/**
		 * Sets the rotation angles in radians about x, y and z.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
