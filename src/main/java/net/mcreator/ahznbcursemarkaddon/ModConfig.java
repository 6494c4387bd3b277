/*
 * Holds the addon's tunable values as public static fields, which Forge's config annotation fills
 * from the mod's config file under this mod id. The constructor only hands the element number 100
 * to the base element class.
 */
package net.mcreator.ahznbcursemarkaddon;

import net.minecraftforge.common.config.Config;

@Config(modid = "ahznbcursemarkaddon")
@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class ModConfig extends ElementsAhznbcursemarkaddonMod.ModElement {
     @Config.Comment("Orochimaru's spawn weight (0~20). 0 to stop spawning")
     public static double OROCHIMARU_WEIGHT = 1.0;
     @Config.Comment("Tsunade's spawn weight (0~20). 0 to stop spawning")
     public static double TSUNADE_WEIGHT = 1.0;
     @Config.Comment("How many kills for evolve curse mark. Default: 100")
     public static double CURSEMARK_KILLS = 100;

    public ModConfig(ElementsAhznbcursemarkaddonMod instance) {
        super(instance, 100);
    }
}
