// Stand-in for Minecraft/Forge: an immutable 3D vector.
package net.minecraft.util.math;

public class Vec3d {
	public static final Vec3d field_186680_a = new Vec3d(0, 0, 0);
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vec3d(double x, double y, double z) {
		this.field_72450_a = x == -0.0D ? 0.0D : x;
		this.field_72448_b = y == -0.0D ? 0.0D : y;
		this.field_72449_c = z == -0.0D ? 0.0D : z;
	}

	public Vec3d(BlockPos p) {
		this(p.func_177958_n(), p.func_177956_o(), p.func_177952_p());
	}

	public Vec3d func_178788_d(Vec3d v) {
		return func_72441_c(-v.field_72450_a, -v.field_72448_b, -v.field_72449_c);
	}

	public Vec3d func_178787_e(Vec3d v) {
		return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public Vec3d func_72441_c(double x, double y, double z) {
		return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public Vec3d func_186678_a(double f) {
		return new Vec3d(field_72450_a * f, field_72448_b * f, field_72449_c * f);
	}

	public Vec3d func_72432_b() {
		double d = func_72433_c();
		return d < 1.0E-4D ? field_186680_a : new Vec3d(field_72450_a / d, field_72448_b / d, field_72449_c / d);
	}

	public double func_72433_c() {
		return Math.sqrt(func_189985_c());
	}

	public double func_189985_c() {
		return field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c;
	}

	/**
	 * Both rotations use exact double trigonometry here; Minecraft's use its float lookup table,
	 * so results differ slightly.
	 */
	public Vec3d func_178789_a(float pitch) {
		double c = Math.cos(pitch), s = Math.sin(pitch);
		return new Vec3d(field_72450_a, field_72448_b * c + field_72449_c * s, field_72449_c * c - field_72448_b * s);
	}

	public Vec3d func_178785_b(float yaw) {
		double c = Math.cos(yaw), s = Math.sin(yaw);
		return new Vec3d(field_72450_a * c + field_72449_c * s, field_72448_b, field_72449_c * c - field_72450_a * s);
	}

	/** Unit look vector for a pitch and yaw in degrees. */
	public static Vec3d func_189984_a(float pitch, float yaw) {
		// Double-precision Math trigonometry here; Minecraft computes this in floats through its
		// lookup table, so the last digits can differ.
		double f = Math.cos(-yaw * 0.017453292D - Math.PI);
		double f1 = Math.sin(-yaw * 0.017453292D - Math.PI);
		double f2 = -Math.cos(-pitch * 0.017453292D);
		double f3 = Math.sin(-pitch * 0.017453292D);
		return new Vec3d(f1 * f2, f3, f * f2);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Vec3d))
			return false;
		Vec3d v = (Vec3d) o;
		return v.field_72450_a == field_72450_a && v.field_72448_b == field_72448_b && v.field_72449_c == field_72449_c;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(field_72450_a) * 961 + Double.hashCode(field_72448_b) * 31 + Double.hashCode(field_72449_c);
	}

	@Override
	public String toString() {
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
