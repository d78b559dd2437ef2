package qi.mnav.downloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * CRC-32 checksums: a resource archive against the CRC the manifest gives for it, and the
 * checksum of a message sent to the server.
 */
public final class ChecksumUtils {

	private ChecksumUtils() {
	}

	/** CRC-32 of the message's UTF-8 bytes. */
	public static long hash(String message) {
		CRC32 checksum = new CRC32();
		checksum.update(message.getBytes(java.nio.charset.Charset.forName("UTF-8")));
		return checksum.getValue();
	}

	/**
	 * True when the CRC-32 of the file equals crc, read as a hexadecimal number. A missing or
	 * unreadable file, or a crc that is not hexadecimal, fails the check.
	 */
	static boolean verifyChecksum(String crc, File file) {
		if (crc == null || !file.isFile()) {
			return false;
		}
		long expected;
		try {
			expected = Long.parseLong(crc.trim(), 16);
		} catch (NumberFormatException e) {
			return false;
		}
		CRC32 checksum = new CRC32();
		byte[] buffer = new byte[65536];
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			int read;
			while ((read = in.read(buffer)) != -1) {
				checksum.update(buffer, 0, read);
			}
		} catch (IOException e) {
			return false;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		return checksum.getValue() == expected;
	}
}
