/*
 * Defines a rideable spider entity, registers it for network tracking, and draws it on the client
 * with a hand-built, tripled-size eight-legged model. The entity class extends
 * ItemCursemarkMode.Spider and adds player mounting, steering, passenger seats, a heavy melee hit
 * and a lifetime that depends on whether anyone is riding. Riders are seated by the rider-position
 * update, and the first passenger then steers through the travel override. preInit registers the
 * renderer, which pairs the model with a fixed texture. The model sets up its cubes once in its
 * constructor, and its animation hook swings the legs each frame.
 */
package net.mcreator.ahznbcursemarkaddon.entity;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.mcreator.ahznbcursemarkaddon.item.ItemCursemarkMode;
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
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.item.ItemJutsu;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class EntitySpider extends ElementsAhznbcursemarkaddonMod.ModElement {

	public static final int ENTITYID = 8;
	public static final int ENTITYID_RANGED = 9;

	public EntitySpider(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier so it is only built when the element list is read;
		// tracker(64, 3, true) means a 64-block tracking range, updates every 3 ticks, and
		// velocity sent to clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EC.class)
				.id(new ResourceLocation("ahznbcursemarkaddon", "spider"), ENTITYID).name("spider").tracker(64, 3, true).build());
	}

	/**
	 * Both constructors set a 2.0 wide by 1.2 high hitbox after the parent constructor, so the
	 * parent's size is replaced.
	 */
	public static class EC extends ItemCursemarkMode.Spider {

		public EC(World world) {
			super(world);
			func_70105_a(2.0f, 1.2f);
		}

		public EC(EntityLivingBase ownerIn) {
			super(ownerIn);
			func_70105_a(2.0f, 1.2f);
		}


		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Max health is set to 14 and flying speed to 0.4, after super has registered and
			// filled the default attributes.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// Only the server mounts the player and raises the remaining life to 10000. The client
			// returns false, so the interaction is handled once, on the server.
			super.func_184645_a(entity, hand);
			if (!field_70170_p.field_72995_K) {
				entity.func_184220_m(this);
				setRemainingLife(10000);
				return true;
			}
			return false;
		}

		@Override
		protected boolean func_184219_q(Entity passenger) {
			// At most two players can ride at once, so a passenger's index is only ever 0 or 1,
			// which is what the two-entry seat array in the rider-position update relies on.
			return passenger instanceof EntityPlayer && this.func_184188_bt().size() < 2;
		}

		@Override
		public double func_70042_X() {
			// With the 1.2 hitbox height, riders sit 0.7 above the entity's feet before their own
			// Y offset is added.
			return this.field_70131_O - 0.5D;
		}

		/**
		 * The first passenger is the one in control, or null if nobody rides; travel checks this
		 * to decide who steers.
		 */
		public Entity func_184179_bs() {
			return this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
		}

		@Override
		public void func_184232_k(Entity passenger) {
			// Seat offsets sit 0.4 ahead and 0.5 behind along the local axis. They are turned by
			// minus yaw in radians minus pi/2. At yaw 0 the angle is -pi/2, so the first seat,
			// (0.4, 0, 0), becomes about (0, 0, 0.4) and the second becomes (0, 0, -0.5).
			Vec3d[] vec = new Vec3d[]{new Vec3d(0.4D, 0.0D, 0.0D), new Vec3d(-0.5D, 0.0D, 0.0D)};
			if (this.func_184196_w(passenger)) {
				int i = this.func_184188_bt().indexOf(passenger);
				Vec3d vec2 = vec[i].func_178785_b(-this.field_70177_z * 0.017453292F - ((float) Math.PI / 2F));
				passenger.func_70107_b(this.field_70165_t + vec2.field_72450_a, this.field_70163_u + this.func_70042_X() + passenger.func_70033_W(), this.field_70161_v + vec2.field_72449_c);
			}
		}

		@Override
		public void func_191986_a(float strafe, float vertical, float forward) {
			// When a player controls the entity, it copies the player's yaw and pitch into its
			// body, head and previous yaw, so it faces where the rider looks. The rider's strafe
			// and forward input replace the values passed in.
			if (this.func_184207_aI() && (this.func_184179_bs() instanceof EntityPlayer)) {
				EntityPlayer entity = (EntityPlayer) this.func_184179_bs();
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// The jump movement factor reads the AI move speed before the next line updates
				// it, so it uses the speed set on the previous tick scaled by 0.4.
				this.field_70747_aH = this.func_70689_ay() * 0.4f;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
				strafe = entity.field_70702_br;
				forward = entity.field_191988_bg;
				// Vertical motion is zeroed when moving forward while off the ground or while the
				// rider looks upward (negative pitch). This stops the entity from dropping during
				// forward movement in those cases.
				if ((!this.field_70122_E || entity.field_70125_A < 0) && forward > 0) {
					this.field_70181_x = 0.0D;
				}
				super.func_191986_a(strafe, vertical, forward);
			} else {
				// Without a controlling player, the jump movement factor is reset to 0.02 and the
				// normal travel runs with the given inputs.
				this.field_70747_aH = 0.02F;
				super.func_191986_a(strafe, vertical, forward);
			}
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			if (super.func_70652_k(entityIn)) {
				// Vanilla damage handling treats a target as still immune only while this timer is
				// above half its maximum (20 by default). Setting it to 10 lets the extra hit
				// below land in full right after the parent's attack.
				entityIn.field_70172_ad = 10;
				// The extra damage falls between 40 and just under 50, for example 40 + 0.5 * 10 =
				// 45, and the result of this second hit is what the method returns.
				return entityIn.func_70097_a(ItemJutsu.causeJutsuDamage(this, this.getOwner()), 40.0F + this.field_70146_Z.nextFloat() * 10.0F);
			}
			return false;
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Once no one is riding, the remaining life is capped at 400 every tick. The 10000
			// granted on mounting therefore only lasts while the entity is ridden.
			if (!this.func_184207_aI()) {
				if (this.getRemainingLife() > 400) {
					this.setRemainingLife(400);
				}
			}
		}
	}
	
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		(new Renderer()).register();
	}

	public static class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		public void register() {
			// Each render manager gets a new RenderCustom, which renders every EC with the
			// Modelmspide model and a 0.75 shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(EntitySpider.EC.class, renderManager -> new RenderCustom(renderManager));
		}

		@SideOnly(Side.CLIENT)
		public class RenderCustom extends RenderLiving<EntitySpider.EC> {
			private final ResourceLocation texture = new ResourceLocation("ahznbcursemarkaddon:textures/mspider.png");

			public RenderCustom(RenderManager renderManagerIn) {
				super(renderManagerIn, new EntitySpider.Modelmspide(), 0.75f);
			}

			 @Override
			 protected void func_77041_b(EntitySpider.EC entity, float partialTickTime) {
				 // The model is scaled by 3 on every axis, and the translation after it is applied
				 // in that scaled space. With height 1.2 the Y shift is 0.8 - 0.6 = 0.2 model
				 // units.
				 GlStateManager.func_179152_a(3.0f, 3.0f,3.0f);
				 GlStateManager.func_179137_b(0.0f, 0.8d - entity.field_70131_O / 2, 0.1875f);
			}

			@Override
			protected ResourceLocation func_110775_a(EntitySpider.EC entity) {
				return texture;
			}
		}
	}
	
	public static class Modelmspide extends ModelBase {
		private final ModelRenderer head;
		private final ModelRenderer body0;
		private final ModelRenderer body1;
		private final ModelRenderer body1_r1;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer leg5;
		private final ModelRenderer leg6;
		private final ModelRenderer leg7;

		public Modelmspide() {
			// The texture is 64 by 64, and each box's u/v pair below is an offset into it.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 15.0F, -3.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 16, -4.0F, -1.0F, -1.0F, 8, 5, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 30, 0.0F, 3.0F, -2.0F, 1, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 30, -1.0F, 3.0F, -2.0F, 1, 1, 1, 0.0F, false));

			body0 = new ModelRenderer(this);
			body0.func_78793_a(0.0F, 15.0F, 0.0F);
			body0.field_78804_l.add(new ModelBox(body0, 28, 24, -3.0F, 0.0F, -2.0F, 6, 3, 5, 0.0F, false));

			body1 = new ModelRenderer(this);
			body1.func_78793_a(0.0F, 15.0F, 9.0F);


			// This rear part is a child of body1, turned 0.5236 rad (30 degrees) about X. It is
			// drawn only through body1, which is why render never calls it directly.
			body1_r1 = new ModelRenderer(this);
			body1_r1.func_78793_a(0.0F, 11.0F, -7.0F);
			body1.func_78792_a(body1_r1);
			setRotationAngle(body1_r1, 0.5236F, 0.0F, 0.0F);
			body1_r1.field_78804_l.add(new ModelBox(body1_r1, 0, 0, -5.0F, -10.0F, 4.0F, 10, 5, 11, 0.0F, false));

			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-4.0F, 15.0F, 2.0F);
			// Legs on the negative-X side have boxes from -15 to +1, and those on the positive
			// side from -1 to +15, so each leg reaches outward from its pivot. Yaw angles of
			// ±0.7854 (45 degrees) or ±0.2618 (15 degrees) fan the pairs apart, and the roll tilts
			// them down.
			setRotationAngle(leg0, 0.0F, 0.7854F, -0.7854F);
			leg0.field_78804_l.add(new ModelBox(leg0, 0, 28, -15.0F, 1.0F, 0.0F, 16, 0, 1, 0.0F, false));

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(4.0F, 15.0F, 2.0F);
			setRotationAngle(leg1, 0.0F, -0.7854F, 0.7854F);
			leg1.field_78804_l.add(new ModelBox(leg1, 22, 22, -1.0F, 1.0F, 0.0F, 16, 0, 1, 0.0F, false));

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-4.0F, 15.0F, 1.0F);
			setRotationAngle(leg2, 0.0F,0.2618F ,  -0.6109F);
			leg2.field_78804_l.add(new ModelBox(leg2, 22, 21, -15.0F, 1.0F, 0.0F, 16, 0, 1, 0.0F, false));

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(4.0F, 15.0F, 1.0F);
			setRotationAngle(leg3, 0.0F, -0.2618F, 0.6109F);
			leg3.field_78804_l.add(new ModelBox(leg3, 22, 20, -1.0F, 1.0F, 0.0F, 16, 0, 1, 0.0F, false));

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-4.0F, 15.0F, 0.0F);
			setRotationAngle(leg4, 0.0F,-0.2618F, -0.6109F);
			leg4.field_78804_l.add(new ModelBox(leg4, 22, 19, -15.0F, 1.0F, 0.0F, 16, 0, 1, 0.0F, false));

			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(4.0F, 15.0F, 0.0F);
			setRotationAngle(leg5, 0.0F, 0.2618F, 0.6109F);
			leg5.field_78804_l.add(new ModelBox(leg5, 22, 18, -1.0F, 1.0F, 0.0F, 16, 0, 1, 0.0F, false));

			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(-4.0F, 15.0F, -1.0F);
			setRotationAngle(leg6, 0.0F , -0.7854F, -0.7854F);
			leg6.field_78804_l.add(new ModelBox(leg6, 22, 17, -15.0F, 1.0F, 0.0F, 16, 0, 1, 0.0F, false));

			leg7 = new ModelRenderer(this);
			leg7.func_78793_a(4.0F, 15.0F, -1.0F);
			setRotationAngle(leg7, 0.0F, 0.7854F, 0.7854F);
			leg7.field_78804_l.add(new ModelBox(leg7, 22, 16, -1.0F, 1.0F, 0.0F, 16, 0, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only top-level parts are rendered here; children such as body1_r1 are drawn by their
			// parent.
			head.func_78785_a(scale);
			body0.func_78785_a(scale);
			body1.func_78785_a(scale);
			leg0.func_78785_a(scale);
			leg1.func_78785_a(scale);
			leg2.func_78785_a(scale);
			leg3.func_78785_a(scale);
			leg4.func_78785_a(scale);
			leg5.func_78785_a(scale);
			leg6.func_78785_a(scale);
			leg7.func_78785_a(scale);
		}

		/**
		 * The three angles are in radians and are applied in the model renderer's own rotation
		 * order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// Each leg's X angle is cos(limbSwing) * limbSwingAmount, positive for even legs and
			// negative for odd ones. For example, limbSwing 0 and amount 0.5 give 0.5 rad for legs
			// 0, 2, 4 and 6 and -0.5 for legs 1, 3, 5 and 7. Only the X angle changes, so the Y
			// and Z angles set in the constructor stay.
			leg0.field_78795_f = -1*(-MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount);
			leg1.field_78795_f = -1*(-MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount);
			leg4.field_78795_f = -1*(-MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount);
			leg5.field_78795_f = -1*(-MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount);
			leg2.field_78795_f = -1*(-MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount);
			leg3.field_78795_f = -1*(-MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount);
			leg6.field_78795_f = -1*(-MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount);
			leg7.field_78795_f = -1*(-MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount);
		}
	}
}
