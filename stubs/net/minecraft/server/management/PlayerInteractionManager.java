// Stand-in for Minecraft/Forge: a server player's game mode.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class PlayerInteractionManager {
	public World field_73092_a;
	public EntityPlayerMP field_73090_b;
	private GameType gameType = GameType.NOT_SET;

	public PlayerInteractionManager(World world) {
		this.field_73092_a = world;
	}

	public GameType func_73081_b() {
		return gameType;
	}

	public void func_73076_a(GameType type) {
		this.gameType = type;
		if (field_73090_b != null) {
			type.func_77147_a(field_73090_b.field_71075_bZ);
			// Skips Minecraft's broadcast of the new game mode to other players.
			field_73090_b.func_71016_p();
		}
	}

}
