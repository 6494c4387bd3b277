// Stand-in for Minecraft/Forge: which dimension a world is.
package net.minecraft.world;

public class WorldProvider {
	private final int dimension;

	public WorldProvider(int dimension) {
		this.dimension = dimension;
	}

	/** Forge: the dimension id. */
	public int getDimension() {
		return dimension;
	}
}
