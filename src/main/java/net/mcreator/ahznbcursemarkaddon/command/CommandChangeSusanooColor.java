/*
 * Adds the server command /changesusanoocolor, registered when the server starts, which recolours
 * the Sharingan-type item worn on the sender's head. The handler's execute method checks for
 * exactly one hexadecimal argument. It then requires the sender to be a player wearing an
 * ItemSharingan.Base in the head slot and passes the parsed int to that item's colour setter. Each
 * failure path sends a chat message and returns without changing anything. Name, alias and
 * comparison all use the same literal, and tab completion offers nothing.
 */
package net.mcreator.ahznbcursemarkaddon.command;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.narutomod.item.ItemSharingan;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class CommandChangeSusanooColor extends ElementsAhznbcursemarkaddonMod.ModElement {

    public CommandChangeSusanooColor(ElementsAhznbcursemarkaddonMod instance) {
        super(instance, 17);
    }

    @Override
    public void serverLoad(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandHandler());
    }

    public static class CommandHandler implements ICommand {
        @Override
        public int compareTo(ICommand c) {
            // Commands are ordered by name, so two handlers with equal names compare as 0.
            return this.func_71517_b().compareTo(c.func_71517_b());
        }

        @Override
        public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
            // Requires permission level 2 for this command name, so senders without that level
            // cannot run it.
            return sender.func_70003_b(2, this.func_71517_b());
        }

        @Override
        public List<String> func_71514_a() {
            List<String> aliases = new ArrayList<>();
            // The alias repeats the main name, so it adds no second spelling.
            aliases.add("changesusanoocolor");

            return aliases;
        }

        @Override
        public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) {
            return new ArrayList<>();
        }

        @Override
        public boolean func_82358_a(String[] args, int index) {
            // No argument index is treated as a username.
            return false;
        }

        @Override
        public String func_71517_b() {
            return "changesusanoocolor";
        }

        @Override
        public String func_71518_a(ICommandSender sender) {
            return "/changesusanoocolor <color>";
        }

        @Override
        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
            // Zero arguments or several arguments both print usage, so a colour with a space such
            // as "FF 00" is rejected here rather than parsed.
            if (args.length != 1) {
                sender.func_145747_a(new TextComponentString("Usage: /changesusanoocolor <color>"));
                return;
            }

            String colorStr = args[0];
            int color;
            try {
                // Parsed in base 16 with no '#' prefix: "FF0000" gives 16711680, while "#FF0000"
                // throws and reaches the catch. "FFFFFFFF" overflows int and is rejected too.
                color = Integer.parseInt(colorStr, 16);
            } catch (NumberFormatException e) {
                sender.func_145747_a(new TextComponentString("Invalid color format. Use hexadecimal format (e.g., FF0000 for red)."));
                return;
            }

            if (sender instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) sender;
                // An empty head slot gives a stack whose item is not a Sharingan, so it falls to
                // the else branch.
                ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
                if (helmet.func_77973_b() instanceof ItemSharingan.Base) {
                    ((ItemSharingan.Base) helmet.func_77973_b()).func_82813_b(helmet, color);
                    // toHexString prints lowercase without leading zeros, so 0x00FF00 is reported
                    // as "#ff00".
                    player.func_145747_a(new TextComponentString("Color changed to: #" + Integer.toHexString(color)));
                } else {
                    player.func_145747_a(new TextComponentString("Please wear a Sharingan or any Mangekyo to use this command."));
                }
            } else {
                // Non-player senders, such as the server console, end up here.
                sender.func_145747_a(new TextComponentString("This command can only be executed by a player."));
            }
        }
    }
}
