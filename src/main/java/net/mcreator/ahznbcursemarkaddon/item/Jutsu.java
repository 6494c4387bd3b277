/*
 * Exposes three float values an implementer reports: base power, powerup delay and maximum power.
 */
package net.mcreator.ahznbcursemarkaddon.item;

public interface Jutsu {

	public float getBasePower();

	public float getPowerupDelay();

	public float getMaxPower();
}
