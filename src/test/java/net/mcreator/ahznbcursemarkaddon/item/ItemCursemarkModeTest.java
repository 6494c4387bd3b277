/*
 * Covers how a curse mark stack picks its type, enables jutsu, and enters and leaves the activated
 * mode. player builds a survival player on its own stone block with the stack in slot 0, and typed
 * optionally tags that stack. active turns the mode on through the CURSEMARK jutsu with 500 of
 * 1000 chakra. Activation by charge goes through useItem, a platform entity the player sits on,
 * and releaseUse after enough ticks. Activation state is read from the stack, while
 * OverlayChakraDisplay.showFlames is one static flag that the tests read after each player changes
 * it.
 */
package net.mcreator.ahznbcursemarkaddon.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.mcreator.ahznbcursemarkaddon.gui.overlay.OverlayChakraDisplay;
import net.mcreator.ahznbcursemarkaddon.item.ItemCursemarkMode.Type;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.HostLoader;
import net.narutomod.Chakra;
import net.narutomod.item.ItemShikotsumyaku;

public class ItemCursemarkModeTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static HostLoader host;
	static int next;

	@BeforeClass
	public static void load() throws Exception {
		host = HostLoader.load(dir.getRoot());
	}

	static ItemCursemarkMode.RangedItem item() {
		return (ItemCursemarkMode.RangedItem) ItemCursemarkMode.block;
	}

	/** A survival player on its own stone block, a curse mark stack (tagged Type unless null) in slot 0. */
	static EntityPlayerMP player(String type) {
		// Each player gets x = 10, 20, 30 ... from the shared counter, so blocks and login names
		// don't collide across tests in the same world.
		int x = 10 * ++next;
		host.world.func_175656_a(new BlockPos(x, -1, 0), Blocks.field_150348_b.func_176223_P());
		EntityPlayerMP p = host.login("P" + next);
		p.func_70107_b(x + 0.5D, 0.0D, 0.5D);
		p.field_71071_by.field_70462_a.set(0, typed(type));
		return p;
	}

	static ItemStack typed(String type) {
		ItemStack stack = new ItemStack(ItemCursemarkMode.block);
		// With a null type the stack has no tag at all, which is the case the random-type and
		// creative tests rely on.
		if (type != null) {
			stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74778_a("Type", type);
		}
		return stack;
	}

	static ItemStack stack(EntityPlayer p) {
		return p.field_71071_by.field_70462_a.get(0);
	}

	static void tick(int n) {
		for (int i = 0; i < n; i++)
			host.world.tickWorld();
	}

	static boolean holds(EntityPlayer p, Item item) {
		// Searches every main-inventory slot, not just the held one.
		return p.field_71071_by.field_70462_a.stream().anyMatch(s -> s.func_77973_b() == item);
	}

	/** Typed, ticked (jutsu enabled), with 500 of 1000 chakra and the mode turned on by its jutsu. */
	static EntityPlayerMP active(String type) {
		EntityPlayerMP p = player(type);
		tick(1);
		Chakra.pathway(p).setMax(1000.0D);
		Chakra.pathway(p).setAmount(500.0D);
		assertTrue(ItemCursemarkMode.CURSEMARK.jutsu.createJutsu(stack(p), p, 100.0F));
		// The second tick lets the item's update apply the mode's attributes, such as the 80 max
		// health checked later.
		tick(1);
		return p;
	}

	@Test
	public void freshStackOfSurvivalPlayerGetsRandomTypeOnFirstUpdate() {
		EntityPlayerMP p = player(null);
		tick(1);
		int id = item().getCursemarkType(stack(p)).getID();
		// The random type must fall in the ID range from JIROBO to SASUKE, so NONE is not an
		// accepted pick.
		assertTrue(id >= Type.JIROBO.getID() && id <= Type.SASUKE.getID());
		assertTrue(item().isJutsuEnabled(stack(p), ItemCursemarkMode.CURSEMARK));
	}

	@Test
	public void untaggedStackOfCreativePlayerStaysWithoutType() {
		EntityPlayerMP p = player(null);
		p.func_71033_a(GameType.CREATIVE);
		tick(1);
		assertEquals(Type.NONE, item().getCursemarkType(stack(p)));
	}

	@Test
	public void kimimaruAndKidomaruHandOutTheirItems() {
		EntityPlayerMP p = player("Kimimaru");
		// A second typed stack in slot 1 keeps its own type, and each of the two types hands out
		// its own item into the inventory.
		p.field_71071_by.field_70462_a.set(1, typed("Kidomaru"));
		tick(1);
		assertEquals(Type.KIMIMARU, item().getCursemarkType(stack(p)));
		assertEquals(Type.KIDOMARU, item().getCursemarkType(p.field_71071_by.field_70462_a.get(1)));
		assertTrue(holds(p, ItemShikotsumyaku.block));
		assertTrue(holds(p, ItemKumoNenkin.block));
	}

	@Test
	public void taggedTypeIsTakenAndItsJutsuAreEnabledEvery40Ticks() {
		EntityPlayerMP p = player("Tayuya");
		tick(1);
		assertEquals(Type.TAYUYA, item().getCursemarkType(stack(p)));
		// The type is read on the first tick, but its jutsu are enabled only by the 40-tick pass.
		// Tayuya's set includes GENJUTSU and RRASHOMON and excludes EARTHWALL and MSPIDER.
		assertFalse(item().isJutsuEnabled(stack(p), ItemCursemarkMode.GENJUTSU));
		tick(40);
		assertTrue(item().isJutsuEnabled(stack(p), ItemCursemarkMode.GENJUTSU));
		assertTrue(item().isJutsuEnabled(stack(p), ItemCursemarkMode.RRASHOMON));
		assertFalse(item().isJutsuEnabled(stack(p), ItemCursemarkMode.EARTHWALL));
		assertFalse(item().isJutsuEnabled(stack(p), ItemCursemarkMode.MSPIDER));
	}

	@Test
	public void fullChargeOnThePlatformActivatesTheMode() {
		EntityPlayerMP p = player("Jirobo");
		tick(1);
		Chakra.Pathway cp = Chakra.pathway(p);
		cp.setMax(1000.0D);
		cp.setAmount(500.0D);
		assertEquals(EnumActionResult.SUCCESS, p.useItem(EnumHand.MAIN_HAND).func_188397_a());
		assertTrue(p.func_184187_bx() instanceof ItemCursemarkMode.EntitySitPlatform);
		// Checks that the platform class is the one registered under the entitybulletsenjutsu
		// name.
		assertSame(ItemCursemarkMode.EntitySitPlatform.class,
				host.entities.getValue(new ResourceLocation("ahznbcursemarkaddon:entitybulletsenjutsu")).getEntityClass());
		// 1457 ticks is the hold this test treats as a full charge; releasing then activates the
		// mode.
		tick(1457);
		p.releaseUse();
		ItemStack stack = stack(p);
		assertTrue(ItemCursemarkMode.isCursemarkActivated(stack));
		// The stack records 500 as the depletion amount, and chakra ends at 500 + 600 - 10 = 1090
		// after release.
		assertEquals(500.0D, stack.func_77978_p().func_74769_h("CursemarkChakraDepletionAmount"), 1e-6);
		assertEquals(500.0D + 600.0D - 10.0D, cp.getAmount(), 1e-3);
		assertTrue(OverlayChakraDisplay.showFlames);
		tick(1);
		// One tick later the mode's attributes apply: 80, 46, 0.25, a reach of 7.2 and 14.
		assertEquals(80.0D, p.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(), 1e-6);
		assertEquals(46.0D, p.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1e-6);
		assertEquals(0.25D, p.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-6);
		assertEquals(7.2D, p.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111126_e(), 1e-6);
		assertEquals(14.0D, p.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e(), 1e-6);
		double before = cp.getAmount();
		tick(20);
		// While the mode is active, 20 ticks drain 50 chakra.
		assertEquals(before - 50.0D, cp.getAmount(), 1e-3);
		// Already on: right-click passes and spawns no second platform.
		assertEquals(EnumActionResult.PASS, p.useItem(EnumHand.MAIN_HAND).func_188397_a());
		assertFalse(p.func_184218_aH());
	}

	@Test
	public void earlyReleaseOrLeavingThePlatformDoesNotActivate() {
		EntityPlayerMP p = player("Jirobo");
		tick(1);
		p.useItem(EnumHand.MAIN_HAND);
		// Releasing after 100 ticks is too early. The player is off the platform, the mode stays
		// off and chakra stays at 100.
		tick(100);
		p.releaseUse();
		assertFalse(p.func_184218_aH());
		assertFalse(ItemCursemarkMode.isCursemarkActivated(stack(p)));
		assertEquals(100.0D, Chakra.pathway(p).getAmount(), 1e-6);
		p.useItem(EnumHand.MAIN_HAND);
		// Here func_184210_p is called before any release. After one tick func_184587_cr is false
		// and the mode is still off.
		p.func_184210_p();
		tick(1);
		assertFalse(p.func_184587_cr());
		assertFalse(ItemCursemarkMode.isCursemarkActivated(stack(p)));
	}

	@Test
	public void modeEndsBelowBaselineOnDeathAndOnLogin() {
		EntityPlayerMP low = active("Jirobo");
		assertEquals(80.0D, low.func_110138_aP(), 1e-6);
		// 499 is one below the 500 the player held at activation. Within two ticks the mode ends
		// and max health returns to 20, while chakra is left at 499 with no refund or further
		// drain.
		Chakra.pathway(low).setAmount(499.0D);
		tick(2);
		assertFalse(ItemCursemarkMode.isCursemarkActivated(stack(low)));
		assertEquals(20.0D, low.func_110138_aP(), 1e-6);
		assertEquals(499.0D, Chakra.pathway(low).getAmount(), 1e-6);
		assertFalse(OverlayChakraDisplay.showFlames);

		EntityPlayerMP dead = active("Sasuke");
		assertTrue(OverlayChakraDisplay.showFlames);
		// Death ends the mode with no tick in between, and chakra stays at 500.
		dead.func_70645_a(DamageSource.field_76380_i);
		assertFalse(ItemCursemarkMode.isCursemarkActivated(stack(dead)));
		assertEquals(500.0D, Chakra.pathway(dead).getAmount(), 1e-6);
		assertFalse(OverlayChakraDisplay.showFlames);

		EntityPlayerMP back = active("Tayuya");
		// Logging out and in ends the mode at once, but max health falls back to 20 only after the
		// next tick.
		back.logOut();
		back.logIn();
		assertFalse(ItemCursemarkMode.isCursemarkActivated(stack(back)));
		assertEquals(500.0D, Chakra.pathway(back).getAmount(), 1e-6);
		tick(1);
		assertEquals(20.0D, back.func_110138_aP(), 1e-6);
	}

	@Test
	public void otherJutsuFailUntilTheModeIsOn() {
		EntityPlayerMP p = player("Tayuya");
		tick(40);
		// With 400 chakra and GENJUTSU selected, the right-click fails and starts no use while the
		// mode is off. It succeeds once createJutsu has turned the mode on.
		Chakra.pathway(p).setAmount(400.0D);
		item().setCurrentJutsu(stack(p), ItemCursemarkMode.GENJUTSU);
		assertEquals(EnumActionResult.FAIL, p.useItem(EnumHand.MAIN_HAND).func_188397_a());
		assertFalse(p.func_184587_cr());
		assertTrue(ItemCursemarkMode.CURSEMARK.jutsu.createJutsu(stack(p), p, 100.0F));
		assertEquals(EnumActionResult.SUCCESS, p.useItem(EnumHand.MAIN_HAND).func_188397_a());
		assertTrue(p.func_184587_cr());
	}
}
