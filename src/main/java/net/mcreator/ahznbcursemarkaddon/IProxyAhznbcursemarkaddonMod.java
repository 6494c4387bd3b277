/*
 * Lifecycle contract that a side-specific proxy implements: one hook per Forge loading phase plus
 * server start, each receiving that phase's event. The client proxy is one implementation and
 * fills only preInit.
 */
package net.mcreator.ahznbcursemarkaddon;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public interface IProxyAhznbcursemarkaddonMod {

	public void preInit(FMLPreInitializationEvent event);

	public void init(FMLInitializationEvent event);

	public void postInit(FMLPostInitializationEvent event);

	void serverLoad(FMLServerStartingEvent event);

}
