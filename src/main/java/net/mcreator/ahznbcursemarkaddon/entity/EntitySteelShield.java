/*
 * Spawns and removes a shield entity, EC, that drives an ItemJiton.SwarmTarget around its user and
 * resizes its own bounding box to the swarm's borders every tick. The Jutsu callback and
 * activateSandShield both work as toggles. If the caller already owns an EC in the world, that EC
 * is removed and the effect field_76429_m is applied for one tick. Otherwise a new EC is spawned
 * and the effect is given for MAXTIME ticks at amplifier 3. The shield ends once its user dies,
 * its swarm asks to be removed, or MAXTIME ticks pass.
 */
package net.mcreator.ahznbcursemarkaddon.entity;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.mcreator.ahznbcursemarkaddon.item.ItemJiton;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.Chakra;
import net.narutomod.item.ItemJutsu;
import net.narutomod.procedure.ProcedureSync;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class EntitySteelShield extends ElementsAhznbcursemarkaddonMod.ModElement {
    /**
     * Network id passed to EntityEntryBuilder in initElements.
     */
    public static final int ENTITYID = 206;
    public static final int ENTITYID_RANGED = 207;

    public EntitySteelShield(ElementsAhznbcursemarkaddonMod instance) {
        super(instance, 521);
    }

    @Override
    public void initElements() {
        // Tracker settings are range 64, update every 3 ticks, with velocity updates sent.
        elements.entities.add(
                () -> EntityEntryBuilder.create().entity(EC.class).id(new ResourceLocation("ahznbcursemarkaddon", "steel_shield"), ENTITYID)
                        .name("steel_shield").tracker(64, 3, true).build());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(EC.class, renderManager -> new CustomRender(renderManager));
    }

    @SideOnly(Side.CLIENT)
    public class CustomRender extends Render<EC> {
        public CustomRender(RenderManager renderManagerIn) {
            super(renderManagerIn);
        }

        @Override
        public void func_76986_a(EC entity, double x, double y, double z, float entityYaw, float partialTicks) {
        }

        @Override
        protected ResourceLocation func_110775_a(EC entity) {
            return null;
        }
    }

    public static class EC extends Entity {
        /**
         * Owner compared by identity when toggling; null on entities built from the world-only
         * constructor.
         */
        private EntityLivingBase user;
        private ItemJiton.SwarmTarget sandTarget;
        private static final int MAXTIME = 1200;

        public EC(World world) {
            super(world);
            this.func_70105_a(1.0f, 1.0f);
            this.field_70178_ae = true;
        }

        public EC(EntityLivingBase userIn, ItemJiton.Type sandType) {
            this(userIn.field_70170_p);
            this.user = userIn;
            Vec3d vec = userIn.func_174791_d();
            this.func_70107_b(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
            // The swarm gets MAXTIME and the user's current position, and takes its colour from
            // sandType.
            this.sandTarget = new ItemJiton.SwarmTarget(this.field_70170_p, MAXTIME, vec, vec, new Vec3d(0.5d, 1.0d, 0.5d), 0.95f, 0.03f, true, 2.0f, sandType.getColor());
        }

        @Override
        protected void func_70088_a() {
        }

        @Override
        public void func_70106_y() {
            super.func_70106_y();
            // Only the server forces the swarm out, and only when it has not already flagged
            // itself for removal.
            if (!this.field_70170_p.field_72995_K && this.sandTarget != null && !this.sandTarget.shouldRemove()) {
                this.sandTarget.forceRemove();
            }
        }

        @Override
        public void func_70071_h_() {
            // All four conditions must hold to keep the shield alive; otherwise only the server
            // removes it, and clients wait for that removal.
            if (this.user != null && this.user.func_70089_S() && this.sandTarget != null && !this.sandTarget.shouldRemove() && this.field_70173_aa < MAXTIME) {
                this.sandTarget.setTarget(this.user.func_174791_d(), false);
                this.sandTarget.onUpdate();
                // The box is copied from the swarm each tick, then func_174829_m sends it to
                // tracking clients.
                this.func_174826_a(this.sandTarget.getBorders());
                this.func_174829_m();
            } else if (!this.field_70170_p.field_72995_K) {
                this.func_70106_y();
            }
        }

        @Override
        public void func_174826_a(AxisAlignedBB bb) {
            super.func_174826_a(bb);
            // Entity width is one value, so the smaller horizontal extent is used: a box 3 wide in
            // x and 2 in z gives width 2, and height is the y extent.
            this.field_70130_N = (float)Math.min(bb.field_72336_d - bb.field_72340_a, bb.field_72334_f - bb.field_72339_c);
            this.field_70131_O = (float)(bb.field_72337_e - bb.field_72338_b);
        }
         
        @Override
        public void func_174829_m() {
            super.func_174829_m();
            // The guard keeps sync packets on the server and only for an entity already in the
            // world, where tracking clients exist.
            if (!this.field_70170_p.field_72995_K && this.isAddedToWorld()) {
                ProcedureSync.ResetBoundingBox.sendToTracking(this);
            }
        }

        /**
         * Nothing is read or written, so a reloaded EC has null user and sandTarget and is removed
         * on its first server tick.
         */
        @Override
        protected void func_70037_a(NBTTagCompound compound) {
        }

        @Override
        protected void func_70014_b(NBTTagCompound compound) {
        }

        public static class Jutsu implements ItemJutsu.IJutsuCallback {
            @Override
            public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
                // Scans every loaded entity for an EC owned by the caller, which turns this call
                // into a toggle.
                for (Entity e : entity.field_70170_p.func_72910_y()) {
                    if (e instanceof EC && ((EC)e).user == entity) {
                        // A one-tick effect at amplifier 10 is applied as the existing shield is
                        // removed.
                        entity.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 1, 10, false, false));
                        e.func_70106_y();
                        return true;
                    }
                }
                // The sand type comes from the jutsu's stack, unlike activateSandShield, which
                // always uses SAND.
                EC entityShield = new EC(entity, ItemJiton.getSandType(stack));
                entity.field_70170_p.func_72838_d(entityShield);
                entity.func_70690_d(new PotionEffect(MobEffects.field_76429_m, MAXTIME, 3, false, false));
                return true;
            }
        }
    }

    public static boolean activateSandShield(EntityLivingBase user) {
        for (Entity e : user.field_70170_p.func_72910_y()) {
            if (e instanceof EC && ((EC)e).user == user) {
                user.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 1, 10, false, false));
                e.func_70106_y();
                return true;
            }
        }
        // Costs 50 chakra, and only when a new shield is made. If it cannot be paid, nothing
        // spawns and false is returned. Removing an existing shield is free.
        if (Chakra.pathway(user).consume(50d)) {
            user.field_70170_p.func_184148_a(null, user.field_70165_t, user.field_70163_u, user.field_70161_v,
             SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:sand_shield_activate")), SoundCategory.PLAYERS, 1.0f, 1.0f);
            
            EC sandShield = new EC(user, ItemJiton.Type.SAND);
            user.field_70170_p.func_72838_d(sandShield);
            user.func_70690_d(new PotionEffect(MobEffects.field_76429_m, EC.MAXTIME, 3, false, false));
            return true;
        }
        return false;
    }
}
