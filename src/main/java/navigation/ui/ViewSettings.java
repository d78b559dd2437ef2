package navigation.ui;

/**
 * Settings of the map view applied once, by MapRenderer, when the first real frame is drawn.
 */
interface ViewSettings {
	void apply();
}
