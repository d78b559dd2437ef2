/*
 * Handles a long press on the home row of the search options list. It sets the shared
 * SearchPageOptionsView.longPressFlag to 1 and then asks the owner view's listener to clear it.
 */
package qi.mnav.search;

import android.view.View;

final class HomeLongClickListener  implements View.OnLongClickListener {
	
		/**
		 * Gives access to the owning SearchPageOptionsView and, through it, to its listener.
		 */
		final SearchOptionsAdapter adapter;
	
		HomeLongClickListener(final SearchOptionsAdapter adapter){
			this.adapter=adapter;
		}
		
		
		@Override
		public final boolean onLongClick(View arg0) {
			
			// The flag is static, so it is shared by every options view. The mobile search
			// screen's clearLongPressFlag resets it from 1 back to 0.
			SearchPageOptionsView.longPressFlag = 1;
			
			adapter.ownerView.listener.clearLongPressFlag();
			
			// Returning true consumes the long press.
			return true;
		}
		
		
	}
