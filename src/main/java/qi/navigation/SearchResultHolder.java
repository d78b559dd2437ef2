/*
 * Caches the four views of a search result row and attaches a ResultClickHandler to the whole row.
 * A tap anywhere on the row then reports this holder's position to the adapter's listener.
 */
package qi.navigation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

public final class SearchResultHolder extends RecyclerView.ViewHolder {
   TextView distanceText;
   ImageView iconImage;
   TextView nameText;
   TextView detailText;

   public SearchResultHolder(View view, SearchResultAdapter adapter) {
      super(view);
      // Views are looked up once here, so binding can set them without repeating findViewById.
      this.distanceText = (TextView)view.findViewById(R.id.distanceText);
      this.iconImage = (ImageView)view.findViewById(R.id.suggestedImage);
      this.nameText = (TextView)view.findViewById(R.id.suggestedName);
      this.detailText = (TextView)view.findViewById(R.id.suggestedNameDetail);
      view.setOnClickListener(new ResultClickHandler(this, adapter));
   }
}
