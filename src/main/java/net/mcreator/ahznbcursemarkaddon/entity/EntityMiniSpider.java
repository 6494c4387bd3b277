/*
 * Registers a small spider entity and its client renderer with the addon's element system. EC
 * takes its behaviour from ItemCursemarkMode.Spider and adds a second, jutsu-typed hit after each
 * successful melee attack. Renderer links EC to RenderCustom, which draws Modelmspide scaled to
 * 0.4 with one texture. Registration happens in two steps: initElements adds the entity entry,
 * then preInit registers the renderer.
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.item.ItemJutsu;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class EntityMiniSpider extends ElementsAhznbcursemarkaddonMod.ModElement {
	/**
	 * The numeric id passed with the mini_spider resource location when the entity entry is built.
	 */
	public static final int ENTITYID = 7;
	public static final int ENTITYID_RANGED = 8;

	public EntityMiniSpider(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier so the builder runs only when the element list is
		// processed, not when this element is constructed; tracker(64, 3, true) sets a tracking
		// range of 64, updates every 3 ticks, and velocity updates sent to clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EC.class)
				.id(new ResourceLocation("ahznbcursemarkaddon", "mini_spider"), ENTITYID).name("mini_spider")
				.tracker(64, 3, true).build());
	}

	/**
	 * Both constructors make the same func_70105_a(0.4F, 0.8F) call, so a world-spawned instance
	 * and an owner-created one come out the same.
	 */
	public static class EC extends ItemCursemarkMode.Spider {
		public EC(World world) {
			super(world);
			this.func_70105_a(0.4F, 0.8F);
		}

		public EC(EntityLivingBase ownerIn) {
			super(ownerIn);
			this.func_70105_a(0.4F, 0.8F);
		}

	  @Override
	  protected void func_110147_ax() {
	    super.func_110147_ax();
	    // Max health is 14, flying speed 0.4 and knockback resistance 0.5; these override the
	    // values set by the parent.
	    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14.0D);
	    this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4D);
	    this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5D);
	  }

	  /**
	   * Runs the parent's attack first and adds the extra damage only if that call returned true,
	   * so a missed or cancelled first hit deals no jutsu damage.
	   */
	  @Override
	  public boolean func_70652_k(Entity entityIn) {
	    if (super.func_70652_k(entityIn)) {
	      // shorten hurt immunity so the extra jutsu damage lands right after the normal hit
	      entityIn.field_70172_ad = 10;
	      // The result is that of the second damage call, so this returns false if only the first
	      // hit landed; the amount falls in [12, 16), e.g. nextFloat() = 0.5 gives 12 + 2 = 14.
	      return entityIn.func_70097_a(ItemJutsu.causeJutsuDamage(this, this.getOwner()),
	          12.0F + field_70146_Z.nextFloat() * 4.0F);
	    }
	    return false;
	  }
	}
	
  @Override
	public void preInit(FMLPreInitializationEvent event) {
		(new Renderer()).register();
	}

	/**
	 * register must run before any EC is drawn; it maps EC to a factory that builds a new
	 * RenderCustom from the given RenderManager.
	 */
	public static class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		public void register() {
			RenderingRegistry.registerEntityRenderingHandler(EC.class, renderManager -> {
				return new RenderCustom(renderManager);
			});
		}

		@SideOnly(Side.CLIENT)
		public class RenderCustom extends RenderLiving<EC> {
			private final ResourceLocation texture = new ResourceLocation("ahznbcursemarkaddon:textures/mspider.png");

			public RenderCustom(RenderManager renderManagerIn) {
				// Uses a fresh Modelmspide for each renderer and a shadow radius of 0.3.
				super(renderManagerIn, new Modelmspide(), 0.3f);
			}

			@Override
			protected void func_77041_b(EC entity, float partialTickTime) {
				// Scales all three axes by 0.4 before the model is drawn, so a 16-unit leg box
				// shows as 6.4 units.
				GlStateManager.func_179152_a(0.4F, 0.4F, 0.4F);
			}

			@Override
			protected ResourceLocation func_110775_a(EC entity) {
				return texture;
			}
		}
	}

	/**
	 * Eight-legged model built from boxes on a 64 by 64 texture; each leg swings around its X axis
	 * as the entity walks.
	 */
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

			// body1_r1 is a child of body1, so its pivot (0, 11, -7) is relative to body1's pivot
			// (0, 15, 9), and it is drawn through body1 rather than on its own.
			body1_r1 = new ModelRenderer(this);
			body1_r1.func_78793_a(0.0F, 11.0F, -7.0F);
			body1.func_78792_a(body1_r1);
			// 0.5236 radians is 30 degrees, tilting the rear body box about X.
			setRotationAngle(body1_r1, 0.5236F, 0.0F, 0.0F);
			body1_r1.field_78804_l.add(new ModelBox(body1_r1, 0, 0, -5.0F, -10.0F, 4.0F, 10, 5, 11, 0.0F, false));

			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-4.0F, 15.0F, 2.0F);
			// Legs on the -4 side extend from x = -15 to +1 and those on the +4 side from -1 to
			// +15, so each leg reaches outward from its pivot; 0.7854 radians is 45 degrees, and
			// each leg pair mirrors the signs of its Y and Z angles.
			setRotationAngle(leg0, 0.0F, 0.7854F, -0.7854F);
			leg0.field_78804_l.add(new ModelBox(leg0, 0, 28, -15.0F, 1.0F, 0.0F, 16, 0, 1, 0.0F, false));

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(4.0F, 15.0F, 2.0F);
			setRotationAngle(leg1, 0.0F, -0.7854F, 0.7854F);
			leg1.field_78804_l.add(new ModelBox(leg1, 22, 22, -1.0F, 1.0F, 0.0F, 16, 0, 1, 0.0F, false));

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-4.0F, 15.0F, 1.0F);
			// 0.2618 is 15 degrees of yaw and 0.6109 is 35 degrees of roll, giving the two middle
			// pairs a flatter spread than the 45-degree front and back pairs.
			setRotationAngle(leg2, 0.0F, 0.2618F, -0.6109F);
			leg2.field_78804_l.add(new ModelBox(leg2, 22, 21, -15.0F, 1.0F, 0.0F, 16, 0, 1, 0.0F, false));

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(4.0F, 15.0F, 1.0F);
			setRotationAngle(leg3, 0.0F, -0.2618F, 0.6109F);
			leg3.field_78804_l.add(new ModelBox(leg3, 22, 20, -1.0F, 1.0F, 0.0F, 16, 0, 1, 0.0F, false));

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-4.0F, 15.0F, 0.0F);
			setRotationAngle(leg4, 0.0F, -0.2618F, -0.6109F);
			leg4.field_78804_l.add(new ModelBox(leg4, 22, 19, -15.0F, 1.0F, 0.0F, 16, 0, 1, 0.0F, false));

			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(4.0F, 15.0F, 0.0F);
			setRotationAngle(leg5, 0.0F, 0.2618F, 0.6109F);
			leg5.field_78804_l.add(new ModelBox(leg5, 22, 18, -1.0F, 1.0F, 0.0F, 16, 0, 1, 0.0F, false));

			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(-4.0F, 15.0F, -1.0F);
			setRotationAngle(leg6, 0.0F, -0.7854F, -0.7854F);
			leg6.field_78804_l.add(new ModelBox(leg6, 22, 17, -15.0F, 1.0F, 0.0F, 16, 0, 1, 0.0F, false));

			leg7 = new ModelRenderer(this);
			leg7.func_78793_a(4.0F, 15.0F, -1.0F);
			setRotationAngle(leg7, 0.0F, 0.7854F, 0.7854F);
			leg7.field_78804_l.add(new ModelBox(leg7, 22, 16, -1.0F, 1.0F, 0.0F, 16, 0, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			head.func_78785_a(scale);
			body0.func_78785_a(scale);
			// Drawing body1 also draws its child body1_r1, which is why body1_r1 has no call of
			// its own here.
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
		 * Overwrites all three rotation angles, so any angle set earlier on that part is replaced.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * All legs share cos(limbSwing) * limbSwingAmount; legs on the -4 side take it as is and
		 * those on the +4 side take its negative. With limbSwing 0 and limbSwingAmount 0.5, leg0
		 * gets 0.5 and leg1 gets -0.5. When the entity stands still, limbSwingAmount 0 brings
		 * every leg back to 0.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			leg5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			leg6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			leg7.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
