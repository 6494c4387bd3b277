// Stand-in for Minecraft/Forge: a mob's prioritised AI tasks, run each tick.
package net.minecraft.entity.ai;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class EntityAITasks {
	public class EntityAITaskEntry {
		public final EntityAIBase field_75733_a;
		public final int field_75731_b;
		public boolean field_188524_c;

		public EntityAITaskEntry(int priority, EntityAIBase task) {
			this.field_75731_b = priority;
			this.field_75733_a = task;
		}
	}

	public final Set<EntityAITaskEntry> field_75782_a = new CopyOnWriteArraySet<EntityAITaskEntry>();

	public void func_75776_a(int priority, EntityAIBase task) {
		field_75782_a.add(new EntityAITaskEntry(priority, task));
	}

	/** Stops tasks that may not go on, starts those that may, then updates the running ones. */
	public void func_75774_a() {
		// Every call here both starts and stops tasks; Minecraft does that only on every third
		// call and just updates running tasks in between.
		for (EntityAITaskEntry e : field_75782_a) {
			if (e.field_188524_c) {
				if (!canUse(e) || !e.field_75733_a.func_75253_b()) {
					e.field_188524_c = false;
					e.field_75733_a.func_75251_c();
				}
			} else if (canUse(e) && e.field_75733_a.func_75250_a()) {
				e.field_188524_c = true;
				e.field_75733_a.func_75249_e();
			}
		}
		for (EntityAITaskEntry e : field_75782_a)
			if (e.field_188524_c)
				e.field_75733_a.func_75246_d();
	}

	private boolean canUse(EntityAITaskEntry entry) {
		for (EntityAITaskEntry other : field_75782_a) {
			if (other == entry || !other.field_188524_c)
				continue;
			boolean overlap = (entry.field_75733_a.func_75247_h() & other.field_75733_a.func_75247_h()) != 0;
			if (overlap && (entry.field_75731_b >= other.field_75731_b || !other.field_75733_a.func_75252_g()))
				return false;
		}
		return true;
	}
}
