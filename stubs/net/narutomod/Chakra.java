// Stand-in for the Naruto mod: the chakra pool of each living entity.
package net.narutomod;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class Chakra {
	private static final String AMOUNT = "narutomod.chakra";
	private static final String MAX = "narutomod.chakraMax";
	public static final double DEFAULT_MAX = 100.0D;

	/** Amount and maximum live in the entity's Forge data; a new entity starts full at DEFAULT_MAX. */
	public static Pathway pathway(EntityLivingBase entity) {
		return new Pathway(entity.getEntityData());
	}

	public static class Pathway {
		private final NBTTagCompound data;

		protected Pathway(NBTTagCompound data) {
			this.data = data;
			synchronized (data) {
				if (!data.func_74764_b(MAX)) {
					data.func_74780_a(MAX, DEFAULT_MAX);
					data.func_74780_a(AMOUNT, DEFAULT_MAX);
				}
			}
		}

		public double getAmount() {
			synchronized (data) {
				return data.func_74769_h(AMOUNT);
			}
		}

		public double getMax() {
			synchronized (data) {
				return data.func_74769_h(MAX);
			}
		}

		public void setAmount(double amount) {
			synchronized (data) {
				data.func_74780_a(AMOUNT, amount);
			}
		}

		public void setMax(double max) {
			synchronized (data) {
				data.func_74780_a(MAX, max);
			}
		}

		public boolean consume(double amount) {
			return consume(amount, false);
		}

		/** Takes a fraction of the maximum (read as the decimal written, -0.6f is 60 %); negative is a gain. */
		public boolean consume(float fraction, boolean ignoreMax) {
			return consume(Double.parseDouble(Float.toString(fraction)) * getMax(), ignoreMax);
		}

		/**
		 * Takes amount, or nothing and false when there is not enough. A negative amount is a gain,
		 * held at the maximum unless ignoreMax.
		 */
		public boolean consume(double amount, boolean ignoreMax) {
			synchronized (data) {
				double d = getAmount();
				if (amount > d) {
					return false;
				}
				double n = d - amount;
				if (amount < 0.0D && !ignoreMax) {
					n = Math.max(d, Math.min(n, getMax()));
				}
				setAmount(n);
				return true;
			}
		}
	}
}
