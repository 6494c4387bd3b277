/*
 * Lets a player save a snapshot of their own state on a key press and be put back into it ten
 * seconds later. executeProcedure checks the inputs and the cooldown, then, for a player wearing
 * the expected helmet, charges 200 chakra, starts a 600-tick cooldown and stores a PlayerState
 * under the player's UUID. On each server tick, onPlayerTick counts that cooldown down and, once
 * the snapshot is old enough, restores it and discards it. The two static maps, both keyed by
 * UUID, are the only state shared between these two paths.
 */
package net.mcreator.ahznbcursemarkaddon.procedure;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.mcreator.ahznbcursemarkaddon.item.ItemMangekyoSharinganMadara;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.narutomod.Chakra;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
@Mod.EventBusSubscriber
public class ProcedureMadaraTimeRewind extends ElementsAhznbcursemarkaddonMod.ModElement {
   /**
    * Pending snapshots, at most one per player; a later put for the same UUID would replace the
    * earlier snapshot and restart its ten-second timer.
    */
   private static final Map<UUID, ProcedureMadaraTimeRewind.PlayerState> playerStates = new HashMap<>();
   /**
    * Ticks left before a player may trigger the rewind again; an entry is removed only on the tick
    * after it reaches zero, so a full cooldown of 600 lasts 601 player ticks.
    */
   private static final Map<UUID, Integer> playerCooldowns = new HashMap<>();
   private static final int TICKS_PER_SECOND = 20;
   private static final int COOLDOWN_TICKS = 600;

   public ProcedureMadaraTimeRewind(ElementsAhznbcursemarkaddonMod instance) {
      super(instance, 120);
   }

   @SubscribeEvent
   public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
      // Runs once per player per tick on the server only, so the cooldown counts down in ticks:
      // 600 ticks at 20 per second is 30 seconds, and a client ticking the same player neither
      // counts down nor takes the snapshot.
      if (event.phase == TickEvent.Phase.START && !event.player.field_70170_p.field_72995_K) {
         EntityPlayer player = event.player;
         UUID playerUUID = player.func_110124_au();
         synchronized (playerCooldowns) {
            if (playerCooldowns.containsKey(playerUUID)) {
               int ticksLeft = playerCooldowns.get(playerUUID);
               if (ticksLeft > 0) {
                  playerCooldowns.put(playerUUID, ticksLeft - 1);
               } else {
                  playerCooldowns.remove(playerUUID);
               }
            }
         }

         // The wait is measured in wall-clock milliseconds, not ticks, so a lagging server still
         // rewinds after ten real seconds, on the first tick that follows.
         if (playerStates.containsKey(playerUUID)) {
            ProcedureMadaraTimeRewind.PlayerState previousState = playerStates.get(playerUUID);
            // Rewind ten seconds after the state was saved
            if (System.currentTimeMillis() - previousState.timestamp >= 10000L) {
               previousState.restoreState(player);
               // Removing the entry means each snapshot is restored once.
               playerStates.remove(playerUUID);
               player.func_146105_b(new TextComponentString("Time rewind executed!"), true);
               player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                     SoundEvents.field_187812_eh, SoundCategory.PLAYERS, 1.0F, 1.0F);
            }
         }
      }
   }

   public static void executeProcedure(Map<String, Object> dependencies) {
      // Any missing key aborts with only a log line; the values are then cast without type checks,
      // so a key holding the wrong type throws ClassCastException.
      if (dependencies.get("is_pressed") == null || dependencies.get("entity") == null || dependencies.get("x") == null
            || dependencies.get("y") == null || dependencies.get("z") == null || dependencies.get("world") == null) {
         System.err.println("Failed to load dependencies for procedure ProcedureMadaraTimeRewind!");
      } else {
         boolean isPressed = (boolean) dependencies.get("is_pressed");
         Entity entity = (Entity) dependencies.get("entity");
         int x = (int) dependencies.get("x");
         int y = (int) dependencies.get("y");
         int z = (int) dependencies.get("z");
         World world = (World) dependencies.get("world");
         double chakraUsage = 200.0;
         if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            UUID playerUUID = player.func_110124_au();
            double chakraAmount = Chakra.pathway(player).getAmount();
            // Slot 3 of this list is the stack compared with the expected helmet item below.
            ItemStack helmet = player.field_71071_by.field_70460_b.get(3);
            synchronized (playerCooldowns) {
               if (playerCooldowns.containsKey(playerUUID)) {
                  int ticksLeft = playerCooldowns.get(playerUUID);
                  // Integer division rounds down, so 599 ticks left shows as 29 seconds and any
                  // count under 20 shows as 0.
                  int secondsLeft = ticksLeft / TICKS_PER_SECOND;
                  player.func_146105_b(new TextComponentString("Cooldown: " + secondsLeft + " seconds"), true);
                  // While a cooldown entry exists, a press only shows this message and takes no
                  // chakra.
                  return;
               }
            }

            // The flag on field_71075_bZ lets a player pass without enough chakra, yet consume is
            // still called for them below.
            if (player.field_71075_bZ.field_75098_d || chakraAmount >= chakraUsage) {
               // Compares what func_77973_b returns for the two stacks with ==, so only the item
               // kind decides; if it differs, nothing happens and no message is shown.
               if (helmet.func_77973_b() == new ItemStack(ItemMangekyoSharinganMadara.helmet, 1).func_77973_b()) {
                  // Chakra is paid and night vision applied for 200 ticks only when the rewind is
                  // set.
                  Chakra.pathway(player).consume(chakraUsage);
                  player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 200, 0, false, true));
                  synchronized (playerCooldowns) {
                     // The cooldown starts at activation, so its 30 seconds already cover the
                     // ten-second wait before the rewind fires.
                     playerCooldowns.put(playerUUID, COOLDOWN_TICKS);
                  }

                  world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        SoundEvents.field_187812_eh, SoundCategory.PLAYERS, 1.0F, 1.0F);
                  player.func_146105_b(new TextComponentString(""), true);
                  synchronized (playerStates) {
                     // Taken at the moment of activation, so the player is later returned to where
                     // and how they were when they pressed.
                     playerStates.put(playerUUID, new ProcedureMadaraTimeRewind.PlayerState(player));
                  }

                  player.func_146105_b(new TextComponentString("Time rewind activated!"), true);
               }

            }
         }
      }
   }

   /**
    * Values are read once in the constructor and written back by restoreState, which leaves the
    * snapshot's own fields unchanged.
    */
   public static class PlayerState {
      public double x;
      public double y;
      public double z;
      public float pitch;
      public float yaw;
      public int health;
      public int hunger;
      public ItemStack[] inventory;
      public long timestamp;

      public PlayerState(EntityPlayer player) {
         this.x = player.field_70165_t;
         this.y = player.field_70163_u;
         this.z = player.field_70161_v;
         this.pitch = player.field_70125_A;
         this.yaw = player.field_70177_z;
         // Health is truncated to an int, so 7.5 is saved and later restored as 7.
         this.health = (int) player.func_110143_aJ();
         this.hunger = player.func_71024_bL().func_75116_a();
         // The array is sized from the live list at capture time; restoreState walks only this
         // array's length, so any slots beyond it are left alone.
         this.inventory = new ItemStack[player.field_71071_by.field_70462_a.size()];

         for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++) {
            ItemStack itemStack = player.field_71071_by.field_70462_a.get(i);
            this.inventory[i] = itemStack.func_190926_b() ? ItemStack.field_190927_a : itemStack.func_77946_l();
         }

         // Read by onPlayerTick to decide when ten seconds have passed.
         this.timestamp = System.currentTimeMillis();
      }

      public void restoreState(EntityPlayer player) {
         player.func_70634_a(this.x, this.y, this.z);
         player.func_70034_d(this.yaw);
         player.field_70177_z = this.yaw;
         player.field_70125_A = this.pitch;
         player.func_70606_j(this.health);
         player.func_71024_bL().func_75114_a(this.hunger);

         // Each slot gets the result of func_77946_l on the stored stack, or field_190927_a when
         // func_190926_b reports it empty, the same rule used at capture.
         for (int i = 0; i < this.inventory.length; i++) {
            player.field_71071_by.field_70462_a
                  .set(i, this.inventory[i].func_190926_b() ? ItemStack.field_190927_a : this.inventory[i].func_77946_l());
         }
      }
   }
}
