/*
 * Binds a list of PoiItem search results to RecyclerView rows that show an icon, name, optional
 * address and formatted distance. Each row's holder routes taps through ResultClickHandler, which
 * calls the public itemClickListener with the row position. The constructor assigns the caller's
 * list without copying it, so later changes to that list must be followed by the usual adapter
 * notify calls.
 */
package qi.navigation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultAdapter extends RecyclerView.Adapter {
   public List<PoiItem> items = new ArrayList<>();
   private Context context;
   public ResultClickListener itemClickListener;

   @Override
   public final int getItemCount() {
      // A null list counts as empty.
      return this.items == null?0:this.items.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Rows are inflated with the adapter's own context rather than the parent's.
      return new SearchResultHolder(LayoutInflater.from(this.context).inflate(R.layout.search_page_result_item, parent, false), this);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      SearchResultHolder holder = (SearchResultHolder)viewHolder;
      PoiItem item = this.items.get(position);
      Context ctx = this.context;
      // A null item leaves the recycled row showing whatever it displayed last.
      if(item != null) {
         int brand = item.getBrand();
         int type = item.getType();
         int category = item.getCategory();
         // Uses brand if positive, else type if nonzero, else category; unlike
         // resolveIconResource, a negative type is accepted here.
         if(brand <= 0) {
            if(type != 0) {
               brand = type;
            } else {
               brand = category;
            }
         }

         String iconName;
         // A code of -1 maps to the major road icon instead of a poi_ name.
         if(brand == -1) {
            iconName = "majorroad";
         } else {
            iconName = "poi_" + brand;
         }

         // Fall back to the type icon, then the category icon, then the generic POI icon
         if(ctx.getResources().getIdentifier(iconName, "drawable", ctx.getPackageName()) == 0) {
            // The second try uses type, or category when type is 0. For example, brand 500 with no
            // drawable, type 0 and category 12 tries poi_500 and then poi_12.
            if(type == 0) {
               type = category;
            }

            if(type == -1) {
               iconName = "majorroad";
            } else {
               iconName = "poi_" + type;
            }
         }

         if(ctx.getResources().getIdentifier(iconName, "drawable", ctx.getPackageName()) == 0) {
            if(category == -1) {
               iconName = "majorroad";
            } else {
               iconName = "poi_" + category;
            }
         }

         // When none of the names resolves, the generic icon_s_poi drawable is used.
         int iconId = ctx.getResources().getIdentifier(iconName, "drawable", ctx.getPackageName());
         if(iconId == 0) {
            iconId = ctx.getResources().getIdentifier("icon_s_poi", "drawable", ctx.getPackageName());
         }

         holder.iconImage.setImageResource(iconId);
         holder.nameText.setText(item.getName());
         holder.detailText.setVisibility(View.GONE);
         // An empty address hides the detail line, so a recycled row does not keep a previous
         // address.
         if(item.getAddress().length() == 0) {
            holder.detailText.setVisibility(View.GONE);
         } else {
            holder.detailText.setVisibility(View.VISIBLE);
            holder.detailText.setText(item.getAddress());
         }

         holder.distanceText.setVisibility(View.VISIBLE);
         // FormatUtils supplies the value and the unit, which are shown joined by a space.
         FormattedValue distance = FormatUtils.getDistanceValue(ctx, item.getDistance());
         holder.distanceText.setText(distance.value + " " + distance.unit);
      }
   }

   public SearchResultAdapter(Context context, List<PoiItem> items) {
      this.context = context;
      this.items = items;
   }

   /**
    * List.get throws IndexOutOfBoundsException for a position outside the list.
    */
   public final PoiItem getItem(int position) {
      return this.items.get(position);
   }
}
