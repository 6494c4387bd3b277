/*
 * Registers this empty class with the Forge event bus through its annotation; it declares no
 * handlers.
 */
package net.mcreator.ahznbcursemarkaddon.event;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EventHandler {
}
