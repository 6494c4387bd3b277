// Stand-in for Minecraft/Forge: the hand and armour slots.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	MAINHAND(Type.HAND, 0, 0), OFFHAND(Type.HAND, 1, 5), FEET(Type.ARMOR, 0, 1),
	LEGS(Type.ARMOR, 1, 2), CHEST(Type.ARMOR, 2, 3), HEAD(Type.ARMOR, 3, 4);

	public enum Type {
		HAND, ARMOR;
	}

	private final Type slotType;
	private final int index;
	private final int slotIndex;

	EntityEquipmentSlot(Type type, int index, int slotIndex) {
		this.slotType = type;
		this.index = index;
		this.slotIndex = slotIndex;
	}

	public int func_188454_b() {
		return index;
	}
}
