/*
 * Draws the three non-hotbar nine-slot blocks as scaled, dimmed hotbar strips stacked above the
 * screen bottom for a short time after each rotation. onRotate resets a tick counter, tick
 * advances it up to 52, and render shows the rows at full opacity for 40 ticks, then fades them
 * out over the next 12.
 */
package org.welrenia.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.joml.Matrix3x2fStack;

@Environment(EnvType.CLIENT)
public class HotbarCarouselHud {
	private static final int DISPLAY_TICKS = 40;
	private static final int FADE_TICKS = 12;
	private static final float SCALE = 0.75f;
	private static final int HOTBAR_W = 182;
	private static final int HOTBAR_H = 22;
	private static final int ROW_GAP = 2;
	private static final int BOTTOM_CLEARANCE = 50;

	private static final class_2960 HOTBAR_TEXTURE = class_2960.method_60656("hud/hotbar");

	// Starts past the display window so nothing is drawn before the first rotation
	private int ticksSinceLast = Integer.MAX_VALUE / 2;

	public void onRotate() {
		ticksSinceLast = 0;
	}

	public void tick() {
		// The counter stops at 52, the point where render stops drawing, so it stays bounded while
		// idle.
		if (ticksSinceLast < DISPLAY_TICKS + FADE_TICKS) ticksSinceLast++;
	}

	public void render(class_332 ctx, class_9779 tickCounter) {
		if (ticksSinceLast >= DISPLAY_TICKS + FADE_TICKS) return;

		class_310 mc = class_310.method_1551();
		if (mc.field_1724 == null) return;

		// The partial tick smooths the fade between ticks; for example, smooth 46 gives alpha 1 -
		// 6/12 = 0.5, and any smooth of 52 or more clamps alpha to 0.
		float smooth = ticksSinceLast - 1 + tickCounter.method_60637(false);
		float alpha = smooth < DISPLAY_TICKS
				? 1.0f
				: 1.0f - Math.min(1.0f, (smooth - DISPLAY_TICKS) / FADE_TICKS);

		int sw = mc.method_22683().method_4486();
		int sh = mc.method_22683().method_4502();

		// Casting truncates: 22 × 0.75 = 16.5 gives 16, and 182 × 0.75 = 136.5 gives 136.
		int scaledH = (int) (HOTBAR_H * SCALE);
		int scaledW = (int) (HOTBAR_W * SCALE);
		int panelX = (sw - scaledW) / 2;

		int[] starts = {9, 18, 27};
		// With these constants the rows start at sh - 88, sh - 106 and sh - 124, so the top row
		// shows slots 9 to 17.
		int rowCY = sh - HOTBAR_H - BOTTOM_CLEARANCE - scaledH;
		int rowBY = rowCY - ROW_GAP - scaledH;
		int rowAY = rowBY - ROW_GAP - scaledH;
		int[] rowYs = {rowAY, rowBY, rowCY};

		class_1661 inv = mc.field_1724.method_31548();
		class_327 tr = mc.field_1772;

		for (int r = 0; r < 3; r++) {
			int rowY = rowYs[r];
			// Rows further down are drawn more opaque: texture alpha 0.5, 0.6 and 0.7 and dim
			// overlay 90, 80 and 70, each scaled by alpha.
			float texAlpha = alpha * (0.5f + r * 0.1f);
			int baseDim = 90 - r * 10;
			int dimAlpha = (int)(baseDim * alpha);

			Matrix3x2fStack m = ctx.method_51448();
			m.pushMatrix();
			m.translate(panelX, rowY);
			m.scale(SCALE, SCALE);
			ctx.method_71501(class_10799.field_56883, HOTBAR_TEXTURE, 0, 0, HOTBAR_W, HOTBAR_H, texAlpha);
			for (int s = 0; s < 9; s++) {
				class_1799 stack = inv.method_5438(starts[r] + s);
				ctx.method_51427(stack, 3 + s * 20, 3);
				ctx.method_51431(tr, stack, 3 + s * 20, 3);
			}
			// Shifting puts dimAlpha in the top byte with the lower 24 bits zero, for example 90
			// becomes 0x5A000000.
			ctx.method_25294(0, 0, HOTBAR_W, HOTBAR_H, dimAlpha << 24);
			m.popMatrix();
		}
	}
}
