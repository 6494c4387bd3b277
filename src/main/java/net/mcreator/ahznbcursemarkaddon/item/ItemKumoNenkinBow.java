/*
 * Registers one item the same way as the other item elements: a supplier built in initElements is
 * called at item registration, Forge injects the result into the ObjectHolder field, and the
 * client maps metadata 0 to the kumo_nenkin_bow inventory model. The constructor passes
 * TabModTab.tab to func_77637_a.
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
import net.narutomod.creativetab.TabModTab;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class ItemKumoNenkinBow extends ElementsAhznbcursemarkaddonMod.ModElement {
	@GameRegistry.ObjectHolder("ahznbcursemarkaddon:kumo_nenkin_bow")
	public static final Item block = null;

	public ItemKumoNenkinBow(ElementsAhznbcursemarkaddonMod instance) {
		// Sortid 9 places this element after sortids 5 and 7 in every lifecycle pass.
		super(instance, 9);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("ahznbcursemarkaddon:kumo_nenkin_bow", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			field_77777_bU = 1;
			func_77655_b("kumo_nenkin_bow");
			setRegistryName("kumo_nenkin_bow");
			func_77637_a(TabModTab.tab);
		}
	}
}
