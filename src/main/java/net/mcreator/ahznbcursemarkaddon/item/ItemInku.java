/*
 * Registers the inku jutsu item, which carries one jutsu, IHUG. It also adds an entity entry that
 * reuses ItemCursemarkMode.EntitySitPlatform under the name inkhug. Using the jutsu runs the
 * Inkhug callback. The callback looks for a living entity within 3 blocks along the user's view
 * and passes it, with the power, to the two-argument createJutsu.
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
public class ItemInku extends ElementsAhznbcursemarkaddonMod.ModElement {
	/**
	 * Forge fills this with the registered inku item once registration runs, and registerModels
	 * relies on it.
	 */
	@GameRegistry.ObjectHolder("ahznbcursemarkaddon:inku")
	public static final Item block = null;
	public static final int ENTITYID = 48;
	public ItemInku(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 60);
	}

	public static final ItemJutsu.JutsuEnum IHUG = new ItemJutsu.JutsuEnum(0, "", 'S', 10D, new Inkhug());

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem(IHUG));
		// Network id 48 under ahznbcursemarkaddon:inkhug, tracked within 64 blocks, updated every
		// tick, with velocity updates sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(ItemCursemarkMode.EntitySitPlatform.class)
				.id(new ResourceLocation("ahznbcursemarkaddon", "inkhug"), ENTITYID).name("inkhug").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("ahznbcursemarkaddon:inku", "inventory"));
	}

	public static class Inkhug implements ItemJutsu.IJutsuCallback {
		@Override
		public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
			// target stays null, and this method returns false, unless a living entity is looked at.
			EntityLivingBase target = null;
			// The hit entity is null when the look finds none, and the instanceof test then fails,
			// so that case returns false.
			Entity hit = ProcedureUtils.objectEntityLookingAt(entity, 3D).field_72308_g;
			if (hit instanceof EntityLivingBase)
				target = (EntityLivingBase) hit;
            if (target != null) {
            	// Delegates to the overload and then reports success whatever the overload did.
            	this.createJutsu(entity, target, power);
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

	public static class RangedItem extends ItemJutsu.Base {
		/**
		 * Every JutsuEnum passed in is registered as type OTHER under the name inku in the mod's
		 * creative tab.
		 */
		public RangedItem(ItemJutsu.JutsuEnum... list) {
			super(ItemJutsu.JutsuEnum.Type.OTHER, list);
			this.func_77655_b("inku");
			setRegistryName("inku");
			this.func_77637_a(TabModTab.tab);
		}

		/**
		 * Charge time is ignored, so every use has power 1.0.
		 */
		@Override
		protected float getPower(ItemStack stack, EntityLivingBase entity, int timeLeft) {
			return 1.0F;
		}
		
	}
}
