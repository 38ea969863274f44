/*
 * Carries one boolean direction from client to server under the MOD_ID rotate_row ID. The codec
 * writes it with method_52964 and reads it back with readBoolean, so both sides must match.
 */
package org.welrenia.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.welrenia.HotbarMod;

public record RotateRowPayload(boolean up) implements class_8710 {
	public static final class_8710.class_9154<RotateRowPayload> ID =
			new class_8710.class_9154<>(class_2960.method_60655(HotbarMod.MOD_ID, "rotate_row"));

	public static final class_9139<class_2540, RotateRowPayload> CODEC = class_9139.method_56438(
			(value, buf) -> buf.method_52964(value.up()),
			buf -> new RotateRowPayload(buf.readBoolean())
	);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
