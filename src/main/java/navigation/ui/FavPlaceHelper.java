package navigation.ui;

/**
 * Target of DelegatingClickListener and the type PoiEntry pairs with a position. Neither class is
 * created anywhere in the tree and no member of this helper is read, so a click has nothing to act
 * on.
 */
final class FavPlaceHelper {

	static void handleClick(FavPlaceHelper helper) {
	}
}
