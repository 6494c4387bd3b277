// Stand-in for Minecraft/Forge: a world of entities and block states, safe to touch from other threads.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;

public class World {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new CopyOnWriteArrayList<Entity>();
	public final List<EntityPlayer> field_73010_i = new CopyOnWriteArrayList<EntityPlayer>();
	public final WorldProvider field_73011_w;
	private final Map<BlockPos, IBlockState> blocks = new ConcurrentHashMap<BlockPos, IBlockState>();
	private final AtomicLong totalTime = new AtomicLong();

	protected World(WorldProvider provider, boolean isRemote) {
		this.field_73011_w = provider;
		this.field_72995_K = isRemote;
	}

	@Nullable
	public MinecraftServer func_73046_m() {
		return null;
	}

	public long func_82737_E() {
		return totalTime.get();
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		// Fixed here; Minecraft derives it from the world difficulty, time and moon phase.
		return new DifficultyInstance(2.0F);
	}

	// Blocks

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState s = blocks.get(pos);
		return s == null ? Blocks.field_150350_a.func_176223_P() : s;
	}

	/**
	 * Flags are ignored and true is always returned here; Minecraft uses the flags for updates and
	 * notifications and returns false when nothing changes.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		if (state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	// Entities

	/** Adds the entity; refused (false) when no Forge EntityEntry registered its class (players and vanilla kinds always pass). */
	public boolean func_72838_d(Entity entity) {
		if (entity == null)
			return false;
		boolean vanilla = entity instanceof EntityPlayer || entity.getClass().getName().startsWith("net.minecraft.");
		if (!vanilla && EntityEntry.registered(entity.getClass()) == null)
			return false;
		// Minecraft posts EntityJoinWorldEvent before adding the entity; nothing is posted here.
		if (field_72996_f.contains(entity))
			return false;
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer)
			field_73010_i.add((EntityPlayer) entity);
		return true;
	}

	/** Takes the entity out of the world at once. */
	public void func_72973_f(Entity entity) {
		// The entity is not marked dead here, unlike Minecraft.
		entity.func_184226_ay();
		if (entity.func_184218_aH())
			entity.func_184210_p();
		field_72996_f.remove(entity);
		field_73010_i.remove(entity);
	}

	@Nullable
	public Entity func_73045_a(int id) {
		for (Entity e : field_72996_f)
			if (e.func_145782_y() == id)
				return e;
		return null;
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB bb) {
		// No filter is passed here; Minecraft passes one that leaves out spectators.
		return func_175647_a(clazz, bb, null);
	}

	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB bb, @Nullable Predicate<? super T> filter) {
		List<T> out = new ArrayList<T>();
		for (Entity e : field_72996_f) {
			if (!e.field_70128_L && clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(bb)) {
				T t = clazz.cast(e);
				if (filter == null || filter.apply(t))
					out.add(t);
			}
		}
		return out;
	}

	public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB bb) {
		// Unlike Minecraft, spectators are not filtered out here.
		return func_175674_a(except, bb, null);
	}

	public List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB bb, @Nullable Predicate<? super Entity> filter) {
		List<Entity> out = func_175647_a(Entity.class, bb, filter);
		out.remove(except);
		return out;
	}

	/** Nearest player within the distance (any distance if negative). */
	@Nullable
	public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean spectator) {
		// spectator is ignored here; Minecraft uses it to pick which players it skips.
		EntityPlayer best = null;
		double bestD = Double.MAX_VALUE;
		for (EntityPlayer p : field_73010_i) {
			if (p.field_70128_L)
				continue;
			double d = p.func_70092_e(x, y, z);
			if ((distance < 0 || d < distance * distance) && d < bestD) {
				bestD = d;
				best = p;
			}
		}
		return best;
	}

	/**
	 * Empty here; Minecraft's World passes the byte on to the entity.
	 */
	public void func_72960_a(Entity entity, byte state) {
	}

	// Sounds and particles: nothing is played or drawn.

	public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
	}

	// Ticking (stand-in)

	/** One game tick: the server runs the tasks handed to it, time advances, every entity (riders after their mount) updates, dead ones are removed. */
	public void tickWorld() {
		if (func_73046_m() != null)
			func_73046_m().runScheduledTasks();
		totalTime.incrementAndGet();
		for (Entity e : field_72996_f) {
			Entity mount = e.func_184187_bx();
			if (mount != null) {
				if (!mount.field_70128_L && mount.func_184196_w(e) && field_72996_f.contains(mount))
					continue;
				e.func_184210_p();
			}
			if (!e.field_70128_L)
				updateEntity(e, false);
		}
		for (Entity e : field_72996_f) {
			if (e.field_70128_L)
				func_72973_f(e);
		}
	}

	private void updateEntity(Entity e, boolean riding) {
		boolean player = e instanceof EntityPlayer;
		if (player)
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, (EntityPlayer) e));
		if (riding)
			e.func_70098_U();
		else
			e.func_70071_h_();
		if (player)
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, (EntityPlayer) e));
		for (Entity p : e.func_184188_bt()) {
			if (!p.field_70128_L && p.func_184187_bx() == e)
				updateEntity(p, true);
			else
				p.func_184210_p();
		}
	}
}
