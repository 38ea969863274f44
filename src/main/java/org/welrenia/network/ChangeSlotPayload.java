/*
 * Carries one int slot index from client to server under the MOD_ID change_slot ID. The codec
 * writes it with method_53002 and reads it back with readInt, so both sides must keep that single
 * field and order.
 */
package org.welrenia.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.welrenia.HotbarMod;

public record ChangeSlotPayload(int slot) implements class_8710 {
	public static final class_8710.class_9154<ChangeSlotPayload> ID =
			new class_8710.class_9154<>(class_2960.method_60655(HotbarMod.MOD_ID, "change_slot"));

	public static final class_9139<class_2540, ChangeSlotPayload> CODEC = class_9139.method_56438(
			(value, buf) -> buf.method_53002(value.slot()),
			buf -> new ChangeSlotPayload(buf.readInt())
	);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
