// Stand-in for Fabric API: the codec of each client-to-server payload, by id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
	private static final PayloadTypeRegistry PLAY_C2S = new PayloadTypeRegistry();
	public final Map<class_8710.class_9154<?>, class_9139<? super class_2540, ?>> codecs = new HashMap<>();

	public static PayloadTypeRegistry playC2S() {
		return PLAY_C2S;
	}

	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_2540, T> codec) {
		// A repeated id silently replaces its codec here, where Fabric API throws instead.
		codecs.put(id, codec);
	}
}
