// Stand-in for Minecraft/Forge: the pre-init lifecycle event with the scanned annotation data.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class FMLPreInitializationEvent {
	private final ASMDataTable asmData;
	/**
	 * No getModConfigurationDirectory, unlike Forge.
	 */
	private final File configDir;

	public FMLPreInitializationEvent(ASMDataTable asmData, File configDir) {
		this.asmData = asmData;
		this.configDir = configDir;
	}

	public ASMDataTable getAsmData() {
		return asmData;
	}
}
