// Stand-in for Minecraft/Forge: a block in sixteen dye colours.
package net.minecraft.block;

import java.util.Collections;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.item.EnumDyeColor;

public class BlockColored extends Block {
	public static final PropertyEnum<EnumDyeColor> field_176581_a = PropertyEnum.func_177709_a("color", EnumDyeColor.class);

	public BlockColored(Material material) {
		super(material);
		// Unlike Minecraft, no creative tab is set.
		func_180632_j(createState(Collections.<IProperty<?>, Comparable<?>>singletonMap(field_176581_a, EnumDyeColor.WHITE)));
	}
}
