// Stand-in for the Naruto mod: ninja scrolls, which enable jutsu on a player's jutsu item.
package net.narutomod.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.narutomod.item.ItemJutsu;
import net.narutomod.procedure.ProcedureUtils;

public class GuiNinjaScroll {
	public static void enableJutsu(EntityPlayer player, ItemJutsu.Base item, ItemJutsu.JutsuEnum jutsu, boolean enable) {
		ItemStack stack = ProcedureUtils.getMatchingItemStack(player, item);
		if (stack != null) {
			item.enableJutsu(stack, jutsu, enable);
		}
	}
}
