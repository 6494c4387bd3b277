/*
 * Static procedure that reads 'entity', 'itemstack' and 'world' from a map; if any of them is null
 * it prints to System.err and returns. On the server it applies a PotionEffect of
 * MobEffects.field_76439_r when the entity is an EntityLivingBase, the stack's item is
 * ItemDuduRinnegan.helmet, and that same stack object sits in the HEAD slot. The element itself
 * overrides no lifecycle hook.
 */
package net.mcreator.ahznbcursemarkaddon.procedure;

import java.util.Map;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.mcreator.ahznbcursemarkaddon.item.ItemDuduRinnegan;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class ProcedureDuduRinneganHelmetTickEvent extends ElementsAhznbcursemarkaddonMod.ModElement {
	public ProcedureDuduRinneganHelmetTickEvent(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 57);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DuduRinneganHelmetTickEvent!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure DuduRinneganHelmetTickEvent!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DuduRinneganHelmetTickEvent!");
			return;
		}
		// The checks above rule out only null; a value of another type makes these casts throw
		// ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The head-slot test below compares by reference, so an equal stack that is a different
		// object fails.
		World world = (World) dependencies.get("world");
		// Night vision lasts 2 ticks and is renewed each tick while the helmet is worn.
		if (!world.field_72995_K && entity instanceof EntityLivingBase && itemstack.func_77973_b() == ItemDuduRinnegan.helmet
				&& ((EntityLivingBase) entity).func_184582_a(EntityEquipmentSlot.HEAD) == itemstack) {
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76439_r, 2, 0, false, false));
		}
	}
}
