// Stand-in for the Naruto mod: the Kamui dimension id.
package net.narutomod.world;

public class WorldKamuiDimension {
	public static final int DIMID = 8;
}
