// Stand-in for Minecraft/Forge: a command failure shown to the sender.
package net.minecraft.command;

public class CommandException extends Exception {

	public CommandException(String message, Object... objects) {
		super(message);
	}

}
