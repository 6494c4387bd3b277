// Stand-in for the Naruto mod: shared NBT key names.
package net.narutomod;

public class NarutomodModVariables {
	public static final String RINNESHARINGAN_ACTIVATED = "RinnesharinganActivated";
	public static final String InvulnerableTime = "InvulnerableTime";
}
