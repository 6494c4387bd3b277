// Stand-in for the Naruto mod: wood release; its wood burial binds the one looked at.
package net.narutomod.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.narutomod.procedure.ProcedureUtils;

public class ItemMokuton {
	public static final ItemJutsu.JutsuEnum WOODBURIAL = new ItemJutsu.JutsuEnum(0, "wood_burial", 'A', 200.0D, new WoodBurial());
	public static final Item block = new ItemJutsu.Base(ItemJutsu.JutsuEnum.Type.OTHER, WOODBURIAL).func_77655_b("mokuton");

	public static class WoodBurial implements ItemJutsu.IJutsuCallback {
		@Override
		public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
			Entity target = ProcedureUtils.objectEntityLookingAt(entity, 20.0D).field_72308_g;
			if (target instanceof EntityLivingBase) {
				((EntityLivingBase) target).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 5, false, true));
				return true;
			}
			return false;
		}
	}
}
