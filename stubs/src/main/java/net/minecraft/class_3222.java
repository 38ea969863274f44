// Stand-in for Minecraft's server player.
package net.minecraft;

public class class_3222 extends class_1657 {
	public final class_1703 field_7498 = new class_1703(method_31548());
}
