// Stand-in for Minecraft's screen handler of the server player's inventory.
package net.minecraft;

public class class_1703 {
	private final class_1661 inventory;

	class_1703(class_1661 inventory) {
		this.inventory = inventory;
	}

	// Sends the slots to the client's player; the selected slot is not among them.
	public void method_34252() {
		class_1661 client = class_310.method_1551().field_1724.method_31548();
		for (int i = 0; i < 36; i++) client.method_5447(i, inventory.method_5438(i).method_7972());
	}
}
