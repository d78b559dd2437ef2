/*
 * Keeps the pager adapter and page position for a tapped tutorial image; onClick has no body, so
 * taps have no effect.
 */
package navigation.ui;

import android.view.View;

final class ResourceClickListener implements View.OnClickListener {
	
	final ResourcePagerAdapter adapter;
	final int position;
	ResourceClickListener(final ResourcePagerAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
	}
}
