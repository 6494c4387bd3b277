// Stand-in for the Naruto mod: base of the classes that register entity renderers.
package net.narutomod.entity;

public abstract class EntityRendererRegister {
	public abstract void register();
}
