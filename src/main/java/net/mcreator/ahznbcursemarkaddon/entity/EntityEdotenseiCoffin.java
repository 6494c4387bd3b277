/*
 * Registers and renders a summoned coffin creature that rises out of the ground in front of its
 * caster and, when it dies, may release another entity. The mod element adds the entity entry, and
 * its preInit hook registers a client renderer that draws a box model with a walking sway. The
 * Jutsu callback spawns the coffin with the charged power as its scale, and that scale sets its
 * combat values, particle count, shadow and whether it can carry a rider. Each tick the living
 * update runs the parent logic, then grow-in particles and step sounds, then the rise that lifts
 * it three blocks from its start height. Normal death, losing its summoner or a hit from it all
 * run the death routine. On the server that routine spawns an EntityEdotenseiMadara once if the
 * nearest player wears the matching helmet, then removes the coffin.
 */
package net.mcreator.ahznbcursemarkaddon.entity;

import javax.annotation.Nullable;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.mcreator.ahznbcursemarkaddon.item.ItemDuduRinnegan;
import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.entity.EntitySummonAnimal;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemGunbai;
import net.narutomod.item.ItemJutsu;
import net.narutomod.item.ItemNinjaArmorWar1;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class EntityEdotenseiCoffin extends ElementsAhznbcursemarkaddonMod.ModElement {
   /**
    * Numeric id passed with the registry name when the entity entry is built below.
    */
   public static final int ENTITYID = 34;
   public static final int ENTITYID_RANGED = 35;

   public EntityEdotenseiCoffin(ElementsAhznbcursemarkaddonMod instance) {
      super(instance, 56);
   }

   /**
    * Adds a supplier for the entry rather than the entry itself.
    */
   public void initElements() {
      this.elements.entities.add(() -> {
         // Tracking settings: clients within 64 blocks get updates, sent every 3 ticks, with
         // velocity included.
         return EntityEntryBuilder.create().entity(EC.class).id(new ResourceLocation("ahznbcursemarkaddon", "edotensei_coffin"), ENTITYID).name("edotensei_coffin").tracker(64, 3, true).build();
      });
   }
   /**
    * The coffin entity. Its state falls into three groups, all advanced in the living update: the
    * rise animation (animationProgress, isAnimating, initialY), the swing counter read by the
    * client through getAttackTimer, and the step-sound threshold.
    */
   public static class EC extends EntitySummonAnimal.Base {
      /**
       * Fraction of the rise done; it grows by animationSpeed each tick from 0 until it reaches 1.
       */
      private float animationProgress = 0;
      private boolean isAnimating = true;
      private final float animationSpeed = 0.05f; // Speed of the rise
      /**
       * NaN marks a start height not yet chosen; the living update fills it on the first animated
       * tick if no constructor set it.
       */
      private double initialY = Double.NaN;
      /**
       * Ticks of age during which grow-in dust falls and target selection is refused.
       */
      private final int growTime = 40;
      /**
       * Set to 10 on every melee attack, on the server directly and on the client through status
       * byte 4, then counted down once per tick.
       */
      private int attackTimer;
      /**
       * Walked distance, in whole units scaled to the unscaled height, at which the next step
       * sound may play.
       */
      private int nextStepDistance;
      private int deathTicks;

      /**
       * Constructor the world uses to create the entity. It keeps the default scale and applies
       * the scale-based attributes at once.
       */
      public EC(World w) {
         super(w);
         this.setOGSize(1.0F, 2.875F);
         // Makes the coffin immune to fire damage.
         this.field_70178_ae = true;
         this.postScaleFixup();
      }

      /**
       * Cast-time constructor: sizeIn becomes the scale, and the coffin is placed one look-vector
       * step in front of the summoner, facing the summoner's yaw with no pitch.
       */
      public EC(EntityLivingBase summonerIn, float sizeIn) {
         super(summonerIn);
            this.setOGSize(1.0F, 2.875F);
            this.field_70178_ae = true;
                this.setScale(sizeIn);
             // Only the x and z parts of the unit look vector are added, so the offset shrinks
             // with pitch: a level gaze gives one block, looking straight down gives almost none.
             this.func_70012_b(summonerIn.field_70165_t + summonerIn.func_70040_Z().field_72450_a, summonerIn.field_70163_u, summonerIn.field_70161_v + summonerIn.func_70040_Z().field_72449_c, summonerIn.field_70177_z, 0.0F);
             // The rise starts 3 blocks under the caster's feet, so when it ends the coffin stands
             // at the caster's height.
             initialY = summonerIn.field_70163_u - 3;
      }

        /**
         * Rescales combat values from the current scale: at scale 2, attack damage becomes 40, max
         * health 1800 and experience 20.
         */
        protected void postScaleFixup() {
         float scale = this.getScale();
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20.0D * scale);
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(900.0D * scale);
            super.postScaleFixup();
            this.field_70728_aV = (int)(scale * 10.0F);
        }

        /**
         * A no-op override, so requests to toggle wandering do nothing here.
         */
        protected void dontWander(boolean set) {
        }

        protected void func_184651_r() {
            super.func_184651_r();
        }

        /**
         * No step sound from the block walked on; the living update plays steps instead.
         */
        protected void func_180429_a(BlockPos pos, Block blockIn) {
        }

        /**
         * Ambient, hurt and death sounds are all null, so these three hooks make no sound.
         */
        public SoundEvent func_184639_G() {
            return null;
        }

        public SoundEvent func_184601_bQ(DamageSource ds) {
            return null;
        }

        public SoundEvent func_184615_bR() {
            return null;
        }

        /**
         * Rider seat height is 0.35 below the top of the current bounding box, so it follows the
         * scaled height.
         */
        public double func_70042_X() {
            return this.field_70131_O - 0.35D;
        }
        /**
         * Accepts a rider only at scale 2 or more and only while nobody rides, so there is at most
         * one passenger.
         */
        protected boolean func_184219_q(Entity passenger) {
            return this.getScale() >= 2.0F && this.func_184188_bt().size() < 1;
         }
         /**
          * A hit whose true source is the summoner runs the death routine at once and reports no
          * damage, so the caster can dismiss the coffin by striking it. Any other source takes the
          * normal damage path.
          */
         public boolean func_70097_a(DamageSource source, float amount) {
            if (source.func_76346_g() instanceof EntityLivingBase && source.func_76346_g().equals(this.getSummoner())) {
                this.func_70609_aI();
                return false;
            }
            return super.func_70097_a(source, amount);
         }
         /**
          * On a landed hit the target is thrown upward by 0.4 × (0.3 + 0.7 × scale), e.g. 0.4 at
          * scale 1 and 1.52 at scale 5, and flagged so the new velocity is sent. The sound, the
          * timer and status byte 4 follow whether or not the hit landed.
          */
         public boolean func_70652_k(Entity entityIn) {
        boolean ret = super.func_70652_k(entityIn);
        if (ret) {
            entityIn.field_70181_x += 0.4d * (0.3d + 0.7d * this.getScale());
            entityIn.field_70133_I = true;
        }
        this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
        this.attackTimer = 10;
        // Status byte 4 tells clients to restart their own swing timer and play the sound, as
        // handled below.
        this.field_70170_p.func_72960_a(this, (byte)4);
        return ret;
    }
    /**
     * Client side of status byte 4, repeating the server's timer reset and sound; other ids go to
     * the parent.
     */
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id) {
        if (id == 4) {
            this.attackTimer = 10;
            this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
        } else
            super.func_70103_a(id);
    }

    /**
     * While age is at most growTime (40), any target is replaced with null, so the coffin cannot
     * pick a target until it has emerged.
     */
    public void func_70624_b(@Nullable EntityLivingBase entitylivingbaseIn) {
        super.func_70624_b(this.getAge() > this.growTime ? entitylivingbaseIn : null);
    }

    /**
     * Client-only read of the swing counter: 10 right after an attack, 0 when idle.
     */
    @SideOnly(Side.CLIENT)
    public int getAttackTimer() {
        return this.attackTimer;
    }


      /**
       * Makes the death routine's server work run at most once, even if the routine is reached
       * again before removal.
       */
      private boolean hasSpawnedMadara = false;

   /**
    * Replaces the usual dying sequence: the coffin is removed in the same call, with no dying
    * ticks in between.
    */
   protected void func_70609_aI() {
       if (!this.field_70170_p.field_72995_K && !hasSpawnedMadara) { // only run on server and if not already spawned

           this.func_184185_a(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:rocks")), 1.0f, 0.8f);
           // Try to get closest player
           EntityPlayer player = this.field_70170_p.func_184137_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 10, false);
           // Search radius is 10 blocks from the coffin; with no player in range nothing spawns,
           // but the flag is still set.
           if (player != null) {
               // Armor inventory index 3 is the head slot.
               ItemStack helmet = player.field_71071_by.field_70460_b.get(3);
               if (helmet.func_77973_b() == ItemDuduRinnegan.helmet) {
                   EntityEdotenseiMadara.EntityCustom madara = new EntityEdotenseiMadara.EntityCustom(this.field_70170_p);
                   // The spawned entity takes the coffin's position.
                   madara.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);

                   // A new helmet is built rather than taking the player's, and its owner is set
                   // to this coffin before it is equipped.
                   ItemStack inventorystack = new ItemStack(ItemDuduRinnegan.helmet, 1);
                   ((ItemDojutsu.Base)inventorystack.func_77973_b()).setOwner(inventorystack, this);
                   madara.func_184201_a(EntityEquipmentSlot.HEAD, inventorystack);
                   madara.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemNinjaArmorWar1.body, 1));
                   // The fan item goes to inventory slot 0 of the spawned entity, not to an
                   // equipment slot.
                   madara.setItemToInventory(new ItemStack(ItemGunbai.block), 0);

                   this.field_70170_p.func_72838_d(madara);

               }
           }
           // Set after the player check, so an attempt without a matching player also uses up the
           // single spawn.
           hasSpawnedMadara = true;
       }
       // Runs on both sides and even when the guard skipped the block above, so every call removes
       // the coffin.
       func_70106_y();
   }

      /**
       * Per-tick update. The order is: swing progress, the parent tick, then the summoner check,
       * grow-in effects and step sounds, then the swing countdown, and last the rise.
       */
      public void func_70636_d() {
    this.func_70674_bp();
    // The parent living tick runs once, before the rise below, which then sets the height.
    super.func_70636_d();
    // A coffin whose summoner is gone dies at once; the rest of this branch is skipped, but the
    // countdown and rise below still run this tick.
    if (this.getSummoner() == null) {
        func_70609_aI();

    } else {
        int age = this.getAge();
        // The rumble sound plays once, on the first tick of age.
        if (age == 1) {
         this.func_184185_a(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:rocks")), 1.0f, 0.8f);
      }
      // While age is at most 40, scale × 20 dust particles appear per tick (50 at scale 2.5). Each
      // has a small random sideways speed that grows with width and a fixed upward speed of 0.15.
      if (age <= this.growTime) {
            for (int j = 0; j < (int)(this.getScale() * 20.0F); ++j) {
                this.field_70170_p.func_175688_a(EnumParticleTypes.BLOCK_DUST, this.field_70165_t, this.field_70163_u, this.field_70161_v, (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 0.25D, 0.15D, (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 0.25D, new int[]{Block.func_149682_b(Blocks.field_150346_d)});
            }
        }

        // Walked distance is scaled by ogHeight / height, so a coffin twice its base height must
        // walk twice as far per step sound: 6 blocks walked counts as 3.
        float stepDistance = this.field_82151_R * this.ogHeight / this.field_70131_O;
        // A step needs a non-air block 0.2 below the feet. The threshold then moves to the next
        // whole unit, so there is at most one step sound per unit.
        if (stepDistance > this.nextStepDistance && !this.field_70170_p.func_175623_d(new BlockPos(this.field_70165_t, this.field_70163_u - 0.2D, this.field_70161_v))) {
            this.nextStepDistance = (int)stepDistance + 1;
            // No step sound while in water.
            if (!this.func_70090_H()) {
                this.func_184185_a(SoundEvents.field_187605_cG, 1.0F, 1.0F);
            }
        }
    }
    // Counts the swing timer down to 0 and stops there.
    if (this.attackTimer > 0) {
        --this.attackTimer;
    }
    // The rise moves the entity 3 blocks above initialY over 20 ticks (1.0 / 0.05). An instance
    // built from the world constructor has no initialY yet and rises from 3 below where it stands.
    if (isAnimating) {
        if (Double.isNaN(initialY))
            initialY = this.field_70163_u - 3;
        animationProgress += animationSpeed;
        // The position is set directly each tick, so any vertical motion from the parent tick is
        // overwritten during the rise; at progress 0.5 the coffin sits 1.5 above initialY.
        func_70107_b(this.field_70165_t, initialY + (3 * animationProgress), this.field_70161_v);
        // Once progress reaches 1 the rise stops and the height is left to normal movement.
        if (animationProgress >= 1.0f) {
            isAnimating = false;
        }
        // Dust also falls on every rising tick, on top of the grow-in dust while age is within 40.
        for (int j = 0; j < (int)(this.getScale() * 20.0F); ++j) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.BLOCK_DUST, this.field_70165_t, this.field_70163_u, this.field_70161_v, (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 0.25D, 0.15D, (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 0.25D, new int[]{Block.func_149682_b(Blocks.field_150346_d)});
        }
    }
}
      /**
       * Casting hook: the charged power becomes the coffin's scale, and a cast below power 1 fails
       * with nothing spawned.
       */
      public static class Jutsu implements ItemJutsu.IJutsuCallback {
         public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
            // Example: power 3 spawns a coffin of scale 3, while power 0.8 returns false.
            if (power >= 1.0F) {
               entity.field_70170_p.func_72838_d(new EntityEdotenseiCoffin.EC(entity, power));
               return true;
            } else {
               return false;
            }
         }

         /**
          * Same rule with another coffin as the summoner, so a coffin can summon a coffin of the
          * given scale.
          */
         public boolean createJutsu(EntityEdotenseiCoffin.EC entity, float power) {
            if (power >= 1.0F) {
               entity.field_70170_p.func_72838_d(new EntityEdotenseiCoffin.EC(entity, power));
               return true;
            } else {
               return false;
            }
         }

         /**
          * Power figures reported to the jutsu item. With the floor of 1 in createJutsu, a
          * successful cast gives a scale between 1 and the maximum of 5 when power stays within
          * these figures.
          */
         public float getBasePower() {
            return 0.0F;
         }

         public float getPowerupDelay() {
            return 150.0F;
         }

         public float getMaxPower() {
            return 5.0F;
         }
      }
   }

   /**
    * Builds the renderer holder and registers the render factory during pre-initialisation.
    */
   public void preInit(FMLPreInitializationEvent event) {
      (new EntityEdotenseiCoffin.Renderer()).register();
   }

   /**
    * Holds the client render factory, the renderer, the model and a model position animator.
    */
   public static class Renderer extends EntityRendererRegister {
      @SideOnly(Side.CLIENT)
      public void register() {
         // The factory gets the render manager and returns the renderer used for the coffin class.
         RenderingRegistry.registerEntityRenderingHandler(EntityEdotenseiCoffin.EC.class, (renderManager) -> {
            return new EntityEdotenseiCoffin.Renderer.RenderCustom(renderManager);
         });
      }

      @SideOnly(Side.CLIENT)
      public class RenderCustom extends RenderLiving<EntityEdotenseiCoffin.EC> {
         /**
          * One texture for all coffins, mapped onto the 256 × 256 texture size the model declares.
          */
         private final ResourceLocation texture = new ResourceLocation("ahznbcursemarkaddon:textures/edo_remasterizado.png");

         public RenderCustom(RenderManager renderManagerIn) {
            // The shadow radius starts at 0.5 and is replaced on each draw in the method below.
            super(renderManagerIn, new Modeledocoffin(), 0.5F);
         }

         public void func_76986_a(EntityEdotenseiCoffin.EC entity, double x, double y, double z, float entityYaw, float partialTicks) {
            // Shadow radius is 0.6 per unit of scale: 1.2 at scale 2.
            this.field_76989_e = 0.6F * entity.getScale();
            super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
            super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
         }

         protected ResourceLocation func_110775_a(EntityEdotenseiCoffin.EC entity) {
            return this.texture;
         }

         /**
          * Applies the parent body rotation, then adds a side-to-side roll about the z axis while
          * the coffin moves.
          */
         protected void func_77043_a(EntityEdotenseiCoffin.EC entityLiving,
                  float limbSwing, float rotationYaw, float partialTicks){
            super.func_77043_a(entityLiving, limbSwing, rotationYaw, partialTicks);
               // Below a limb swing amount of 0.01 the coffin counts as standing and gets no roll.
               if(entityLiving.field_70721_aZ >= 0.01D){
                  // This tilts the coffin from side to side while it walks. swayPhase cycles over
                  // 13 units of limb swing. swayFactor swings between -1 and 1, so the roll stays
                  // within plus or minus 6.5 degrees.
                  float swayPhase = (entityLiving.field_184619_aG - entityLiving.field_70721_aZ * (1.0F - partialTicks)) + 6.0F;
                  // Worked values: phase 0 gives (6.5 - 3.25) / 3.25 = 1, phase 3.25 gives 0,
                  // phase 6.5 gives -1, and phase 13 wraps back to 1.
                  float swayFactor = (Math.abs(swayPhase % 13.0F - 6.5F) - 3.25F) / 3.25F;
                  GlStateManager.func_179114_b(6.5F * swayFactor, 0.0F, 0.0F, 1.0F);
               }
               }
            }

      /**
       * Fixed-pose box model of the coffin. Three root groups of thin plates carry rotated child
       * parts, and bb_main holds the main body with two rotated children; drawing a root draws its
       * children too.
       */
      public static class Modeledocoffin extends ModelBase {
         private final ModelRenderer hexadecagon3;
         private final ModelRenderer hexadecagon_r1;
         private final ModelRenderer hexadecagon_r2;
         private final ModelRenderer hexadecagon_r3;
         private final ModelRenderer hexadecagon_r4;
         private final ModelRenderer hexadecagon_r5;
         private final ModelRenderer hexadecagon;
         private final ModelRenderer hexadecagon_r6;
         private final ModelRenderer hexadecagon_r7;
         private final ModelRenderer hexadecagon_r8;
         private final ModelRenderer hexadecagon_r9;
         private final ModelRenderer hexadecagon2;
         private final ModelRenderer hexadecagon_r10;
         private final ModelRenderer hexadecagon_r11;
         private final ModelRenderer hexadecagon_r12;
         private final ModelRenderer hexadecagon_r13;
         private final ModelRenderer bb_main;
         private final ModelRenderer cube_r1;
         private final ModelRenderer cube_r2;

         public Modeledocoffin() {
            // Texture size is the divisor for every box's texture offset, so it has to match the
            // texture's pixel size for the offsets to land on the right pixels.
            this.field_78090_t = 256;
            this.field_78089_u = 256;
            this.hexadecagon3 = new ModelRenderer(this);
            // Rotation points and box corners are in model pixels; angles are in radians, with
            // 1.5708 a quarter turn.
            this.hexadecagon3.func_78793_a(-31.3932F, 29.9554F, -40.034F);
            this.setRotationAngle(this.hexadecagon3, -0.0262F, 0.0F, 1.5708F);
            this.hexadecagon_r1 = new ModelRenderer(this);
            this.hexadecagon_r1.func_78793_a(-61.6651F, -32.8881F, 28.7771F);
            // A child is drawn inside its parent's transform, so its pivot and rotation add to the
            // parent's.
            this.hexadecagon3.func_78792_a(this.hexadecagon_r1);
            this.setRotationAngle(this.hexadecagon_r1, 0.2182F, 0.0F, 0.0F);
            // ModelBox arguments: texture offset u and v, corner x, y, z, size x, y, z, inflation,
            // then the mirror flag.
            this.hexadecagon_r1.field_78804_l.add(new ModelBox(this.hexadecagon_r1, 54, 35, 17.689F, -6.6488F, 2.1626F, 35, 4, 3, 0.0F, false));
            this.hexadecagon_r1.field_78804_l.add(new ModelBox(this.hexadecagon_r1, 52, 28, 17.689F, -0.0622F, -4.4239F, 35, 3, 4, 0.0F, false));
            this.hexadecagon_r2 = new ModelRenderer(this);
            this.hexadecagon_r2.func_78793_a(-61.6651F, -32.8881F, 28.7771F);
            this.hexadecagon3.func_78792_a(this.hexadecagon_r2);
            this.setRotationAngle(this.hexadecagon_r2, -0.5672F, 0.0F, 0.0F);
            this.hexadecagon_r2.field_78804_l.add(new ModelBox(this.hexadecagon_r2, 54, 42, 17.689F, 2.5378F, 2.1626F, 35, 4, 3, 0.0F, false));
            this.hexadecagon_r2.field_78804_l.add(new ModelBox(this.hexadecagon_r2, 29, 7, 17.689F, -3.2087F, -4.4239F, 35, 3, 4, 0.0F, false));
            this.hexadecagon_r3 = new ModelRenderer(this);
            this.hexadecagon_r3.func_78793_a(-61.6651F, -32.8881F, 28.7771F);
            this.hexadecagon3.func_78792_a(this.hexadecagon_r3);
            this.setRotationAngle(this.hexadecagon_r3, -0.1745F, 0.0F, 0.0F);
            this.hexadecagon_r3.field_78804_l.add(new ModelBox(this.hexadecagon_r3, 54, 49, 17.689F, 4.111F, 2.4755F, 35, 4, 3, 0.0F, false));
            this.hexadecagon_r3.field_78804_l.add(new ModelBox(this.hexadecagon_r3, 29, 14, 17.689F, -1.6355F, -4.111F, 35, 3, 4, 0.0F, false));
            this.hexadecagon_r4 = new ModelRenderer(this);
            this.hexadecagon_r4.func_78793_a(-61.6651F, -32.8881F, 28.7771F);
            this.hexadecagon3.func_78792_a(this.hexadecagon_r4);
            this.setRotationAngle(this.hexadecagon_r4, -0.9599F, 0.0F, 0.0F);
            this.hexadecagon_r4.field_78804_l.add(new ModelBox(this.hexadecagon_r4, 29, 0, 17.689F, -4.5424F, -5.3151F, 35, 3, 4, 0.0F, false));
            this.hexadecagon_r5 = new ModelRenderer(this);
            this.hexadecagon_r5.func_78793_a(-61.6651F, -32.8881F, 28.7771F);
            this.hexadecagon3.func_78792_a(this.hexadecagon_r5);
            this.setRotationAngle(this.hexadecagon_r5, 0.6109F, 0.0F, 0.0F);
            this.hexadecagon_r5.field_78804_l.add(new ModelBox(this.hexadecagon_r5, 52, 21, 17.689F, 1.2715F, -5.3151F, 35, 3, 4, 0.0F, false));
            this.hexadecagon = new ModelRenderer(this);
            this.hexadecagon.func_78793_a(0.9536F, -1.8464F, -5.6773F);
            this.setRotationAngle(this.hexadecagon, 0.0F, -1.5708F, 0.0F);
            // Boxes with one size of 0 are flat plates.
            this.hexadecagon.field_78804_l.add(new ModelBox(this.hexadecagon, 97, 85, -2.4633F, -10.3435F, 7.3903F, 2, 0, 4, -0.001F, false));
            this.hexadecagon.field_78804_l.add(new ModelBox(this.hexadecagon, 24, 64, -2.4633F, -12.3169F, 9.3637F, 2, 4, 0, -0.001F, false));
            this.hexadecagon_r6 = new ModelRenderer(this);
            // r6 to r9 share one pivot and differ only in their x tilt, in steps of 0.3927 (one
            // sixteenth of a turn), so their plates fan around a common axis.
            this.hexadecagon_r6.func_78793_a(-9.8536F, -9.8536F, 9.8536F);
            this.hexadecagon.func_78792_a(this.hexadecagon_r6);
            this.setRotationAngle(this.hexadecagon_r6, -0.3927F, 0.0F, 0.0F);
            this.hexadecagon_r6.field_78804_l.add(new ModelBox(this.hexadecagon_r6, 0, 58, 7.3903F, -2.4633F, -0.4899F, 2, 4, 0, -0.001F, false));
            this.hexadecagon_r6.field_78804_l.add(new ModelBox(this.hexadecagon_r6, 97, 79, 7.3903F, -0.4899F, -2.4633F, 2, 0, 4, -0.001F, false));
            this.hexadecagon_r7 = new ModelRenderer(this);
            this.hexadecagon_r7.func_78793_a(-9.8536F, -9.8536F, 9.8536F);
            this.hexadecagon.func_78792_a(this.hexadecagon_r7);
            this.setRotationAngle(this.hexadecagon_r7, 0.3927F, 0.0F, 0.0F);
            this.hexadecagon_r7.field_78804_l.add(new ModelBox(this.hexadecagon_r7, 24, 70, 7.3903F, -2.4633F, -0.4899F, 2, 4, 0, -0.001F, false));
            this.hexadecagon_r7.field_78804_l.add(new ModelBox(this.hexadecagon_r7, 62, 100, 7.3903F, -0.4899F, -2.4633F, 2, 0, 4, -0.001F, false));
            this.hexadecagon_r8 = new ModelRenderer(this);
            this.hexadecagon_r8.func_78793_a(-9.8536F, -9.8536F, 9.8536F);
            this.hexadecagon.func_78792_a(this.hexadecagon_r8);
            this.setRotationAngle(this.hexadecagon_r8, -0.7854F, 0.0F, 0.0F);
            this.hexadecagon_r8.field_78804_l.add(new ModelBox(this.hexadecagon_r8, 97, 73, 7.3903F, -0.4899F, -2.4633F, 2, 0, 4, -0.001F, false));
            this.hexadecagon_r9 = new ModelRenderer(this);
            this.hexadecagon_r9.func_78793_a(-9.8536F, -9.8536F, 9.8536F);
            this.hexadecagon.func_78792_a(this.hexadecagon_r9);
            this.setRotationAngle(this.hexadecagon_r9, 0.7854F, 0.0F, 0.0F);
            this.hexadecagon_r9.field_78804_l.add(new ModelBox(this.hexadecagon_r9, 105, 2, 7.3903F, -0.4899F, -2.4633F, 2, 0, 4, -0.001F, false));
            // Mirror of hexadecagon across x: its pivot x and its y turn are negated.
            this.hexadecagon2 = new ModelRenderer(this);
            this.hexadecagon2.func_78793_a(-0.9536F, -1.8464F, -5.6773F);
            this.setRotationAngle(this.hexadecagon2, 0.0F, 1.5708F, 0.0F);
            this.hexadecagon2.field_78804_l.add(new ModelBox(this.hexadecagon2, 0, 12, -0.2179F, -10.3435F, 7.3903F, 2, 0, 4, -0.001F, false));
            this.hexadecagon2.field_78804_l.add(new ModelBox(this.hexadecagon2, 15, 11, -0.2179F, -12.3169F, 9.3637F, 2, 4, 0, -0.001F, false));
            this.hexadecagon_r10 = new ModelRenderer(this);
            this.hexadecagon_r10.func_78793_a(9.8536F, -9.8536F, 9.8536F);
            this.hexadecagon2.func_78792_a(this.hexadecagon_r10);
            this.setRotationAngle(this.hexadecagon_r10, -0.3927F, 0.0F, 0.0F);
            this.hexadecagon_r10.field_78804_l.add(new ModelBox(this.hexadecagon_r10, 15, 5, -10.0715F, -2.4633F, -0.4899F, 2, 4, 0, -0.001F, false));
            this.hexadecagon_r10.field_78804_l.add(new ModelBox(this.hexadecagon_r10, 0, 6, -10.0715F, -0.4899F, -2.4633F, 2, 0, 4, -0.001F, false));
            this.hexadecagon_r11 = new ModelRenderer(this);
            this.hexadecagon_r11.func_78793_a(9.8536F, -9.8536F, 9.8536F);
            this.hexadecagon2.func_78792_a(this.hexadecagon_r11);
            this.setRotationAngle(this.hexadecagon_r11, 0.3927F, 0.0F, 0.0F);
            this.hexadecagon_r11.field_78804_l.add(new ModelBox(this.hexadecagon_r11, 15, 17, -10.0715F, -2.4633F, -0.4899F, 2, 4, 0, -0.001F, false));
            this.hexadecagon_r11.field_78804_l.add(new ModelBox(this.hexadecagon_r11, 13, 58, -10.0715F, -0.4899F, -2.4633F, 2, 0, 4, -0.001F, false));
            this.hexadecagon_r12 = new ModelRenderer(this);
            this.hexadecagon_r12.func_78793_a(9.8536F, -9.8536F, 9.8536F);
            this.hexadecagon2.func_78792_a(this.hexadecagon_r12);
            this.setRotationAngle(this.hexadecagon_r12, -0.7854F, 0.0F, 0.0F);
            this.hexadecagon_r12.field_78804_l.add(new ModelBox(this.hexadecagon_r12, 0, 0, -10.0715F, -0.4899F, -2.4633F, 2, 0, 4, -0.001F, false));
            this.hexadecagon_r13 = new ModelRenderer(this);
            this.hexadecagon_r13.func_78793_a(9.8536F, -9.8536F, 9.8536F);
            this.hexadecagon2.func_78792_a(this.hexadecagon_r13);
            this.setRotationAngle(this.hexadecagon_r13, 0.7854F, 0.0F, 0.0F);
            this.hexadecagon_r13.field_78804_l.add(new ModelBox(this.hexadecagon_r13, 97, 67, -10.0715F, -0.4899F, -2.4633F, 2, 0, 4, -0.001F, false));
            this.bb_main = new ModelRenderer(this);
            // Boxes from y -38 to 0 relative to this pivot stand on it and rise 38 pixels.
            this.bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 73, 56, -9.6F, -38.0F, -6.0F, 1, 38, 10, 0.0F, false));
            this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 58, 8.6F, -38.0F, -6.0F, 1, 38, 10, 0.0F, false));
            this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 13, 96, -9.6F, -38.0F, -6.0F, 19, 1, 10, -0.001F, false));
            this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 86, 94, -9.6F, -1.0F, -6.0F, 19, 1, 10, -0.1F, false));
            this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 86, 56, -4.6F, -38.0F, -11.0F, 9, 1, 10, -0.001F, false));
            this.cube_r1 = new ModelRenderer(this);
            this.cube_r1.func_78793_a(-0.8F, 0.0F, -7.0F);
            this.bb_main.func_78792_a(this.cube_r1);
            // The quarter turn about y makes these boxes' x and z extents swap, so their 22 and 19
            // pixel depths run along the body's width.
            this.setRotationAngle(this.cube_r1, 0.0F, -1.5708F, 0.0F);
            this.cube_r1.field_78804_l.add(new ModelBox(this.cube_r1, 0, 0, -1.2F, -35.2F, -12.1F, 2, 35, 22, -0.001F, false));
            this.cube_r2 = new ModelRenderer(this);
            this.cube_r2.func_78793_a(-0.8F, 0.0F, 4.4F);
            this.bb_main.func_78792_a(this.cube_r2);
            this.setRotationAngle(this.cube_r2, 0.0F, -1.5708F, 0.0F);
            this.cube_r2.field_78804_l.add(new ModelBox(this.cube_r2, 33, 39, 0.0F, -38.0F, -10.3F, 1, 38, 19, -0.001F, false));
         }

         /**
          * Only the four roots are drawn; the child parts come along through their parents. The
          * pose arguments are ignored, so all motion comes from the renderer.
          */
         public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            this.hexadecagon3.func_78785_a(scale);
            this.hexadecagon.func_78785_a(scale);
            this.hexadecagon2.func_78785_a(scale);
            this.bb_main.func_78785_a(scale);
         }

         /**
          * Writes the three rotation angles, in radians, straight onto a part.
          */
         public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
         }
         /**
          * Passes straight to the base, so the parts keep the pose built in the constructor.
          */
         public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        }
      }

        /**
         * Moves bb_main's pivot y linearly from startY to endY, one step per update call. It is an
         * inner class of Renderer, so creating one needs a Renderer instance.
         */
        public class AnimationHandler {
         private Modeledocoffin model;
         private int ticks;
         private final int maxTicks;
         private final float startY, endY;

         /**
          * A durationInTicks of 0 or less leaves it finished from the start, with no movement.
          */
         public AnimationHandler(Modeledocoffin model,      float startY, float endY, int durationInTicks) {
             this.model = model;
             this.startY = startY;
             this.endY = endY;
             this.maxTicks = durationInTicks;
             this.ticks = 0;
         }

         /**
          * Example: startY 0, endY 24, 40 ticks: the call made with ticks at 10 sets y to 6. The
          * last call uses progress 39/40, so bb_main stops at 23.4 and never reaches endY exactly.
          */
         public void update() {
             if (this.ticks < this.maxTicks) {
                 float progress = (float) this.ticks / (float) this.maxTicks;
                 float currentY = startY + (endY - startY) * progress;
                 // Update the model position
                 model.bb_main.func_78793_a(model.bb_main.field_78800_c, currentY, model.bb_main.field_78798_e);
                 this.ticks++;
             }
         }

         /**
          * True once update has been called maxTicks times.
          */
         public boolean isFinished() {
             return this.ticks >= this.maxTicks;
         }
     }
   }
}
