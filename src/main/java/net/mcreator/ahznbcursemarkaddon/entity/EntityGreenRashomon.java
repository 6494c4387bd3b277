/*
 * Registers a second wall entity under its own name and ID 64. EC adds nothing to the red gate's
 * EC, and Jutsu overrides only createGate, so the inherited createJutsu keeps its field_70122_E
 * check and its spawn while building this type.
 */
package net.mcreator.ahznbcursemarkaddon.entity;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class EntityGreenRashomon extends ElementsAhznbcursemarkaddonMod.ModElement {
	public static final int ENTITYID = 64;

	public EntityGreenRashomon(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 105);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EC.class)
				.id(new ResourceLocation("ahznbcursemarkaddon", "green_rashomon"), ENTITYID).name("green_rashomon")
				.tracker(64, 3, true).build());
	}

	/** The green gate: the red gate's wall in the green colour. */
	public static class EC extends EntityRedRashomon.EC {
		public EC(World world) {
			super(world);
		}

		public EC(EntityLivingBase user, float power) {
			super(user, power);
		}

		public static class Jutsu extends EntityRedRashomon.EC.Jutsu {
			@Override
			protected EntityRedRashomon.EC createGate(EntityLivingBase user, float power) {
				// Returning this subclass is what makes the spawned entity the green_rashomon type
				// rather than red_rashomon.
				return new EC(user, power);
			}
		}
	}
}
