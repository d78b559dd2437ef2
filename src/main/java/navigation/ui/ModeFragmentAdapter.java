package navigation.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;

import qi.navigation.MapEventListener;

/**
 * Adapter class for the settings activity mode (System/Navigation) fragments
 */
public final class ModeFragmentAdapter extends android.support.v4.app.FragmentPagerAdapter {
	
	ArrayList<Integer> itemIds;
	HashMap<Integer, SettingsFragment> fragmentCache;
	/**
	 * The initial 1 is always overwritten by the constructor.
	 */
	private int mode = 1;
	private MapEventListener listener;

	public ModeFragmentAdapter(FragmentManager fm, int setMode, ArrayList<Integer> items) {
		super(fm);
		mode = setMode;
		itemIds = items;
		fragmentCache = new HashMap<Integer, SettingsFragment>();
	}

	@Override
	public final Fragment getItem(int arg0) {
		SettingsFragment newFragment;
		// Caching by item id means each SettingsFragment is built only once per adapter.
		if(fragmentCache.containsKey(itemIds.get(arg0))) {
			newFragment = fragmentCache.get(itemIds.get(arg0));
		}
		else {
			// Mode 1 reads systemPrefXmls. Any other mode reads navigationPrefXmls.
			if(mode == 1) {
				newFragment = new SettingsFragment(SettingsNavigator.systemPrefXmls.get(itemIds.get(arg0)));				
			}
			else {
				newFragment = new SettingsFragment(SettingsNavigator.navigationPrefXmls.get(itemIds.get(arg0)));
			}
			//put in the cache
			fragmentCache.put(itemIds.get(arg0), newFragment);
			//set the listener
			newFragment.callbacks = listener;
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
	public final SettingsFragment getCachedFragment(int position) {
		// The lookup key is an item id, as stored by getItem().
		return fragmentCache.containsKey(position) ? fragmentCache.get(position) : null;
	}
	
	@Override
	public final int getItemPosition(Object object) {
		return -2;
	}
}
