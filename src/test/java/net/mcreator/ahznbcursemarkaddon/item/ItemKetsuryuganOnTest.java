/*
 * Runs the Ketsuryugan genjutsu procedure against one shared host world and checks its chakra
 * cost, the shell of blocks it builds around the caster, the effects on players nearby, the
 * cooldown and the removal of the placed blocks. player() logs a player in at a position with a
 * set chakra amount, and cast() hands the procedure its dependency map. Blocks are placed only
 * when the server runs its scheduled tasks, so await() polls and runs them. ticks() advances the
 * world time that the protection and the cooldown are counted in. The host and world are loaded
 * once in load() and are used by every test.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

import net.mcreator.ahznbcursemarkaddon.procedure.ProcedureKetsuryuganGenjutsu;
import net.minecraft.block.BlockColored;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.HostLoader;
import net.narutomod.Chakra;
import net.narutomod.potion.PotionParalysis;

/** Placed blocks are shared by all casters and cleared by pending timers, so the building tests run first, in order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ItemKetsuryuganOnTest {
	/**
	 * Gives the host its own empty folder for this class, created before load() and deleted after
	 * the last test.
	 */
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static HostLoader host;
	static World world;

	@BeforeClass
	public static void load() throws Exception {
		// Loaded once for the class, so state that one test leaves in the world is still there for
		// the next.
		host = HostLoader.load(dir.getRoot());
		world = host.world;
	}

	private static EntityPlayerMP player(double x, double y, double z, boolean helmet, double chakra) {
		// The name is built from the number of players already in the world, giving P0, P1 and so
		// on.
		EntityPlayerMP p = host.login("P" + world.field_73010_i.size());
		p.func_70107_b(x, y, z);
		if (helmet)
			p.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemKetsuryuganOn.helmet));
		Chakra.pathway(p).setMax(1000);
		Chakra.pathway(p).setAmount(chakra);
		return p;
	}

	private static void cast(EntityPlayerMP p, String without) {
		Map<String, Object> m = new HashMap<>();
		m.put("is_pressed", true);
		m.put("entity", p);
		// The casts truncate toward zero, so a player at x = -0.5 is passed as 0, not -1.
		m.put("x", (int) p.field_70165_t);
		m.put("y", (int) p.field_70163_u);
		m.put("z", (int) p.field_70161_v);
		m.put("world", p.field_70170_p);
		// With null nothing is removed, so cast(p, null) passes all six dependencies; a key name
		// drops just that one.
		m.remove(without);
		ProcedureKetsuryuganGenjutsu.executeProcedure(m);
	}

	private static boolean air(int x, int y, int z) {
		return world.func_175623_d(new BlockPos(x, y, z));
	}

	/** Waits, giving the server thread its turn at the tasks handed to it without a world tick. */
	private static void await(BooleanSupplier done, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		// Each pass sleeps 20 ms and then runs the server's pending tasks; the loop stops when the
		// condition holds or the time runs out, and only the second case fails the assert.
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			host.server.runScheduledTasks();
		}
		assertTrue(done.getAsBoolean());
	}

	private static void ticks(int n) {
		for (int i = 0; i < n; i++)
			world.tickWorld();
	}

	@Test
	public void a_genjutsuBuildsAProtectedShellThatGoesAfterTenSeconds() throws Exception {
		// The caster has 300 chakra, the victim stands about 4.2 blocks away (3 along x and 3
		// along z), and the far player is 30 blocks away.
		EntityPlayerMP p = player(0, 100, 0, true, 300);
		EntityPlayerMP victim = player(3, 100, 3, false, 0), far = player(30, 100, 0, false, 0);
		BlockPos stone = new BlockPos(0, 100, 10);
		// Stone sits where the outer layer goes, at distance 10, to show that only air is
		// replaced.
		world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		cast(p, null);
		// 100 is left of the 300, so the cast took 200 chakra.
		assertEquals(100, Chakra.pathway(p).getAmount(), 0);
		assertTrue("the top layer comes last", air(0, 110, 0));
		// After 2.3 s without running server tasks not even the lowest layer is there.
		Thread.sleep(2300);
		assertTrue("only the server thread places blocks", air(0, 90, 0));
		// Running the pending tasks builds the rest, up to the top layer at y 110, ten above the
		// caster.
		await(() -> !air(0, 110, 0), 1000);
		IBlockState concrete = world.func_180495_p(new BlockPos(10, 100, 0));
		assertSame(Blocks.field_192443_dR, concrete.func_177230_c());
		assertEquals(EnumDyeColor.RED, concrete.func_177229_b(BlockColored.field_176581_a));
		// The layer at distance 9, checked on both sides, is a different block from the red outer
		// layer at 10.
		assertSame(Blocks.field_150451_bX, world.func_180495_p(new BlockPos(9, 100, 0)).func_177230_c());
		assertSame(Blocks.field_150451_bX, world.func_180495_p(new BlockPos(-9, 100, 0)).func_177230_c());
		assertTrue("only the shell", air(0, 100, 8));
		assertSame("only air is replaced", Blocks.field_150348_b, world.func_180495_p(stone).func_177230_c());
		// The victim gets paralysis at amplifier 1 and two more effects; the caster gets no
		// paralysis and the player 30 blocks off gets nothing.
		assertEquals(1, victim.func_70660_b(PotionParalysis.potion).func_76458_c());
		assertTrue(victim.func_70644_a(MobEffects.field_76431_k) && victim.func_70644_a(MobEffects.field_76440_q));
		assertFalse(p.func_70644_a(PotionParalysis.potion));
		assertTrue(far.func_70651_bq().isEmpty());

		// The recast still reports 60 seconds although 20 client ticks have passed.
		ItemMangekyoSharinganMadaraTest.clientTicks(p, 20);
		cast(p, null);
		assertEquals("Cooldown: 60 seconds", p.statusMessages.get(p.statusMessages.size() - 1));
		// Within the first 200 world ticks a player can't break the shell, and the block is still
		// there after a short wait.
		assertFalse(p.breakBlock(new BlockPos(10, 100, 0)));
		Thread.sleep(200);
		assertSame(Blocks.field_192443_dR, world.func_180495_p(new BlockPos(10, 100, 0)).func_177230_c());
		// After 201 world ticks the protection is over, so a shell block can now be broken.
		ticks(201);
		assertTrue("protected for 200 world ticks only", p.breakBlock(new BlockPos(9, 100, 0)));
		assertTrue(air(9, 100, 0));

		// The test waits up to 11 s of wall-clock time for the shell to go; the stone in its path
		// is still there afterwards.
		await(() -> air(10, 100, 0), 11000);
		assertTrue(air(0, 90, 0) && air(0, 110, 0) && air(-9, 100, 0));
		assertSame(Blocks.field_150348_b, world.func_180495_p(stone).func_177230_c());

		// 201 + 999 gives 1200 world ticks since the cast, and the message still reads 0 seconds;
		// the 1201st tick ends the cooldown, after which a cast with no chakra adds no status
		// message.
		ticks(999);
		Chakra.pathway(p).setAmount(0);
		cast(p, null);
		assertEquals("Cooldown: 0 seconds", p.statusMessages.get(p.statusMessages.size() - 1));
		ticks(1);
		int said = p.statusMessages.size();
		cast(p, null);
		assertEquals("cooldown over", said, p.statusMessages.size());
	}

	@Test
	public void b_placedBlocksGoAtOnceFromTheirOwnWorldOnDeathLogoutOrDimensionChange() throws Exception {
		// A second world for dimension -1; the stone set in it at each shell's outer position must
		// survive when the overworld shell is cleared.
		World nether = new WorldServer(host.server, -1);
		for (int n = 0; n < 4; n++) {
			// A copy that stays fixed for each pass, since the lambda given to await can only
			// capture an effectively final variable.
			int i = n;
			// Each caster stands 100 blocks along x from the last, so the four shells never
			// overlap; q is moved to dimension -1.
			EntityPlayerMP p = player(100 * i, 100, 100, true, 300), q = host.login("Q" + i);
			q.changeDimension(-1);
			BlockPos shell = new BlockPos(100 * i + 10, 100, 100);
			nether.func_175656_a(shell, Blocks.field_150348_b.func_176223_P());
			cast(p, null);
			await(() -> !air(100 * i, 110, 100), 3000);
			// Cases 0 to 2 kill the caster, log them out or move them to dimension -1; case 3
			// kills q, who never cast, and the overworld shell must still be gone.
			if (i == 0)
				p.func_70097_a(DamageSource.field_76380_i, 1000);
			else if (i == 1)
				p.logOut();
			else if (i == 2)
				p.changeDimension(-1);
			else
				q.func_70097_a(DamageSource.field_76380_i, 1000);
			// There is no await or tick here, so the blocks must already be gone when the call
			// returns.
			assertTrue(air(100 * i, 110, 100) && air(100 * i + 10, 100, 100));
			assertSame(Blocks.field_150348_b, nether.func_180495_p(shell).func_177230_c());
		}
	}

	@Test
	public void helmetIsRegisteredWithEffectsRedNameTooltipAndTexture() {
		EntityPlayerMP p = player(0, 300, 0, true, 0);
		assertNotNull(host.items.getValue(ItemKetsuryuganOn.helmet.getRegistryName()));
		world.tickWorld();
		// One world tick with the helmet on gives both effects, even with 0 chakra.
		assertTrue(p.func_70644_a(MobEffects.field_76424_c) && p.func_70644_a(MobEffects.field_76428_l));
		ItemStack stack = p.func_184582_a(EntityEquipmentSlot.HEAD);
		// The unlocalised key is wrapped in the red colour code and the white one.
		assertEquals("\u00a7citem.ketsuryugan_onhelmet.name\u00a7f", stack.func_82833_r());
		List<String> tip = new ArrayList<>();
		stack.func_77973_b().func_77624_a(stack, world, tip, null);
		for (int i = 1; i <= 4; i++)
			assertEquals("\u00a7okey.mcreator.specialjutsu" + i + ": \u00a77tooltip.ketsuryugan.on.jutsu" + i, tip.get(tip.size() - 5 + i));
		assertEquals("ahznbcursemarkaddon:textures/dojutsu/ketsuryugan/helmet2.png",
				stack.func_77973_b().getArmorTexture(stack, p, EntityEquipmentSlot.HEAD, null));
	}

	@Test
	public void withoutTheHelmetNothingIsTakenOrBuilt() throws Exception {
		EntityPlayerMP p = player(0, 200, 0, false, 400);
		cast(p, null);
		cast(p, null);
		assertEquals(400, Chakra.pathway(p).getAmount(), 0);
		assertFalse(p.func_70644_a(MobEffects.field_76439_r));
		assertTrue("no cooldown", p.statusMessages.isEmpty());
		// Waits, then runs the pending tasks once, so a shell that had been queued without the
		// helmet would show up ten blocks below.
		Thread.sleep(300);
		host.server.runScheduledTasks();
		assertTrue(air(0, 190, 0));
	}

	@Test
	public void aMissingDependencyPrintsItsErrorAndChangesNothing() {
		EntityPlayerMP p = player(0, 250, 0, true, 300);
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Errors go to a buffer so the message can be compared; the finally block restores
		// System.err even if the cast throws.
		System.setErr(new PrintStream(out, true));
		try {
			cast(p, "x");
		} finally {
			System.setErr(err);
		}
		assertEquals("Failed to load dependency x for procedure KetsuryuganGenjutsu!", out.toString().trim());
		assertEquals(300, Chakra.pathway(p).getAmount(), 0);
		assertNull(p.func_70660_b(MobEffects.field_76439_r));
	}
}
