/*
 * Handles a long press on the office row of the search options list. It sets
 * SearchPageOptionsView.longPressFlag to 1 and reports the office as selected to the owner view's
 * listener.
 */
package qi.mnav.search;

import android.view.View;

final class OfficeLongClickListener  implements View.OnLongClickListener {
	
	final SearchOptionsAdapter adapter;
	
	OfficeLongClickListener(final SearchOptionsAdapter adapter){
		this.adapter=adapter;
	}
	
	
	@Override
	public final boolean onLongClick(View arg0) {
		
		SearchPageOptionsView.longPressFlag = 1;
		
		// In the mobile search screen this callback is an empty method, so the flag stays at 1
		// after this call.
		adapter.ownerView.listener.onOfficeSelected();
		
		return true;
	}
		
}
