/*
 * Registers the kumo_nenkin jutsu item with the single jutsu SPIDERBOW, whose callback puts an
 * ItemKumoNenkinBow item into the user's main hand. RangedItem clears the default cooldown for
 * every jutsu it holds. It caps SPIDERBOW's maximum power at 1.0 and computes its power through
 * the base power overload. SPIDERBOW is a static field set when the class loads, so it is ready
 * before the queued supplier builds the item.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.creativetab.TabModTab;
import net.narutomod.item.ItemJutsu;
import net.narutomod.procedure.ProcedureUtils;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class ItemKumoNenkin extends ElementsAhznbcursemarkaddonMod.ModElement {

    @GameRegistry.ObjectHolder("ahznbcursemarkaddon:kumo_nenkin")
    public static final Item block = null;

    public ItemKumoNenkin(ElementsAhznbcursemarkaddonMod instance) {
        super(instance, 8);
    }

    public static final int ENTITYID = 13;

    @Override
    public void initElements() {
        elements.items.add(() -> new RangedItem(SPIDERBOW));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("ahznbcursemarkaddon:kumo_nenkin", "inventory"));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event) {
    }

    public static class RangedItem extends ItemJutsu.Base {
        public RangedItem(ItemJutsu.JutsuEnum ... list) {
            super(ItemJutsu.JutsuEnum.Type.OTHER, list);
            func_77655_b("kumo_nenkin");
            setRegistryName("kumo_nenkin");
            func_77637_a(TabModTab.tab);
            // no cooldown for any jutsu
            for (int i = 0; i < list.length; i++) {
                // defaultCooldownMap is indexed by each jutsu's position in list, so this loop
                // needs the inherited array to hold at least list.length slots.
                defaultCooldownMap[i] = 0;
            }
        }

        @Override
        protected float getMaxPower(ItemStack stack, EntityLivingBase entity) {
            ItemJutsu.JutsuEnum jutsu = this.getCurrentJutsu(stack);
            float max = super.getMaxPower(stack, entity);
            // Example: if the base maximum were 4.0, SPIDERBOW gets min(4.0, 1.0) = 1.0, while any
            // other current jutsu would keep 4.0 under the 100.0 cap.
            if (jutsu == SPIDERBOW) {
                return Math.min(max, 1.0F);
            }

            return Math.min(max, 100.0F);
        }

        protected float getPower(ItemStack stack, EntityLivingBase entity, int timeLeft) {
            ItemJutsu.JutsuEnum jutsu = this.getCurrentJutsu(stack);

            if (jutsu == SPIDERBOW) {
                // Only SPIDERBOW gets a computed power, from the base overload with 5.0F and
                // 10.0F; any other jutsu yields 0.
                return getPower(stack, entity, timeLeft, 5.0F, 10.0F);
            }

            return 0;
        }


        public static class SpiderBow implements ItemJutsu.IJutsuCallback {
            @Override
            public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
                // The swap runs only when the stack checked here is not already the
                // ItemKumoNenkinBow item. Otherwise the method returns false and nothing is played
                // or replaced.
                if (entity.func_184614_ca().func_77973_b() != ItemKumoNenkinBow.block) {
                    // The sound is looked up by the registry name narutomod:bonecrack and played
                    // at the entity's coordinates in the PLAYERS category, with volume and pitch
                    // 1.0.
                    entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:bonecrack")), SoundCategory.PLAYERS, 1.0F, 1.0F);
                    ItemStack itemstack = new ItemStack(ItemKumoNenkinBow.block);
                    // Players go through ProcedureUtils.swapItemToSlot, while other living
                    // entities have the new stack set straight into the main-hand slot.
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
    }

    public static final ItemJutsu.JutsuEnum SPIDERBOW = new ItemJutsu.JutsuEnum(0, "Spider.Bow", 'B', 200.0, new RangedItem.SpiderBow());

}
