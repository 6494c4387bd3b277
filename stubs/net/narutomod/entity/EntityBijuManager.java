// Stand-in for the Naruto mod: tailed beasts, their jinchuriki and cloaks.
package net.narutomod.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityBijuManager {
	private volatile World world;

	public boolean isAddedToWorld(World worldIn) {
		return world != null && world == worldIn;
	}

	/** Stand-in: the beast enters (or, with null, leaves) a world. */
	public void setAddedToWorld(@Nullable World worldIn) {
		world = worldIn;
	}

	public static int cloakLevel(EntityPlayer player) {
		return player.getEntityData().func_74762_e("BijuCloakLevel");
	}

	public static int getCloakXp(EntityPlayer player, int level) {
		return player.getEntityData().func_74762_e("BijuCloakXp" + level);
	}

	public static String getNameOfJinchurikisBiju(EntityPlayer player) {
		return player.getEntityData().func_74779_i("BijuName");
	}
}
