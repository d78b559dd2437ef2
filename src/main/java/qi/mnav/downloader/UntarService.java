/*
 * Drives the unpack step of a map delivery: onHandleIntent sets status 4, calls untar, then
 * records the current resource's crc as completed, deletes the archive and sets status 0. Any
 * exception instead sets status 3 and leaves the archive on disk. untar reads the archive as a
 * stream of 512-byte headers, each followed by its data padded to a 512-byte boundary, and
 * UntarTask calls it directly for archives in the external update folder.
 */
package qi.mnav.downloader;

import android.app.IntentService;
import android.content.Intent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

/**
 * Unpacks a downloaded tar archive (optionally gzip-compressed) into a folder. Extras:
 * EXTRA_INPUT_FILE_PATH (the archive), EXTRA_OUTPUT_FILE_PATH (the target folder) and
 * EXTRA_SHOULD_QUIT_AFTER_UNTAR. Broadcasts DownloadPrefs.ACTION_UNTAR_START, then
 * ACTION_UNTAR_FINISH or ACTION_UNTAR_FAILED; the download status is 4 while unpacking.
 */
public class UntarService extends IntentService {
	public static final String EXTRA_INPUT_FILE_PATH = "qi.mnav.downloader.extra_input_file_path";
	public static final String EXTRA_OUTPUT_FILE_PATH = "qi.mnav.downloader.extra_output_file_path";
	public static final String EXTRA_SHOULD_QUIT_AFTER_UNTAR = "qi.mnav.downloader.extra_should_quit_after_untar";

	public UntarService() {
		super("UntarService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		String input = intent.getStringExtra(EXTRA_INPUT_FILE_PATH);
		String output = intent.getStringExtra(EXTRA_OUTPUT_FILE_PATH);
		DownloadPrefs prefs = new DownloadPrefs(this);
		prefs.setDownloadStatus(4);
		sendBroadcast(new Intent(DownloadPrefs.ACTION_UNTAR_START));
		try {
			untar(new File(input), new File(output));
			// the unpacked resource counts as completed
			ManifestResource resource = prefs.getCurrentDownloadRecord();
			// The crc is recorded only after untar has returned, so a failed unpack leaves the
			// resource outstanding.
			if (resource != null && resource.crc != null) {
				prefs.addCompletedCrc(resource.crc);
			}
			new File(input).delete();
			prefs.setDownloadStatus(0);
			sendBroadcast(new Intent(DownloadPrefs.ACTION_UNTAR_FINISH));
		} catch (Exception e) {
			e.printStackTrace();
			// Status 3 marks the archive as downloaded but not unpacked.
			prefs.setDownloadStatus(3);
			sendBroadcast(new Intent(DownloadPrefs.ACTION_UNTAR_FAILED));
		}
		if (intent.getBooleanExtra(EXTRA_SHOULD_QUIT_AFTER_UNTAR, false)) {
			stopSelf();
		}
	}

	/** Extracts the regular files and folders of a tar archive (ustar and GNU long names). */
	static void untar(File archive, File target) throws IOException {
		InputStream in = new BufferedInputStream(new FileInputStream(archive));
		// Gzip is chosen by file name alone, so a compressed archive named ".tar" fails at its
		// first header.
		if (archive.getName().endsWith(".gz") || archive.getName().endsWith(".tgz")) {
			try {
				in = new GZIPInputStream(in);
			} catch (IOException e) {
				in.close();
				throw e;
			}
		}
		// The canonical path is compared at each entry, so a name such as "../x" that resolves
		// outside the target aborts the whole unpack.
		String targetPath = target.getCanonicalPath();
		byte[] header = new byte[512];
		byte[] buffer = new byte[8192];
		String longName = null;
		try {
			// The loop stops at the end of the stream or at a header whose name is empty.
			while (readFully(in, header, 512)) {
				String name = field(header, 0, 100);
				if (name.length() == 0) {
					break; // end-of-archive block
				}
				String prefix = field(header, 345, 155);
				// The prefix is joined only when byte 257, the first of the format magic, is 'u'.
				if (prefix.length() > 0 && header[257] == 'u') {
					name = prefix + "/" + name;
				}
				// The size is octal text; "00000001750" gives 1000, and a blank field gives 0.
				long size = Long.parseLong(field(header, 124, 12).trim().length() == 0 ? "0" : field(header, 124, 12).trim(), 8);
				char type = (char) header[156];
				// A GNU 'L' entry's data is the long name of the next entry; it is held in
				// longName and replaces that entry's header name.
				if (type == 'L') {
					byte[] nameBytes = new byte[(int) size];
					readFully(in, nameBytes, (int) size);
					skip(in, pad(size));
					longName = new String(nameBytes, "UTF-8").trim().replace("\0", "");
					continue;
				}
				if (longName != null) {
					name = longName;
					longName = null;
				}
				File out = new File(target, name);
				if (!out.getCanonicalPath().startsWith(targetPath)) {
					throw new IOException("Entry outside target folder: " + name);
				}
				if (type == '5') {
					out.mkdirs();
				} else if (type == '0' || type == '\0') {
					out.getParentFile().mkdirs();
					OutputStream os = new FileOutputStream(out);
					try {
						long left = size;
						while (left > 0) {
							// At most the remaining size is read, so the next header is never
							// consumed.
							int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
							if (n < 0) {
								throw new IOException("Truncated archive");
							}
							os.write(buffer, 0, n);
							left -= n;
						}
					} finally {
						os.close();
					}
					skip(in, pad(size));
				} else {
					skip(in, size + pad(size));
				}
			}
		} finally {
			in.close();
		}
	}

	private static long pad(long size) {
		// This is the filler up to the next 512 boundary: size 1000 gives 512 - 488 = 24, and size
		// 1024 gives 0 because of the outer modulo.
		return (512 - size % 512) % 512;
	}

	private static String field(byte[] header, int offset, int length) throws IOException {
		int end = offset;
		while (end < offset + length && header[end] != 0) {
			end++;
		}
		return new String(header, offset, end - offset, "UTF-8");
	}

	private static boolean readFully(InputStream in, byte[] b, int length) throws IOException {
		int read = 0;
		while (read < length) {
			int n = in.read(b, read, length - read);
			if (n < 0) {
				return false;
			}
			read += n;
		}
		return true;
	}

	private static void skip(InputStream in, long count) throws IOException {
		while (count > 0) {
			long n = in.skip(count);
			// skip may return 0 without end of stream, so one read tells end of stream (stop
			// quietly) from a stall.
			if (n <= 0) {
				if (in.read() < 0) {
					return;
				}
				n = 1;
			}
			count -= n;
		}
	}
}
