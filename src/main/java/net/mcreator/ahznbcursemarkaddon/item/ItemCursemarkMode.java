/*
 * Defines a wearable jutsu item whose cursemark mode is kept as NBT flags on the stack, together
 * with the helper entities and technique callbacks it uses. On each server tick the item's
 * onUpdate assigns a cursemark type if none is stored, adds or removes the buff modifiers to match
 * the activation flag, drains chakra while the mode is active and re-enables the techniques that
 * belong to the type. Casting the cursemark technique seats the holder on an invisible sit
 * platform while it charges. At full charge, Cursemark.createJutsu records the current chakra as a
 * baseline and sets the flag. deactivateCursemarkMode runs on low chakra, on death and on login;
 * it trims chakra back to that baseline and clears both tags. Spider summons drain chakra from the
 * targets they touch and are removed when their timers run out.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.mcreator.ahznbcursemarkaddon.KillCountEventHandler;
import net.mcreator.ahznbcursemarkaddon.ModConfig;
import net.mcreator.ahznbcursemarkaddon.entity.EntityBlackChidori;
import net.mcreator.ahznbcursemarkaddon.entity.EntityDirtPrison;
import net.mcreator.ahznbcursemarkaddon.entity.EntityDoubleDemonFormation;
import net.mcreator.ahznbcursemarkaddon.entity.EntityGreenRashomon;
import net.mcreator.ahznbcursemarkaddon.entity.EntityMiniSpider;
import net.mcreator.ahznbcursemarkaddon.entity.EntityRedRashomon;
import net.mcreator.ahznbcursemarkaddon.entity.EntitySpider;
import net.mcreator.ahznbcursemarkaddon.gui.overlay.OverlayChakraDisplay;
import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.Chakra;
import net.narutomod.creativetab.TabModTab;
import net.narutomod.entity.EntityBijuManager;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.entity.EntitySusanooBase;
import net.narutomod.item.ItemBoneArmor;
import net.narutomod.item.ItemDoton;
import net.narutomod.item.ItemInton;
import net.narutomod.item.ItemJutsu;
import net.narutomod.item.ItemOnBody;
import net.narutomod.item.ItemShikotsumyaku;
import net.narutomod.procedure.ProcedureOnLeftClickEmpty;
import net.narutomod.procedure.ProcedureUtils;

/**
 * Mod element that registers the cursemark item, two entity types, the item model, the sit
 * platform renderer and the event hook.
 */
@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class ItemCursemarkMode extends ElementsAhznbcursemarkaddonMod.ModElement {
	/**
	 * Filled in by Forge's object holder injection with the registered item named cursemark_mode.
	 * Every static helper here that looks up or compares against block depends on it having been
	 * set.
	 */
	@GameRegistry.ObjectHolder("ahznbcursemarkaddon:cursemark_mode")
	public static final Item block = null;
	/**
	 * Shared by every stack and player. onUpdate compares it with KILL_COUNT_GOAL at the end of
	 * each call, while the tooltip, armor tick and texture code read per-stack counts from
	 * KillCountEventHandler instead.
	 */
	private static int killCount = 0;
	/**
	 * Read once from ModConfig.CURSEMARK_KILLS when the class loads and truncated to int, so a
	 * config value of 49.9 gives a goal of 49.
	 */
	private static final int KILL_COUNT_GOAL = (int) ModConfig.CURSEMARK_KILLS;
	public static final String KILL_COUNT_KEY = "KillCount";
	/**
	 * Network IDs for the earth wall and sit platform registrations in initElements.
	 */
	public static final int ENTITYID = 6;
	public static final int ENTITYID_RANGED = 52;
	/**
	 * NBT keys on the stack: the boolean activation flag and the chakra amount recorded when the
	 * mode was turned on. deactivateCursemarkMode removes both together.
	 */
	private static final String CURSEMARKACTIVATEDKEY = "CursemarkActivated";
	private static final String CURSEMARKCHAKRADEPLETIONAMOUNT = "CursemarkChakraDepletionAmount";

	public ItemCursemarkMode(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 3);
	}

	/*
	 * ITEM JUTSU ENUMS
	 */
	public final static ItemJutsu.JutsuEnum CURSEMARK = new ItemJutsu.JutsuEnum(0, "item.cursemark_mode.name", 'A', 10.0,
			new Cursemark());
	public final static ItemJutsu.JutsuEnum EARTHWALL = new ItemJutsu.JutsuEnum(1, "entityearthwall", 'B', 20.0,
			new ItemDoton.EntityEarthWall.Jutsu());
	public final static ItemJutsu.JutsuEnum DIRTPRISON = new ItemJutsu.JutsuEnum(2, "entity.dirt_prison.name", 'A', 50.0,
			new EntityDirtPrison.EC.Jutsu());
	public final static ItemJutsu.JutsuEnum GENJUTSU = new ItemJutsu.JutsuEnum(3, "genjutsu", 'B', 300.0,
			new ItemInton.Genjutsu());
	public final static ItemJutsu.JutsuEnum MSPIDER = new ItemJutsu.JutsuEnum(4, "spider", 'S', 200, 75.0,
			new Spider.Jutsu());
	public final static ItemJutsu.JutsuEnum KAGEBUNSHIN1CLONE = new ItemJutsu.JutsuEnum(5,
			"entity.double_demon_formation.name", 'B', new EntityDoubleDemonFormation.EC.Jutsu());
	public final static ItemJutsu.JutsuEnum CVINE = new ItemJutsu.JutsuEnum(6, "item.vine_sword.name", 'S', 100.0,
			new VineDance());
	public final static ItemJutsu.JutsuEnum WILLOWLARCH = new ItemJutsu.JutsuEnum(7, "entity.larch_willow_dance.name",
			'B', 300.0, new WillowLarchDance());
	public final static ItemJutsu.JutsuEnum BLACKCHIDORI = new ItemJutsu.JutsuEnum(8, "entity.black_chidori.name", 'A',
			150.0, new EntityBlackChidori.EC.Jutsu());
	/**
	 * Red rashomon is enabled for every player by the 40-tick refresh in onUpdate, while green
	 * rashomon is not among the techniques that refresh enables.
	 */
	public final static ItemJutsu.JutsuEnum RRASHOMON = new ItemJutsu.JutsuEnum(9, "red_rashomon", 'A', 300, 500.0,
			new EntityRedRashomon.EC.Jutsu());
	public final static ItemJutsu.JutsuEnum RRASHOMON2 = new ItemJutsu.JutsuEnum(10, "green_rashomon", 'A', 300, 500.0,
			new EntityGreenRashomon.EC.Jutsu());

	@Override
	public void initElements() {
		// Passes all eleven techniques in index order, 0 to 10. getMaxPower, getPower and onUpdate
		// identify the current technique by comparing it against these static instances.
		elements.items.add(() -> new RangedItem(CURSEMARK, EARTHWALL, DIRTPRISON, GENJUTSU, MSPIDER, KAGEBUNSHIN1CLONE,
				CVINE, WILLOWLARCH, BLACKCHIDORI, RRASHOMON, RRASHOMON2));
		// Tracker arguments give a 64-block tracking range, an update every tick and velocity
		// updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(ItemDoton.EntityEarthWall.class)
				.id(new ResourceLocation("ahznbcursemarkaddon", "entityearthwall"), ENTITYID).name("entityearthwall")
				.tracker(64, 1, true).build());
		// The sit platform is registered under the name entitybulletsenjutsu with ID 52.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntitySitPlatform.class).id(
				new ResourceLocation("ahznbcursemarkaddon", "entitybulletsenjutsu"), ENTITYID_RANGED).name("entitybulletsenjutsu")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 of the item maps to the cursemarkmode inventory model.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("ahznbcursemarkaddon:cursemarkmode", "inventory"));
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Subscribes the death and login handlers that clear cursemark mode.
		MinecraftForge.EVENT_BUS.register(new EventHook());
		// Registers the item with ProcedureOnLeftClickEmpty for the main hand.
		ProcedureOnLeftClickEmpty.addQualifiedItem(block, EnumHand.MAIN_HAND);
	}

	/**
	 * Per-stack state lives in NBT: type ID, activation flag, chakra baseline and texture. As a
	 * result one item instance serves every stack; only the lazily built armor model is shared.
	 */
	public static class RangedItem extends ItemJutsu.Base implements ItemOnBody.Interface, net.mcreator.ahznbcursemarkaddon.item.RangedItem {
		/*
		 * INSTANCE VARIABLES AND TYPE MANAGEMENT
		 */
		private static final String TYPEKEY = "CursemarkType";

		/*
		 * HELPER METHODS
		 */
		public void setCursemarkType(EntityPlayer player, ItemStack stack, Type type) {
			// Creates a tag compound if the stack has none, so the type ID can be written. The
			// stored value is Type.getID().
			if (!stack.func_77942_o()) {
				stack.func_77982_d(new NBTTagCompound());
			}
			stack.func_77978_p().func_74768_a(TYPEKEY, type.getID());
			// Kimimaru and Kidomaru also receive a companion item, only on the server and only for
			// a player. onUpdate calls this only while the stored type is NONE, so the gift comes
			// when a type is assigned rather than on every tick.
			if (type == Type.KIMIMARU || type == Type.KIDOMARU) {
				if (player != null && player.field_70170_p != null && !player.field_70170_p.field_72995_K) {
					ItemStack itemToGive;
					if (type == Type.KIMIMARU) {
						itemToGive = new ItemStack(ItemShikotsumyaku.block);
					} else {
						itemToGive = new ItemStack(ItemKumoNenkin.block);
					}
					// If the inventory can't take the stack, it is dropped in the world instead.
					if (!player.field_71071_by.func_70441_a(itemToGive)) {
						player.func_71019_a(itemToGive, false);
					}
				}
			}
		}

		public Type getCursemarkType(ItemStack stack) {
			// A stack with no tag, or with an ID that no Type has, reads as NONE.
			return stack.func_77942_o() ? Type.getTypeFromId(stack.func_77978_p().func_74762_e(TYPEKEY)) : Type.NONE;
		}

		@Override
		protected float getMaxPower(ItemStack stack, EntityLivingBase entity) {
			ItemJutsu.JutsuEnum jutsu = getCurrentJutsu(stack);
			float max = super.getMaxPower(stack, entity);
			if (jutsu == EARTHWALL) {
				return Math.min(max, 6);
			}
			if (jutsu == DIRTPRISON) {
				return Math.min(max, 6);
			}
			if (jutsu == GENJUTSU) {
				return Math.min(max, 1);
			}
			if (jutsu == KAGEBUNSHIN1CLONE) {
				return Math.min(max, 1);
			}
			if (jutsu == CVINE) {
				return Math.min(max, 1);
			}
			if (jutsu == WILLOWLARCH) {
				return Math.min(max, 1);
			}
			if (jutsu == BLACKCHIDORI) {
				return Math.min(max, 1);
			}
			if (jutsu == MSPIDER) {
				return Math.min(max, 3);
			}
			if (jutsu == RRASHOMON) {
				return Math.min(max, 2);
			}
			if (jutsu == RRASHOMON2) {
				return Math.min(max, 2);
			}
			return Math.min(max, 100);
		}

		/**
		 * Feeds per-technique constants into the base five-argument getPower. The cursemark
		 * technique, and any technique not listed, uses 2.9 and 15.
		 */
		protected float getPower(ItemStack stack, EntityLivingBase entity, int timeLeft) {
			ItemJutsu.JutsuEnum jutsu = getCurrentJutsu(stack);
			if (jutsu == EARTHWALL || jutsu == DIRTPRISON) {
				return getPower(stack, entity, timeLeft, 5, 10);
			} else if (jutsu == GENJUTSU) {
				return getPower(stack, entity, timeLeft, 1.5f, 1);
			} else if (jutsu == KAGEBUNSHIN1CLONE) {
				return getPower(stack, entity, timeLeft, 2.9f, 20);
			} else if (jutsu == CVINE) {
				return getPower(stack, entity, timeLeft, 1.5f, 1);
			} else if (jutsu == WILLOWLARCH) {
				return getPower(stack, entity, timeLeft, 1.5f, 1);
			} else if (jutsu == BLACKCHIDORI) {
				return getPower(stack, entity, timeLeft, 1.5f, 25);
			} else if (jutsu == MSPIDER) {
				return getPower(stack, entity, timeLeft, 0.0f, 200);
			} else if (jutsu == RRASHOMON) {
				return getPower(stack, entity, timeLeft, 0, 200);
			} else if (jutsu == RRASHOMON2) {
				return getPower(stack, entity, timeLeft, 0, 200);
			}
			return getPower(stack, entity, timeLeft, 2.9f, 15);
		}

		public RangedItem(ItemJutsu.JutsuEnum... list) {
			super(ItemJutsu.JutsuEnum.Type.OTHER, list);
			// The check runs after super has already received the list; a null or empty list
			// throws here.
			if (list == null || list.length == 0) {
				throw new IllegalArgumentException("Empty jutsu list!");
			}
			// Sets both the translation key and the registry name to cursemark_mode, which the
			// object holder on block depends on.
			func_77655_b("cursemark_mode");
			setRegistryName("cursemark_mode");
			func_77637_a(TabModTab.tab);
		}

		/*
		 * ITEM JUTSU CALLBACKS
		 */
		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int par4, boolean par5) {
			// Lets the base class run its per-tick logic first; the server side then applies the
			// cursemark state.
			super.func_77663_a(itemstack, world, entity, par4, par5);
			if (!world.field_72995_K) {
				if (entity instanceof EntityLivingBase) {
					Type cursemarkType = getCursemarkType(itemstack);
					if (cursemarkType == Type.NONE) {
						// When no type is stored, a string tag named Type picks one by name (NBT
						// tag type 8 is a string). For example, Tayuya gives TAYUYA and an unknown
						// name gives NONE. Failing that, a survival player gets a random base
						// type, and anyone else gets NONE, which makes the method return.
						Type forcedType = itemstack.func_77942_o()
								&& itemstack.func_77978_p().func_150297_b("Type", 8)
										? Type.getTypeFromName(itemstack.func_77978_p().func_74779_i("Type"))
										: entity instanceof EntityPlayer
												&& ((EntityPlayerMP) entity).field_71134_c.func_73081_b() == GameType.SURVIVAL
														? Type.random()
														: Type.NONE;
						if (forcedType == Type.NONE) {
							return;
						}
						// Only players have the type saved, so for any other living entity it is
						// worked out again on every tick.
						if (entity instanceof EntityPlayer) {
							EntityPlayer player = (EntityPlayer) entity;
							setCursemarkType(player, itemstack, forcedType);
						}
						enableJutsu(itemstack, CURSEMARK, true);
						cursemarkType = forcedType;
					}
					EntityLivingBase living = (EntityLivingBase) entity;
					boolean activated = isCursemarkActivated(itemstack);
					// The max-health modifier stands in for the whole set: if it is present, all
					// five buffs are taken to be applied.
					boolean buffed = living.func_110148_a(SharedMonsterAttributes.field_111267_a)
							.func_180374_a(buffMap.get(SharedMonsterAttributes.field_111267_a));
					// Each buff is added once on activation and removed by UUID once the flag is
					// cleared, so ending the mode anywhere only needs the NBT flag removed. The
					// null check skips any attribute missing from the entity's map.
					if (activated && !buffed) {
						// The fixed UUIDs let removal find each modifier. Reach +2.2, damage +45
						// and health +60 are flat additions. Attack speed and movement use
						// operation 1, which adds base times 2.5 and base times 1.5; for example,
						// a base movement of 0.1 gains 0.15.
						for (Map.Entry<IAttribute, AttributeModifier> entry : buffMap.entrySet()) {
							IAttributeInstance attr = living.func_110148_a(entry.getKey());
							if (attr != null) {
								attr.func_111121_a(entry.getValue());
							}
						}
					} else if (!activated && buffed) {
						for (Map.Entry<IAttribute, AttributeModifier> entry : buffMap.entrySet()) {
							IAttributeInstance attr = living.func_110148_a(entry.getKey());
							if (attr != null) {
								attr.func_188479_b(entry.getValue().func_111167_a());
							}
						}
					}
					if (activated) {
						Chakra.Pathway cp = Chakra.pathway(living);
						// While active, the mode ends as soon as chakra falls below the amount
						// recorded at activation: with 400 recorded, a current 399 ends it.
						// Otherwise 50 is consumed once per second, on ticks where age modulo 20
						// is 10.
						if (cp.getAmount() < itemstack.func_77978_p().func_74769_h(CURSEMARKCHAKRADEPLETIONAMOUNT)) {
							deactivateCursemarkMode(itemstack, living);
						} else if (living.field_70173_aa % 20 == 10) {
							cp.consume(50.0f);
						}
					}
					// Every 40 ticks, when age modulo 40 is 5, a player's techniques are set to
					// match the type. Jirobo gets earth wall and dirt prison, Tayuya genjutsu,
					// Sakon_Ukon the double demon formation, Kimimaru both bone dances, Sasuke
					// black chidori and Kidomaru the spider.
					if (entity.field_70173_aa % 40 == 5) {
						if (entity instanceof EntityPlayer) {
							enableJutsu(itemstack, EARTHWALL, cursemarkType == Type.JIROBO);
							enableJutsu(itemstack, DIRTPRISON, cursemarkType == Type.JIROBO);
							enableJutsu(itemstack, GENJUTSU, cursemarkType == Type.TAYUYA);
							enableJutsu(itemstack, KAGEBUNSHIN1CLONE, cursemarkType == Type.SAKON_UKON);
							enableJutsu(itemstack, CVINE, cursemarkType == Type.KIMIMARU);
							enableJutsu(itemstack, WILLOWLARCH, cursemarkType == Type.KIMIMARU);
							enableJutsu(itemstack, BLACKCHIDORI, cursemarkType == Type.SASUKE);
							enableJutsu(itemstack, MSPIDER, cursemarkType == Type.KIDOMARU);
							enableJutsu(itemstack, RRASHOMON, true);
						}
					}
					// These calls run in order on every server tick for a living holder, and the
					// last one passes true for the cursemark technique.
					enableJutsu(itemstack, CURSEMARK, cursemarkType == Type.JIROBO);
					enableJutsu(itemstack, CURSEMARK, cursemarkType == Type.TAYUYA);
					enableJutsu(itemstack, CURSEMARK, cursemarkType == Type.KIDOMARU);
					enableJutsu(itemstack, CURSEMARK, cursemarkType == Type.KIMIMARU);
					enableJutsu(itemstack, CURSEMARK, cursemarkType == Type.SASUKE);
					enableJutsu(itemstack, CURSEMARK, cursemarkType == Type.SAKON_UKON);
					enableJutsu(itemstack, CURSEMARK, true);
				}
			}
			// Runs on both sides, outside the server check, and uses the static counter rather
			// than the per-stack count.
			if (killCount >= KILL_COUNT_GOAL) {
				enableJutsu(itemstack, CURSEMARK, true);
			}
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entity, int timeLeft) {
			// For the cursemark technique, the release counts only on the server and only while
			// the holder sits on the platform. The holder is dismounted first, which lets the
			// platform remove itself on its next tick, and then the base release runs.
			if (getCurrentJutsu(itemstack) == CURSEMARK) {
				if (!world.field_72995_K && entity.func_184187_bx() instanceof EntitySitPlatform) {
					entity.func_184210_p();
					super.func_77615_a(itemstack, world, entity, timeLeft);
				}
			} else {
				super.func_77615_a(itemstack, world, entity, timeLeft);
			}
		}

		@Override
		public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
			// Passes count as both the time-left and the count argument of the four-argument
			// overload.
			onUsingTick(stack, player, count, count);
		}

		@Override
		public void onUsingTick(ItemStack stack, EntityLivingBase player, int timeLeft, int count) {
			// Using the cursemark technique while not seated on the platform stops the use on the
			// server. For the spider, the server shows the charge in the action bar instead of
			// calling the base tick, truncated and floored at 1: power 2.7 shows C-2 and power 0.4
			// shows C-1.
			if (!player.field_70170_p.field_72995_K && getCurrentJutsu(stack) == CURSEMARK
					&& !(player.func_184187_bx() instanceof EntitySitPlatform)) {
				player.func_184602_cy();
			} else if (player instanceof EntityPlayer && !player.field_70170_p.field_72995_K
					&& getCurrentJutsu(stack) == MSPIDER) {
				((EntityPlayer) player).func_146105_b(new TextComponentString(
						"C-" + Math.max(1, (int) getPower(stack, player, count))), true);
			} else {
				super.onUsingTick(stack, player, timeLeft);
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ItemStack stack = entity.func_184586_b(hand);
			ItemJutsu.JutsuEnum jutsu = getCurrentJutsu(stack);
			// Casting the cursemark technique again while active passes. Any other technique fails
			// unless the mode is active, so those techniques work only during cursemark mode.
			if (jutsu == CURSEMARK && isCursemarkActivated(stack)) {
				return new ActionResult(EnumActionResult.PASS, stack);
			} else if (jutsu != CURSEMARK && !isCursemarkActivated(stack)) {
				return new ActionResult(EnumActionResult.FAIL, stack);
			}
			ActionResult<ItemStack> res = super.func_77659_a(world, entity, hand);
			// After the cursemark cast starts successfully on the server, a holder with a bijuu
			// cloak level above 0 and cloak XP under 800 is refused with a message naming the
			// bijuu. Otherwise a sit platform is spawned, and its constructor mounts the holder.
			if (jutsu == CURSEMARK && res.func_188397_a() == EnumActionResult.SUCCESS) {
				if (!world.field_72995_K) {
					if (EntityBijuManager.cloakLevel(entity) > 0
							&& EntityBijuManager.getCloakXp(entity, 1) < 800) {
						entity.func_146105_b(
								new TextComponentTranslation("chattext.cursemark.denied",
										new Object[] { EntityBijuManager.getNameOfJinchurikisBiju(entity) }),
								true);
						return new ActionResult(EnumActionResult.FAIL, stack);
					}
					entity.field_70170_p.func_72838_d(new EntitySitPlatform(entity));
				}
			}
			return res;
		}

		@Override
		public boolean onLeftClickEntity(ItemStack itemstack, EntityPlayer attacker, Entity target) {
			// When a Jirobo holder in active mode has itself as the target, an entity in reach is
			// looked up with 3.0 as the third argument. If none is found, a second lookup uses 4.5
			// and attacks whatever it hits.
			if (attacker.equals(target) && getCursemarkType(itemstack) == Type.JIROBO
					&& isCursemarkActivated(itemstack)) {
				target = ProcedureUtils.objectEntityLookingAt(attacker,
						ProcedureUtils.getReachDistance(attacker), 3.0).field_72308_g;
				if (target == null) {
					target = ProcedureUtils.objectEntityLookingAt(attacker,
							ProcedureUtils.getReachDistance(attacker), 4.5).field_72308_g;
					if (target != null) {
						attacker.func_71059_n(target);
					}
				}
			}
			// If the target is still the attacker, a lookup with 50.0 replaces it. After the
			// Jirobo branch the target may be null, which skips both this and the revenge-target
			// step.
			if (attacker.equals(target)) {
				target = ProcedureUtils.objectEntityLookingAt(attacker, 50.0).field_72308_g;
			}
			if (target instanceof EntityLivingBase) {
				// Makes the hit entity the attacker's revenge target before the base handling
				// runs.
				attacker.func_70604_c((EntityLivingBase) target);
			}
			return super.onLeftClickEntity(itemstack, attacker, target);
		}

		/*
		 * ATTRIBUTE MODIFIERS
		 */
		private static final Map<IAttribute, AttributeModifier> buffMap = ImmutableMap
				.<IAttribute, AttributeModifier>builder()
				.put(EntityPlayer.REACH_DISTANCE,
						new AttributeModifier(UUID.fromString("c3ee1250-8b80-4668-b58a-33af5ea73ee6"),
								"cursemarkmode.reach", 2.2, 0))
				.put(SharedMonsterAttributes.field_111264_e,
						new AttributeModifier(UUID.fromString("6d6202e1-9aac-4c3d-ba0c-6684bdd58868"),
								"cursemarkmode.damage", 45.0, 0))
				.put(SharedMonsterAttributes.field_188790_f,
						new AttributeModifier(UUID.fromString("33b7fa14-828a-4964-b014-b61863526589"),
								"cursemarkmode.damagespeed", 2.5, 1))
				.put(SharedMonsterAttributes.field_111263_d,
						new AttributeModifier(UUID.fromString("74f3ab51-a73f-45e3-a4c4-aae6974b6414"),
								"cursemarkemode.movement", 1.5, 1))
				.put(SharedMonsterAttributes.field_111267_a,
						new AttributeModifier(UUID.fromString("70e0acc2-cf75-4bbd-a21a-753088324a59"),
								"cursemarkmode.health", 60.0, 0))
				.build();

		/*
		 * TOOLTIP AND DISPLAY HELPERS
		 */
		@Override
		@SideOnly(Side.CLIENT)
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Adds the type line only when a type is set. The per-stack kill count against the
			// goal is always added, for example 3/50 with a goal of 50, followed by the base
			// tooltip lines.
			Type type = getCursemarkType(itemstack);
			if (type != Type.NONE) {
				list.add(TextFormatting.BLUE + (new TextComponentTranslation("Cursemark Type:")).func_150261_e() + " "
						+ type.getLocalizedName() + TextFormatting.RESET);
			}
			// This local count comes from KillCountEventHandler and hides the static killCount
			// field.
			int killCount = KillCountEventHandler.getKillCount(itemstack);
			list.add(TextFormatting.RED + new TextComponentTranslation("Kill Count: " + killCount + "/" + KILL_COUNT_GOAL)
					.func_150261_e());
			super.func_77624_a(itemstack, world, list, flag);
		}

		/*
		 * ARMOR RENDERING HELPERS
		 */
		@SideOnly(Side.CLIENT)
		private ModelBiped armorModel;

		@SideOnly(Side.CLIENT)
		public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot,
				ModelBiped defaultModel) {
			// Only an active stack gets the custom head model; returning null leaves the default
			// armor rendering. The model is built once and reused, and the wearer's sneak, riding
			// and child flags are copied into it on each call.
			if (isCursemarkActivated(stack)) {
				if (armorModel == null) {
					armorModel = (new Renderer()).new ModelHelmetSnug();
				}
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			} else {
				return null;
			}
		}

		@Override
		public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
			super.onArmorTick(world, player, itemStack);
			int killCount = KillCountEventHandler.getKillCount(itemStack);
			// Once the stack's kill count reaches the goal, every armor tick writes a texture tag
			// naming the type's second-stage file. NONE and the types ending in 2 write nothing.
			if (killCount >= KILL_COUNT_GOAL) {
				Type cursemarkType = getCursemarkType(itemStack);
				switch (cursemarkType) {
				case JIROBO:
					setTexture(itemStack, "ahznbcursemarkaddon:textures/jirobo2_cursemark1.png");
					break;
				case TAYUYA:
					setTexture(itemStack, "ahznbcursemarkaddon:textures/tayuya2_cursemark1.png");
					break;
				case KIDOMARU:
					setTexture(itemStack, "ahznbcursemarkaddon:textures/kidomaru2_cursemark1.png");
					break;
				case SAKON_UKON:
					setTexture(itemStack, "ahznbcursemarkaddon:textures/sakon_ukon2_cursemark1.png");
					break;
				case KIMIMARU:
					setTexture(itemStack, "ahznbcursemarkaddon:textures/kimimaru2_cursemark1.png");
					break;
				case SASUKE:
					setTexture(itemStack, "ahznbcursemarkaddon:textures/sasuke2_cursemark1.png");
					break;
				default:
					break;
				}
			}
		}

		private void setTexture(ItemStack itemStack, String texture) {
			// Stores the path under the texture key in the stack tag, creating the tag if needed.
			itemStack.func_77983_a("texture", new NBTTagString(texture));
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// Picks the file from the type and the per-stack kill count: the second-stage file at
			// or above the goal, the first-stage file below it. NONE and the types ending in 2
			// return null in both cases.
			Type cursemarkType = getCursemarkType(stack);
			int killCount = KillCountEventHandler.getKillCount(stack);
			if (killCount >= KILL_COUNT_GOAL) {
				switch (cursemarkType) {
				case JIROBO:
					return "ahznbcursemarkaddon:textures/jirobo2_cursemark1.png";
				case TAYUYA:
					return "ahznbcursemarkaddon:textures/tayuya2_cursemark1.png";
				case KIDOMARU:
					return "ahznbcursemarkaddon:textures/kidomaru2_cursemark1.png";
				case SAKON_UKON:
					return "ahznbcursemarkaddon:textures/sakon_ukon2_cursemark1.png";
				case KIMIMARU:
					return "ahznbcursemarkaddon:textures/kimimaru2_cursemark1.png";
				case SASUKE:
					return "ahznbcursemarkaddon:textures/sasuke2_cursemark1.png";
				default:
					return null;
				}
			} else {
				switch (cursemarkType) {
				case JIROBO:
					return "ahznbcursemarkaddon:textures/jirobo_cursemark1.png";

				case TAYUYA:
					return "ahznbcursemarkaddon:textures/tayuya_cursemark1.png";

				case KIDOMARU:
					return "ahznbcursemarkaddon:textures/kidomaru_cursemark1.png";

				case SAKON_UKON:
					return "ahznbcursemarkaddon:textures/sakon_ukon_cursemark1.png";

				case KIMIMARU:
					return "ahznbcursemarkaddon:textures/kimimaru_cursemark1.png";

				case SASUKE:
					return "ahznbcursemarkaddon:textures/sasuke_cursemark1.png";

				default:
					return null;
				}
			}
		}

		public boolean showSkinLayer() {
			return true;
		}

		@Override
		public ItemOnBody.BodyPart showOnBody() {
			return ItemOnBody.BodyPart.NONE;
		}

		/**
		 * Exposes the protected getCurrentJutsu so Cursemark.createJutsu can check which technique
		 * is current.
		 */
		protected ItemJutsu.JutsuEnum getCurrentJutsuPublic(ItemStack stack) {
			return getCurrentJutsu(stack);
		}
	}

	/*
	 * SPIDER
	 */
	public static abstract class Spider extends EntityCreature {
		/**
		 * Set only by the owner constructor. The world-only constructor leaves it null, and then
		 * getOwner, isOnSameTeam and the owner-target AI all see no owner.
		 */
		private EntityLivingBase owner;
		/**
		 * An absolute age in ticks, not a countdown: the entity is removed once its age passes
		 * this value.
		 */
		private int lifeSpan = 600;
		/**
		 * Stays -1 until the first melee hit, then counts down to removal.
		 */
		private int ticksUntilDeath = -1;

		public Spider(World world) {
			super(world);
			// Fire immunity is set in the shared constructor, so both creation paths get it.
			field_70178_ae = true;
		}

		public Spider(EntityLivingBase ownerIn) {
			this(ownerIn.field_70170_p);
			owner = ownerIn;
		}

		@Override
		protected PathNavigate func_175447_b(World worldIn) {
			// Flying pathfinding that won't open doors but can float and pass through doorways; it
			// matches the gravity switched off each tick in onUpdate.
			PathNavigateFlying pathnavigateflying = new PathNavigateFlying(this, worldIn);
			pathnavigateflying.func_192879_a(false);
			pathnavigateflying.func_192877_c(true);
			pathnavigateflying.func_192878_b(true);
			return pathnavigateflying;
		}

		@Override
		protected void func_184651_r() {
			// Priorities: swimming first, then the charge attack, then watching players within 3
			// blocks. Targeting copies the owner's target before falling back to retaliating
			// against attackers.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(1, new AIChargeAttack());
			this.field_70714_bg.func_75776_a(2, new EntityAIWatchClosest(this, EntityPlayer.class, 3.0F, 1.0F));
			this.field_70715_bh.func_75776_a(1, new AICopyOwnerTarget(this));
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

		@Override
		protected boolean func_70692_ba() {
			// Never despawns by distance; only the lifespan, the hit countdown or death remove it.
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		public EntityLivingBase getOwner() {
			return owner;
		}

		public int getRemainingLife() {
			// Example: a lifeSpan of 600 at age 250 leaves 350 ticks. The value goes negative once
			// the entity outlives the span, just before it is removed.
			return lifeSpan - field_70173_aa;
		}

		public void setRemainingLife(int ticks) {
			// Rebases the span on the current age: at age 100, setRemainingLife(200) makes
			// lifeSpan 300.
			lifeSpan = field_70173_aa + ticks;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Registers the flying-speed attribute and sets the follow range to 48 blocks.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(48.0D);
		}

		/**
		 * Death and hurt sounds are null, and the step sound below does nothing.
		 */
		@Override
		protected SoundEvent func_184615_bR() {
			return null;
		}

		@Override
		protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
			return null;
		}

		@Override
		protected void func_180429_a(BlockPos pos, Block blockIn) {
		}

		@Override
		public boolean func_184191_r(Entity entityIn) {
			// Also counts the owner as being on the same team.
			return super.func_184191_r(entityIn) || (entityIn.equals(this.owner));
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			// On the server, a melee hit drains up to 20 chakra from a living target and starts or
			// resets a 100-tick countdown, so the spider is removed 100 ticks after its latest hit
			// unless its lifespan ends first. On the client nothing happens and false is returned.
			if (!field_70170_p.field_72995_K) {
				if (entityIn instanceof EntityLivingBase) {
					this.absorbEntityChakra(entityIn, 20.0f);
				}
				this.setDeathDelay(100);
				return true;
			}
			return false;
		}

		private boolean absorbEntityChakra(Entity entity, float amount) {
			if (!field_70170_p.field_72995_K) {
				EntityLivingBase summoner = this.getOwner();
				// Susanoo targets take the amount as magic damage, and the owner is healed by half
				// (20 damage heals 10); no chakra is touched.
				if (entity instanceof EntitySusanooBase) {
					entity.func_70097_a(DamageSource.field_76376_m, amount);
					if (summoner != null) {
						summoner.func_70691_i(amount / 2.0F);
					}
					return true;
				}
				// Other living targets need an owner and positive chakra. The drain is capped at
				// what the target has (12 chakra gives 12), the target is weakened by that amount,
				// and the owner's pathway gets the amount negated through consume. No chakra or no
				// owner returns false.
				if (entity instanceof EntityLivingBase && summoner != null) {
					Chakra.Pathway chakra = Chakra.pathway((EntityLivingBase) entity);
					if (chakra.getAmount() > 0.0D) {
						double drained = Math.min(chakra.getAmount(), amount);
						chakra.consume(drained);
						weakenEntity((EntityLivingBase) entity, (float) drained);
						Chakra.pathway(summoner).consume(-drained, true);
						return true;
					}
				}
			}
			return false;
		}

		private void weakenEntity(EntityLivingBase entity, float amount) {
			// The weakness amplifier is the amount divided by 4, rounded up: 20 gives 5 and 12
			// gives 3. An existing weakness stacks when the amount is above 0.1, so amplifier 2
			// with 150 ticks left becomes 7 for 210 ticks. Otherwise it lasts 200 ticks.
			int duration = 200;
			int amplifier = (int) Math.ceil(amount / 4.0F);
			if (entity.func_70644_a(MobEffects.field_76437_t) && amount > 0.1F) {
				PotionEffect effect = entity.func_70660_b(MobEffects.field_76437_t);
				amplifier += effect.func_76458_c();
				duration = effect.func_76459_b() + 60;
			}
			entity.func_70690_d(new PotionEffect(MobEffects.field_76437_t, duration, amplifier));
			// Mining fatigue and slowness at amplifier 4 for 200 ticks are applied on every call.
			entity.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 200, 4));
			entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 4));
			// Heals the owner by half the amount. This relies on the caller, absorbEntityChakra,
			// having already checked that the owner is non-null.
			EntityLivingBase summoner = this.getOwner();
			summoner.func_70691_i(amount / 2.0F);
			// Players get an action-bar line reporting the weakness now on the target, with its
			// duration converted from ticks to seconds.
			if (summoner instanceof EntityPlayer) {
				((EntityPlayer) summoner)
						.func_146105_b(
								new TextComponentString(amount + " damage from "
										+ entity.func_145748_c_().func_150254_d() + " absorbed, weakening it by "
										+ entity.func_70660_b(MobEffects.field_76437_t).func_76458_c() + " for "
										+ entity.func_70660_b(MobEffects.field_76437_t).func_76459_b() / 20 + " secs"),
								true);
			}
		}

		private void setDeathDelay(int delay) {
			this.ticksUntilDeath = delay;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Explosions and fall damage are ignored.
			if (source.func_94541_c() || source == DamageSource.field_76379_h) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_70609_aI() {
			// Removes the body at once instead of playing the death animation.
			func_70106_y();
		}

		@Override
		public void func_70071_h_() {
			// Fall distance is cleared before the base update and gravity is switched off after
			// it.
			this.field_70143_R = 0.0F;
			super.func_70071_h_();
			this.func_189654_d(true);
			// Two server-side removal timers: the hit countdown while it is positive, and the age
			// passing lifeSpan.
			if (!field_70170_p.field_72995_K && this.ticksUntilDeath > 0) {
				--this.ticksUntilDeath;
				if (this.ticksUntilDeath <= 0) {
					func_70106_y();
				}
			}
			if (this.field_70173_aa > this.lifeSpan && !this.field_70170_p.field_72995_K) {
				func_70106_y();
			}
		}

		/**
		 * Callback for the spider technique; the base power, delay and max below come through the
		 * IJutsuCallback methods.
		 */
		public static class Jutsu implements ItemJutsu.IJutsuCallback, net.mcreator.ahznbcursemarkaddon.item.Jutsu {
			@Override
			public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float powerIn) {
				// Adds the look vector's x and z and a fixed 1.0 height to the caster's position.
				// A caster looking straight along x therefore gets the spider one block forward
				// and one block up.
				Vec3d vec = entity.func_70040_Z();
				vec = entity.func_174791_d().func_72441_c(vec.field_72450_a, 1.0D, vec.field_72449_c);
				// Power below 1 spawns nothing. From 1 to below 2 a mini spider spawns, and from 2
				// up to 3, the item's cap, a spider spawns. More than 3 spawns nothing.
				if (powerIn < 1.0F) {
					return false;
				}
				Entity ec;
				if (powerIn < 2.0F) {
					ec = new EntityMiniSpider.EC(entity);
				} else if (powerIn <= 3.0F) {
					ec = new EntitySpider.EC(entity);
				} else {
					return false;
				}
				// The spawned entity takes the caster's yaw for both body and head, with zero
				// pitch.
				ec.func_70012_b(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, entity.field_70177_z, 0.0F);
				ec.func_70034_d(entity.field_70177_z);
				entity.field_70170_p.func_72838_d(ec);
				return true;
			}

			@Override
			public float getBasePower() {
				// Charging starts at 0.9, below the 1.0 spawn threshold, and can climb to 3.1,
				// although the item caps this technique at 3.
				return 0.9F;
			}

			@Override
			public float getPowerupDelay() {
				return 150.0F;
			}

			@Override
			public float getMaxPower() {
				return 3.1F;
			}
		}

		/*
		 * AI INNER CLASSES
		 */
		class AIChargeAttack extends EntityAIBase {
			/**
			 * Mutex bit 1 stops this task from running alongside other tasks that use the same
			 * bit.
			 */
			public AIChargeAttack() {
				func_75248_a(1);
			}

			@Override
			public boolean func_75250_a() {
				// Starts only when there is a target, the move helper is idle, a one-in-five roll
				// succeeds and the squared distance is above 4, meaning more than 2 blocks away.
				EntityLivingBase target = Spider.this.func_70638_az();
				if (target != null && !Spider.this.func_70605_aq().func_75640_a()
						&& Spider.this.field_70146_Z.nextInt(5) == 0) {
					return Spider.this.func_70068_e(target) > 4.0D;
				}
				return false;
			}

			@Override
			public boolean func_75253_b() {
				// Keeps running while the target exists and is alive, with no distance limit.
				return Spider.this.func_70638_az() != null && Spider.this.func_70638_az().func_70089_S();
			}

			@Override
			public void func_75249_e() {
				EntityLivingBase entitylivingbase = Spider.this.func_70638_az();
				// Heads for the target's eye position at speed factor 2.
				Vec3d vec3d = entitylivingbase.func_174824_e(1.0F);
				Spider.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c,
						2.0D);
			}

			@Override
			public void func_75246_d() {
				EntityLivingBase entitylivingbase = Spider.this.func_70638_az();
				// Bounding-box contact triggers the melee hit and its chakra drain; otherwise the
				// move target is refreshed each tick.
				if (Spider.this.func_174813_aQ().func_72326_a(entitylivingbase.func_174813_aQ())) {
					Spider.this.func_70652_k(entitylivingbase);
				} else {
					Vec3d vec3d = entitylivingbase.func_174824_e(1.0F);
					Spider.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b,
							vec3d.field_72449_c, 2.0D);
				}
			}
		}

		/**
		 * Borrows the owner's target: a mob owner's attack target, otherwise the owner's revenge
		 * target, falling back to the last entity the owner attacked. It runs only if the base
		 * target checks accept that entity.
		 */
		class AICopyOwnerTarget extends EntityAITarget {
			public AICopyOwnerTarget(EntityCreature creature) {
				super(creature, false);
			}

			@Override
			public boolean func_75250_a() {
				field_188509_g = (Spider.this.owner instanceof EntityLiving)
						? ((EntityLiving) Spider.this.owner).func_70638_az()
						: (Spider.this.owner != null
								? ((Spider.this.owner.func_70643_av() != null) ? Spider.this.owner.func_70643_av()
										: Spider.this.owner.func_110144_aD())
								: null);
				return (field_188509_g != null && func_75296_a(field_188509_g, false));
			}

			@Override
			public void func_75249_e() {
				// Sets the spider's attack target before the base start logic runs.
				Spider.this.func_70624_b(field_188509_g);
				super.func_75249_e();
			}
		}
	}

	/*
	 * CURSEMARK MODE AND CHAKRA DISPLAY
	 */
	public static boolean isCursemarkActivated(ItemStack stack) {
		// True only when the stack has a tag with the activation flag set; a missing key reads as
		// false.
		return stack.func_77942_o() && stack.func_77978_p().func_74767_n(CURSEMARKACTIVATEDKEY);
	}

	public static boolean isCursemarkActivated(EntityPlayer entity) {
		// Finds the player's stack of this item through ProcedureUtils; if there is no matching
		// stack, the mode counts as inactive.
		ItemStack stack = ProcedureUtils.getMatchingItemStack(entity, block);
		return stack != null ? isCursemarkActivated(stack) : false;
	}

	public static void deactivateCursemarkMode(EntityLivingBase entity) {
		// Only players are handled, and their matching stack is deactivated only if its flag is
		// set.
		if (entity instanceof EntityPlayer) {
			ItemStack stack = ProcedureUtils.getMatchingItemStack((EntityPlayer) entity, block);
			if (stack != null && isCursemarkActivated(stack)) {
				deactivateCursemarkMode(stack, entity);
			}
		}
	}

	/**
	 * Trims chakra back down to the baseline recorded at activation, then clears both tags; the
	 * holder's next onUpdate removes the buffs once the flag is gone. Example: a baseline of 300
	 * with 450 current consumes 150. A baseline of 0, or a current amount at or below the
	 * baseline, consumes nothing.
	 */
	private static void deactivateCursemarkMode(ItemStack stack, EntityLivingBase entity) {
		if (stack.func_77942_o()) {
			Chakra.Pathway cp = Chakra.pathway(entity);
			double baseline = stack.func_77978_p().func_74769_h(CURSEMARKCHAKRADEPLETIONAMOUNT);
			if (baseline > 0.0D && cp.getAmount() > baseline) {
				cp.consume(cp.getAmount() - baseline);
			}
			stack.func_77978_p().func_82580_o(CURSEMARKACTIVATEDKEY);
			stack.func_77978_p().func_82580_o(CURSEMARKCHAKRADEPLETIONAMOUNT);
		}
		// Tells a server player's client to hide the flame overlay, mirroring the true sent on
		// activation.
		if (entity instanceof EntityPlayerMP) {
			OverlayChakraDisplay.ShowFlamesMessage.send((EntityPlayerMP) entity, false);
		}
	}

	public static class EventHook {
		@SubscribeEvent
		public void onDeath(LivingDeathEvent event) {
			// Every living death goes through the entity-based overload, which acts only for
			// players.
			deactivateCursemarkMode(event.getEntityLiving());
		}

		@SubscribeEvent
		public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
			// On login the server clears the flag, so a stack saved while active starts inactive.
			if (!event.player.field_70170_p.field_72995_K) {
				deactivateCursemarkMode(event.player);
			}
		}
	}

	/**
	 * Callback for the cursemark technique: with base power 0, delay 20 and max 100, it acts only
	 * when the charge reaches 100.
	 */
	public static class Cursemark implements ItemJutsu.IJutsuCallback {
		@Override
		public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
			// Below 100 nothing changes and false is returned.
			if (power >= 100.0F) {
				Chakra.Pathway cp = Chakra.pathway(entity);
				// Records the chakra amount before the bonus as the baseline that onUpdate and
				// deactivateCursemarkMode compare against. The stack must already have a tag at
				// this point.
				stack.func_77978_p().func_74780_a(CURSEMARKCHAKRADEPLETIONAMOUNT, cp.getAmount());
				// The XP modifier comes from the item only when this stack is the cursemark item
				// set to this technique; otherwise it is 1. The amount passed to consume is -0.6
				// divided by the modifier, so a modifier of 1.2 gives -0.5.
				float xpModifier = (stack.func_77973_b() == block && ((RangedItem) stack.func_77973_b()).getCurrentJutsuPublic(
						stack) == ItemCursemarkMode.CURSEMARK)
								? ((RangedItem) stack.func_77973_b()).getCurrentJutsuXpModifier(stack, entity)
								: 1.0F;
				cp.consume((-0.6f / xpModifier), true);
				stack.func_77978_p().func_74757_a(CURSEMARKACTIVATEDKEY, true);
				if (entity instanceof EntityPlayerMP) {
					OverlayChakraDisplay.ShowFlamesMessage.send((EntityPlayerMP) entity, true);
				}
				return true;
			}
			return false;
		}

		@Override
		public boolean isActivated(ItemStack stack) {
			// Reports activation from the same NBT flag the item uses.
			return isCursemarkActivated(stack);
		}

		public float getBasePower() {
			return 0.0F;
		}

		public float getPowerupDelay() {
			return 20.0F;
		}

		public float getMaxPower() {
			return 100.0F;
		}
	}

	public static class VineDance implements ItemJutsu.IJutsuCallback {
		@Override
		public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
			// Acts only when the main hand doesn't already hold the vine sword. It plays the
			// bone-crack sound and puts a new sword in the main hand, swapped in for players and
			// set directly for other entities; otherwise it returns false.
			if (entity.func_184614_ca().func_77973_b() != ItemVineSword.block) {
				entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u,
						entity.field_70161_v, SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("narutomod:bonecrack")), SoundCategory.PLAYERS, 1.0F,
						1.0F);
				ItemStack itemstack = new ItemStack(ItemVineSword.block);
				if (entity instanceof EntityPlayer) {
					ProcedureUtils.swapItemToSlot((EntityPlayer) entity, EntityEquipmentSlot.MAINHAND, itemstack);
				} else {
					entity.func_184201_a(EntityEquipmentSlot.MAINHAND, itemstack);
				}
				return true;
			}
			return false;
		}
	}

	public static class WillowLarchDance implements ItemJutsu.IJutsuCallback {
		@Override
		public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
			// The bone-crack sound plays on every cast, including the one that switches the dances
			// off.
			entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u,
					entity.field_70161_v, SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("narutomod:bonecrack")),
					SoundCategory.PLAYERS, 1.0F, 1.0F);
			ItemStack cheststack = entity.func_184582_a(EntityEquipmentSlot.CHEST);
			// Works as a toggle on the chest item. If willow isn't active, an empty or non-bone
			// chest slot gets new bone armor with both dances on, and existing bone armor has both
			// switched on; this returns true. If willow is active, both are switched off and false
			// is returned.
			if (!ItemBoneArmor.isWillowActive(cheststack)) {
				if (cheststack.func_77973_b() != ItemBoneArmor.body) {
					cheststack = new ItemStack(ItemBoneArmor.body);
					ItemBoneArmor.setWillowActive(cheststack, true);
					ItemBoneArmor.setLarchActive(cheststack, true);
					if (entity instanceof EntityPlayer) {
						ProcedureUtils.swapItemToSlot((EntityPlayer) entity, EntityEquipmentSlot.CHEST, cheststack);
					} else {
						entity.func_184201_a(EntityEquipmentSlot.CHEST, cheststack);
					}
				} else {
					ItemBoneArmor.setLarchActive(cheststack, true);
					ItemBoneArmor.setWillowActive(cheststack, true);
				}
				return true;
			} else {
				ItemBoneArmor.setLarchActive(cheststack, false);
				ItemBoneArmor.setWillowActive(cheststack, false);
			}
			return false;
		}
	}

	/**
	 * Seat spawned when the cursemark technique starts. While the holder rides it, onUsingTick
	 * lets the charge continue, and it removes itself once nobody rides it.
	 */
	public static class EntitySitPlatform extends Entity {
		public EntitySitPlatform(World world) {
			super(world);
			// A 1.0 by 0.01 box, so it is practically flat.
			func_70105_a(1.0F, 0.01F);
		}

		public EntitySitPlatform(EntityLivingBase entity) {
			this(entity.field_70170_p);
			// Placed 0.1 above the entity with the entity's yaw. The entity mounts it immediately,
			// so the spawn in onItemRightClick leaves the holder riding.
			func_70012_b(entity.field_70165_t, entity.field_70163_u + 0.1D, entity.field_70161_v,
					entity.field_70177_z, 0.0F);
			entity.func_184220_m(this);
		}

		@Override
		protected void func_70088_a() {
		}

		@Override
		public double func_70042_X() {
			// The rider sits 0.25 below the platform's position.
			return -0.25D;
		}

		@Override
		public void func_70071_h_() {
			// Moves only vertically, by motionY, then applies 0.08 gravity unless on the ground
			// and a 0.98 drag. From rest in the air, the first step gives (0 - 0.08) * 0.98 =
			// -0.0784.
			func_70091_d(MoverType.SELF, 0.0D, this.field_70181_x, 0.0D);
			this.field_70181_x = this.field_70122_E ? 0.0D : (this.field_70181_x - 0.08D);
			this.field_70181_x *= 0.98D;
			// On the server the platform removes itself on the first tick it has no rider, which
			// is how dismounting in onPlayerStoppedUsing clears it.
			if (!this.field_70170_p.field_72995_K && !func_184207_aI())
				func_70106_y();
		}

		/**
		 * Nothing is loaded from or saved to NBT.
		 */
		protected void func_70037_a(NBTTagCompound compound) {
		}

		protected void func_70014_b(NBTTagCompound compound) {
		}
	}

	/**
	 * IDs are what the stack stores under CursemarkType. Names serve both as lookup keys for the
	 * Type string tag and as translation keys for display.
	 */
	public static enum Type {
		NONE("none", 0),
		JIROBO("Jirobo", 1),
		TAYUYA("Tayuya", 2),
		KIDOMARU("Kidomaru", 3),
		SAKON_UKON("Sakon_Ukon", 4),
		KIMIMARU("Kimimaru", 5),
		SASUKE("Sasuke", 6),
		JIROBO2("Jirobo2", 7),
		TAYUYA2("Tayuya2", 8),
		KIDOMARU2("Kidomaru2", 9),
		SAKON_UKON2("Sakon_Ukon2", 10),
		KIMIMARU2("Kimimaru2", 11),
		SASUKE2("Sasuke2", 12);

		private final String name;
		private final int id;
		private static final Random RAND = new Random();
		private static final Map<Integer, Type> TYPES_BY_ID = new HashMap<>();
		private static final Map<String, Type> TYPES_BY_NAME = new HashMap<>();
		static {
			// Builds both lookup maps once from every constant. Name lookup is case-sensitive, so
			// Tayuya matches but tayuya gives NONE.
			for (Type type : values()) {
				TYPES_BY_ID.put(type.getID(), type);
				TYPES_BY_NAME.put(type.name, type);
			}
		}
		private Type(String displayName, int typeId) {
			this.name = displayName;
			this.id = typeId;
		}
		/**
		 * Translates the name string as a key.
		 */
		public String getLocalizedName() {
			return new TextComponentTranslation(this.name).func_150261_e();
		}
		public int getID() {
			return this.id;
		}
		public static Type random() {
			// nextInt(6) gives 0 to 5, so the IDs are 1 to 6: the six base types, never NONE or a
			// type ending in 2.
			return getTypeFromId(1 + Type.RAND.nextInt(6));
		}
		public static Type getTypeFromId(int id) {
			// Unknown IDs map to NONE.
			return TYPES_BY_ID.getOrDefault(id, NONE);
		}
		public static Type getTypeFromName(String typeName) {
			return TYPES_BY_NAME.getOrDefault(typeName, NONE);
		}
	}

	/**
	 * Registers the sit platform renderer during pre-initialisation.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		(new Renderer()).register();
	}

	public static class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		public void register() {
			// The platform's renderer draws nothing and has no texture, so the seat is invisible.
			RenderingRegistry.registerEntityRenderingHandler(EntitySitPlatform.class, renderManager -> {
				return new Render(renderManager) {
					@Override
					public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw,
							float partialTicks) {
					}

					protected ResourceLocation func_110775_a(Entity entity) {
						return null;
					}
				};
			});
		}

		@SideOnly(Side.CLIENT)
		public class ModelHelmetSnug extends ModelBiped {
			private final ModelRenderer highlight;

			public ModelHelmetSnug() {
				// The texture is 64 by 16: the head box samples from 0,0 and the headwear box from
				// 32,0.
				this.field_78090_t = 64;
				this.field_78089_u = 16;

				this.field_78116_c = new ModelRenderer(this);
				this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
				// An 8x8x8 head cube inflated by 0.02; the headwear cube below is inflated by 0.2
				// and sits just outside it.
				this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8,
						0.02F, false));

				this.highlight = new ModelRenderer(this);
				this.highlight.func_78793_a(0.0F, 0.0F, 0.0F);
				this.highlight.field_78804_l
						.add(new ModelBox(this.highlight, 24, 0, -4.0F, -8.0F, -4.15F, 8, 8, 0, 0.0F, false));

				this.field_178720_f = new ModelRenderer(this);
				this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_178720_f.field_78804_l
						.add(new ModelBox(this.field_178720_f, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.2F, false));
			}

			@Override
			public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
					float netHeadYaw, float headPitch, float scale) {
				// Hides the body, arms and legs so only the head parts draw, with blending
				// switched on for the base render and off again after it.
				this.field_78115_e.field_78806_j = false;
				this.field_178724_i.field_78806_j = false;
				this.field_178722_k.field_78806_j = false;
				this.field_178723_h.field_78806_j = false;
				this.field_178721_j.field_78806_j = false;
				GlStateManager.func_179147_l();
				super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				GlStateManager.func_179084_k();
			}
		}
	}
}
