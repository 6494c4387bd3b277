/*
 * Registers one item. initElements adds a supplier that builds ItemCustom at item registration,
 * and Forge then fills the ObjectHolder field with the registered instance. On the client,
 * registerModels maps metadata 0 of it to the inventory variant, and the constructor passes null
 * to func_77637_a.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class ItemDuduKamuiShuriken extends ElementsAhznbcursemarkaddonMod.ModElement {
	/**
	 * Forge injects the registered item here; the field reads null before item registration, so
	 * registerModels relies on running afterwards.
	 */
	@GameRegistry.ObjectHolder("ahznbcursemarkaddon:dudu_kamui_shuriken")
	public static final Item block = null;
	public ItemDuduKamuiShuriken(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 55);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("ahznbcursemarkaddon:dudu_kamui_shuriken", "inventory"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super();
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("dudu_kamui_shuriken");
			// This name must match the ObjectHolder name and the model location, or the field
			// stays null.
			setRegistryName("dudu_kamui_shuriken");
			func_77637_a(null);
		}
	}
}
