/*
 * Lazily created singleton holding search state: its place slots start as empty PoiItem objects,
 * and isReady is true only once both locationReady and searchEnabled are set.
 */
package qi.mnav.search;

import qi.navigation.MapData;
import qi.navigation.MobileNavApplication;
import qi.navigation.PoiItem;
import qi.mnav.wrap.PoiCategories;

// Search data shared across the search activities; one instance is kept on the application
public final class SearchPageState {

    public PoiCategories poiCategories = new PoiCategories();
    public MapData recentStore = new PoiItem();
    public MapData historyStore = new PoiItem();
    public MapData selectedPlace = new PoiItem();
    public MapData pickMeUpStore = new PoiItem();
    public boolean searchEnabled = false;
    public boolean locationReady = false;
    public MapData pendingLocation;
    /**
     * Action string built from the application's package name and read once when this class loads.
     */
    public static final String SEND_LOCATION_ACTION = MobileNavApplication.packageName + ".actio_get_location_for_send_location_feature";

    public final boolean isReady() { return locationReady && searchEnabled; }

    public static SearchPageState getInstance() {
        new StringBuilder("RESTART: instance of searchpageconstant: ").append(MobileNavApplication.searchManager);
        
        // The instance is created on first access; later calls return the same object until the
        // application field is cleared.
        if( MobileNavApplication.searchManager == null) {
            MobileNavApplication.searchManager = new SearchPageState();
        }
        return MobileNavApplication.searchManager;
    }
}
