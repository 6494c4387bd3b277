// Stand-in for Minecraft/Forge: an immutable block position.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class BlockPos {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);
	private final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z) {
		this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	public BlockPos(Entity e) {
		this(e.field_70165_t, e.field_70163_u, e.field_70161_v);
	}

	public BlockPos(Vec3d v) {
		this(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	public BlockPos func_177982_a(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos func_177984_a() {
		return func_177981_b(1);
	}

	public BlockPos func_177981_b(int n) {
		return func_177982_a(0, n, 0);
	}

	/**
	 * Only another BlockPos can be equal here; in Minecraft any Vec3i with the same coordinates
	 * is.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof BlockPos))
			return false;
		BlockPos p = (BlockPos) o;
		return p.x == x && p.y == y && p.z == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}
