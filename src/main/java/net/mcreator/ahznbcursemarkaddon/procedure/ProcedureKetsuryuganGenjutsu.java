package net.mcreator.ahznbcursemarkaddon.procedure;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.mcreator.ahznbcursemarkaddon.item.ItemKetsuryuganOn;
import net.minecraft.block.BlockColored;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.narutomod.Chakra;
import net.narutomod.potion.PotionParalysis;
import net.narutomod.procedure.ProcedureSync;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
@Mod.EventBusSubscriber
public class ProcedureKetsuryuganGenjutsu extends ElementsAhznbcursemarkaddonMod.ModElement {
	public ProcedureKetsuryuganGenjutsu(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 47);
	}

	/**
	 * Shared by every caster. Any clear through removeBlocks drops all tracked positions, not just
	 * one player's.
	 */
	private static final Set<BlockPos> blocksToRemove = new HashSet<>();
	private static final Map<BlockPos, Long> blockCreationTimes = new HashMap<>();
	private static final Map<BlockPos, World> blockWorlds = new HashMap<>();
	/** One daemon thread for every delay; each task hands its work to the server thread. */
	private static final Timer timer = new Timer(true);
	private static final int TICKS_PER_SECOND = 20;
	private static final int COOLDOWN_TICKS = 1200; // 1 minute cooldown
	private static final int BLOCK_RECOVERY_TICKS = 10 * TICKS_PER_SECOND; // 10 seconds for block recovery

	private static final Map<UUID, Integer> playerCooldowns = new HashMap<>();

	@SubscribeEvent
	public static void onPlayerDeath(LivingDeathEvent event) {
		if (event.getEntity() instanceof EntityPlayer) {
			// Remove all placed blocks when a player dies
			removeBlocks();
		}
	}

	@SubscribeEvent
	public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
		// Remove all placed blocks when a player logs out
		removeBlocks();
	}

	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Remove all placed blocks when a player changes dimension
		removeBlocks();
	}

	/**
	 * Sets every tracked position to air in the world it was placed in. Flag 3 updates neighbours
	 * and notifies clients.
	 */
	private static void removeBlocks() {
		for (BlockPos pos : blocksToRemove) {
			blockWorlds.get(pos).func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}
		blocksToRemove.clear();
		blockCreationTimes.clear();
		blockWorlds.clear();
	}
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the server counts down, so a client ticking the same player does not count twice.
		if (event.phase == TickEvent.Phase.START && !event.player.field_70170_p.field_72995_K) {
			EntityPlayer player = event.player;
			UUID playerUUID = player.func_110124_au();

			synchronized (playerCooldowns) {
				// Handle the cooldown timer
				if (playerCooldowns.containsKey(playerUUID)) {
					int ticksLeft = playerCooldowns.get(playerUUID);
					if (ticksLeft > 0) {
						// Counts down once per player tick at START only. From 1200, the entry
						// reaches 0 after 1200 ticks and is removed on the next tick, so the
						// cooldown lasts 1201 ticks.
						playerCooldowns.put(playerUUID, ticksLeft - 1);
					} else {
						playerCooldowns.remove(playerUUID); // Cooldown finished
					}
				}
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("is_pressed") == null) {
			System.err.println("Failed to load dependency is_pressed for procedure KetsuryuganGenjutsu!");
			return;
		}
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure KetsuryuganGenjutsu!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure KetsuryuganGenjutsu!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure KetsuryuganGenjutsu!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure KetsuryuganGenjutsu!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure KetsuryuganGenjutsu!");
			return;
		}
		boolean isPressed = (Boolean) dependencies.get("is_pressed");
		Entity entity = (Entity) dependencies.get("entity");
		// The values must be boxed Integers. A Double here fails the cast.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");

		double chakraUsage = 200;

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			UUID playerUUID = player.func_110124_au();
			double chakraAmount = Chakra.pathway(player).getAmount();

			// Armour slot 3 is the head slot.
			ItemStack helmet = player.field_71071_by.field_70460_b.get(3);

			// Check cooldown
			if (playerCooldowns.containsKey(playerUUID)) {
				int ticksLeft = playerCooldowns.get(playerUUID);
				// Integer division truncates, so 1199 ticks left shows as 59 seconds.
				player.func_146105_b(new TextComponentString("Cooldown: " + (ticksLeft / TICKS_PER_SECOND) + " seconds"), true);
				return;
			}

			// Creative players or players with enough chakra can use it
			if (player.field_71075_bZ.field_75098_d || chakraAmount >= chakraUsage) {
				// Check if the player is wearing the Ketsuryugan helmet
				if (helmet.func_77973_b() == new ItemStack(ItemKetsuryuganOn.helmet, 1).func_77973_b()) {
					// Only a cast with the helmet takes chakra and gives night vision. Creative
					// players also call consume.
					Chakra.pathway(player).consume(chakraUsage);
					player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 200, 0, false, true));
					playerCooldowns.put(playerUUID, COOLDOWN_TICKS); // Set cooldown

					double radius = 10; // Fixed radius

					// Build blocks progressively over time, one layer every 100 ms
					for (int iy = (int) (y - radius); iy <= (int) (y + radius); iy++) {
						int currentY = iy;
						timer.schedule(new TimerTask() {
							@Override
							public void run() {
								world.func_73046_m().func_152344_a(() -> placeLayer(world, x, y, z, radius, currentY, player));
							}
						}, (iy - (int) (y - radius)) * 100);
					}

					// Schedule block removal after the recovery time
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							world.func_73046_m().func_152344_a(() -> removeBlocks()); // Remove blocks after the duration
						}
					}, BLOCK_RECOVERY_TICKS * 50); // Converting the recovery time from ticks to milliseconds
				}
			}
		}
	}

	private static void placeLayer(World world, int x, int y, int z, double radius, int iy, EntityPlayer player) {
		IBlockState blockStateConcrete = Blocks.field_192443_dR.func_176223_P().func_177226_a(BlockColored.field_176581_a, EnumDyeColor.RED);
		IBlockState blockStateRedstone = Blocks.field_150451_bX.func_176223_P();

		for (int ix = (int) Math.floor(x - radius); ix <= (int) Math.ceil(x + radius); ix++) {
			for (int iz = (int) Math.floor(z - radius); iz <= (int) Math.ceil(z + radius); iz++) {
				// Check if the block is part of the sphere's surface layer
				double dx = ix - x;
				double dy = iy - y;
				double dz = iz - z;
				double distanceSquared = dx * dx + dy * dy + dz * dz;
				// Keeps only positions whose squared distance lies between 81 and 100 at radius
				// 10, giving a shell about one block thick.
				if (distanceSquared >= (radius - 1) * (radius - 1) && distanceSquared <= radius * radius) {
					BlockPos blockPos = new BlockPos(ix, iy, iz);

					// Only air is replaced, so existing terrain is never overwritten and only
					// blocks placed here are tracked for removal.
					if (world.func_175623_d(blockPos)) {
						// This alternates the two blocks in a checkerboard across x and z.
						// Negative odd sums give -1 and still fall to redstone.
						IBlockState blockStateToPlace = ((ix + iz) % 2 == 0) ? blockStateConcrete : blockStateRedstone;
						world.func_175656_a(blockPos, blockStateToPlace);
						blocksToRemove.add(blockPos);
						blockCreationTimes.put(blockPos, world.func_82737_E());
						blockWorlds.put(blockPos, world);
					}
				}
			}
		}

		// Apply effects to entities within the domain area
		AxisAlignedBB domainArea = new AxisAlignedBB(x - radius, iy - 0.5, z - radius, x + radius, iy + 0.5, z + radius);
		List<Entity> entitiesInDomain = world.func_72872_a(Entity.class, domainArea);

		for (Entity targetEntity : entitiesInDomain) {
			// The caster is excluded, so only other living entities receive paralysis, nausea and
			// blindness.
			if (targetEntity instanceof EntityLivingBase && targetEntity != player) {
				EntityLivingBase livingEntity = (EntityLivingBase) targetEntity;
				livingEntity.func_70690_d(new PotionEffect(PotionParalysis.potion, 200, 1, false, false));
				livingEntity.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 240, 0, false, true));
				livingEntity.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 200, 0, false, true));
				world.func_184148_a(null, targetEntity.field_70165_t, targetEntity.field_70163_u, targetEntity.field_70161_v,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:genjutsu")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
				if (targetEntity instanceof EntityPlayerMP) {
					// Only server-side players can receive this packet.
					ProcedureSync.MobAppearanceParticle.send((EntityPlayerMP) targetEntity, player.func_145782_y());
				}
			}
		}
	}

	@SubscribeEvent
	public static void onBlockDamage(BlockEvent.BreakEvent event) {
		BlockPos pos = event.getPos();
		if (blocksToRemove.contains(pos)) {
			if (blockCreationTimes.containsKey(pos)) {
				long creationTime = blockCreationTimes.get(pos);
				long currentTime = event.getWorld().func_82737_E();

				// If the block was created recently, cancel the break and queue a restore
				if (currentTime - creationTime <= BLOCK_RECOVERY_TICKS) {
					event.setCanceled(true);

					// Schedule block restoration
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							event.getWorld().func_73046_m().func_152344_a(() -> event.getWorld().func_175656_a(pos, event.getState()));
						}
					}, 100);
				} else {
					// Remove the block from tracking if it's been long enough
					blocksToRemove.remove(pos);
					blockCreationTimes.remove(pos);
				}
			}
		}
	}
}
