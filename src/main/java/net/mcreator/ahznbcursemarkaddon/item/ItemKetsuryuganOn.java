/*
 * Registers a head-slot dojutsu armor item, built on the narutomod dojutsu base with its own armor
 * material. Each armor tick it first runs the base behaviour and then, on the server only, gives
 * the wearer two-tick speed and regeneration effects, so both fade soon after the helmet is
 * removed. It also fixes the worn texture to one path, adds four localized special-jutsu lines to
 * the tooltip and shows the item name in red.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import java.util.List;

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
import net.narutomod.creativetab.TabModTab;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class ItemKetsuryuganOn extends ElementsAhznbcursemarkaddonMod.ModElement {

    @GameRegistry.ObjectHolder("ahznbcursemarkaddon:ketsuryugan_onhelmet")
    public final static Item helmet = null;
    private static final double AMATERASU_CHAKRA_USAGE = 100D;

    public ItemKetsuryuganOn(ElementsAhznbcursemarkaddonMod instance) {
        super(instance, 71);
    }

    @Override
    public void initElements() {
        // Durability factor 1024 and reductions {2, 5, 6, 10} indexed feet, legs, chest, head, so
        // this helmet takes the 10; enchantability 0 and toughness 1.
        ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("KETSURYUGAN_ON", "narutomod:mangekyosharingan_sasuke_",
                1024, new int[]{2, 5, 6, 10}, 0, null, 1f) ;

        // Anonymous subclass of the dojutsu base; the registry name, translation key and creative
        // tab are set on it by the chained calls at the end.
        elements.items.add(() -> new net.narutomod.item.ItemDojutsu.Base(enuma) {

            @Override
            public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
                super.onArmorTick(world, entity, itemstack);
                if (!world.field_72995_K) {
                    // Speed and regeneration at amplifier 2, that is level III, both lasting two
                    // ticks, so they hold only while this tick keeps refreshing them.
                    entity.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 2, 2, false, false));
                    entity.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 2, 2, false, false));
                }
            }

            // Returns the same texture for every slot, entity and layer type, overriding the
            // texture name given to the armor material.
            public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
                return "ahznbcursemarkaddon:textures/dojutsu/ketsuryugan/helmet2.png";
            }

            @Override
            public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
                // The base tooltip comes first; each added line pairs an italic localized key
                // label with a gray localized description.
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
                tooltip.add(TextFormatting.ITALIC + I18n.func_74838_a("key.mcreator.specialjutsu1") + ": " +
                        TextFormatting.GRAY + I18n.func_74838_a("tooltip.ketsuryugan.on.jutsu1"));
                tooltip.add(TextFormatting.ITALIC + I18n.func_74838_a("key.mcreator.specialjutsu2") + ": " +
                        TextFormatting.GRAY + I18n.func_74838_a("tooltip.ketsuryugan.on.jutsu2"));
                tooltip.add(TextFormatting.ITALIC + I18n.func_74838_a("key.mcreator.specialjutsu3") + ": " +
                        TextFormatting.GRAY + I18n.func_74838_a("tooltip.ketsuryugan.on.jutsu3"));
                tooltip.add(TextFormatting.ITALIC + I18n.func_74838_a("key.mcreator.specialjutsu4") + ": " +
                        TextFormatting.GRAY + I18n.func_74838_a("tooltip.ketsuryugan.on.jutsu4"));
            }

            @Override
            public String func_77653_i(ItemStack stack) {
                // The trailing white resets the colour so text appended after the name is not red.
                return TextFormatting.RED + super.func_77653_i(stack) + TextFormatting.WHITE;
            }

        }.func_77655_b("ketsuryugan_onhelmet").setRegistryName("ketsuryugan_onhelmet")
                .func_77637_a(TabModTab.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(helmet, 0,
                new ModelResourceLocation("ahznbcursemarkaddon:ketsuryugan_onhelmet", "inventory"));
    }
}
