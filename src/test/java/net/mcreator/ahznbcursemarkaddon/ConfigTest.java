/*
 * Writes a config with CURSEMARK_KILLS 5 and TSUNADE_WEIGHT 0 into a temporary folder and has
 * HostLoader load it. It then expects ModConfig to hold exactly those values, plus 1 for
 * OROCHIMARU_WEIGHT, which the file leaves out.
 */
package net.mcreator.ahznbcursemarkaddon;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraftforge.fml.HostLoader;

public class ConfigTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void configFileValuesAreWhatTheModHolds() throws Exception {
		File file = new File(dir.getRoot(), "config/ahznbcursemarkaddon.cfg");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), "general {\n    D:CURSEMARK_KILLS=5\n    D:TSUNADE_WEIGHT=0\n}\n".getBytes("UTF-8"));
		HostLoader.load(dir.getRoot());
		// A delta of 0 makes these comparisons exact.
		assertEquals(5, ModConfig.CURSEMARK_KILLS, 0);
		assertEquals(0, ModConfig.TSUNADE_WEIGHT, 0);
		assertEquals(1, ModConfig.OROCHIMARU_WEIGHT, 0);
	}
}
