// Stand-in for Minecraft's key binding: counts presses until the mod reads them.
package net.minecraft;

public class class_304 {
	public final String translationKey;
	public final int code;
	public final class_11900 category;
	public int presses;

	public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
		this.translationKey = translationKey;
		this.code = code;
		this.category = category;
	}

	// True once for each press not yet read.
	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}

	public record class_11900(class_2960 id) {
		public String translationKey() {
			return "key.category." + id.namespace() + "." + id.path();
		}
	}
}
