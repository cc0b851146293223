package com.cmcc.aoe.state.message;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * AOI message: a 12-byte header (type, sequence and body length, each a big-endian int)
 * followed by the body, UTF-8 JSON text
 */
public class MessageParser {
	private static final Charset UTF8 = Charset.forName("UTF-8");

	/**
	 * @return the body length, 0 while the header is incomplete
	 */
	public static int getMessageLength(byte[] message) {
		return message.length < 12 ? 0 : ByteBuffer.wrap(message).getInt(8);
	}

	public static int getType(byte[] message) {
		return ByteBuffer.wrap(message).getInt(0);
	}

	public static int getSequence(byte[] message) {
		return ByteBuffer.wrap(message).getInt(4);
	}

	public static String getBody(byte[] message) {
		return new String(message, 12, message.length - 12, UTF8);
	}

	public static byte[] pack(int type, int sequence, String body) {
		byte[] data = body.getBytes(UTF8);
		return ByteBuffer.allocate(12 + data.length).putInt(type).putInt(sequence)
				.putInt(data.length).put(data).array();
	}
}
