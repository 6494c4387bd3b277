/*
 * Runs the changesusanoocolor command through the host's server and checks the last reply sent
 * back. A fresh player joins before each test. The ItemSharingan.Base helmet, built from a test
 * armour material, is what the command recolours. The tests cover a successful recolour, the usage
 * and format errors, and the refusals for a bare head and for a sender that is not a player.
 */
package net.mcreator.ahznbcursemarkaddon.command;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.HostLoader;
import net.narutomod.item.ItemSharingan;

public class CommandChangeSusanooColorTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static HostLoader host;
	static ItemSharingan.Base sharingan;
	EntityPlayer player;

	@BeforeClass
	public static void load() throws Exception {
		host = HostLoader.load(dir.getRoot());
		sharingan = new ItemSharingan.Base(EnumHelper.addArmorMaterial("TEST", "narutomod:sharingan", 1, new int[] {1, 1, 1, 1}, 0, null, 0));
	}

	@Before
	public void join() {
		// The name is built from the current player count, so every test gets a new player with an
		// empty head slot.
		player = host.login("Steve" + host.world.field_73010_i.size());
	}

	private String run(String line) {
		host.server.runCommand(player, line);
		// Returns only the newest message, so replies from earlier commands in the same test don't
		// interfere.
		return player.messages.get(player.messages.size() - 1);
	}

	@Test
	public void recoloursTheWornSharingan() {
		ItemStack helmet = new ItemStack(sharingan);
		player.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
		// The input is upper-case hex with no prefix. The reply echoes it in lower case with a
		// leading #, and the colour read back from the armour is the same 0xFF0000.
		assertEquals("Color changed to: #ff0000", run("changesusanoocolor FF0000"));
		assertEquals(0xFF0000, ((ItemArmor) helmet.func_77973_b()).func_82814_b(helmet));
	}

	@Test
	public void refusesBadInput() {
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(sharingan));
		assertEquals("Usage: /changesusanoocolor <color>", run("changesusanoocolor"));
		// A leading # is refused, so only bare hex digits are accepted.
		assertEquals("Invalid color format. Use hexadecimal format (e.g., FF0000 for red).", run("changesusanoocolor #FF0000"));
	}

	@Test
	public void needsAHelmetAndAPlayer() {
		assertEquals("Please wear a Sharingan or any Mangekyo to use this command.", run("changesusanoocolor FF0000"));
		// Here the server itself sends the command, and the refusal lands in the server's own
		// message list.
		host.server.runCommand(host.server, "changesusanoocolor FF0000");
		assertEquals("This command can only be executed by a player.", host.server.messages.get(host.server.messages.size() - 1));
	}
}
