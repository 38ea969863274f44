/*
 * Moves inventory contents between rows on the server in answer to two client-sent packets. One
 * packet cycles four nine-slot blocks at offsets 0, 9, 18 and 27 as a ring, up or down; the other
 * passes a slot index to method_61496 when it lies in 0 to 8. Both handlers do their work inside
 * context.server().execute.
 */
package org.welrenia;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.welrenia.network.ChangeSlotPayload;
import org.welrenia.network.RotateRowPayload;

public class HotbarMod implements ModInitializer {
	public static final String MOD_ID = "hotbar";

	@Override
	public void onInitialize() {
		// Both payload IDs are registered with their codecs for client-to-server play before
		// receivers are attached to those same IDs.
		PayloadTypeRegistry.playC2S().register(RotateRowPayload.ID, RotateRowPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(ChangeSlotPayload.ID, ChangeSlotPayload.CODEC);

		ServerPlayNetworking.registerGlobalReceiver(RotateRowPayload.ID,
				(payload, context) -> context.server().execute(() -> rotateRows(context.player(), payload.up())));

		ServerPlayNetworking.registerGlobalReceiver(ChangeSlotPayload.ID, (payload, context) ->
				context.server().execute(() -> {
					int s = payload.slot();
					// The index comes from the client payload, so values outside 0 to 8, such as 9
					// or -1, are dropped without any reply.
					if (s >= 0 && s < 9) context.player().method_31548().method_61496(s);
				}));
	}

	private static void rotateRows(class_3222 player, boolean up) {
		class_1661 inv = player.method_31548();
		// All four blocks are copied before any write, so each apply reads its source from a
		// snapshot rather than from a block already overwritten earlier in the rotation.
		class_1799[] hotbar = snapshot(inv,  0, 9);
		class_1799[] top    = snapshot(inv,  9, 9);
		class_1799[] mid    = snapshot(inv, 18, 9);
		class_1799[] bot    = snapshot(inv, 27, 9);

		if (up) {
			// bot content → hotbar, hotbar content → top, top content → mid, mid content → bot
			apply(inv, 0, bot);
			apply(inv, 9, hotbar);
			apply(inv, 18, top);
			apply(inv, 27, mid);
		} else {
			// top content → hotbar, hotbar content → bot, bot content → mid, mid content → top
			apply(inv, 0, top);
			apply(inv, 27, hotbar);
			apply(inv, 18, bot);
			apply(inv, 9, mid);
		}

		player.field_7498.method_34252();
	}

	private static class_1799[] snapshot(class_1661 inv, int start, int len) {
		class_1799[] snap = new class_1799[len];
		for (int i = 0; i < len; i++) snap[i] = inv.method_5438(start + i).method_7972();
		return snap;
	}

	private static void apply(class_1661 inv, int start, class_1799[] snap) {
		// Each slot receives its own method_7972 result, so the snapshot array entries themselves
		// are never written into the inventory.
		for (int i = 0; i < snap.length; i++) inv.method_5447(start + i, snap[i].method_7972());
	}
}
