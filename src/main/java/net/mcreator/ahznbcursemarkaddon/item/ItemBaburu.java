/*
 * Registers an item named baburu that carries one jutsu, bubble barrage, together with an entity
 * entry, and binds the item's inventory model on the client. When the jutsu is used, the callback
 * looks for a living entity in the user's line of sight within 3 blocks. If it finds one, it
 * passes that entity to a second createJutsu overload and reports success; otherwise it reports
 * failure. RangedItem fixes the power handed to the jutsu at 1.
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
public class ItemBaburu extends ElementsAhznbcursemarkaddonMod.ModElement {
	@GameRegistry.ObjectHolder("ahznbcursemarkaddon:baburu")
	public static final Item block = null;
	/**
	 * Numeric id given to the entity entry built in initElements.
	 */
	public static final int ENTITYID = 49;
	public ItemBaburu(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 61);
	}

	public static final ItemJutsu.JutsuEnum BBARRAGE = new ItemJutsu.JutsuEnum(0, "", 'S', 10.0d, new BubbleBarrage());

	@Override
	public void initElements() {
		// The lambdas defer building the item and the entity entry until the elements collection
		// calls them.
		elements.items.add(() -> new RangedItem(BBARRAGE));
		elements.entities.add(() -> EntityEntryBuilder.create().entity(ItemCursemarkMode.EntitySitPlatform.class)
				.id(new ResourceLocation("ahznbcursemarkaddon", "bubblebarrage"), ENTITYID).name("bubblebarrage").tracker(64, 1, true)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// block is filled by the object holder once the item is registered, and metadata 0 maps to
		// the inventory variant.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("ahznbcursemarkaddon:baburu", "inventory"));
	}
	public static class RangedItem extends ItemJutsu.Base {
		public RangedItem(ItemJutsu.JutsuEnum... list) {
			super(ItemJutsu.JutsuEnum.Type.OTHER, list);

			func_77655_b("baburu");
			setRegistryName("baburu");
			func_77637_a(TabModTab.tab);
		}

		/**
		 * Always returns 1, so timeLeft, which is how long the item was held, never changes the
		 * power passed to createJutsu.
		 */
		protected float getPower(ItemStack stack, EntityLivingBase entity, int timeLeft) {
			return 1.0F;
		}
	}

	public static class BubbleBarrage implements ItemJutsu.IJutsuCallback {
		@Override
		public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
			EntityLivingBase target = null;
			// The reach of 3.0 limits targets to entities within 3 blocks along the look
			// direction. A block hit or a miss leaves no living entity, so target stays null.
			Entity hit = ProcedureUtils.objectEntityLookingAt(entity, 3.0d).field_72308_g;
			if (hit instanceof EntityLivingBase)
				target = (EntityLivingBase) hit;
			// With no target, the method returns false so the caller treats the use as failed.
			if (target != null) {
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
