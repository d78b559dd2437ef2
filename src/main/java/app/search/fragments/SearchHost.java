/*
 * Callbacks and state queries that the hosting activity supplies to SearchResultsFragment, which
 * casts its activity to this type. The fragment uses it to hand over chosen places, start
 * follow-up searches, set the page state and ask which selection mode is active.
 */
package app.search.fragments;

import android.os.Bundle;

import qi.navigation.MapData;
import qi.mnav.search.SearchAction;

public interface SearchHost {

    void startSearchActivity(Bundle params, boolean append, int result);

    void selectPlace(MapData place, boolean appendParams);

    boolean isSearchVisible();

    boolean isDrawerOpen();

    SearchAction getSearchMode();

    boolean isNavigating();

    boolean isLocked();

    boolean isPageLoading();

    boolean isSelectingDestination();

    boolean isShowingMap();

    boolean isSelectingWaypoint();

    void setPageState(int state);

    void refreshState();

    boolean hasSearchResults();
}
