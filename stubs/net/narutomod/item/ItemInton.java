// Stand-in for the Naruto mod: yin release; its genjutsu paralyses and confuses the one looked at.
package net.narutomod.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.narutomod.potion.PotionParalysis;
import net.narutomod.procedure.ProcedureUtils;

public class ItemInton {
	public static class Genjutsu implements ItemJutsu.IJutsuCallback {
		@Override
		public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
			Entity target = ProcedureUtils.objectEntityLookingAt(entity, 30.0D).field_72308_g;
			if (target instanceof EntityLivingBase) {
				((EntityLivingBase) target).func_70690_d(new PotionEffect(PotionParalysis.potion, 200, 1, false, false));
				((EntityLivingBase) target).func_70690_d(new PotionEffect(MobEffects.field_76431_k, 200, 0, false, true));
				return true;
			}
			return false;
		}
	}
}
