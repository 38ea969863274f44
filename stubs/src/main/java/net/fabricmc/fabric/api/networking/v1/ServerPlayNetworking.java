// Stand-in for Fabric API: decodes the bytes a client sent and hands the payload to its receiver.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
	// The one player connected to the integrated server.
	public static class_3222 player;

	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		RECEIVERS.put(id, handler);
	}

	@SuppressWarnings("unchecked")
	public static void receive(class_8710.class_9154<?> id, class_2540 buf) {
		Object payload = PayloadTypeRegistry.playC2S().codecs.get(id).decoder().apply(buf);
		// One thread runs client and server, so the server's task runs at once.
		((PlayPayloadHandler<Object>) RECEIVERS.get(id)).receive(payload, new Context(Runnable::run, player));
	}

	public interface PlayPayloadHandler<T> {
		void receive(T payload, Context context);
	}

	public record Context(Executor server, class_3222 player) {
	}
}
