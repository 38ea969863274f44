// Stand-in for Fabric API's event: listeners that the game calls in the order they were registered.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public final class Event<T> {
	public final List<T> listeners = new ArrayList<>();

	public void register(T listener) {
		listeners.add(listener);
	}
}
