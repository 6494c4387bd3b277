// Stand-in for Minecraft/Forge: outcome of an item use.
package net.minecraft.util;

public enum EnumActionResult {
	SUCCESS, PASS, FAIL;
}
