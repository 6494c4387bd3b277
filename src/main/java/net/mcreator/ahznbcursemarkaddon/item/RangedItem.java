/*
 * Declares a use-tick callback receiving the stack, the user, the remaining use time and a
 * duration.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface RangedItem {

	public void onUsingTick(ItemStack stack, EntityLivingBase player, int timeLeft, int duration);

}
