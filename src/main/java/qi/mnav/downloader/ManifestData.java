package qi.mnav.downloader;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Content of the map delivery manifest as read from JSON:
 * {"download_mode": 1, "density_folders": "t/$$/a.png|t/$$/b.png", "resources": [ ... ]}.
 */
public class ManifestData {
	public List<ManifestResource> resources;
	/** 1 = the first download starts silently and later ones ask with update-now / skip. */
	@SerializedName("download_mode")
	public int downloadMode;
	/** Tutorial image files separated by "|"; "$$" stands for the density folder. */
	@SerializedName("density_folders")
	public String densityFolders;
}
