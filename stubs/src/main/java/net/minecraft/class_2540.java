// Stand-in for Minecraft's packet buffer, on a Netty heap buffer.
package net.minecraft;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class class_2540 extends UnpooledHeapByteBuf {
	public class_2540() {
		super(UnpooledByteBufAllocator.DEFAULT, 16, Integer.MAX_VALUE);
	}

	public void method_53002(int value) {
		writeInt(value);
	}

	public void method_52964(boolean value) {
		writeBoolean(value);
	}
}
