/*
 * Defines a jutsu item whose registered jutsu spawns a Fourlegs entity bound to the caster,
 * together with that entity's registration and client renderer. Casting toggles it: the callback
 * looks up the entity id saved in the caster's persistent entity data and removes a live Fourlegs,
 * or else spawns a new one and saves its id. While alive, the entity's addEffects gives the user
 * two-tick strength and reach effects, and its server tick takes chakra every 10 ticks, removing
 * itself once a charge fails. On the client the renderer skips any model of its own and sprays
 * smoke along the user's arms and legs, aimed by the biped model's limb angles.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.mcreator.ahznbcursemarkaddon.entity.EntityFourLegs;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.Chakra;
import net.narutomod.Particles;
import net.narutomod.PlayerTracker;
import net.narutomod.creativetab.TabModTab;
import net.narutomod.entity.EntityFutonGreatBreakthrough;
import net.narutomod.entity.EntityFutonVacuum;
import net.narutomod.entity.EntityRasenshuriken;
import net.narutomod.item.ItemJutsu;
import net.narutomod.potion.PotionReach;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class ItemInuzuka extends ElementsAhznbcursemarkaddonMod.ModElement {

    @GameRegistry.ObjectHolder("ahznbcursemarkaddon:inuzuka")
    public final static Item block = null;
    /**
     * Network id passed with the resource location when the entity entry is built in initElements.
     */
    public static final int ENTITYID = 28;
    private static final Random rand = new Random();
    /**
     * The chakra drain in Fourlegs' tick reads chakraUsage from this constant, so its per-charge
     * cost scales with it.
     */
    public static final ItemJutsu.JutsuEnum FOURLEGS = new ItemJutsu.JutsuEnum(0, "inuzukafourlegs", 'D', 20.0D,
            new Fourlegs.Jutsu());
    public static final ItemJutsu.JutsuEnum RASENSHURIKEN = new ItemJutsu.JutsuEnum(1, "rasenshuriken", 'S', 1000D,
            new EntityRasenshuriken.EC.Jutsu());
    public static final ItemJutsu.JutsuEnum VACUUMS = new ItemJutsu.JutsuEnum(2, "futon_vacuum", 'B', 20D,
            new EntityFutonVacuum.EC.Jutsu());
    public static final ItemJutsu.JutsuEnum BIGBLOW = new ItemJutsu.JutsuEnum(3, "futon_great_breakthrough", 'C', 20D,
            new EntityFutonGreatBreakthrough.EC.Jutsu());

    public ItemInuzuka(ElementsAhznbcursemarkaddonMod instance) {
        super(instance, 32);
    }

    @Override
    public void initElements() {
        // The item is built with the four-legs jutsu only, so this is the one jutsu the item
        // itself offers.
        elements.items.add(() -> new RangedItem(FOURLEGS));
        // tracker(64, 1, true) gives a tracking range of 64 blocks, updates every tick and
        // velocity syncing, keeping clients close to the server's copy of the entity.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(Fourlegs.class)
                .id(new ResourceLocation("ahznbcursemarkaddon", "inuzukafourlegs"), ENTITYID)
                .name("inuzukafourlegs").tracker(64, 1, true).build());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("ahznbcursemarkaddon:inuzuka", "inventory"));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Runs on the client only; binds the Fourlegs class to RenderFourlegs so spawned entities
        // draw the limb particles.
        RenderingRegistry.registerEntityRenderingHandler(Fourlegs.class,
                renderManager -> new RenderFourlegs(renderManager));
    }

    /**
     * The && chain short-circuits, so a null stack or any other item gives false before the cast
     * to RangedItem is reached.
     */
    public static boolean isJutsuEnabled(@Nullable ItemStack stack, ItemJutsu.JutsuEnum jutsu) {
        return stack != null && stack.func_77973_b() == block &&
                ((RangedItem) stack.func_77973_b()).isJutsuEnabled(stack, jutsu);
    }

    public static class RangedItem extends ItemJutsu.Base {
        public RangedItem(ItemJutsu.JutsuEnum... list) {
            super(ItemJutsu.JutsuEnum.Type.OTHER, list);
            func_77655_b("inuzuka");
            setRegistryName("inuzuka");
            this.func_77637_a(TabModTab.tab);
        }

        /**
         * Caps the base maximum by jutsu: with a base max of 100 the rasenshuriken yields 2, the
         * vacuum 50, and any other jutsu keeps 100.
         */
        @Override
        protected float getMaxPower(ItemStack stack, EntityLivingBase entity) {
            ItemJutsu.JutsuEnum jutsu = getCurrentJutsu(stack);
            float max = super.getMaxPower(stack, entity);
            if (jutsu == RASENSHURIKEN)
                return Math.min(max, 2);
            if (jutsu == VACUUMS)
                return Math.min(max, 50.0F);
            return max;
        }

        /**
         * Passes a per-jutsu pair of bounds, (0,300), (0,20) or (5,20), to the base overload;
         * every other jutsu, the four-legs one included, gets a fixed power of 1.
         */
        protected float getPower(ItemStack stack, EntityLivingBase entity, int timeLeft) {
            ItemJutsu.JutsuEnum jutsu = getCurrentJutsu(stack);
            if (jutsu == RASENSHURIKEN)
                return getPower(stack, entity, timeLeft, 0, 300);
            else if (jutsu == VACUUMS)
                return getPower(stack, entity, timeLeft, 0, 20);
            else if (jutsu == BIGBLOW)
                return getPower(stack, entity, timeLeft, 5, 20);
            return 1;
        }
    }

    public static class Fourlegs extends EntityFourLegs.Base {

        /**
         * Stays 3 when the stack is another item or the xp modifier is zero or less, and always
         * stays 3 with the World-only constructor.
         */
        private int strengthModifier = 3;

        public Fourlegs(World world) {
            super(world);
        }

        /**
         * Example: an xp modifier of 0.5 inverts to 2, and a player at ninja level 40 gives 2 * 40
         * / 20 = 4, so strength gets 4 plus ogStrength. The int cast truncates, so level 5 with
         * that modifier gives 0.5 and then 0.
         */
        public Fourlegs(EntityLivingBase user, ItemStack itemstack) {
            super(user);
            if (itemstack.func_77973_b() == block) {
                float f = ((ItemInuzuka.RangedItem) itemstack.func_77973_b()).getCurrentJutsuXpModifier(itemstack, user);
                if (f > 0) {
                    f = 1.0F / f;
                    if (user instanceof EntityPlayer) {
                        f *= (PlayerTracker.getNinjaLevel((EntityPlayer) user) / 20.0);
                    }
                    this.strengthModifier = (int) f;
                }
            }
        }

        @Override
        protected void addEffects() {
            // Server side only, so effects are applied once by the authoritative world and not
            // again on the client.
            if (!field_70170_p.field_72995_K) {
                EntityLivingBase user = this.getUser();
                // A two-tick duration means strength and reach lapse almost at once unless
                // addEffects keeps reapplying them.
                user.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 2, this.strengthModifier + this.ogStrength, false, false));
                user.func_70690_d(new PotionEffect(PotionReach.potion, 2, 0, false, false));
            }
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            if (!field_70170_p.field_72995_K) {
                EntityLivingBase user = this.getUser();
                // ticksExisted % 10 == 1 charges on ticks 1, 11, 21 and so on, each time a tenth
                // of chakraUsage; a failed consume removes the entity and its effects with it.
                if (user != null && this.field_70173_aa % 10 == 1 &&
                        !Chakra.pathway(user).consume(ItemInuzuka.FOURLEGS.chakraUsage * 0.1d)) {
                    this.func_70106_y();
                }
            }
        }

        /**
         * A repeat cast dismisses the existing entity and returns false; otherwise it spawns one
         * and returns true.
         */
        public static class Jutsu implements ItemJutsu.IJutsuCallback {
            /**
             * Key in the caster's persistent entity data that stores the id of the last spawned
             * Fourlegs.
             */
            private final static String ID_KEY = "InuzukaFourLegsEntityIdKey";
            @Override
            public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
                // A missing key reads as 0, and the instanceof check below treats a stale id that
                // now points at another entity, or at nothing, as no active Fourlegs.
                Entity entityFourlegs = entity.field_70170_p.func_73045_a(entity.getEntityData().func_74762_e(ID_KEY));
                if (entityFourlegs instanceof Fourlegs) {
                    entityFourlegs.func_70106_y();
                    return false;
                } else {
                    entityFourlegs = new Fourlegs(entity, stack);
                    entity.field_70170_p.func_72838_d(entityFourlegs);
                    // Saves the new entity's id so the next cast can find and remove it.
                    entity.getEntityData().func_74768_a(ID_KEY, entityFourlegs.func_145782_y());
                }
                return true;
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public class RenderFourlegs extends EntityFourLegs.RenderCustom<Fourlegs> {

        public RenderFourlegs(RenderManager renderManagerIn) {
            super(renderManagerIn);
        }

        @Override
        protected void spawnParticles(Fourlegs fourlegs, Vec3d startvec, Vec3d endvec) {
            // Particle velocity is one fifth of the start-to-end vector: from (0,0,0) to (0,0,1)
            // each particle moves (0,0,0.2).
            Vec3d vec = endvec.func_178788_d(startvec).func_186678_a(0.2D);
            // Emits 30 smoke particles at the start point, scattered by 0.05 on each axis and
            // drifting toward the end point.
            Particles.spawnParticle(fourlegs.field_70170_p, Particles.Types.SMOKE, startvec.field_72450_a, startvec.field_72448_b, startvec.field_72449_c, 30, 0.05D, 0.05D, 0.05D,
                    vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, new int[]{0x106AD1FF, 10, 5, 240});
        }

        @Override
        public void func_76986_a(Fourlegs entity, double x, double y, double z, float entityYaw, float partialTicks) {
            EntityLivingBase user = entity.getUser();
            if (user != null && entity.isUserHoldingWeapon()) {
                // Assumes the user is drawn by a living renderer with a biped model; both casts
                // fail for anything else.
                RenderLivingBase<?> renderer = (RenderLivingBase<?>) field_76990_c.func_78713_a(user);
                ModelBiped model = (ModelBiped) renderer.func_177087_b();

                ModelRenderer rightArmModel = model.field_178723_h;
                // Uses the model's current X, Y and Z rotations so the particle line follows the
                // arm's pose this frame.
                Vec3d rightArmAngles = new Vec3d(rightArmModel.field_78795_f, rightArmModel.field_78796_g, rightArmModel.field_78808_h);
                // Start and end are offsets in limb space turned into world positions; the start
                // sits 0.725 lower and the end 0.5 forward, giving a streak along the arm.
                Vec3d rightVecStart = this.transform3rdPerson(new Vec3d(0.0D, -0.725D, 0.1D), rightArmAngles, user, partialTicks);
                Vec3d rightVecEnd = this.transform3rdPerson(new Vec3d(0.0D, 0.0D, 0.5D), rightArmAngles, user, partialTicks);
                this.spawnParticles(entity, rightVecStart, rightVecEnd);

                ModelRenderer rightFeetModel = model.field_178721_j;
                Vec3d rightFeetAngles = new Vec3d(rightFeetModel.field_78795_f, rightFeetModel.field_78796_g, rightFeetModel.field_78808_h);
                // The legs use a lower start of -1.5, so their streak runs the length of the leg.
                Vec3d rightFVecStart = this.transform3rdPerson(new Vec3d(0.1D, -1.5D, 0.1D), rightFeetAngles, user, partialTicks);
                Vec3d rightFVecEnd = this.transform3rdPerson(new Vec3d(0.1D, 0.0D, 0.5D), rightFeetAngles, user, partialTicks);
                this.spawnParticles(entity, rightFVecStart, rightFVecEnd);

                ModelRenderer leftArmModel = model.field_178724_i;
                Vec3d leftArmAngles = new Vec3d(leftArmModel.field_78795_f, leftArmModel.field_78796_g, leftArmModel.field_78808_h);
                // The left side reuses the same offsets with x moved to 0.7 for the arm, and to
                // 0.4 for the leg below.
                Vec3d leftVecStart = this.transform3rdPerson(new Vec3d(0.7D, -0.725D, 0.1D), leftArmAngles, user, partialTicks);
                Vec3d leftVecEnd = this.transform3rdPerson(new Vec3d(0.7D, 0.0D, 0.5D), leftArmAngles, user, partialTicks);
                this.spawnParticles(entity, leftVecStart, leftVecEnd);
                
                ModelRenderer leftFeetModel = model.field_178722_k;
                Vec3d leftFeetAngles = new Vec3d(leftFeetModel.field_78795_f, leftFeetModel.field_78796_g, leftFeetModel.field_78808_h);
                Vec3d leftFVecStart = this.transform3rdPerson(new Vec3d(0.4D, -1.5D, 0.1D), leftFeetAngles, user, partialTicks);
                Vec3d leftFVecEnd = this.transform3rdPerson(new Vec3d(0.4D, 0.0D, 0.5D), leftFeetAngles, user, partialTicks);
                this.spawnParticles(entity, leftFVecStart, leftFVecEnd);
            }
        }
    }
}
