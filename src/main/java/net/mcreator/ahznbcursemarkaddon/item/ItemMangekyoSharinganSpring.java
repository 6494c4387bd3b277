/*
 * Registers a helmet item built on the Sharingan base with its own armor material, and binds its
 * inventory model on the client. While the helmet is worn, its server-side armor tick applies a
 * brief potion effect and allows flight only in creative mode or the Kamui dimension. It also
 * drains chakra while the Kamui teleport or intangible flags are set in the player's data. While
 * the helmet sits in a player's inventory, it removes other Sharingan items with the same owner
 * once a second. The static helmet field ties the registered instance to model registration and to
 * that duplicate check.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.Chakra;
import net.narutomod.NarutomodModVariables;
import net.narutomod.item.ItemMangekyoSharinganObito;
import net.narutomod.item.ItemSharingan;
import net.narutomod.procedure.ProcedureUtils;
import net.narutomod.world.WorldKamuiDimension;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class ItemMangekyoSharinganSpring extends ElementsAhznbcursemarkaddonMod.ModElement {
  /**
   * Forge injects this once the item added in initElements is registered; it is null before then,
   * so registerModels and the comparison in the duplicate check depend on registration having run.
   */
  @GameRegistry.ObjectHolder("ahznbcursemarkaddon:mangekyosharinganspringhelmet")
  public static final Item helmet = null;

  public ItemMangekyoSharinganSpring(ElementsAhznbcursemarkaddonMod instance) {
    super(instance, 69);
  }

  @Override
  public void initElements() {
    // Sets durability factor 1024, per-slot reductions 2, 5, 6 and 10, enchantability 0, no equip
    // sound and toughness 1.0; the texture name given here is not used, because getArmorTexture
    // returns a fixed path.
    ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("MANGEKYOSHARINGANSPRING",
        "narutomod:mangekyosharingan_sasuke_", 1024, new int[] { 2, 5, 6, 10 }, 0, null, 1.0f);
    // The chained setters give unlocalized and registry names that match the ObjectHolder id, and
    // put the item in no creative tab.
    elements.items.add(() -> new ItemSharingan.Base(enuma) {
      @Override
      public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
        super.onArmorTick(world, entity, itemstack);
        // Effects, abilities and chakra are changed only on the server side.
        if (!world.field_72995_K) {
          entity.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 2, 2, false, false));
          // Flight is recomputed every tick, so leaving the Kamui dimension outside creative mode
          // takes it away; the next call sends the change to the client.
          entity.field_71075_bZ.field_75101_c = entity.func_184812_l_() || entity.field_71093_bK == WorldKamuiDimension.DIMID;
          entity.func_71016_p();
          if (entity.getEntityData().func_74767_n("kamui_teleport")) {
            // The teleport cost is consumed on every tick that the flag stays true.
            Chakra.pathway(entity).consume(ItemMangekyoSharinganObito.getTeleportChakraUsage(entity));
          }
          if (entity.getEntityData().func_74767_n("kamui_intangible")) {
            Chakra.pathway(entity).consume(ItemMangekyoSharinganObito.getIntangibleChakraUsage(entity));
            // The stored invulnerable time is reset to 2 on each tick that the intangible flag is
            // set, along with the chakra cost.
            entity.getEntityData().func_74780_a(NarutomodModVariables.InvulnerableTime, 2);
          }
        }
      }

      @Override
      public void func_77663_a(ItemStack itemstack, World world, Entity entity, int itemSlot, boolean isSelected) {
        super.func_77663_a(itemstack, world, entity, itemSlot, isSelected);
    	if (entity instanceof EntityPlayer) {
          // With ticksExisted checked modulo 20, the scan runs on one tick in every 20.
          if ((entity.field_70173_aa % 20) == 0) {
            // Once a second, remove other sharingan items that belong to the same owner
            for (ItemStack other : ProcedureUtils.getAllItemsOfSubType((EntityPlayer)entity, net.narutomod.item.ItemSharingan.Base.class)) {
              // Copies of this helmet are skipped, so only other Sharingan variants are removed.
              if (other.func_77973_b() != ItemMangekyoSharinganSpring.helmet) {
                UUID ownerId = ProcedureUtils.getOwnerId(itemstack);
                // A stack that has no owner never removes anything; shrinking by one empties a
                // single-item stack.
                if (ownerId != null && ownerId.equals(ProcedureUtils.getOwnerId(other))) {
                  other.func_190918_g(1);
                }
              }
          	}
          }
        }
      }

      @Override
      public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        return "ahznbcursemarkaddon:textures/dojutsu/ms/spring/helmet.png";
      }

      // A max damage of 0 together with not being damageable means the helmet never wears down.
      @Override
      public int func_77612_l() {
        return 0;
      }

      @Override
      public boolean func_77645_m() {
        return false;
      }

      @Override
      public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // The three lines pair the special jutsu key names with Amaterasu, clothed Susanoo and
        // Kamui, all translated when the tooltip is built.
        tooltip.add(TextFormatting.ITALIC + I18n.func_74838_a("key.mcreator.specialjutsu1") + ": "
            + TextFormatting.GRAY + I18n.func_74838_a("tooltip.mangekyo.amaterasu.jutsu1"));
        tooltip.add(TextFormatting.ITALIC + I18n.func_74838_a("key.mcreator.specialjutsu2") + ": "
            + TextFormatting.GRAY + I18n.func_74838_a("entity.susanooclothed.name"));
        tooltip.add(TextFormatting.ITALIC + I18n.func_74838_a("key.mcreator.specialjutsu3") + ": "
                + TextFormatting.GRAY + I18n.func_74838_a("tooltip.mangekyo.kamui.jutsu1"));
      }

      public String func_77653_i(ItemStack stack) {
        // The name is shown in red, and formatting switches back to white after it.
        return TextFormatting.RED + super.func_77653_i(stack) + TextFormatting.WHITE;
      }
    }.func_77655_b("mangekyosharinganspringhelmet").setRegistryName("mangekyosharinganspringhelmet").func_77637_a(null));
  }

  @SideOnly(Side.CLIENT)
  @Override
  public void registerModels(ModelRegistryEvent event) {
    // Metadata 0 maps to the inventory variant of the helmet's model.
    ModelLoader.setCustomModelResourceLocation(helmet, 0,
        new ModelResourceLocation("ahznbcursemarkaddon:mangekyosharinganspringhelmet", "inventory"));
  }
}
