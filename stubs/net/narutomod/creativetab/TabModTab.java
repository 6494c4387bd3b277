// Stand-in for the Naruto mod: its creative tab.
package net.narutomod.creativetab;

import net.minecraft.creativetab.CreativeTabs;

public class TabModTab {
	public static final CreativeTabs tab = new CreativeTabs("tabnarutomod");
}
