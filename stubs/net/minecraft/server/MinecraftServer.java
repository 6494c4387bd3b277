// Stand-in for Minecraft/Forge: the server (its worlds, commands and console messages).
package net.minecraft.server;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class MinecraftServer implements ICommandSender {
	/** Stand-in: worlds by dimension id. */
	public final Map<Integer, WorldServer> worlds = new ConcurrentHashMap<Integer, WorldServer>();
	/** Stand-in: registered commands. */
	public final List<ICommand> commands = new CopyOnWriteArrayList<ICommand>();
	/** Stand-in: messages sent to the console. */
	public final List<String> messages = new CopyOnWriteArrayList<String>();
	private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<Runnable>();
	/**
	 * Until runScheduledTasks first runs, no thread counts as the server thread, so every task is
	 * queued.
	 */
	private volatile Thread serverThread;

	public WorldServer func_71218_a(int dimension) {
		return worlds.get(dimension);
	}

	/** Runs the task on the server thread: at once when called there, else at the start of the next tick. */
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		if (Thread.currentThread() == serverThread) {
			task.run();
			return Futures.immediateFuture(null);
		}
		ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
		scheduledTasks.add(future);
		return future;
	}

	/** Stand-in: the server thread's turn at the start of a tick, running the tasks handed to it. */
	public void runScheduledTasks() {
		serverThread = Thread.currentThread();
		for (Runnable task; (task = scheduledTasks.poll()) != null;)
			task.run();
	}

	/** Stand-in: runs a command line ("/name args") for the sender, as the command manager does; false if none ran. */
	public boolean runCommand(ICommandSender sender, String line) {
		String[] parts = (line.startsWith("/") ? line.substring(1) : line).trim().split(" +");
		for (ICommand c : commands) {
			if (!c.func_71517_b().equals(parts[0]) && !c.func_71514_a().contains(parts[0]))
				continue;
			if (!c.func_184882_a(this, sender)) {
				sender.func_145747_a(new TextComponentString("You do not have permission to use this command"));
				return false;
			}
			try {
				c.func_184881_a(this, sender, Arrays.copyOfRange(parts, 1, parts.length));
				return true;
			} catch (CommandException e) {
				sender.func_145747_a(new TextComponentString(e.getMessage()));
				return false;
			}
		}
		sender.func_145747_a(new TextComponentString("Unknown command"));
		return false;
	}

	@Override
	public String func_70005_c_() {
		return "Server";
	}

	@Override
	public void func_145747_a(ITextComponent component) {
		messages.add(component.func_150260_c());
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		return true;
	}

	@Override
	public World func_130014_f_() {
		return worlds.get(0);
	}

	@Override
	public MinecraftServer func_184102_h() {
		return this;
	}
}
