/*
 * Holds a place option with its helper and a pair of map coordinates; only the helper is fixed
 * after construction.
 */
package navigation.ui;

final class PoiEntry {
    OptionType poi;
    final FavPlaceHelper poiType;
    int mapX;
    int mapY;

    public PoiEntry(final FavPlaceHelper poiType, final OptionType poi, final int mapX, final int mapY) {
        this.poiType = poiType;
        this.poi = poi;
        this.mapX = mapX;
        this.mapY = mapY;
    }
}
