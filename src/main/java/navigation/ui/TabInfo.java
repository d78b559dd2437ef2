package navigation.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * One tab of CoordinateFragmentActivity: its tag, the fragment class it shows, the arguments for
 * that fragment and, once made, the fragment itself.
 */
final class TabInfo {
	final CoordinateFragmentActivity activity;
	final String tag;
	final Class<?> clss;
	final Bundle args;
	Fragment fragment;

	TabInfo(CoordinateFragmentActivity activity, String tag, Class<?> clss, Bundle args) {
		this.activity = activity;
		this.tag = tag;
		this.clss = clss;
		this.args = args;
	}
}
