// Stand-in for Minecraft/Forge: marks hostile mobs.
package net.minecraft.entity.monster;

public interface IMob {
}
