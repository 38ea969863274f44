// Stand-in for Minecraft's item stack: an item name and a count.
package net.minecraft;

public record class_1799(String item, int count) {
	public static final class_1799 EMPTY = new class_1799("air", 0);

	public class_1799 method_7972() {
		return new class_1799(item, count);
	}

	@Override
	public String toString() {
		return count == 0 ? "-" : count + " " + item;
	}
}
