/*
 * Supplies the pager with one PreferenceSettingsFragment per entry in itemIds. mode 1 takes the
 * preference XML for each id from systemPrefXmls, and any other mode takes it from
 * navigationPrefXmls. Each fragment is built once, cached by item id and handed listener2 as its
 * host callback. getItemPosition marks every page as changed, so the pager asks for pages again,
 * and getItem answers with the cached instance.
 */
package navigation.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import qi.navigation.MapEventListener;

/**
 * Adapter class for the settings activity item fragments
 */
public final class ItemFragmentAdapter extends FragmentStatePagerAdapter {
	
	ArrayList<Integer> itemIds;
	/**
	 * Keyed by item id, not by pager position. An entry is added only the first time getItem
	 * builds it.
	 */
	HashMap<Integer, Fragment> fragmentCache;
	private int mode;
	private MapEventListener listener2;

	public ItemFragmentAdapter(FragmentManager fm, int setMode, ArrayList<Integer> items) {
		super(fm);
		mode = setMode;
		itemIds = items;
		fragmentCache = new HashMap<Integer, Fragment>();
	}

	@Override
	public final Fragment getItem(int arg0) {
		Fragment newFragment;
		// Converts the position into an item id before the cache lookup. For example, with itemIds
		// [30, 10], position 1 looks up key 10.
		if(fragmentCache.containsKey(itemIds.get(arg0))) {
			newFragment = fragmentCache.get(itemIds.get(arg0));
		}
		else {
			PreferenceSettingsFragment settingsFragment;
			// The mode passed to the constructor picks the XML table: 1 means systemPrefXmls,
			// anything else means navigationPrefXmls.
			if(mode == 1) {
				settingsFragment = PreferenceSettingsFragment.newInstance(SettingsNavigator.systemPrefXmls.get(itemIds.get(arg0)));				
			}
			else {
				settingsFragment = PreferenceSettingsFragment.newInstance(SettingsNavigator.navigationPrefXmls.get(itemIds.get(arg0)));
			}
			newFragment = settingsFragment;
			//put in the cache
			fragmentCache.put(itemIds.get(arg0), newFragment);
			//set the listener
			settingsFragment.hostCallback = listener2;
		}

		return newFragment;
	}

	@Override
	public final int getCount() {
		return itemIds.size();
	}
	
	/**
	 * @return the cached fragment for the given item id, or null
	 */
	public final Fragment findFragment(int position) {
		// Uses the argument directly as the cache key, so callers must pass an item id; a pager
		// position would not match. It returns null until getItem has built that item.
		return fragmentCache.containsKey(position) ? fragmentCache.get(position) : null;
	}
	
	@Override
	public final int getItemPosition(Object object) {
		// -2 is PagerAdapter.POSITION_NONE. After notifyDataSetChanged, every page counts as
		// removed and is requested again through getItem.
		return -2;
	}
}
