/*
 * Forwards a tap on a search result row to the adapter's item click listener, passing the holder's
 * current adapter position.
 */
package qi.navigation;

import android.view.View;

final class ResultClickHandler implements View.OnClickListener {
   final SearchResultHolder holder;
   final SearchResultAdapter adapter;

   ResultClickHandler(SearchResultHolder holder, SearchResultAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      // The tap is ignored when no adapter or listener is set.
      if(this.adapter != null && this.adapter.itemClickListener != null) {
         this.adapter.itemClickListener.onItemClick(this.holder.getAdapterPosition());
      }

   }
}
