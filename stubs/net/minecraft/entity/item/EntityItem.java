// Stand-in for Minecraft/Forge: an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	private ItemStack stack = ItemStack.field_190927_a;

	public EntityItem(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		this(world);
		// No random motion, unlike Minecraft.
		func_70107_b(x, y, z);
		this.stack = stack;
	}
}
