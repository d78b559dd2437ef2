package qi.mnav.downloader;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of related manifest resources.
 */
public final class ResourceGroup {
	
	/**
	 * May be null; the resource list starts empty.
	 */
	public String name;
	
	public List<ManifestResource> resources = new ArrayList<ManifestResource>();
}
