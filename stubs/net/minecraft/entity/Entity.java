// Stand-in for Minecraft/Forge: anything that lives in a world (position, motion, riding, data).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
	private static final AtomicInteger NEXT_ENTITY_ID = new AtomicInteger(1);
	private int entityId;
	protected UUID field_96093_i;
	public World field_70170_p;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70142_S, field_70137_T, field_70136_U;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public boolean field_70122_E;
	public boolean field_70133_I;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70143_R;
	public float field_82151_R;
	public boolean field_70145_X;
	public int field_70173_aa;
	public int field_70172_ad;
	protected boolean field_70178_ae;
	public int field_71093_bK;
	protected boolean field_70171_ac;
	protected Random field_70146_Z;
	protected EntityDataManager field_70180_af;
	private AxisAlignedBB boundingBox;
	private Entity ridingEntity;
	private final List<Entity> riddenByEntities = new CopyOnWriteArrayList<Entity>();
	private boolean invulnerable;
	private boolean noGravity;
	private boolean sneaking;
	private NBTTagCompound customEntityData;

	public Entity(World world) {
		this.entityId = NEXT_ENTITY_ID.getAndIncrement();
		this.field_96093_i = UUID.randomUUID();
		this.field_70170_p = world;
		this.field_70146_Z = new Random();
		this.field_70180_af = new EntityDataManager(this);
		if (world != null)
			this.field_71093_bK = world.field_73011_w.getDimension();
		func_70107_b(0.0D, 0.0D, 0.0D);
		// No base data entries, such as the flags and air supply, are registered before this hook,
		// unlike Minecraft.
		func_70088_a();
	}

	protected void func_70088_a() {
	}

	protected void func_70037_a(NBTTagCompound compound) {
	}

	protected void func_70014_b(NBTTagCompound compound) {
	}

	public int func_145782_y() {
		return entityId;
	}

	public UUID func_110124_au() {
		return field_96093_i;
	}

	public EntityDataManager func_184212_Q() {
		return field_70180_af;
	}

	/** Forge: persistent custom data of the entity. */
	public NBTTagCompound getEntityData() {
		if (customEntityData == null)
			customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	/** Base per-tick update: remembers last position and counts the tick. */
	public void func_70030_z() {
		// Minecraft's version also handles fire, water, portals and falling out of the world.
		this.field_70169_q = field_70165_t;
		this.field_70167_r = field_70163_u;
		this.field_70166_s = field_70161_v;
		this.field_70142_S = field_70165_t;
		this.field_70137_T = field_70163_u;
		this.field_70136_U = field_70161_v;
		this.field_70126_B = field_70177_z;
		this.field_70127_C = field_70125_A;
		if (field_70172_ad > 0)
			--field_70172_ad;
		++field_70173_aa;
	}

	protected void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
		// Re-centres the box on the position; Minecraft instead grows it from its minimum corner.
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float w = field_70130_N / 2.0F;
		this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	protected void func_70101_b(float yaw, float pitch) {
		this.field_70177_z = yaw % 360.0F;
		this.field_70125_A = pitch % 360.0F;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.field_70169_q = this.field_70142_S = x;
		this.field_70167_r = this.field_70137_T = y;
		this.field_70166_s = this.field_70136_U = z;
		this.field_70177_z = this.field_70126_B = yaw;
		this.field_70125_A = this.field_70127_C = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	public void func_82149_j(Entity other) {
		func_70012_b(other.field_70165_t, other.field_70163_u, other.field_70161_v, other.field_70177_z, other.field_70125_A);
	}

	public void func_70034_d(float yaw) {
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public void func_174826_a(AxisAlignedBB bb) {
		this.boundingBox = bb;
	}

	/** Moves by the offset; stops on the top of a non-air block below. */
	public void func_70091_d(MoverType type, double x, double y, double z) {
		// Only the block column under the feet, and only downward, is checked; Minecraft collides
		// the box with block boxes on all three axes and steps up.
		if (field_70145_X) {
			func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
			return;
		}
		double ny = field_70163_u + y;
		boolean ground = false;
		if (y <= 0 && field_70170_p != null) {
			// The first solid block below the feet, down to the new height, stops the fall (one the feet are inside does not).
			for (int by = (int) Math.floor(field_70163_u - 1.0E-3D); by >= Math.floor(ny - 1.0E-3D) && !ground; by--) {
				if (ny <= by + 1 && by + 1 <= field_70163_u + 1.0E-3D && field_70170_p.func_180495_p(new BlockPos(field_70165_t + x, by, field_70161_v + z)).func_185904_a().func_76220_a()) {
					ny = by + 1;
					ground = true;
				}
			}
		}
		double dx = x, dz = z;
		this.field_70122_E = ground;
		func_70107_b(field_70165_t + x, ny, field_70161_v + z);
		this.field_82151_R += (float) Math.sqrt(dx * dx + dz * dz) * 0.6F;
		if (ground) {
			// The distance is cleared without any fall() call, which is where Minecraft deals fall
			// damage.
			this.field_70143_R = 0.0F;
			if (y < 0)
				this.field_70181_x = 0.0D;
		} else if (y < 0) {
			this.field_70143_R -= (float) y;
		}
	}

	protected void func_70018_K() {
		this.field_70133_I = true;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public float func_70032_d(Entity e) {
		return (float) Math.sqrt(func_70068_e(e));
	}

	public double func_70068_e(Entity e) {
		return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vec3d func_70040_Z() {
		return Vec3d.func_189984_a(field_70125_A, field_70177_z);
	}

	@Override
	public Vec3d func_174791_d() {
		return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
	}

	public Vec3d func_174824_e(float partialTicks) {
		// Ignores partialTicks; Minecraft interpolates from the last tick's position unless it is
		// 1.
		return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
	}

	@Override
	public BlockPos func_180425_c() {
		return new BlockPos(this);
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	public double func_70042_X() {
		return field_70131_O * 0.75D;
	}

	public double func_70033_W() {
		return 0.0D;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_180431_b(source))
			return false;
		func_70018_K();
		return false;
	}

	public boolean func_180431_b(DamageSource source) {
		return invulnerable && source != DamageSource.field_76380_i && !source.func_76357_e();
	}

	public boolean func_184191_r(Entity other) {
		// Always false; Minecraft compares the scoreboard teams.
		return false;
	}

	public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		return false;
	}

	public void func_70103_a(byte id) {
	}

	/**
	 * Plays nothing; Minecraft plays the sound at the entity unless it is silent.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
	}

	protected void func_180429_a(BlockPos pos, Block block) {
	}

	public boolean func_70090_H() {
		// Nothing here sets this flag; Minecraft updates it each tick from the water around the
		// entity.
		return field_70171_ac;
	}

	public boolean func_70093_af() {
		// Never set here, so always false; Minecraft reads a bit of the synced entity flags.
		return sneaking;
	}

	@Override
	public String func_70005_c_() {
		// Minecraft returns the custom name if one is set, else the translated entity name.
		return getClass().getSimpleName();
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new TextComponentString(func_70005_c_());
	}

	@Override
	public void func_145747_a(ITextComponent component) {
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		return true;
	}

	@Override
	public World func_130014_f_() {
		return field_70170_p;
	}

	@Override
	public Entity func_174793_f() {
		return this;
	}

	@Override
	public MinecraftServer func_184102_h() {
		return field_70170_p == null ? null : field_70170_p.func_73046_m();
	}

	// Riding

	public boolean func_184220_m(Entity mount) {
		return func_184205_a(mount, false);
	}

	public boolean func_184205_a(Entity mount, boolean force) {
		for (Entity e = mount; e != null; e = e.ridingEntity)
			if (e == this)
				return false;
		if (!force && !mount.func_184219_q(this))
			return false;
		if (func_184218_aH())
			func_184210_p();
		this.ridingEntity = mount;
		mount.func_184200_o(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) {
			Entity e = ridingEntity;
			this.ridingEntity = null;
			e.func_184225_p(this);
		}
	}

	public void func_184226_ay() {
		for (Entity e : riddenByEntities)
			e.func_184210_p();
	}

	protected void func_184200_o(Entity passenger) {
		riddenByEntities.add(passenger);
	}

	protected void func_184225_p(Entity passenger) {
		riddenByEntities.remove(passenger);
	}

	protected boolean func_184219_q(Entity passenger) {
		return riddenByEntities.isEmpty();
	}

	@Nullable
	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public List<Entity> func_184188_bt() {
		return new ArrayList<Entity>(riddenByEntities);
	}

	public boolean func_184207_aI() {
		return !riddenByEntities.isEmpty();
	}

	public boolean func_184218_aH() {
		return ridingEntity != null;
	}

	public boolean func_184196_w(Entity e) {
		return riddenByEntities.contains(e);
	}

	@Nullable
	public Entity func_184179_bs() {
		return null;
	}

	/** Tick of a rider: no own motion, updates, then is placed by its mount. */
	public void func_70098_U() {
		Entity mount = func_184187_bx();
		if (func_184218_aH() && mount.field_70128_L) {
			func_184210_p();
		} else {
			this.field_70159_w = 0.0D;
			this.field_70181_x = 0.0D;
			this.field_70179_y = 0.0D;
			func_70071_h_();
			if (func_184218_aH())
				mount.func_184232_k(this);
		}
	}

	public void func_184232_k(Entity passenger) {
		if (func_184196_w(passenger))
			passenger.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + passenger.func_70033_W(), field_70161_v);
	}

	// Saving

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + func_70005_c_() + "'/" + entityId + ", x=" + field_70165_t + ", y=" + field_70163_u + ", z=" + field_70161_v + "]";
	}
}
