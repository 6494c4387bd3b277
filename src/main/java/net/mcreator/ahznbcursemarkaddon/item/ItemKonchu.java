/*
 * Registers an item whose one jutsu, COCOON, looks for a living entity within 3 blocks along the
 * user's line of sight. When one is found, the callback hands the user, that target and the power
 * to a second createJutsu overload and reports success; otherwise it reports failure. The element
 * also registers an entity entry and the item's inventory model.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.creativetab.TabModTab;
import net.narutomod.item.ItemJutsu;
import net.narutomod.procedure.ProcedureUtils;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class ItemKonchu extends ElementsAhznbcursemarkaddonMod.ModElement {

    @GameRegistry.ObjectHolder("ahznbcursemarkaddon:konchu")
    public final static Item block = null;
    /**
     * Network id paired with the insectcocoon resource location in initElements.
     */
    public static final int ENTITYID = 50;

    public ItemKonchu(ElementsAhznbcursemarkaddonMod instance) {
        super(instance, 62);
    }

    public static final ItemJutsu.JutsuEnum COCOON = new ItemJutsu.JutsuEnum(0, "",
            'S', 10.0d, new Cocoon());

    @Override
    public void initElements() {
        // The item is built with COCOON as its only jutsu.
        elements.items.add(() -> new RangedItem(COCOON));
        // Registers the sit platform class from ItemCursemarkMode under the insectcocoon name.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(ItemCursemarkMode.EntitySitPlatform.class)
                .id(new ResourceLocation("ahznbcursemarkaddon", "insectcocoon"), ENTITYID)
                .name("insectcocoon").tracker(64, 1, true).build());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("ahznbcursemarkaddon:konchu", "inventory"));
    }

    public static class RangedItem extends ItemJutsu.Base {
        public RangedItem(ItemJutsu.JutsuEnum... list) {
            super(ItemJutsu.JutsuEnum.Type.OTHER, list);
            func_77655_b("konchu");
            setRegistryName("konchu");
            this.func_77637_a(TabModTab.tab);
        }

        /**
         * Power is a constant 1 for any stack, user or remaining use time, so charging longer
         * changes nothing.
         */
        protected float getPower(ItemStack stack, EntityLivingBase entity, int timeLeft) {
            return 1.0f;
        }
    }

    public static class Cocoon implements ItemJutsu.IJutsuCallback {
        @Override
        public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
            // Target stays null, and this method returns false, unless a living entity is looked
            // at.
            EntityLivingBase target = null;
            // Ray-traces 3 blocks from the user and takes the entity hit, which is null when the
            // trace ends on a block or in empty space.
            Entity hit = ProcedureUtils.objectEntityLookingAt(entity, 3.0d).field_72308_g;
            if (hit instanceof EntityLivingBase)
                target = (EntityLivingBase) hit;
            if (target != null) {
                // Success is only reported after a target is found, so the item treats a cast that
                // hits nothing as not performed.
                createJutsu(entity, target, power);
                return true;
            }
            return false;
        }

        public void createJutsu(EntityLivingBase entity, EntityLivingBase target, float power) {
        }

        public static class PlayerHook {
            @SubscribeEvent
            public void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
            }
        }
    }
}
