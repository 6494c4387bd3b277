// Stand-in for Minecraft/Forge: what causes an entity move.
package net.minecraft.entity;

public enum MoverType {
	SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER;
}
