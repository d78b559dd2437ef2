/*
 * List adapter for POI search results. It turns native search results into PoiResultItem objects
 * and draws each one in one of two row layouts. Items that name a provider use the online layout,
 * which has a provider logo; all others use the plain result layout. More places can be merged in
 * later with addPlaces, which sorts the whole list by distance again. getView reuses recycled rows
 * through a view holder stored under a keyed tag, so a row's layout must match its view type.
 */
package navigation.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.List;

import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.navigation.MapData;
import qi.navigation.NavTextUtils;
import qi.mnav.wrap.ResultBasic;
import qi.mnav.wrap.ResultBasicVector;
import qi.mnav.wrap.eSearch_Type;

public final class PoiResultAdapter
  extends BaseAdapter
{
  Context context;
  public List<PoiResultItem> items;
  private String tag = "PoiTypeAdapter";
  public int count;

  /**
   * Copies each native result field by field into a new item. The name is also used as the brief
   * and the detailed description, and the custom name starts empty.
   */
  public static List<PoiResultItem> toPoiItems(ResultBasicVector results)
  {
    long size = results.size();
    List<PoiResultItem> list = new ArrayList<PoiResultItem>();
    for (int i = 0; i < size; i++)
    {
      ResultBasic result = results.get(i);
      String name = result.getMName();
      String address = result.getMAddress();
      double distance = result.getMDistance();
      int category = result.getMCat();
      int type = result.getMType();
      int brand = result.getMBrand();
      int x = result.getMX();
      int y = result.getMY();
      int id = result.getMId();
      PoiResultItem item = new PoiResultItem();
      item.setCustomName("");
      item.setName(name);
      item.setAddress(address);
      item.setDistance(distance);
      item.setBriefDesc(name);
      item.setDetailedDesc(name);
      item.setCoord_X_Y(y, x);
      item.setCategory(category);
      item.setId(id);
      item.setBrand(brand);
      item.setType(type);
      // resultType is kept on the item so that getView can pass it to the icon lookup.
      item.resultType = result.getMeResultType();
      list.add(item);
    }
    return list;
  }

  @Override
  public final int getCount()
  {
    // Reads the live list size, so places added later are counted; the public count field is set
    // only in the constructor.
    return this.items.size();
  }

  public PoiResultAdapter(Context context, ResultBasicVector results)
  {
    this.items =  toPoiItems(results);
    this.context = context;
    this.count = this.items.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  public final void addPlaces(List<qi.navigation.PoiItem> places)
  {
    for (qi.navigation.PoiItem place : places)
      this.items.add(new PoiResultItem(place));
    // Old and new items are sorted together, so a position held from before this call may now
    // point at another item.
    MapData.sortByDistance((List)this.items);
  }

  @Override
  public final long getItemId(int position)
  {
    // Every row reports id 0, so ids cannot tell rows apart.
    return 0L;
  }

  @Override
  @SuppressLint({"ResourceAsColor"})
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    PoiResultItem item = this.items.get(position);
    String name = item.getName();
    String address = item.getAddress();
    double distance = item.getDistance();
    int category = item.getCategory();
    int type = item.getType();
    int brand = item.getBrand();
    int id = item.getId();
    new StringBuilder("Name : ").append(name).append(", ID : ").append(id);

    // A blank name is replaced by a category string, so category 12 looks up string poi_12. A
    // missing resource gives id 0, and getString then throws.
    if (name.trim().length() == 0)
    {
      String nameResource = "poi_" + category;
      int nameId = this.context.getResources().getIdentifier(nameResource, "string", this.context.getPackageName());
      name = this.context.getString(nameId);
    }
    eSearch_Type resultType = item.resultType;
    PoiResultViewHolder holder;
    // The view type picks the layout. Type 1 inflates the online layout, which has a provider logo
    // view; any other type inflates the plain layout and leaves providerIcon null.
    if (convertView == null)
    {
      holder = new PoiResultViewHolder();
    	switch(this.getItemViewType(position))
    	{
    	case 1:
            convertView = LayoutInflater.from(this.context).inflate(R.layout.online_poi_item, parent, false);
            holder.nameView = ((TextView)convertView.findViewById(R.id.nameText));
            holder.icon = ((ImageView)convertView.findViewById(R.id.suggestedImage));
            // Provider Logo
            holder.providerIcon = ((ImageView)convertView.findViewById(R.id.providerImage));
            holder.addressView = ((TextView)convertView.findViewById(R.id.addressText));
            holder.distanceView = ((TextView)convertView.findViewById(R.id.distanceText));
        	break;
    	default:
            convertView = LayoutInflater.from(this.context).inflate(R.layout.search_page_result_item, parent, false);
            holder.nameView = ((TextView)convertView.findViewById(R.id.suggestedName));
            holder.icon = ((ImageView)convertView.findViewById(R.id.suggestedImage));
            holder.addressView = ((TextView)convertView.findViewById(R.id.suggestedNameDetail));
            holder.distanceView = ((TextView)convertView.findViewById(R.id.distanceText));
    		break;
    	}
      // The holder goes under the poi_search_type key because the unkeyed tag slot is later set to
      // the item itself.
      convertView.setTag(R.id.poi_search_type, holder);
    }
    else
    {
      // This relies on ListView passing back only rows of the same view type, which
      // getViewTypeCount and getItemViewType make possible.
      holder = (PoiResultViewHolder)convertView.getTag(R.id.poi_search_type);
    }
    // An icon id of 0 means no icon was found, and a recycled row then keeps the icon it showed
    // before.
    int iconId = NavTextUtils.resolveIconResource(this.context, resultType, brand, type, category);
    if (iconId != 0)
      holder.icon.setImageResource(iconId);
    switch (this.getItemViewType(position))
    {
    case 0:
      break;
    case 1:
        // The logo is found by name, so provider "Abc" looks up drawable attribution_abc.
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String provider = item.getProvider().toLowerCase(java.util.Locale.ROOT);
        String attribution = "attribution_" + provider;
        int attributionId = this.context.getResources().getIdentifier(attribution, "drawable", this.context.getPackageName());
        holder.providerIcon.setVisibility(View.VISIBLE);
        holder.providerIcon.setImageResource(attributionId);
    // Case 1 falls through to this break; no other case touches the provider view.
    default:
      break;
    }
    holder.nameView.setText(name);
    holder.nameView.setSelected(true);
    holder.addressView.setSelected(true);
    // A row with an empty address hides the address view; otherwise it is shown with the text
    // trimmed.
    if (address.length() != 0)
    {
      holder.addressView.setVisibility(View.VISIBLE);
      holder.addressView.setText(address.trim());
    }
    else
    {
      holder.addressView.setVisibility(View.GONE);
    }
    // The distance is shown as the formatted value and its unit, joined by a space.
    holder.distanceView.setVisibility(View.VISIBLE);
    FormattedValue formattedDistance = FormatUtils.getDistanceValue(this.context, distance);
    holder.distanceView.setText(formattedDistance.value+ " " + formattedDistance.unit);
    // The item goes into the unkeyed tag so that code holding the row can read it; this does not
    // replace the holder under the keyed tag.
    convertView.setTag(item);
    return convertView;
  }

  @Override
  public final int getViewTypeCount() {
	  // Two layouts: 0 is the plain row and 1 is the online row with a provider logo.
	  return 2;
  }
  
  @Override
	  public final int getItemViewType(int position) {
	  	String provider;
	  	
	  	// A null or empty provider selects the plain layout.
	  	provider = items.get(position).getProvider();
	  	if(provider != null && provider.length() > 0)
	  		return 1;
	  	else
	  		return 0;
			  
	  }
}
