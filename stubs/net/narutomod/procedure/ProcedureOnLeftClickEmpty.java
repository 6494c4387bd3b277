// Stand-in for the Naruto mod: forwards an empty left click to qualified held items.
package net.narutomod.procedure;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class ProcedureOnLeftClickEmpty {
	private static final Map<Item, EnumHand> ITEMS = new ConcurrentHashMap<>();

	public static void addQualifiedItem(Item item, EnumHand hand) {
		if (item != null) {
			ITEMS.put(item, hand);
		}
	}

	/** What the host does when a player left-clicks air: the item hears it as a hit on the player. */
	public static void onLeftClickEmpty(EntityPlayer player) {
		for (EnumHand hand : EnumHand.values()) {
			ItemStack stack = player.func_184586_b(hand);
			if (!stack.func_190926_b() && ITEMS.get(stack.func_77973_b()) == hand) {
				stack.func_77973_b().onLeftClickEntity(stack, player, player);
			}
		}
	}
}
