/*
 * Registers a steel block and its item form. initElements queues suppliers that build the block
 * and an ItemBlock, and on the client registerModels binds the item to its inventory model. The
 * ObjectHolder field starts as null and is filled by Forge once the block is registered, so code
 * that reads it has to run after that.
 */
package net.mcreator.ahznbcursemarkaddon.block;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class BlockSteel extends ElementsAhznbcursemarkaddonMod.ModElement {
	@GameRegistry.ObjectHolder("ahznbcursemarkaddon:steel")
	public static final Block block = null;
	public BlockSteel(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("steel"));
		// Reading block inside the lambda defers the read until the supplier runs; at class load
		// the ObjectHolder field is still null.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 maps to the "inventory" variant of the steel model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("ahznbcursemarkaddon:steel", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("steel");
			func_149672_a(SoundType.field_185851_d);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(CreativeTabs.field_78030_b);
		}
		
		@Override
	    public boolean func_149662_c(IBlockState state)  {
	        return false;
	    }
	}
}
