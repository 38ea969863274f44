// Stand-in for Minecraft's draw context: records each call at its place on screen instead of drawing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
	public final List<String> drawn = new ArrayList<>();
	private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

	public Matrix3x2fStack method_51448() {
		return matrices;
	}

	public void method_71501(String pipeline, class_2960 sprite, int x, int y, int w, int h, float alpha) {
		drawn.add(String.format("sprite %s %s %s to %s alpha %.2f", pipeline, sprite, at(x, y), at(x + w, y + h), alpha));
	}

	// An empty stack draws nothing, and a count of one draws no number.
	public void method_51427(class_1799 stack, int x, int y) {
		if (stack.count() > 0) drawn.add("item " + stack + " " + at(x, y));
	}

	public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
		if (stack.count() > 1) drawn.add("count " + stack.count() + " " + at(x, y));
	}

	public void method_25294(int x1, int y1, int x2, int y2, int argb) {
		drawn.add(String.format("fill %s to %s argb %08x", at(x1, y1), at(x2, y2), argb));
	}

	private String at(int x, int y) {
		Vector2f p = matrices.transformPosition(new Vector2f(x, y));
		return String.format("%.1f,%.1f", p.x, p.y);
	}
}
