// Stand-in for Minecraft/Forge: the sixteen dye colours.
package net.minecraft.item;

public enum EnumDyeColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

}
