package qi.mnav.downloader;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;

import qi.mnav.util.StorageUtil;

/**
 * The map delivery manifest: which resources (maps, images, ...) make up the installed data.
 * It is read from one of three sources: 1 = the manifest text of an external update folder,
 * 2 = the server manifest text (TrafficParkingApi.getManifestUrl fetches it), 3 = the cached copy
 * at {@link #getDefaultUrl()}.
 */
public final class Manifest {
	private static Manifest instance;

	/** True once a manifest has been read successfully. */
	public boolean loaded = false;
	/** True when the last manifest read has resources. */
	public boolean valid = false;
	public int downloadMode;
	public ManifestData data = new ManifestData();
	/** The JSON text of the manifest last read. */
	public String json;
	/** Source of the manifest last read (1, 2 or 3). */
	public int source;

	public static synchronized Manifest getInstance() {
		if (instance == null) {
			instance = new Manifest();
		}
		return instance;
	}

	/** Reads the cached manifest, if there is one. */
	public final void initialize(Context context) {
		if (DownloadPrefs.hasManifest()) {
			load(context, getDefaultUrl(), 3);
		}
	}

	/** Path of the cached manifest in the root folder. */
	public final String getDefaultUrl() {
		return new File(DownloadPaths.getRootFolder(), "manifest").getAbsolutePath();
	}

	/**
	 * Loads the manifest. data is the JSON text for sources 1 and 2 and a file path for source 3. Returns whether the manifest read is valid; a failed read keeps the previous one.
	 */
	public final synchronized boolean load(Context context, String data, int src) {
		String text = null;
		try {
			switch (src) {
			case 1:
			case 2:
				text = data;
				break;
			case 3:
				File file = new File(data);
				if (file.exists()) {
					text = StorageUtil.readFileLines(file);
				}
				break;
			default:
				break;
			}
			if (text == null || text.trim().length() == 0) {
				return false;
			}
			ManifestData parsed = new Gson().fromJson(text, ManifestData.class);
			if (parsed == null || parsed.resources == null || parsed.resources.isEmpty()) {
				return false;
			}
			this.data = parsed;
			this.downloadMode = parsed.downloadMode;
			this.json = text;
			this.source = src;
			loaded = true;
			valid = true;
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** Tutorial image files of the manifest ("" when it names none). */
	public final String getDensityFolders() {
		return data == null || data.densityFolders == null ? "" : data.densityFolders;
	}

	@Override
	public String toString() {
		return "Manifest [source=" + source + ", valid=" + valid + ", downloadMode=" + downloadMode
				+ ", resources=" + (data == null ? null : data.resources) + "]";
	}
}
