// Stand-in for the Naruto mod: the Ten Tails and its beast manager.
package net.narutomod.entity;

public class EntityTenTails {
	private static final EntityBijuManager MANAGER = new EntityBijuManager();

	public static EntityBijuManager getBijuManager() {
		return MANAGER;
	}
}
