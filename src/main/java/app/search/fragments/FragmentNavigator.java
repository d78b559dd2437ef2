package app.search.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.norvetia.mobile.th.R;
import com.norvetia.recents.RecentsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * FragmentNavigator handles navigation from one Fragment to another
 */
public final class FragmentNavigator {
	
	private android.support.v4.app.FragmentManager fragmentManager;
	// backstack holds the values associated to each fragment
	// these are results of the navigation history
	Stack<Integer> backStack;
	// holds the current fragment values
	Fragment currentFragment;
	int currentId;
	// reference to the action listeners
	List<SearchActionListener> listeners;
	// reference to the id of the container
	int containerId;
	// reference to the activity
	SearchHost host;
	// reference to the context
	Context context;
	// map to store the titles
	Map<Integer, String> fragmentTitles;

	/**
	 * The titles also name the back stack entries, and 15 and 19 share result_title. The context
	 * must be an AppCompatActivity implementing SearchHost. If it is not, a stack trace is printed
	 * and the casts below throw ClassCastException.
	 */
	public FragmentNavigator(Context context) {
		this.backStack = new Stack<Integer>();
		this.context = context;
		fragmentTitles = new HashMap<Integer, String>();
		fragmentTitles.put(12, this.context.getResources().getString(R.string.iconm_favourites));
		fragmentTitles.put(18, this.context.getResources().getString(R.string.iconm_poi_route));
		fragmentTitles.put(11, this.context.getResources().getString(R.string.iconm_poi));
		fragmentTitles.put(14, this.context.getResources().getString(R.string.poi_type));
		fragmentTitles.put(10, this.context.getResources().getString(R.string.iconm_recent));
		fragmentTitles.put(15,this.context.getResources().getString(R.string.result_title));
		fragmentTitles.put(13, this.context.getResources().getString(R.string.iconm_coordinates));
		fragmentTitles.put(19,this.context.getResources().getString(R.string.result_title));
		if (!(context instanceof AppCompatActivity)) {
			try {
				throw new Exception("Context must be a SherlockFragmentActivity");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		this.fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
		host = (SearchHost) context;
		containerId = R.id.searchFragmentContainer;
		listeners = new ArrayList<SearchActionListener>();
	}

	public final void showPage(int fragmentId, Bundle arguments) {
		// replace current fragment
		Fragment fragment = null;

		// Showing an id that is already stacked returns to it. That id and every id pushed after
		// it are removed, and it is pushed again further down. For example, [16, 11, 14] with 11
		// shown becomes [16] and then [16, 11].
		if (backStack.contains(fragmentId)) {

			int lastIndexOf = backStack.indexOf(fragmentId);

			// remove back until fragmentId
			int entryCount = fragmentManager.getBackStackEntryCount();
			if (entryCount > 0) {
				int entryIndex = Math.max(entryCount - (backStack.size() - lastIndexOf), 0);
				fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(entryIndex).getId(), android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}

			java.util.List<Integer> sublist = backStack.subList(lastIndexOf, backStack.size());
			sublist.clear(); // remove them all manually
		}

		// An id without a case leaves fragment null.
		switch (fragmentId) {

		case 16:
			fragment = SearchOptionsFragment.newInstance(arguments);
			break;

		case 17:
			fragment = SearchOptionsFragment.newInstance(arguments);
			break;

		case 11:// global poi search
			fragment = PoiSearchFragment.newInstance(arguments);
			break;

		case 13: // coordinate search
			fragment = CoordinateFragment.newInstance(arguments);
			break;

		case 14: // poi related search
			fragment = PoiSearchFragment.newInstance(arguments);
			break;

		case 15:
			fragment = AdBannerFragment.newInstance(arguments);
			break;
		case 12:
			fragment = RecentsFavouriteFragment.newInstance(11);
			break;
		case 10:
			fragment = RecentsFavouriteFragment.newInstance(10);
			break;	
		case 19:
			fragment = PoiResultsFragment.newInstance(arguments);
			break;
		case 18:
			fragment = RecentsFragment.newInstance();
			break;
		}
		currentFragment = fragment;
		currentId = fragmentId;
		String fragmentTag = Integer.toString(fragmentId);

		// The tag is the id as text. The first page has no back stack entry, so neither the pop
		// above nor back takes it off; a page still holding the tag is removed here, so the new
		// page is always added.
		Fragment left = fragmentManager.findFragmentByTag(fragmentTag);
		if (left != null) {
			fragmentManager.beginTransaction().remove(left).commitNow();
		}
		if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
			android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
			// The result pages 15 and 19 appear without the slide animation.
			if (fragmentId != 15 && fragmentId != 19) {
				transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
			}
			transaction.add(containerId, fragment, fragmentTag);
			// The first fragment is not added to the manager's back stack, so pressing back never
			// empties the container.
			if (!backStack.isEmpty()) {
				// skip adding to back stack if it is empty
				String title = fragmentTitles.get(fragmentId);
				transaction.addToBackStack(title);
			}
			// Unlike the manager's back stack, this one holds every id, including the first.
			backStack.push(fragmentId);
			transaction.commit();

			// notify the listeners of this event
			for (SearchActionListener listener : listeners) {
				// Listeners get the same bundle. SearchController.handleAction uses it to switch
				// mode and hint.
				listener.handleAction(fragmentId, arguments);
			}
		}
	}
}
