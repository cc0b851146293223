/*
 * Compresses a whole byte array into one in-memory gzip stream.
 */
package com.cmcc.aoe.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * gzip compression of the upload bodies
 */
public class GzipUtil {

	public static byte[] compress(byte[] data) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		GZIPOutputStream gzip = new GZIPOutputStream(out);
		gzip.write(data);
		// Closing writes the gzip trailer, so the bytes must be read only after it.
		gzip.close();
		return out.toByteArray();
	}
}
