package navigation.ui;

import android.content.Context;

/**
 * Loads an ad banner into a screen, for the given search text.
 */
public interface AdListener {
	void showAdBanner(Context context, String searchText);
}
