// Stand-in for Minecraft/Forge: game modes and the abilities each gives.
package net.minecraft.world;

import net.minecraft.entity.player.PlayerCapabilities;

public enum GameType {
	NOT_SET(-1), SURVIVAL(0), CREATIVE(1), ADVENTURE(2), SPECTATOR(3);

	private final int id;

	GameType(int id) {
		this.id = id;
	}

	public void func_77147_a(PlayerCapabilities caps) {
		if (this == CREATIVE) {
			caps.field_75101_c = true;
			caps.field_75098_d = true;
			caps.field_75102_a = true;
		} else if (this == SPECTATOR) {
			caps.field_75101_c = true;
			caps.field_75098_d = false;
			caps.field_75102_a = true;
			caps.field_75100_b = true;
		} else {
			caps.field_75101_c = false;
			caps.field_75098_d = false;
			caps.field_75102_a = false;
			caps.field_75100_b = false;
		}
		// NOT_SET gets false here; Minecraft sets true for all modes but adventure and spectator.
		caps.field_75099_e = this == SURVIVAL || this == CREATIVE;
	}

}
