/*
 * Adds a single-stack melee item that can be held up to block, plus an invisible companion entity
 * that follows whoever wields it in the main hand. Each server inventory tick spawns the companion
 * while the item sits in the main hand and records its entity id in the stack's tag. The same tick
 * moves or deletes copies in the off hand or elsewhere, depending on whether a stack carries the
 * marker written by setAsMain. The companion syncs its owner's id to clients, snaps to the owner
 * each tick, and removes itself on the server once the owner stops holding a claw in the main
 * hand. Holding right-click for 20 ticks or more adds smoke particles and a charging sound, and a
 * renderer for the companion is registered during client pre-init.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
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
import net.narutomod.Particles;
import net.narutomod.creativetab.TabModTab;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.item.ItemOnBody;
import net.narutomod.procedure.ProcedureUtils;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class ItemSteelClaw extends ElementsAhznbcursemarkaddonMod.ModElement {
	/**
	 * Forge fills this with the registered item, so it is null until registration; every
	 * comparison against it only matches after that point.
	 */
	@GameRegistry.ObjectHolder("ahznbcursemarkaddon:steel_claw")
	public static final Item block = null;
	public ItemSteelClaw(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		// The suppliers delay construction until the element system calls them. The companion gets
		// network id 353, is tracked within 64 blocks, is updated every tick, and has velocity
		// updates enabled.
		elements.items.add(() -> new RangedItem());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("ahznbcursemarkaddon", "steel_claw"), 353).name("steel_claw")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("ahznbcursemarkaddon:steel_claw", "inventory"));
	}

	/**
	 * Only stacks of this item are marked; any other stack passes through untouched. A tag is
	 * created first if the stack has none.
	 */
	public static void setAsMain(ItemStack stack) {
		if(stack.func_77973_b() == block) {
			if (!stack.func_77942_o())
				stack.func_77982_d(new NBTTagCompound());
			NBTTagCompound compound = new NBTTagCompound();
			// random id plus its hash marks this stack as the main one (checked by isMain)
			compound.func_74772_a("id", new Random().nextLong());
			// The hash is taken after the compound is fully built, so it matches what isMain later
			// recomputes from the stored copy.
			stack.func_77978_p().func_74782_a("id", compound);
			stack.func_77978_p().func_74768_a("id1", compound.hashCode());
		}
	}
	public static class RangedItem extends Item implements ItemOnBody.Interface {
		/**
		 * Zero max damage means the item never wears, and a stack size cap of 1 means each shrink
		 * by one in the inventory tick removes the whole copy.
		 */
		public RangedItem() {
			this.func_77656_e(0);
			this.func_77664_n();
			this.func_77655_b("steel_claw");
			this.setRegistryName("steel_claw");
			this.field_77777_bU = 1;
			this.func_77637_a(TabModTab.tab);
		}

		/**
		 * Both modifiers use operation 0 (additive) and apply only in the main hand. With a
		 * player's base attack damage of 1 and attack speed of 4.0, this gives 1 + 12 = 13 damage
		 * and 4.0 - 2.4 = 1.6 attacks per second.
		 */
		public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			if (slot == EntityEquipmentSlot.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(
						field_111210_e, "Ranged item modifier", 12.0D, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Ranged item modifier",
								-2.4D, 0));
			}
			return multimap;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(I18n.func_74838_a(""));
		}

		/**
		 * Releasing right-click does nothing beyond ending the use, and the charging effects stop
		 * with it.
		 */
		@Override
		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entity, int timeLeft) {

		}

		/**
		 * timeLeft counts down from 72000, so elapsed ticks are 72000 - timeLeft. For example, at
		 * timeLeft 71980 the 20-tick threshold is first met, and since 71980 is divisible by 10
		 * the first sound plays on that same tick, then every 10 ticks after.
		 */
		public void onUsingTick(ItemStack stack, EntityLivingBase player, int timeLeft) {
			if (func_77626_a(stack) - timeLeft >= 20) {
				if (player.field_70170_p.field_72995_K) {
					Particles.spawnParticle(player.field_70170_p, Particles.Types.SMOKE, player.field_70165_t, player.field_70163_u, player.field_70161_v, 40, 0.2D, 0D, 0.2D, 0d, 0.5d, 0d, 0x206AD1FF, 40, 5, 240, player.func_145782_y());
				}
				if (timeLeft % 10 == 0) {
					// No player is excluded from hearing it; volume is 0.05 and pitch is random in
					// [0.5, 1.5).
					player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
							SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:charging_chakra")), SoundCategory.PLAYERS,
							0.05F, field_77697_d.nextFloat() + 0.5F);
				}
			}
		}

		/**
		 * Hits never damage the stack.
		 */
		public boolean func_77644_a(ItemStack stack, EntityLivingBase target,
		                            EntityLivingBase attacker) {
			return true;
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int inventorySlot,
		                         boolean isCurrentItem) {
			super.func_77663_a(itemstack, world, entity, inventorySlot, isCurrentItem);
			// This runs for every inventory slot holding the stack, but acts only on the server
			// and only for living holders.
			if (!world.field_72995_K && entity instanceof EntityLivingBase) {
				EntityLivingBase livingEntity = (EntityLivingBase) entity;
				ItemStack mainhandStack = livingEntity.func_184614_ca();
				ItemStack offhandStack = livingEntity.func_184592_cb();
				boolean inMainHand = mainhandStack.equals(itemstack);
				boolean inOffHand = offhandStack.equals(itemstack);
				boolean ismain = isMain(itemstack);
				// Main hand: the companion recorded on the stack is reused while alive; otherwise
				// a new one is spawned at the holder and its id is written back to the stack.
				if (inMainHand) {
					EntityCustom entity1 = getEntity(itemstack, world);
					if (entity1 == null || !entity1.func_70089_S()) {
						entity1 = new EntityCustom(livingEntity);
						world.func_72838_d(entity1);
						setEntity(itemstack, entity1);
					}
				} else if (inOffHand) {
					if (livingEntity instanceof EntityPlayer) {
						if(ismain) {
							ProcedureUtils.swapItemToSlot((EntityPlayer) livingEntity, EntityEquipmentSlot.MAINHAND, itemstack);
						}else {
							if(mainhandStack.func_77973_b() != block)
								itemstack.func_190918_g(1);
						}
					}
				} else {
					// In any other slot, unmarked copies are deleted and the marked one stays
					// where it is.
					if(!ismain) {
						itemstack.func_190918_g(1);
					}
				}
			}
		}

		/**
		 * This stores the runtime entity id, which can stop resolving later; getEntity then yields
		 * null and the inventory tick spawns a replacement.
		 */
		private void setEntity(ItemStack itemstack, EntityCustom entity) {
			if (!itemstack.func_77942_o())
				itemstack.func_77982_d(new NBTTagCompound());
			itemstack.func_77978_p().func_74768_a("BladeEntityId", entity.func_145782_y());
		}

		@Nullable
		public EntityCustom getEntity(ItemStack itemstack, World world) {
			if (itemstack.func_77942_o()) {
				Entity entity = world.func_73045_a(itemstack.func_77978_p().func_74762_e("BladeEntityId"));
				return entity instanceof EntityCustom && entity.func_70089_S() ? (EntityCustom) entity : null;
			}
			return null;
		}

		/**
		 * The "id" entry must be a compound (NBT type 10), and its recomputed hash must equal
		 * "id1"; otherwise the stack is not main.
		 */
		private boolean isMain(ItemStack stack) {
			if(stack.func_77942_o() &&  stack.func_77978_p().func_150297_b("id", 10)) {
				NBTTagCompound compound = stack.func_77978_p().func_74775_l("id");
				return compound.hashCode() == stack.func_77978_p().func_74762_e("id1");
			}
			return false;
		}

		@Override
		public boolean isShield(ItemStack stack, EntityLivingBase entity) {
			return stack.func_77973_b() == block;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BLOCK;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}
	}

	public static class EntityCustom extends Entity {
		/**
		 * Clients need this synced id to find the owner, because the summoner field is set only
		 * through the owner constructor on the spawning side.
		 */
		private static final DataParameter<Integer> OWNER_ID = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);

		protected EntityLivingBase summoner;

		/**
		 * This constructor is used when the entity is built from the registry, for example on
		 * clients; there the owner comes only from OWNER_ID.
		 */
		public EntityCustom(World world) {
			super(world);
		}

		/**
		 * The owner must be set before positioning, because setPositionToSummoner reads the
		 * summoner field.
		 */
		protected EntityCustom(EntityLivingBase summonerIn) {
			this(summonerIn.field_70170_p);
			setOwner(summonerIn);
			setPositionToSummoner();
		}

		protected void func_70088_a() {
			this.func_184212_Q().func_187214_a(OWNER_ID, 0);
		}

		/**
		 * The server returns the stored field. The client resolves the synced id, giving null if
		 * it is still the default 0, unresolved, or not a living entity.
		 */
		public EntityLivingBase getOwner() {
			if (!this.field_70170_p.field_72995_K)
				return this.summoner;
			Entity entity = this.field_70170_p.func_73045_a(this.func_184212_Q().func_187225_a(OWNER_ID));

			return entity instanceof EntityLivingBase ? (EntityLivingBase) entity : null;
		}

		protected void setOwner(EntityLivingBase entity) {
			this.func_184212_Q().func_187227_b(OWNER_ID, entity.func_145782_y());
			this.summoner = entity;
		}

		public boolean isHoldingWeapon(EnumHand hand) {
			return getOwner() != null && getOwner().func_184586_b(hand).func_77973_b() == block;
		}

		public void func_70071_h_() {
			if (this.summoner != null)
				this.setPositionToSummoner();
			// The server kills the entity as soon as it has no summoner or the summoner's main
			// hand holds no claw. Otherwise there is a 1% chance each tick of an electricity sound
			// with pitch in [0.4, 0.9).
			if(!field_70170_p.field_72995_K && (summoner==null || !isHoldingWeapon(EnumHand.MAIN_HAND))) {
				this.func_70106_y();
			} else if (field_70146_Z.nextFloat() < 0.01F) {
				this.func_184185_a(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:electricity")),
						0.1F, this.field_70146_Z.nextFloat() * 0.5F + 0.4F);
			}
		}

		/**
		 * Nothing is saved or loaded, so a companion restored from disk has a null summoner and
		 * removes itself on its first server tick.
		 */
		protected void func_70037_a(NBTTagCompound compound) {
		}

		protected void func_70014_b(NBTTagCompound compound) {
		}

		/**
		 * The summoner must be non-null; callers check this first.
		 */
		protected void setPositionToSummoner() {
			EntityLivingBase entity = this.summoner;
			this.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
		}
		
		/**
		 * This exposes the entity's own random source to the renderer.
		 */
		public Random getRNG() {
			return this.field_70146_Z;
		}
	}

	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		new Renderer().register();
	}

	public static class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		public void register() {
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderCustom(renderManager));

		}

		@SideOnly(Side.CLIENT)
		public class RenderCustom extends Render<EntityCustom> {

			public RenderCustom(RenderManager renderManagerIn) {
				super(renderManagerIn);

			}

			/**
			 * The point is rotated by the arm's negated roll, yaw and pitch in that order. It is
			 * then shifted to the shoulder, 5/16 block sideways (negative for the right arm), 1.5
			 * blocks up or 1.2 when sneaking. Finally it is turned by the body yaw (degrees times
			 * 0.017453292 gives radians) and moved to the entity's world position.
			 */
			private Vec3d transform3rdPerson(Vec3d startvec, Vec3d angles, EntityLivingBase entity, EnumHandSide side) {
				return  ProcedureUtils.rotateRoll(startvec, (float)-angles.field_72449_c).func_178785_b((float)-angles.field_72448_b).func_178789_a((float)-angles.field_72450_a)
						.func_72441_c(0.0625F*(side == EnumHandSide.RIGHT ? -5 : 5), 1.5F-(entity.func_70093_af() ? 0.3F : 0.0F), -0.05F)
						.func_178785_b(-entity.field_70761_aq * 0.017453292F)
						.func_72441_c(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
			}

					
			public void func_76986_a(EntityCustom entity, double x, double y, double z, float entityYaw, float pt) {
				EntityLivingBase user = entity.getOwner();
				if(user != null) {
					// This assumes the owner's renderer is a RenderLivingBase with a ModelBiped;
					// any other owner renderer throws ClassCastException.
					RenderLivingBase<?> renderer = (RenderLivingBase<?>) this.field_76990_c.func_78713_a(user);
					
					ModelRenderer rightarmModel = ((ModelBiped)renderer.func_177087_b()).field_178723_h;
					Vec3d rightarmAngles = new Vec3d(rightarmModel.field_78795_f, rightarmModel.field_78796_g, rightarmModel.field_78808_h);
					ModelRenderer leftarmModel = ((ModelBiped)renderer.func_177087_b()).field_178724_i;
					Vec3d leftarmAngles = new Vec3d(leftarmModel.field_78795_f, leftarmModel.field_78796_g, leftarmModel.field_78808_h);
					// Arm angles are assigned by handedness, so for a left-handed owner the main
					// hand maps to the left arm.
					EnumHandSide mainhandside = user.func_184591_cq();
					Vec3d mainarmAngles = (mainhandside == EnumHandSide.RIGHT) ? rightarmAngles : leftarmAngles;
					Vec3d offarmAngles = (mainhandside == EnumHandSide.RIGHT) ? leftarmAngles : rightarmAngles;
					boolean holdingMain = entity.isHoldingWeapon(EnumHand.MAIN_HAND);
					boolean holdingOff = entity.isHoldingWeapon(EnumHand.OFF_HAND);
					if (holdingMain && entity.getRNG().nextFloat() < 0.01F) {
						Vec3d vec0 = transform3rdPerson(new Vec3d(0.0D, -0.725D, 0.2D), mainarmAngles, user, mainhandside);
						Vec3d vec1 = transform3rdPerson(new Vec3d(0.0D, -0.725D, 1.6D), mainarmAngles, user, mainhandside)
								.func_178788_d(vec0).func_186678_a(0.2D);
						vec0 = vec0.func_178787_e(vec1);
					}

					if (holdingOff && entity.getRNG().nextFloat() < 0.01F) {
						Vec3d vec0 = transform3rdPerson(new Vec3d(0.0D, -0.725D, 0.2D), offarmAngles, user, mainhandside.func_188468_a());
						Vec3d vec1 =
                        transform3rdPerson(new Vec3d(0.0D, -0.725D, 1.6D), offarmAngles, user,
								mainhandside.func_188468_a()).func_178788_d(vec0).func_186678_a(0.2D);
						vec0 = vec0.func_178787_e(vec1);
					}

				}
			}

			protected ResourceLocation func_110775_a(EntityCustom entity) {
				return null;
			}
		}
	}
}
