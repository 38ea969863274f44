/*
 * Client side of the row and slot controls. Registers four arrow-key bindings under one category,
 * polls them at the end of each client tick, and ticks and renders one shared carousel HUD. Row
 * keys restart the HUD timer and send a RotateRowPayload. Slot keys compute a wrapped index, apply
 * it locally through method_61496 and send the same index in a ChangeSlotPayload.
 */
package org.welrenia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.welrenia.client.HotbarCarouselHud;
import org.welrenia.network.ChangeSlotPayload;
import org.welrenia.network.RotateRowPayload;

@Environment(EnvType.CLIENT)
public class HotbarModClient implements ClientModInitializer {
	/**
	 * One instance is shared by the tick callback, the render callback and rotate, so they all see
	 * the same fade timer.
	 */
	private static final HotbarCarouselHud HUD = new HotbarCarouselHud();

	private static final class_304.class_11900 CATEGORY =
			new class_304.class_11900(class_2960.method_60655(HotbarMod.MOD_ID, "main"));

	private static class_304 rowUpKey;
	private static class_304 rowDownKey;
	private static class_304 slotLeftKey;
	private static class_304 slotRightKey;

	@Override
	public void onInitializeClient() {
		rowUpKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.hotbar.row_up",    class_3675.class_307.field_1668, GLFW.GLFW_KEY_UP,    CATEGORY));
		rowDownKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.hotbar.row_down",  class_3675.class_307.field_1668, GLFW.GLFW_KEY_DOWN,  CATEGORY));
		slotLeftKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.hotbar.slot_left",  class_3675.class_307.field_1668, GLFW.GLFW_KEY_LEFT,  CATEGORY));
		slotRightKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.hotbar.slot_right", class_3675.class_307.field_1668, GLFW.GLFW_KEY_RIGHT, CATEGORY));

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// While field_1724 is null, the HUD is not ticked and no keys are read, so the fade
			// timer holds its value.
			if (client.field_1724 == null) return;
			// The HUD ticks before keys are read, so a rotation in this tick leaves the timer at 0
			// for rendering; each loop below then runs its action once for every true result of
			// method_1436, in the order up, down, left, right.
			HUD.tick();
			while (rowUpKey.method_1436()) rotate(true);
			while (rowDownKey.method_1436()) rotate(false);
			while (slotLeftKey.method_1436()) changeSlot(-1);
			while (slotRightKey.method_1436()) changeSlot(1);
		});

		HudRenderCallback.EVENT.register((drawContext, tickCounter) -> HUD.render(drawContext, tickCounter));
	}

	private static void rotate(boolean up) {
		// The timer restarts on every press, whether or not the server later applies the rotation.
		HUD.onRotate();
		ClientPlayNetworking.send(new RotateRowPayload(up));
	}

	private static void changeSlot(int delta) {
		class_310 mc = class_310.method_1551();
		if (mc.field_1724 == null) return;
		// floorMod keeps the result in 0 to 8 for negative sums: from slot 0 with delta -1 the sum
		// is -1 and the result is 8, and from 8 with delta 1 it is 0.
		int newSlot = Math.floorMod(mc.field_1724.method_31548().method_67532() + delta, 9);
		// The local inventory is set first, and the same value is sent, so client and server end
		// up holding newSlot.
		mc.field_1724.method_31548().method_61496(newSlot);
		ClientPlayNetworking.send(new ChangeSlotPayload(newSlot));
	}
}
