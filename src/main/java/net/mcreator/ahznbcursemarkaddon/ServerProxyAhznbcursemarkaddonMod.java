/*
 * Picked through the serverSide entry of the @SidedProxy field in AhznbcursemarkaddonMod; its four
 * hooks are empty, so on this side postInit does nothing and the other stages run only the
 * elements' own hooks.
 */
package net.mcreator.ahznbcursemarkaddon;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Dedicated-server proxy; the server has no side-only work at any stage.
 */
public class ServerProxyAhznbcursemarkaddonMod implements IProxyAhznbcursemarkaddonMod {

	@Override
	public void preInit(FMLPreInitializationEvent event) {
	}

	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}

}
