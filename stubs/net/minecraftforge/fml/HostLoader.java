// Stand-in for Minecraft/Forge: the loader, doing the host's part of loading a mod and starting a server world.
package net.minecraftforge.fml;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class HostLoader {
	private static final Pattern CONFIG_LINE = Pattern.compile("^\\s*(?:[A-Z]:)?(\\w+)=(.*)$");
	public final List<Class<?>> classes = new ArrayList<>();
	public final IForgeRegistry<Block> blocks = new IForgeRegistry<>(Block::getRegistryName);
	public final IForgeRegistry<Item> items = new IForgeRegistry<>(Item::getRegistryName);
	public final IForgeRegistry<EntityEntry> entities = new IForgeRegistry<>(EntityEntry::getRegistryName);
	public final List<Object> renderers = new ArrayList<>();
	public Object mod;
	public MinecraftServer server;
	public WorldServer world;

	public static void main(String[] args) throws Exception {
		load(new File(args.length > 0 ? args[0] : "run"));
	}

	/** Loads the mod found on the class path as the client does, starts a server world and prints what the mod registered. */
	public static HostLoader load(File gameDir) throws Exception {
		HostLoader host = new HostLoader();
		ASMDataTable asmData = host.scan();
		for (Class<?> c : host.classes)
			if (c.isAnnotationPresent(Config.class))
				syncConfig(c, new File(gameDir, "config/" + c.getAnnotation(Config.class).modid() + ".cfg"));
		// Only the first @Mod class found is loaded, where Forge loads each one.
		Class<?> modClass = host.classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
				.orElseThrow(() -> new IllegalStateException("no @Mod class on the class path"));
		host.mod = modClass.getConstructor().newInstance();
		for (Field f : modClass.getDeclaredFields()) {
			if (f.isAnnotationPresent(Mod.Instance.class))
				f.set(null, host.mod);
			if (f.isAnnotationPresent(SidedProxy.class))
				f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).getConstructor().newInstance());
		}
		for (Class<?> c : host.classes)
			if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
				MinecraftForge.EVENT_BUS.register(c);
		host.lifecycle(new FMLPreInitializationEvent(asmData, new File(gameDir, "config")));
		host.register(Block.class, host.blocks);
		host.register(Item.class, host.items);
		host.register(EntityEntry.class, host.entities);
		host.entities.getValuesCollection().forEach(EntityEntry::addToHost);
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		host.renderers.addAll(RenderingRegistry.loadEntityRenderers(new RenderManager()));
		host.lifecycle(new FMLInitializationEvent());
		host.lifecycle(new FMLPostInitializationEvent());
		host.server = new MinecraftServer();
		host.world = new WorldServer(host.server, 0);
		host.lifecycle(new FMLServerStartingEvent(host.server));
		host.print();
		return host;
	}

	/** A player joins the server world, as the host's login does. */
	public EntityPlayerMP login(String name) {
		EntityPlayerMP player = new EntityPlayerMP(world, name);
		player.logIn();
		return player;
	}

	private ASMDataTable scan() throws Exception {
		ASMDataTable table = new ASMDataTable();
		Set<Path> roots = new LinkedHashSet<>();
		for (URL url : Collections.list(getClass().getClassLoader().getResources("")))
			if ("file".equals(url.getProtocol()))
				roots.add(Paths.get(url.toURI()));
		Set<String> names = new LinkedHashSet<>();
		for (Path root : roots) {
			try (Stream<Path> files = Files.walk(root)) {
				files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).filter(n -> n.endsWith(".class"))
						.filter(n -> !n.startsWith("net/minecraft") && !n.startsWith("net/narutomod") && n.contains("/"))
						.forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
			}
		}
		for (String name : names) {
			Class<?> c = Class.forName(name, false, getClass().getClassLoader());
			classes.add(c);
			for (Annotation a : c.getAnnotations())
				table.addASMData(a.annotationType().getName(), name);
		}
		return table;
	}

	private void lifecycle(Object event) throws Exception {
		for (Method m : mod.getClass().getMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
				m.invoke(mod, event);
	}

	private <T> void register(Class<T> type, IForgeRegistry<T> registry) throws Exception {
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(type, registry));
		for (Class<?> c : classes) {
			for (Field f : c.getDeclaredFields()) {
				GameRegistry.ObjectHolder holder = f.getAnnotation(GameRegistry.ObjectHolder.class);
				// Only static fields annotated one by one are filled, looked up by their full
				// value; Forge also fills the fields of a class carrying ObjectHolder, naming them
				// from the class value and the field name.
				if (holder == null || !Modifier.isStatic(f.getModifiers()) || !f.getType().isAssignableFrom(type))
					continue;
				Object value = registry.getValue(new net.minecraft.util.ResourceLocation(holder.value()));
				if (value != null)
					setStaticFinal(f, value);
			}
		}
	}

	/** Static final fields are set as the host does, through sun.misc.Unsafe. */
	private static void setStaticFinal(Field field, Object value) throws Exception {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}

	/** Reads "name=value" lines of the config file into the class's static fields; writes the defaults when there is no file. */
	static void syncConfig(Class<?> c, File file) throws Exception {
		List<Field> fields = Stream.of(c.getDeclaredFields())
				.filter(f -> Modifier.isStatic(f.getModifiers()) && Modifier.isPublic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()))
				.collect(Collectors.toList());
		if (file.exists()) {
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				Matcher m = CONFIG_LINE.matcher(line);
				if (!m.matches())
					continue;
				for (Field f : fields)
					if (f.getName().equals(m.group(1)))
						f.set(null, parse(f.getType(), m.group(2).trim()));
			}
			return;
		}
		StringBuilder out = new StringBuilder("# Configuration file\n\ngeneral {\n");
		for (Field f : fields) {
			Config.Comment comment = f.getAnnotation(Config.Comment.class);
			if (comment != null)
				for (String line : comment.value())
					out.append("    # ").append(line).append('\n');
			out.append("    ").append(Character.toUpperCase(f.getType().getSimpleName().charAt(0))).append(':').append(f.getName()).append('=')
					.append(f.get(null)).append("\n\n");
		}
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), out.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Only double, int and boolean are converted and anything else keeps the raw text, while
	 * Forge's config also converts types such as arrays and enums.
	 */
	private static Object parse(Class<?> type, String text) {
		if (type == double.class)
			return Double.parseDouble(text);
		if (type == int.class)
			return Integer.parseInt(text);
		if (type == boolean.class)
			return Boolean.parseBoolean(text);
		return text;
	}

	private void print() {
		System.out.println("Loaded mod " + mod.getClass().getName());
		System.out.println("Blocks: " + blocks.getValuesCollection().stream().map(b -> b.getRegistryName().toString()).collect(Collectors.toList()));
		System.out.println("Items: " + items.getValuesCollection().stream().map(i -> i.getRegistryName().toString()).collect(Collectors.toList()));
		System.out.println("Entities: " + entities.getValuesCollection().stream().map(e -> e.getRegistryName().toString()).collect(Collectors.toList()));
		System.out.println("Renderers: " + renderers.stream().map(r -> r.getClass().getName()).collect(Collectors.toList()));
		System.out.println("Commands: " + server.commands.stream().map(ICommand::func_71517_b).collect(Collectors.toList()));
		System.out.println("Event handlers: " + MinecraftForge.EVENT_BUS.getRegistered().stream()
				.map(o -> o instanceof Class ? ((Class<?>) o).getName() : o.getClass().getName()).collect(Collectors.toList()));
	}
}
