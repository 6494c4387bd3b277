/*
 * Client-side proxy whose only work happens at pre-initialization. There it registers the mod's
 * domain with Forge's OBJ model loader so OBJ models under that domain can load. The init,
 * post-init and server-start hooks do nothing.
 */
package net.mcreator.ahznbcursemarkaddon;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyAhznbcursemarkaddonMod implements IProxyAhznbcursemarkaddonMod {

	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The domain string must match the mod id used in resource locations elsewhere, such as
		// "ahznbcursemarkaddon:steel".
		OBJLoader.INSTANCE.addDomain("ahznbcursemarkaddon");
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}

}
