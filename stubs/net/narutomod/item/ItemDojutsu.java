// Stand-in for the Naruto mod: eye (dojutsu) helmets that belong to an owner.
package net.narutomod.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.narutomod.procedure.ProcedureUtils;

public class ItemDojutsu {
	public static class Base extends ItemArmor {
		private static final String OWNER = "ownerId";

		public Base(ItemArmor.ArmorMaterial material) {
			super(material, 0, EntityEquipmentSlot.HEAD);
		}

		public void setOwner(ItemStack stack, EntityLivingBase entity) {
			ProcedureUtils.setUniqueId(stack, OWNER, entity.func_110124_au());
		}

		@Nullable
		public UUID getOwnerId(ItemStack stack) {
			return ProcedureUtils.getUniqueId(stack, OWNER);
		}

		public boolean isOwner(ItemStack stack, EntityLivingBase entity) {
			return entity.func_110124_au().equals(getOwnerId(stack));
		}

		/** An unowned helmet becomes its first living holder's. */
		@Override
		public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(stack, world, entity, slot, selected);
			if (!world.field_72995_K && entity instanceof EntityLivingBase && getOwnerId(stack) == null) {
				setOwner(stack, (EntityLivingBase) entity);
			}
		}
	}
}
