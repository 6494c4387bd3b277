/*
 * Counts player kills on curse mark items: each living death whose source is a player raises a
 * stored counter by one on every such item in that player's main inventory. The counter lives in
 * the item stack's NBT tag under a single key. The public getter reads it with a default of zero,
 * and the private setter writes it, attaching a new tag when the stack has none.
 */
package net.mcreator.ahznbcursemarkaddon;

import net.mcreator.ahznbcursemarkaddon.item.ItemCursemarkMode;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class KillCountEventHandler {

    private static final String KILL_COUNT_KEY = "KillCount";

    // Adds one kill to every curse mark item in the killing player's main inventory; a death
    // that another handler cancelled is no kill
    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = false)
    public static void onLivingDeathEvent(LivingDeathEvent event) {
        // Deaths whose source is not a player end here; instanceof is also false for null, so a
        // source with no entity needs no separate check.
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
            return;

        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
        // Each matching stack counts on its own, so a player carrying two marks raises both by one
        // for a single kill.
        for (ItemStack itemStack : player.field_71071_by.field_70462_a) {
            if (!itemStack.func_190926_b() && itemStack.func_77973_b() instanceof ItemCursemarkMode.RangedItem) {
                int killCount = getKillCount(itemStack);
                setKillCount(itemStack, killCount + 1);
            }
        }
    }

    public static int getKillCount(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        // A missing tag or missing key reads as 0, so a fresh item starts counting from zero.
        return tag != null && tag.func_74764_b(KILL_COUNT_KEY) ? tag.func_74762_e(KILL_COUNT_KEY) : 0;
    }

    private static void setKillCount(ItemStack stack, int count) {
        NBTTagCompound tag = stack.func_77978_p();
        // A stack without a tag first gets a new empty compound attached; otherwise the count
        // would be written into a compound the stack does not hold.
        if (tag == null) {
            tag = new NBTTagCompound();
            stack.func_77982_d(tag);
        }
        tag.func_74768_a(KILL_COUNT_KEY, count);
    }
}
