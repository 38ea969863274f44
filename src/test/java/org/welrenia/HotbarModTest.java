/*
 * Drives the mod end to end through the stub game: give puts a stack on the server player and
 * copies all slots to the client, press queues a key by its GLFW code, tick runs the client tick
 * listeners that read that queue, and render collects the HUD's draw calls as strings. A press
 * only takes effect on a later tick, so each press is paired with tick 1. Row and slot checks read
 * both the client and the server player, so a change that reaches only one side fails.
 */
package org.welrenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.welrenia.network.ChangeSlotPayload;

// The game starts once, as the host starts it; each test sets up the state it reads.
class HotbarModTest {
	@BeforeAll
	static void start() throws Exception {
		Main.start();
	}

	private static void run(String... commands) {
		for (String c : commands) Main.command(c);
	}

	private static void giveRows(String... items) {
		// Puts one of each item in the first slot of each row: slots 0, 9, 18 and 27.
		for (int r = 0; r < 4; r++) run("give " + r * 9 + " " + items[r] + " 1");
	}

	private static void assertRows(String... items) {
		for (class_1657 p : new class_1657[] {class_310.method_1551().field_1724, ServerPlayNetworking.player})
			for (int r = 0; r < 4; r++) assertEquals(items[r], p.method_31548().method_5438(r * 9).item());
	}

	@Test
	void rowsRotateUpAndDown() {
		giveRows("stone", "dirt", "sand", "wood");
		// Up moves each row down one place and wraps the last row into the hotbar, so stone, dirt,
		// sand, wood becomes wood, stone, dirt, sand; down then restores the first order.
		run("press 265", "tick 1");
		assertRows("wood", "stone", "dirt", "sand");
		run("press 264", "tick 1");
		assertRows("stone", "dirt", "sand", "wood");
	}

	@Test
	void selectedSlotWrapsAndServerDropsOutOfRange() {
		var client = class_310.method_1551().field_1724.method_31548();
		var server = ServerPlayNetworking.player.method_31548();
		client.method_61496(0);
		// From slot 0, left wraps to 8, and right from 8 wraps back to 0, on both sides.
		run("press 263", "tick 1");
		assertEquals(List.of(8, 8), List.of(client.method_67532(), server.method_67532()));
		run("press 262", "tick 1");
		assertEquals(List.of(0, 0), List.of(client.method_67532(), server.method_67532()));
		// Payloads sent straight to the server with slots 9 and -1 must leave its selection at 0.
		ClientPlayNetworking.send(new ChangeSlotPayload(9));
		ClientPlayNetworking.send(new ChangeSlotPayload(-1));
		assertEquals(0, server.method_67532());
	}

	// Sprites keep their place and alpha; items keep their name.
	private static List<String> frame() {
		return Main.render(0).drawn.stream().filter(l -> !l.startsWith("fill"))
				.map(l -> l.startsWith("item") ? l.substring(0, l.lastIndexOf(' ')) : l.substring(34)).toList();
	}

	@Test
	void hudShowsStorageRowsThenFades() {
		// 52 ticks outlast any display left by earlier tests, as the end of this test shows, so
		// the frame starts empty.
		run("tick 52");
		assertEquals(List.of(), frame());
		giveRows("stone", "dirt", "sand", "wood");
		run("press 265", "tick 1");
		// After the rotation the three storage rows show stone, dirt and sand, 18 units apart,
		// with alpha rising by 0.10 per row.
		List<String> shown = List.of("hotbar 145.0,116.0 to 281.5,132.5 alpha 0.50", "item 1 stone",
				"hotbar 145.0,134.0 to 281.5,150.5 alpha 0.60", "item 1 dirt",
				"hotbar 145.0,152.0 to 281.5,168.5 alpha 0.70", "item 1 sand");
		assertEquals(shown, frame());
		// 47 ticks on, the fade has halved every alpha.
		run("tick 47");
		assertEquals(shown.toString().replace("0.50", "0.25").replace("0.60", "0.30").replace("0.70", "0.35"),
				frame().toString());
		assertTrue(Main.render(0).drawn.contains("fill 145.0,116.0 to 281.5,132.5 argb 2d000000"));
		run("tick 4");
		// The rows are still drawn 51 ticks after the press, and the next tick hides them.
		assertEquals(6, frame().size());
		run("tick 1");
		assertEquals(List.of(), frame());
	}

	@Test
	void keyBindingsAreNamedArrowKeys() {
		assertEquals(List.of(265, 264, 263, 262), KeyBindingHelper.KEYS.stream().map(k -> k.code).toList());
		for (class_304 k : KeyBindingHelper.KEYS)
			assertTrue(Main.lang.has(k.translationKey) && Main.lang.has(k.category.translationKey()), k.translationKey);
	}
}
