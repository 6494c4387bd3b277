// Stand-in for Minecraft/Forge: a creative inventory tab (a label and an icon).
package net.minecraft.creativetab;


public class CreativeTabs {
	public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");
	private final String tabLabel;

	public CreativeTabs(String label) {
		this.tabLabel = label;
	}

	public CreativeTabs(int index, String label) {
		this(label);
	}

	@Override
	public String toString() {
		return "CreativeTabs{" + tabLabel + "}";
	}
}
