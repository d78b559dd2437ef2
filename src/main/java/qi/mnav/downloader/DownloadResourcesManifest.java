package qi.mnav.downloader;

import java.util.ArrayList;
import java.util.List;

/**
 * The resource manifest the download-resources screen lists (the same JSON as the map delivery
 * manifest), turned into the groups of the list.
 */
public final class DownloadResourcesManifest {

	/**
	 * Gson target of the fetched manifest text.
	 */
	public static class ResourceManifest extends ManifestData {
	}

	public DownloadResourcesManifest() {
	}

	/**
	 * All resources of the manifest in one group, in manifest order (the list shows one
	 * "Downloads" group). A null manifest or one without resources gives an empty group.
	 */
	public static List<ResourceGroup> toResourceGroups(ResourceManifest manifest) {
		List<ResourceGroup> groups = new ArrayList<ResourceGroup>();
		ResourceGroup group = new ResourceGroup();
		group.name = "Downloads";
		if (manifest != null && manifest.resources != null) {
			group.resources.addAll(manifest.resources);
		}
		groups.add(group);
		return groups;
	}
}
