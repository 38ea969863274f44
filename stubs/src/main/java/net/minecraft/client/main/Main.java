// Stand-in for the game, client and integrated server in one process: starts the mod from
// fabric.mod.json, then takes commands on standard input for the keyboard, clock and screen.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;

public final class Main {
	public static JsonObject lang;

	/**
	 * Launch arguments are ignored here, where the game parses them to start a windowed client;
	 * this one prints each registered key with its translations and then runs commands from
	 * standard input until it ends.
	 */
	public static void main(String[] args) throws Exception {
		start();
		for (class_304 key : KeyBindingHelper.KEYS) System.out.printf("key %s (%s) in %s: %d%n", key.translationKey,
				lang.get(key.translationKey), lang.get(key.category.translationKey()), key.code);
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) command(in.nextLine());
	}

	public static void start() throws Exception {
		JsonObject mod = read("fabric.mod.json");
		lang = read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
		ServerPlayNetworking.player = new class_3222();
		class_310.method_1551().field_1724 = new class_1657();
		for (String side : new String[] {"main", "client"})
			for (JsonElement e : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
				Object entrypoint = Class.forName(e.getAsString()).getDeclaredConstructor().newInstance();
				if (entrypoint instanceof ModInitializer m) m.onInitialize();
				else ((ClientModInitializer) entrypoint).onInitializeClient();
			}
	}

	public static void command(String line) {
		String[] w = line.trim().split("\\s+");
		switch (w[0]) {
			case "give" -> {
				class_3222 server = ServerPlayNetworking.player;
				server.method_31548().method_5447(Integer.parseInt(w[1]), new class_1799(w[2], Integer.parseInt(w[3])));
				server.field_7498.method_34252();
			}
			case "press" -> {
				for (class_304 key : KeyBindingHelper.KEYS) if (key.code == Integer.parseInt(w[1])) key.presses++;
			}
			case "tick" -> {
				for (int i = Integer.parseInt(w[1]); i > 0; i--)
					for (ClientTickEvents.EndTick l : ClientTickEvents.END_CLIENT_TICK.listeners) l.onEndTick(class_310.method_1551());
			}
			case "render" -> render(Float.parseFloat(w[1])).drawn.forEach(System.out::println);
			case "inv" -> {
				print("client", class_310.method_1551().field_1724);
				print("server", ServerPlayNetworking.player);
			}
			default -> System.out.println("commands: give SLOT ITEM COUNT, press GLFWCODE, tick N, render PARTIAL, inv");
		}
	}

	public static class_332 render(float partial) {
		class_332 ctx = new class_332();
		for (HudRenderCallback l : HudRenderCallback.EVENT.listeners) l.onHudRender(ctx, ignoreFreeze -> partial);
		return ctx;
	}

	private static void print(String side, class_1657 player) {
		System.out.println(side + " selected " + player.method_31548().method_67532());
		for (int row = 0; row < 36; row += 9) {
			class_1799[] stacks = new class_1799[9];
			for (int i = 0; i < 9; i++) stacks[i] = player.method_31548().method_5438(row + i);
			System.out.println("  " + row + ": " + Arrays.toString(stacks));
		}
	}

	private static JsonObject read(String resource) throws Exception {
		return JsonParser.parseReader(new InputStreamReader(
				Main.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)).getAsJsonObject();
	}
}
