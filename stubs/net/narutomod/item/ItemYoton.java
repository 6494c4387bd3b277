// Stand-in for the Naruto mod: yang release; its sealings paralyse the one looked at.
package net.narutomod.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.narutomod.potion.PotionParalysis;
import net.narutomod.procedure.ProcedureUtils;

public class ItemYoton {
	public static final ItemJutsu.JutsuEnum SEALING9D = new ItemJutsu.JutsuEnum(0, "sealing9d", 'S', 500.0D, new Sealing());
	public static final ItemJutsu.JutsuEnum SEALING10 = new ItemJutsu.JutsuEnum(1, "sealing10", 'S', 1000.0D, new Sealing());
	public static final Item block = new ItemJutsu.Base(ItemJutsu.JutsuEnum.Type.OTHER, SEALING9D, SEALING10).func_77655_b("yoton");

	public static class Sealing implements ItemJutsu.IJutsuCallback {
		@Override
		public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
			Entity target = ProcedureUtils.objectEntityLookingAt(entity, 20.0D).field_72308_g;
			if (target instanceof EntityLivingBase) {
				((EntityLivingBase) target).func_70690_d(new PotionEffect(PotionParalysis.potion, 400, 2, false, false));
				return true;
			}
			return false;
		}
	}
}
