package navigation.ui;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Gives the TabHost an empty view for each tab; the tab's fragment is shown by
 * CoordinateFragmentActivity.onTabChanged instead.
 */
final class TabFragmentFactory implements TabHost.TabContentFactory {
	final Context context;
	final CoordinateFragmentActivity activity;

	TabFragmentFactory(Context context, CoordinateFragmentActivity activity) {
		this.context = context;
		this.activity = activity;
	}

	@Override
	public View createTabContent(String tag) {
		View v = new View(context);
		v.setMinimumWidth(0);
		v.setMinimumHeight(0);
		return v;
	}
}
