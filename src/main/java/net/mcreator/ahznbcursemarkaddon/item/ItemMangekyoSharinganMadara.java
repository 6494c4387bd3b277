/*
 * Registers one helmet armor item on ItemSharingan.Base with its own armor material, a fixed
 * texture, a red display name and three extra tooltip lines. On the client it maps the item to its
 * inventory model. The material is created once inside initElements and captured by the queued
 * supplier. When called, that supplier builds the anonymous subclass and sets its names and
 * creative tab. Forge then fills the helmet ObjectHolder field that registerModels reads.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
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
import net.narutomod.item.ItemSharingan;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class ItemMangekyoSharinganMadara extends ElementsAhznbcursemarkaddonMod.ModElement {

    @GameRegistry.ObjectHolder("ahznbcursemarkaddon:mangekyo_sharingan_madarahelmet")
    public static final Item helmet = null;

    public ItemMangekyoSharinganMadara(ElementsAhznbcursemarkaddonMod instance) {
        super(instance, 49);
    }

    @Override
    public void initElements() {

        // Through EnumHelper this adds a new ArmorMaterial constant with texture name
        // ahznbcursemarkaddon:test and durability factor 1024. It has per-slot reduction values
        // {2, 5, 6, 10}, enchantability 0, no equip sound and toughness 2.0F.
        ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("MANGEKYO_SHARINGAN_MADARA", "ahznbcursemarkaddon:test", 1024, new int[]{2, 5, 6, 10}, 0, null, 2.0F);
        elements.items.add(() -> (new ItemSharingan.Base(enuma) {
            public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
                // Every slot and layer type gets this same texture path, since the arguments are
                // ignored.
                return "ahznbcursemarkaddon:textures/dojutsu/ms/madara/helmet.png";
            }

            public int func_77612_l() {
                return 0;
            }

            public boolean func_77645_m() {
                return false;
            }

            @Override
            public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
                // The parent's lines come first; the three added lines each pair an italic
                // translated key label with a gray translated jutsu name.
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
                tooltip.add(TextFormatting.ITALIC + I18n.func_74838_a("key.mcreator.specialjutsu1") + ": " + TextFormatting.GRAY + I18n.func_74838_a("tooltip.mangekyo.madara.jutsu1"));
                tooltip.add(TextFormatting.ITALIC + I18n.func_74838_a("key.mcreator.specialjutsu2") + ": " + TextFormatting.GRAY + I18n.func_74838_a("entity.susanooclothed.name"));
                tooltip.add(TextFormatting.ITALIC + I18n.func_74838_a("key.mcreator.specialjutsu3") + ": " + TextFormatting.GRAY + I18n.func_74838_a("tooltip.mangekyo.madara.jutsu3"));
            }

            @Override
            public String func_77653_i(ItemStack stack) {
                // Wraps the parent's name in red and ends with WHITE, resetting the colour after
                // the name.
                return TextFormatting.RED + super.func_77653_i(stack) + TextFormatting.WHITE;
            }
        }
                .func_77655_b("mangekyo_sharingan_madarahelmet")
                .setRegistryName("mangekyo_sharingan_madarahelmet")).func_77637_a(TabModTab.tab));
    }


    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // helmet stays null until an item registered as
        // ahznbcursemarkaddon:mangekyo_sharingan_madarahelmet exists, so the registry name set in
        // initElements must keep matching it.
        ModelLoader.setCustomModelResourceLocation(helmet, 0,
                new ModelResourceLocation("ahznbcursemarkaddon:mangekyo_sharingan_madarahelmet", "inventory"));
    }
}
