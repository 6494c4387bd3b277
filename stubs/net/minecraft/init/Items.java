// Stand-in for Minecraft/Forge: the vanilla items the callers use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

public class Items {
	public static final Item field_190931_a = new ItemBlock(Blocks.field_150350_a).setRegistryName(new ResourceLocation("minecraft", "air"));
}
