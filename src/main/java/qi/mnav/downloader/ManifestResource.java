package qi.mnav.downloader;

/**
 * One resource entry of the map delivery manifest (a Gson object, one element of "resources").
 * The field names are the JSON keys.
 */
public class ManifestResource {
	/** Checksum of the archive; also the key stored in the completed list (pref "crc_list"). */
	public String crc;
	/** "map", "update_images", ... */
	public String type;
	/** Download address of the archive; its last path segment is the file name on disk. */
	public String url;
	public String name;
	/** Map folder of a "map" resource, as stored in the map settings. */
	public String folderPath;
	/** Folder below the root folder the archive is unpacked into. */
	public String path;
	/** "prompt" or "silent". */
	public String policy;
	public float sizeMb;
	public float extraSizeMb;
	public float downloadSize;
	public float installSize;

	public String getType() {
		return type;
	}

	/** Resources without a policy are offered to the user ("prompt"). */
	public String getPolicy() {
		return policy == null ? "prompt" : policy;
	}

	@Override
	public String toString() {
		return "ManifestResource [name=" + name + ", type=" + type + ", crc=" + crc + ", url=" + url
				+ ", path=" + path + ", sizeMb=" + sizeMb + "]";
	}
}
