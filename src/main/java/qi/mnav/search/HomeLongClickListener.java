package qi.mnav.search;

import android.view.View;

final class HomeLongClickListener  implements View.OnLongClickListener {
	
		final SearchOptionsAdapter adapter;
	
		HomeLongClickListener(final SearchOptionsAdapter adapter){
			this.adapter=adapter;
		}
		
		
		@Override
		public final boolean onLongClick(View arg0) {
			
			// Returning true consumes the long press, as for the office row.
			SearchPageOptionsView.longPressFlag = 1;
			
			adapter.ownerView.listener.onHomeSelected();
			
			return true;
		}
		
		
	}
