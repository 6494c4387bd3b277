/*
 * Defines and registers a Rinnegan helmet item. It also offers static helpers that price jutsu and
 * check what a living entity wears. Forge fills the helmet field once the item built in
 * initElements is registered, and every static helper compares head-slot stacks against that
 * field. While worn, the armor tick keeps a Kamui shuriken stocked and passes the wearer's
 * position to a tick procedure. Every 20 ticks on the server, the inventory update clears a stale
 * King of Hell id and switches two Yoton sealing jutsu on or off. A boolean NBT flag on the stack
 * switches the texture, the tooltip and an extra max-health bonus.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.NarutomodModVariables;
import net.narutomod.entity.EntityKingOfHell;
import net.narutomod.entity.EntityTenTails;
import net.narutomod.gui.GuiNinjaScroll;
import net.narutomod.item.ItemAsuraCanon;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemJutsu;
import net.narutomod.item.ItemSharingan;
import net.narutomod.item.ItemTenseigan;
import net.narutomod.item.ItemYoton;
import net.narutomod.procedure.ProcedureUtils;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class ItemDuduRinnegan extends ElementsAhznbcursemarkaddonMod.ModElement {
	/**
	 * Forge injects the registered dudu_rinneganhelmet item here and the field reads null until
	 * then. Every check in this class compares items against it by identity.
	 */
	@GameRegistry.ObjectHolder("ahznbcursemarkaddon:dudu_rinneganhelmet")
	public static final Item helmet = null;
	public ItemDuduRinnegan(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 54);
	}
	/**
	 * NBT key holding the boolean flag that isRinnesharinganActivated reads from the helmet stack
	 * itself.
	 */
	private static final String RINNESHARINGAN_KEY = NarutomodModVariables.RINNESHARINGAN_ACTIVATED;
	/**
	 * Fixed id of the max-health modifier that getAttributeModifiers adds while the flag is set.
	 */
	protected static final UUID RINNESHARINGAN_MODIFIER = UUID.fromString("135da083-a632-483e-85bd-2281f15ca7e0");
	/**
	 * Base chakra costs. The getters below return each base for the helmet's owner and twice the
	 * base for anyone else wearing it.
	 */
	private static final double SHINRATENSEI_CHAKRA_USAGE = 10D;
	private static final double CHIBAKUTENSEI_CHAKRA_USAGE = 5000D;
	private static final double NARAKAPATH_CHAKRA_USAGE = 100D;
	private static final double PRETAPATH_CHAKRA_USAGE = 10D;
	private static final double ANIMALPATH_CHAKRA_USAGE = 200D;
	private static final double OUTERPATH_CHAKRA_USAGE = 2000D;
	private static final double TENGAISHINSEI_CHAKRA_USAGE = 5000D;
	
	/**
	 * The cost comes from the head slot. Any item other than this helmet or the Tenseigan helmet
	 * gives a cost of about 1.8e305, the owner pays 10 and a non-owner pays 20.
	 */
	public static double getShinratenseiChakraUsage(EntityLivingBase entity) {
		ItemStack stack = entity.func_184582_a(EntityEquipmentSlot.HEAD);
		// The stack's item is cast to ItemDojutsu.Base only after it has matched one of the two
		// helmets.
		return (stack.func_77973_b() != helmet && stack.func_77973_b() != ItemTenseigan.helmet) ? 1.7976931348623156E305
				: ((ItemDojutsu.Base)stack.func_77973_b()).isOwner(stack, entity) ? SHINRATENSEI_CHAKRA_USAGE : 2 * SHINRATENSEI_CHAKRA_USAGE;
	}

	/**
	 * Same rule with base 5000, so a non-owner pays 10000.
	 */
	public static double getChibaukutenseiChakraUsage(EntityLivingBase entity) {
		ItemStack stack = entity.func_184582_a(EntityEquipmentSlot.HEAD);
		return (stack.func_77973_b() != helmet && stack.func_77973_b() != ItemTenseigan.helmet) ? 1.7976931348623156E305
				: ((ItemDojutsu.Base)stack.func_77973_b()).isOwner(stack, entity) ? CHIBAKUTENSEI_CHAKRA_USAGE : 2 * CHIBAKUTENSEI_CHAKRA_USAGE;
	}

	public static double getNarakaPathChakraUsage(EntityLivingBase entity) {
		ItemStack stack = entity.func_184582_a(EntityEquipmentSlot.HEAD);
		return (stack.func_77973_b() != helmet && stack.func_77973_b() != ItemTenseigan.helmet) ? 1.7976931348623156E305
				: ((ItemDojutsu.Base)stack.func_77973_b()).isOwner(stack, entity) ? NARAKAPATH_CHAKRA_USAGE : 2 * NARAKAPATH_CHAKRA_USAGE;
	}

	public static double getPretaPathChakraUsage(EntityLivingBase entity) {
		ItemStack stack = entity.func_184582_a(EntityEquipmentSlot.HEAD);
		return (stack.func_77973_b() != helmet && stack.func_77973_b() != ItemTenseigan.helmet) ? 1.7976931348623156E305
				: ((ItemDojutsu.Base)stack.func_77973_b()).isOwner(stack, entity) ? PRETAPATH_CHAKRA_USAGE : 2 * PRETAPATH_CHAKRA_USAGE;
	}
	
	public static double getAnimalPathChakraUsage(EntityLivingBase entity) {
		ItemStack stack = entity.func_184582_a(EntityEquipmentSlot.HEAD);
		return (stack.func_77973_b() != helmet && stack.func_77973_b() != ItemTenseigan.helmet) ? 1.7976931348623156E305
				: ((ItemDojutsu.Base)stack.func_77973_b()).isOwner(stack, entity) ? ANIMALPATH_CHAKRA_USAGE : 2 * ANIMALPATH_CHAKRA_USAGE;
	}
	
	/**
	 * Same rule with base 2000, so the owner pays 2000 and a non-owner pays 4000.
	 */
	public static double getOuterPathChakraUsage(EntityLivingBase entity) {
		ItemStack stack = entity.func_184582_a(EntityEquipmentSlot.HEAD);
		return (stack.func_77973_b() != helmet && stack.func_77973_b() != ItemTenseigan.helmet) ? 1.7976931348623156E305
				: ((ItemDojutsu.Base)stack.func_77973_b()).isOwner(stack, entity) ? OUTERPATH_CHAKRA_USAGE : 2 * OUTERPATH_CHAKRA_USAGE;
	}
	
	public static double getTengaishinseiChakraUsage(EntityLivingBase entity) {
		ItemStack stack = entity.func_184582_a(EntityEquipmentSlot.HEAD);
		return (stack.func_77973_b() != helmet && stack.func_77973_b() != ItemTenseigan.helmet) ? 1.7976931348623156E305
				: ((ItemDojutsu.Base)stack.func_77973_b()).isOwner(stack, entity) ? TENGAISHINSEI_CHAKRA_USAGE : 2 * TENGAISHINSEI_CHAKRA_USAGE;
	}

	@Override
	public void initElements() {
		// Durability 25; per-slot reduction {2, 5, 6, 2} in feet, legs, chest, head order, so this
		// head piece gives 2; enchantability 9; the narutomod:dojutsu equip sound; toughness 0.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("DUDU_RINNEGAN", "ahznbcursemarkaddon:test", 25, new int[]{2, 5, 6, 2}, 9,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:dojutsu")), 0f);
		// Added as a supplier. The anonymous ItemSharingan.Base subclass carries all of the
		// helmet's behaviour.
		elements.items.add(() -> new ItemSharingan.Base(enuma) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// The texture follows the NBT flag, so setting the flag changes the worn texture
				// without replacing the item.
				if (ItemDuduRinnegan.isRinnesharinganActivated(stack)) {
					return "narutomod:textures/rinnesharinganhelmet.png";
				} else {
					return "ahznbcursemarkaddon:textures/dojutsu/rinnegan/dudu/helmet.png";
				}
			}

			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				super.onArmorTick(world, entity, itemstack);
				// The int cast truncates toward zero, so x = -3.7 becomes -3, not the block index
				// -4.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				
				// Keep a Kamui shuriken in the inventory while this helmet is worn
				ItemStack helmetStack = entity.func_184582_a(EntityEquipmentSlot.HEAD);
				// Only a stack of this helmet in the head slot triggers the top-up.
				if (helmetStack.func_77973_b() == ItemDuduRinnegan.helmet) {
					// A shuriken is added only when none is already present, so repeated ticks do
					// not pile them up.
					boolean hasShuriken = entity.field_71071_by.func_70431_c(new ItemStack(ItemDuduKamuiShuriken.block));
					if (!hasShuriken) {
						entity.field_71071_by.func_70441_a(new ItemStack(ItemDuduKamuiShuriken.block));
					}
				}

				// Arguments for the tick procedure are passed by name in a map that is built fresh
				// on every tick, after the shuriken check.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();

				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("world", world);

				net.mcreator.ahznbcursemarkaddon.procedure.ProcedureDuduRinneganHelmetTickEvent
						.executeProcedure($_dependencies);
			}

			// This runs for the stack wherever it sits in the inventory, so each effect below
			// checks the head slot explicitly.
			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int par4, boolean par5) {
				super.func_77663_a(itemstack, world, entity, par4, par5);
				// Runs only on the server, once every 20 ticks of the holder's age (for example at
				// ages 0, 20, 40). The WorldServer cast below depends on this server check.
				if (!world.field_72995_K && entity.field_70173_aa % 20 == 0) {
					// Drop the stored King of Hell id once that entity is gone
					UUID uuid = ProcedureUtils.getUniqueId(itemstack, "KoH_id");
					// With no stored id there is nothing to clean. Otherwise the tag is removed
					// when the id finds no EntityKingOfHell.EntityCustom, or finds one that fails
					// the func_70089_S check.
					if (uuid != null) {
						Entity koh = ((WorldServer)world).func_175733_a(uuid);
						if (!(koh instanceof EntityKingOfHell.EntityCustom) || !koh.func_70089_S()) {
							ProcedureUtils.removeUniqueIdTag(itemstack, "KoH_id");
						}
					}
					if (entity instanceof EntityPlayer) {
						EntityPlayer player = (EntityPlayer)entity;
						ItemStack helmetStack = player.func_184582_a(EntityEquipmentSlot.HEAD);
						// Both sealing jutsu are enabled or disabled on every check from the
						// current head slot. SEALING10 also needs the Ten Tails biju manager to
						// report that it is added to this world.
						GuiNinjaScroll.enableJutsu(player, (ItemJutsu.Base)ItemYoton.block, ItemYoton.SEALING9D, helmetStack.func_77973_b() == ItemDuduRinnegan.helmet);
						GuiNinjaScroll.enableJutsu(player, (ItemJutsu.Base)ItemYoton.block, ItemYoton.SEALING10, (helmetStack.func_77973_b() == ItemDuduRinnegan.helmet) && EntityTenTails.getBijuManager().isAddedToWorld(world));
						// When the head slot does not hold this helmet, every ItemAsuraCanon.block
						// stack is cleared from the inventory. The -1 arguments match any metadata
						// and any count, and null ignores NBT.
						if (helmetStack.func_77973_b() != helmet) {
							player.field_71071_by.func_174925_a(ItemAsuraCanon.block, -1, -1, null);
						}
					}
				}
			}
			
			@Override
			public int func_77612_l() {
				return 0;
			}

			public boolean func_77645_m() {
				return false;
			}
			
			// Adds 380 to max health with operation 0 (plain addition), only in the head slot and
			// only while the flag is set. For example, a base of 20 becomes 400.
			public com.google.common.collect.Multimap<String, AttributeModifier> getAttributeModifiers(
					EntityEquipmentSlot slot, ItemStack stack) {
				Multimap multimap = super.getAttributeModifiers(slot, stack);
				if (slot == EntityEquipmentSlot.HEAD && ItemDuduRinnegan.isRinnesharinganActivated(stack)) {
					multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), 
							new AttributeModifier(ItemDuduRinnegan.RINNESHARINGAN_MODIFIER, "rinnesharingan.maxhealth", 380D, 0));
				}
				return multimap;
			}

			@Override
			public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
				super.func_77624_a(stack, worldIn, tooltip, flagIn);
				// The activated line is shown only when the flag is set. The three key lines after
				// it are always added.
				if (ItemDuduRinnegan.isRinnesharinganActivated(stack)) {
					tooltip.add(TextFormatting.RED + net.minecraft.util.text.translation.I18n.func_74838_a("advancements.rinnesharinganactivated.title") + TextFormatting.WHITE);
				}
				tooltip.add(TextFormatting.ITALIC + net.minecraft.util.text.translation.I18n.func_74838_a("key.mcreator.specialjutsu1") + ": " + TextFormatting.GRAY 
						+ net.minecraft.util.text.translation.I18n.func_74838_a("tooltip.dudu.rinnegan.jutsu1") + " (" + net.minecraft.util.text.translation.I18n.func_74838_a("tooltip.general.powerupkey") + ")");
				tooltip.add(TextFormatting.ITALIC + net.minecraft.util.text.translation.I18n.func_74838_a("key.mcreator.specialjutsu2") + ": " + TextFormatting.GRAY 
						+ net.minecraft.util.text.translation.I18n.func_74838_a("entity.susanooclothed.name"));
				tooltip.add(TextFormatting.ITALIC + net.minecraft.util.text.translation.I18n.func_74838_a("key.mcreator.specialjutsu3") + ": " + TextFormatting.GRAY 
						+ net.minecraft.util.text.translation.I18n.func_74838_a("tooltip.dudu.rinnegan.jutsu3"));
			}

			@Override
			public String func_77653_i(ItemStack stack) {
				// The name is coloured light purple, and the white code after it keeps following
				// text from being tinted.
				return TextFormatting.LIGHT_PURPLE + super.func_77653_i(stack) + TextFormatting.WHITE;
			}
		}.func_77655_b("dudu_rinneganhelmet").setRegistryName("dudu_rinneganhelmet").func_77637_a(null));
	}

	/**
	 * Returns false when the stack has no NBT compound. Otherwise it reads the flag, which counts
	 * as false if the key was never written.
	 */
	public static boolean isRinnesharinganActivated(ItemStack stack) {
		return stack.func_77942_o() && stack.func_77978_p().func_74767_n(RINNESHARINGAN_KEY);
	}

	/**
	 * Only this helmet counts here, whether or not the flag is set.
	 */
	public static boolean wearingRinnegan(EntityLivingBase player) {
		return player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemDuduRinnegan.helmet;
	}

	/**
	 * Accepts this helmet or the Tenseigan helmet, and also requires the flag to be set on the
	 * worn stack.
	 */
	public static boolean wearingRinnesharingan(EntityLivingBase player) {
		ItemStack itemstack = player.func_184582_a(EntityEquipmentSlot.HEAD);
		return (itemstack.func_77973_b() == ItemDuduRinnegan.helmet || itemstack.func_77973_b() == ItemTenseigan.helmet) && isRinnesharinganActivated(itemstack);
	}

	public static boolean hasRinnesharingan(EntityPlayer player) {
		// Whether the first matching helmet the player carries is activated.
		ItemStack stack = ProcedureUtils.getMatchingItemStack(player, ItemDuduRinnegan.helmet);
		// Returns false when no matching helmet is carried, instead of reading a null stack.
		return stack != null && isRinnesharinganActivated(stack);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only: maps metadata 0 of the injected helmet to its inventory model.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("ahznbcursemarkaddon:dudu_rinneganhelmet", "inventory"));
	}
}
