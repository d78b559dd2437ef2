/*
 * Shows a list of PoiItem entries as a BaseAdapter, reusing row views through a PoiViewHolder
 * stored as each view's tag. getView fills in the name, an address line, a formatted distance and
 * a provider attribution image for each row. Item ids come from each PoiItem's own id.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norvetia.mobile.th.R;

import java.util.List;

import qi.navigation.FormatUtils;
import qi.navigation.PoiItem;

public final class PoiListAdapter extends BaseAdapter {
  private Context context;
  private List<PoiItem> pois;
  private LayoutInflater inflater;

  public PoiListAdapter(Context context, List<PoiItem> pois) {
    this.pois = pois;
    this.context = context;
    this.inflater = LayoutInflater.from(this.context);
  }

  public int getCount() {
    return pois == null ? 0 : pois.size();
  }

  public Object getItem(int position) {
    return getPoi(position);
  }

  public PoiItem getPoi(int index) {
    return pois.get(index);
  }

  public long getItemId(int position) {
    return pois.get(position).getId();
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    PoiViewHolder viewHolder = null;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.online_poi_item, parent, false);

      viewHolder = new PoiViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (PoiViewHolder)convertView.getTag();
    }

    PoiItem poi = pois.get(position);

    viewHolder.nameText.setText(poi.getName().toUpperCase());

    // The address line falls back to photoUrl, then to an empty string, so a recycled row never
    // keeps the previous entry's text.
    if(poi.getAddress() != null && poi.getAddress().length() > 0){
      viewHolder.addressText.setText(poi.getAddress().toUpperCase());
    } else if(poi.photoUrl != null && poi.photoUrl.length() > 0) {
      viewHolder.addressText.setText(poi.photoUrl.toUpperCase());
    } else {
      viewHolder.addressText.setText("");
    }

    double dist = poi.getDistance();
    // Converted to kilometers before formatting, so 2500 meters becomes 2.5.
    dist = dist / 1000;
    // distance is in meters

    String distStr = FormatUtils.formatDistance(context, dist);
    viewHolder.distanceText.setText(distStr);

    // Locale.ROOT keeps the lowercased provider name the same in every device locale, so it
    // matches the drawable name.
    String providerURL = "attribution_" + poi.getProvider().toLowerCase(java.util.Locale.ROOT);
    int providerId = context.getResources().getIdentifier(providerURL, "drawable", context.getPackageName());

    // getIdentifier returns 0 when no such drawable exists. Visibility is set in both branches
    // because views are recycled.
    if(providerId == 0) {
      viewHolder.providerImage.setVisibility(View.GONE);
    } else {
      viewHolder.providerImage.setVisibility(View.VISIBLE);
      viewHolder.providerImage.setImageResource(providerId);
    }

    return convertView;
  }
}
