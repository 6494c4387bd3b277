/*
 * Checks the Madara Mangekyo helmet's registration and tooltip, and the time rewind procedure,
 * which saves a player's state for chakra and puts it back later. player() logs in a player with
 * or without the helmet and with a set chakra amount, deps() builds the procedure's dependency
 * map, and status() reads the last status message. clientTicks() posts player tick events the way
 * a client would and is also used by ItemKetsuryuganOnTest.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.mcreator.ahznbcursemarkaddon.procedure.ProcedureMadaraTimeRewind;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.HostLoader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.narutomod.Chakra;

public class ItemMangekyoSharinganMadaraTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static HostLoader host;

	@BeforeClass
	public static void load() throws Exception {
		host = HostLoader.load(dir.getRoot());
	}

	private EntityPlayer player(boolean helmet, double chakra) {
		EntityPlayer p = host.login("P" + host.world.field_73010_i.size());
		if (helmet)
			p.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemMangekyoSharinganMadara.helmet));
		Chakra.pathway(p).setMax(1000);
		Chakra.pathway(p).setAmount(chakra);
		return p;
	}

	private static Map<String, Object> deps(EntityPlayer p) {
		Map<String, Object> m = new HashMap<>();
		m.put("is_pressed", true);
		m.put("entity", p);
		m.put("x", (int) p.field_70165_t);
		m.put("y", (int) p.field_70163_u);
		m.put("z", (int) p.field_70161_v);
		m.put("world", p.field_70170_p);
		return m;
	}

	/** Ticks the same player n times as a client's world holds it, as the host does in single player. */
	static void clientTicks(EntityPlayer p, int n) {
		// A new world and a new copy are made on each call; only the events posted below touch
		// them.
		World client = new World(new WorldProvider(0), true) {
		};
		EntityPlayer copy = new EntityPlayer(client, p.func_70005_c_()) {
			{
				// The copy takes p's UUID, so handlers that find players by UUID treat it as p.
				field_96093_i = p.func_110124_au();
			}
		};
		for (int i = 0; i < n; i++)
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, copy));
	}

	private static String status(EntityPlayer p) {
		// Gives null when no message has been sent, which the tests read as no cooldown having
		// started.
		return p.statusMessages.isEmpty() ? null : p.statusMessages.get(p.statusMessages.size() - 1);
	}

	@Test
	public void helmetIsRegisteredUndamageableRedWithTooltip() {
		assertNotNull(ItemMangekyoSharinganMadara.helmet);
		assertEquals(ItemMangekyoSharinganMadara.helmet, host.items.getValue(new ResourceLocation("ahznbcursemarkaddon:mangekyo_sharingan_madarahelmet")));
		ItemStack stack = new ItemStack(ItemMangekyoSharinganMadara.helmet);
		assertFalse(stack.func_77984_f());
		assertEquals("\u00a7citem.mangekyo_sharingan_madarahelmet.name\u00a7f", stack.func_82833_r());
		List<String> tip = new ArrayList<>();
		stack.func_77973_b().func_77624_a(stack, host.world, tip, null);
		// These are the last three tooltip lines; the second one shows an entity's translation key
		// instead of a tooltip key.
		assertEquals("\u00a7okey.mcreator.specialjutsu1: \u00a77tooltip.mangekyo.madara.jutsu1", tip.get(tip.size() - 3));
		assertEquals("\u00a7okey.mcreator.specialjutsu2: \u00a77entity.susanooclothed.name", tip.get(tip.size() - 2));
		assertEquals("\u00a7okey.mcreator.specialjutsu3: \u00a77tooltip.mangekyo.madara.jutsu3", tip.get(tip.size() - 1));
	}

	@Test
	public void timeRewindRestoresTheSnapshotTenSecondsLater() throws Exception {
		EntityPlayer p = player(true, 300);
		// The state to be saved: position 5, 70, 5, yaw 30, pitch 10, health 15.5, food 12, and
		// this helmet in main inventory slot 4.
		p.func_70012_b(5, 70, 5, 30, 10);
		p.func_70606_j(15.5F);
		p.func_71024_bL().func_75114_a(12);
		ItemStack kept = new ItemStack(ItemKetsuryuganOn.helmet);
		p.field_71071_by.field_70462_a.set(4, kept);
		ProcedureMadaraTimeRewind.executeProcedure(deps(p));
		// 300 down to 100, so the rewind costs 200 chakra.
		assertEquals(100, Chakra.pathway(p).getAmount(), 0);
		assertTrue(p.func_70644_a(MobEffects.field_76439_r));
		assertEquals("Time rewind activated!", status(p));
		// After 20 client ticks a second call only reports a 30 second cooldown and takes no more
		// chakra.
		clientTicks(p, 20);
		ProcedureMadaraTimeRewind.executeProcedure(deps(p));
		assertEquals("Cooldown: 30 seconds", status(p));
		assertEquals(100, Chakra.pathway(p).getAmount(), 0);

		// Every saved value is changed, and slot 5 gets an item that was not there at save time.
		p.func_70012_b(50, 80, 50, 90, 0);
		p.func_70606_j(4);
		p.func_71024_bL().func_75114_a(3);
		p.field_71071_by.field_70462_a.set(4, ItemStack.field_190927_a);
		p.field_71071_by.field_70462_a.set(5, new ItemStack(ItemKetsuryuganOn.helmet));
		// A world tick inside the ten seconds does not rewind yet, so x is still 50.
		host.world.tickWorld();
		assertEquals(50, p.field_70165_t, 0);
		// The ten seconds are real time, so the test sleeps; then one client tick and one world
		// tick let the rewind run.
		Thread.sleep(10000);
		clientTicks(p, 1);
		host.world.tickWorld();
		assertEquals("Time rewind executed!", status(p));
		assertEquals(5, p.field_70165_t, 0);
		assertEquals(70, p.field_70163_u, 0);
		assertEquals(5, p.field_70161_v, 0);
		assertEquals(30, p.field_70177_z, 0);
		assertEquals(10, p.field_70125_A, 0);
		// Health comes back as 15, not the 15.5 that was set.
		assertEquals(15, p.func_110143_aJ(), 0);
		assertEquals(12, p.func_71024_bL().func_75116_a());
		// Slot 4 holds the helmet item again (only the item is checked, not the stack), and slot
		// 5, which was empty at save time, is cleared.
		assertEquals(ItemKetsuryuganOn.helmet, p.field_71071_by.field_70462_a.get(4).func_77973_b());
		assertTrue(p.field_71071_by.field_70462_a.get(5).func_190926_b());
	}

	@Test
	public void withoutTheHelmetNothingIsTakenOrSaved() {
		EntityPlayer p = player(false, 400);
		ProcedureMadaraTimeRewind.executeProcedure(deps(p));
		// Two calls, so a cooldown started by the first would show up in status.
		ProcedureMadaraTimeRewind.executeProcedure(deps(p));
		assertEquals(400, Chakra.pathway(p).getAmount(), 0);
		assertFalse(p.func_70644_a(MobEffects.field_76439_r));
		assertNull("no cooldown was started", status(p));
	}

	@Test
	public void tooLittleChakraOrAMissingDependencyChangesNothing() {
		// 199 is one below the 200 that the rewind takes.
		EntityPlayer p = player(true, 199);
		ProcedureMadaraTimeRewind.executeProcedure(deps(p));
		assertEquals(199, Chakra.pathway(p).getAmount(), 0);
		assertFalse(p.func_70644_a(MobEffects.field_76439_r));

		Chakra.pathway(p).setAmount(300);
		Map<String, Object> m = deps(p);
		// Without world the procedure must stop before it takes chakra, adds an effect or sends a
		// status.
		m.remove("world");
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			ProcedureMadaraTimeRewind.executeProcedure(m);
		} finally {
			System.setErr(err);
		}
		assertEquals("Failed to load dependencies for procedure ProcedureMadaraTimeRewind!", out.toString().trim());
		assertEquals(300, Chakra.pathway(p).getAmount(), 0);
		assertFalse(p.func_70644_a(MobEffects.field_76439_r));
		assertNull(status(p));
	}
}
