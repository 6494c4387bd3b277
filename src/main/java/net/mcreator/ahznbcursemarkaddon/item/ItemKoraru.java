/*
 * Registers one jutsu item, koraru, whose only jutsu CARMOR fires its callback when the user looks
 * at a living entity within 3 blocks. It also registers an entity entry named coralarmor.
 * initElements only queues suppliers, and the item is built when its supplier is called. Forge
 * then fills the ObjectHolder field block, which registerModels reads on the client. CARMOR is a
 * static field, so it already exists when the queued supplier passes it to RangedItem.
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
public class ItemKoraru extends ElementsAhznbcursemarkaddonMod.ModElement {

    /**
     * Forge's ObjectHolder injection fills this once an item registered as
     * ahznbcursemarkaddon:koraru exists. That id must match the setRegistryName value in
     * RangedItem plus the mod id, or the field stays null.
     */
    @GameRegistry.ObjectHolder("ahznbcursemarkaddon:koraru")
    public static final Item block = null;

    public ItemKoraru(ElementsAhznbcursemarkaddonMod instance) {
        super(instance, 63);
    }

    public static final int ENTITYID = 51;

    @Override
    public void initElements() {
        // The lambda defers construction, so RangedItem is only created when this supplier is
        // called.
        elements.items.add(() -> new RangedItem(CARMOR));
        // The entity entry reuses the ItemCursemarkMode.EntitySitPlatform class under the name
        // "coralarmor" with id ENTITYID, so that id must not collide with other entity ids in this
        // mod.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(ItemCursemarkMode.EntitySitPlatform.class)
                .id(new ResourceLocation("ahznbcursemarkaddon", "coralarmor"), ENTITYID).name("coralarmor")
                .tracker(64, 1, true).build());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("ahznbcursemarkaddon:koraru", "inventory"));
    }

    public static class RangedItem extends ItemJutsu.Base {
        public RangedItem(ItemJutsu.JutsuEnum ... list) {
            super(ItemJutsu.JutsuEnum.Type.OTHER, list);
            func_77655_b("koraru");
            setRegistryName("koraru");
            func_77637_a(TabModTab.tab);
        }

        /**
         * Reports a constant power of 1.0 whatever timeLeft is, so charging time never changes the
         * value.
         */
        protected float getPower(ItemStack stack, EntityLivingBase entity, int timeLeft) {
            return 1.0F;
        }
    }

    public static final ItemJutsu.JutsuEnum CARMOR = new ItemJutsu.JutsuEnum(0, "", 'S', 10.0, new CoralArmor());

    public static class CoralArmor implements ItemJutsu.IJutsuCallback {

        @Override
        public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
            // target stays null, and this method returns false, unless a living entity is looked
            // at within 3 blocks.
            EntityLivingBase target = null;
            Entity hit = ProcedureUtils.objectEntityLookingAt(entity, 3.0D).field_72308_g;
            // instanceof is false for null, so a miss or a non-living hit needs no separate null
            // check.
            if (hit instanceof EntityLivingBase)
                target = (EntityLivingBase) hit;
            if(target != null) {
                // The found target is handed to the three-argument overload, and success is
                // reported only on this path.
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
