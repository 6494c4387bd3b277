// Stand-in for Minecraft/Forge: the vanilla blocks the callers use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockColored;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	public static final Block field_150350_a = reg(new Block(Material.field_151579_a), "air");
	public static final Block field_150348_b = reg(new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "stone");
	public static final Block field_150346_d = reg(new Block(Material.field_151578_c).func_149711_c(0.5F), "dirt");
	public static final Block field_150451_bX = reg(new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F), "redstone_block");
	public static final Block field_192443_dR = reg(new BlockColored(Material.field_151576_e).func_149711_c(1.8F), "concrete");

	/**
	 * Blocks are built here; Minecraft looks each one up in the block registry.
	 */
	private static Block reg(Block b, String name) {
		return b.func_149663_c(name).setRegistryName(new ResourceLocation("minecraft", name));
	}
}
