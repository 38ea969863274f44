// Stand-in for Fabric API: encodes a payload with its registered codec and sends the bytes to the
// integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
	@SuppressWarnings("unchecked")
	public static void send(class_8710 payload) {
		class_2540 buf = new class_2540();
		((class_9139<class_2540, class_8710>) PayloadTypeRegistry.playC2S().codecs.get(payload.method_56479())).encoder().accept(payload, buf);
		ServerPlayNetworking.receive(payload.method_56479(), buf);
	}
}
