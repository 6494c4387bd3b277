// Stand-in for Minecraft/Forge: the init lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
