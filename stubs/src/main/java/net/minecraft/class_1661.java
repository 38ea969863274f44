// Stand-in for Minecraft's player inventory: hotbar 0-8, storage 9-35, and the selected hotbar slot.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	private final class_1799[] slots = new class_1799[36];
	private int selected;

	{
		Arrays.fill(slots, class_1799.EMPTY);
	}

	public class_1799 method_5438(int slot) {
		return slots[slot];
	}

	public void method_5447(int slot, class_1799 stack) {
		slots[slot] = stack;
	}

	public int method_67532() {
		return selected;
	}

	public void method_61496(int slot) {
		selected = slot;
	}
}
