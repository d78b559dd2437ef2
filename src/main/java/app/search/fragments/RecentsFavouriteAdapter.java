/*
 * Adapts a list of MapData places into result rows for RecentsFavouriteFragment, filling each row
 * with name, address, formatted distance and an icon. The icon is picked from the owning
 * fragment's fragType.
 */
package app.search.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.List;

import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.navigation.MapData;

final class RecentsFavouriteAdapter extends BaseAdapter {

    final RecentsFavouriteFragment fragment;
    Context context;
    List<MapData> items;
    int count;

    /**
     * The raw list is taken as List<MapData>, and getView casts each item to MapData, so every
     * element must be one.
     */
    RecentsFavouriteAdapter(RecentsFavouriteFragment f, Context c, List p) {
        this.fragment = f;
        this.items = p;
        this.count = this.items.size();
        this.context = c;
    }

    @Override
    public final int getCount() {
        // The count comes from the live list, so items added to it after construction are
        // included.
        return this.items.size();
    }

    @Override
    public final Object getItem(final int index) {
        return this.items.get(index);
    }

    @Override
    public final long getItemId(final int index) {
        return 0;
    }

    @Override
    public final View getView(int index, View view, ViewGroup container) {
        // A recycled row is reused and only its contents are reset, which is why every field and
        // the icon are set on each call.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.search_page_result_item, container, false);
        }

        MapData p = (MapData) getItem(index);

        TextView name = (TextView) view.findViewById(R.id.suggestedName);
        TextView address = (TextView) view.findViewById(R.id.suggestedNameDetail);
        name.setSelected(true);
        address.setSelected(true);

        name.setText(p.getDisplayableName(context));

        address.setVisibility(View.VISIBLE);
        // The address is built from the name text just shown, so it must be set after the name.
        address.setText(p.getDisplayAddress(
                name.getText().toString(), this.context));
        TextView distanceTxt = (TextView) view.findViewById(R.id.distanceText);
        distanceTxt.setVisibility(View.VISIBLE);
        // The distance formatting uses the fragment's context rather than the adapter's; the value
        // and unit are joined with a single space.
        FormattedValue distanceValue = FormatUtils.getDistanceValue(fragment.context, p.getDistance());
        distanceTxt.setText(distanceValue.value + " " + distanceValue.unit);

        ImageView imgView = (ImageView) view.findViewById(R.id.suggestedImage);
        // 11 marks the favourites list
        if (fragment.fragType == 11) {
            imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_list_fav));
        } else {
            imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_list_recent));
        }

        // The row's MapData is stored as its tag so a click handler can read the place back from
        // the view.
        view.setTag(p);
        return view;
    }
}
