package navigation.ui;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Page navigation of the settings pages (the settings screen and the settings panel of the
 * guidance screen). Pages are the item ids of the pager's ItemFragmentAdapter or
 * ModeFragmentAdapter (0 general, 1 other graphics, 2 guidance frequency, 3 expressway warnings,
 * 4 other road warnings, 5 widget); each item id names the preference XML it shows. navigateTo
 * opens the page of a preference key, adding it to the pager when missing, and navigateBack
 * returns to the page it came from.
 */
final class SettingsNavigator {
	/** Broadcast by SettingsClickBroadcastActivity for the preference items that open a page. */
	static final String ACTION_OTHER_GRAPHICS_CLICKED = "com.norvetia.mobile.th.settings.OTHER_GRAPHICS_CLICKED";
	static final String ACTION_GUIDANCE_FREQ_SETTINGS_CLICKED = "com.norvetia.mobile.th.settings.GUIDANCE_FREQ_SETTINGS_CLICKED";
	static final String ACTION_GUIDANCE_EXPRESSWAY_SETTINGS_CLICKED = "com.norvetia.mobile.th.settings.GUIDANCE_EXPRESSWAY_SETTINGS_CLICKED";
	static final String ACTION_GUIDANCE_OTHER_ROADS_SETTINGS_CLICKED = "com.norvetia.mobile.th.settings.GUIDANCE_OTHER_ROADS_SETTINGS_CLICKED";
	static final String ACTION_WIDGET_OPTION_CLICKED = "com.norvetia.mobile.th.settings.WIDGET_OPTION_CLICKED";

	/** Item id -> preference XML of the system settings pages. */
	static final HashMap<Integer, Integer> systemPrefXmls = new HashMap<Integer, Integer>();
	/** Item id -> preference XML of the navigation settings pages (the same pages). */
	static final HashMap<Integer, Integer> navigationPrefXmls = systemPrefXmls;
	/** Page key (a preference key) -> item id. */
	static final HashMap<String, Integer> pageItems = new HashMap<String, Integer>();

	static {
		systemPrefXmls.put(Integer.valueOf(0), Integer.valueOf(R.xml.system_settings_pref));
		systemPrefXmls.put(Integer.valueOf(1), Integer.valueOf(R.xml.other_graphics_settings_pref));
		systemPrefXmls.put(Integer.valueOf(2), Integer.valueOf(R.xml.guidance_settings_pref));
		systemPrefXmls.put(Integer.valueOf(3), Integer.valueOf(R.xml.expressway_settings_pref));
		systemPrefXmls.put(Integer.valueOf(4), Integer.valueOf(R.xml.other_road_settings_pref));
		systemPrefXmls.put(Integer.valueOf(5), Integer.valueOf(R.xml.widget_settings_pref));
		pageItems.put("654321", Integer.valueOf(1));
		pageItems.put("390", Integer.valueOf(2));
		pageItems.put("370", Integer.valueOf(3));
		pageItems.put("380", Integer.valueOf(4));
		pageItems.put("400", Integer.valueOf(5));
	}

	final Activity activity;
	final ViewPager viewPager;
	/** Item id of the page shown; the first page (0) until navigateTo moves on. */
	int currentPage = 0;
	private final ArrayList<Integer> backStack = new ArrayList<Integer>();
	/** Pages navigateTo added to the pager; navigateBack takes them out again. */
	private final ArrayList<Integer> addedPages = new ArrayList<Integer>();

	/** The pager's adapter may be set later; it is read on each navigation. */
	SettingsNavigator(Activity activity, ViewPager viewPager) {
		this.activity = activity;
		this.viewPager = viewPager;
	}

	/** The item ids of the pager's adapter, or null while it has none. */
	private ArrayList<Integer> itemIds() {
		PagerAdapter adapter = viewPager.getAdapter();
		if (adapter instanceof ItemFragmentAdapter) {
			return ((ItemFragmentAdapter) adapter).itemIds;
		}
		if (adapter instanceof ModeFragmentAdapter) {
			return ((ModeFragmentAdapter) adapter).itemIds;
		}
		return null;
	}

	private void pagesChanged() {
		PagerAdapter adapter = viewPager.getAdapter();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/** Opens the page that holds pageKey; unknown keys are ignored. */
	void navigateTo(String pageKey) {
		Integer item = pageItems.get(pageKey);
		ArrayList<Integer> ids = itemIds();
		if (item == null || ids == null || item.intValue() == currentPage) {
			return;
		}
		backStack.add(Integer.valueOf(currentPage));
		if (!ids.contains(item)) {
			ids.add(item);
			addedPages.add(item);
			pagesChanged();
		}
		currentPage = item.intValue();
		viewPager.setCurrentItem(ids.indexOf(item));
	}

	/**
	 * Goes back one page. Returns true when there is no page to go back to, so the caller leaves
	 * the screen.
	 */
	boolean navigateBack() {
		ArrayList<Integer> ids = itemIds();
		if (backStack.isEmpty() || ids == null) {
			backStack.clear();
			currentPage = 0;
			return true;
		}
		Integer previous = backStack.remove(backStack.size() - 1);
		Integer leaving = Integer.valueOf(currentPage);
		if (addedPages.contains(leaving) && !backStack.contains(leaving)) {
			addedPages.remove(leaving);
			ids.remove(leaving);
			pagesChanged();
		}
		currentPage = previous.intValue();
		viewPager.setCurrentItem(Math.max(0, ids.indexOf(previous)));
		return false;
	}
}
