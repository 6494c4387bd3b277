// Stand-in for Minecraft/Forge: how an item is used while held down.
package net.minecraft.item;

public enum EnumAction {
	NONE, EAT, DRINK, BLOCK, BOW;
}
