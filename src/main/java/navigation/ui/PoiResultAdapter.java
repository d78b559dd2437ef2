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

/**
 * Adapter for POI search results with two row layouts: type 1 (online_poi_item) when the item has
 * a non-empty provider, type 0 (search_page_result_item) otherwise.
 */
public final class PoiResultAdapter
  extends BaseAdapter
{
  Context context;
  public List<PoiResultItem> items;
  private String tag = "PoiTypeAdapter";
  public int count;

  /**
   * Turns each ResultBasic into a PoiResultItem. The custom name is set to "", and the brief and
   * detailed descriptions both take the plain name.
   */
  public static List<PoiResultItem> toPoiItems(ResultBasicVector paramResultBasicVector)
  {
    long l = paramResultBasicVector.size();
    List<PoiResultItem> localList = new ArrayList<PoiResultItem>();
    for (int i = 0; i < l; i++)
    {
      ResultBasic localResultBasic = paramResultBasicVector.get(i);
      String str1 = localResultBasic.getMName();
      String str2 = localResultBasic.getMAddress();
      double d = localResultBasic.getMDistance();
      int j = localResultBasic.getMCat();
      int k = localResultBasic.getMType();
      int m = localResultBasic.getMBrand();
      int n = localResultBasic.getMX();
      int i1 = localResultBasic.getMY();
      int i2 = localResultBasic.getMId();
      PoiResultItem localPoiItem = new PoiResultItem();
      localPoiItem.setCustomName("");
      localPoiItem.setName(str1);
      localPoiItem.setAddress(str2);
      localPoiItem.setDistance(d);
      localPoiItem.setBriefDesc(str1);
      localPoiItem.setDetailedDesc(str1);
      // Arguments go in as (Y, X), from getMY and then getMX; keep this order in step with
      // setCoord_X_Y.
      localPoiItem.setCoord_X_Y(i1, n);
      localPoiItem.setCategory(j);
      localPoiItem.setId(i2);
      localPoiItem.setBrand(m);
      localPoiItem.setType(k);
      localPoiItem.resultType = localResultBasic.getMeResultType();
      localList.add(localPoiItem);
    }
    return localList;
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  public PoiResultAdapter(Context paramContext, ResultBasicVector paramResultBasicVector)
  {
    this.items =  toPoiItems(paramResultBasicVector);
    this.context = paramContext;
    // count is set only here. addPlaces grows items without changing it, while getCount reads the
    // live list size.
    this.count = this.items.size();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  /**
   * Appends the places, then re-sorts the whole list by distance so both sources interleave.
   */
  public final void addPlaces(List<qi.navigation.PoiItem> paramList)
  {
    for (qi.navigation.PoiItem localPoiItem : paramList)
      this.items.add(new PoiResultItem(localPoiItem));
    MapData.sortByDistance((List)this.items);
  }

  @Override
  public final long getItemId(int paramInt)
  {
    return 0L;
  }

  @Override
  @SuppressLint({"ResourceAsColor"})
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    PoiResultItem localPoiItem = this.items.get(paramInt);
    String str1 = localPoiItem.getName();
    String str2 = localPoiItem.getAddress();
    double d = localPoiItem.getDistance();
    int i = localPoiItem.getCategory();
    int j = localPoiItem.getType();
    int k = localPoiItem.getBrand();
    int m = localPoiItem.getId();
    new StringBuilder("Name : ").append(str1).append(", ID : ").append(m);

    // A blank or whitespace-only name falls back to the string resource "poi_<category>", e.g.
    // category 12 gives "poi_12". Such a string must exist, since getIdentifier returns 0 when it
    // is missing and getString(0) throws.
    if (str1.trim().length() == 0)
    {
      String str5 = "poi_" + i;
      int n = this.context.getResources().getIdentifier(str5, "string", this.context.getPackageName());
      str1 = this.context.getString(n);
    }
    eSearch_Type localeSearch_Type = localPoiItem.resultType;
    PoiResultViewHolder localPoiViewHolder22;
    // A holder is built only when inflating. Recycled rows come from the same view type, so the
    // layout matches the holder stored with them.
    if (paramView == null)
    {
      localPoiViewHolder22 = new PoiResultViewHolder();
    	switch(this.getItemViewType(paramInt))
    	{
    	case 1:
            paramView = LayoutInflater.from(this.context).inflate(R.layout.online_poi_item, paramViewGroup, false);
            localPoiViewHolder22.nameView = ((TextView)paramView.findViewById(R.id.nameText));
            localPoiViewHolder22.icon = ((ImageView)paramView.findViewById(R.id.suggestedImage));
            // Provider Logo
            localPoiViewHolder22.providerIcon = ((ImageView)paramView.findViewById(R.id.providerImage));
            localPoiViewHolder22.addressView = ((TextView)paramView.findViewById(R.id.addressText));
            localPoiViewHolder22.distanceView = ((TextView)paramView.findViewById(R.id.distanceText));
        	break;
    	default:
            paramView = LayoutInflater.from(this.context).inflate(R.layout.search_page_result_item, paramViewGroup, false);
            localPoiViewHolder22.nameView = ((TextView)paramView.findViewById(R.id.suggestedName));
            localPoiViewHolder22.icon = ((ImageView)paramView.findViewById(R.id.suggestedImage));
            localPoiViewHolder22.addressView = ((TextView)paramView.findViewById(R.id.suggestedNameDetail));
            localPoiViewHolder22.distanceView = ((TextView)paramView.findViewById(R.id.distanceText));
    		break;
    	}
      // The holder goes under a keyed tag because the plain tag is taken by the item itself
      // further down.
      paramView.setTag(R.id.poi_search_type, localPoiViewHolder22);
    }
    else
    {
      localPoiViewHolder22 = (PoiResultViewHolder)paramView.getTag(R.id.poi_search_type);
    }
    int i2 = NavTextUtils.resolveIconResource(this.context, localeSearch_Type, k, j, i);
    // With no resolved icon, a recycled row keeps the icon it showed before.
    if (i2 != 0)
      localPoiViewHolder22.icon.setImageResource(i2);
    switch (this.getItemViewType(paramInt))
    {
    case 0:
      break;
    case 1:
        // Only type 1 rows reach here, so the provider is non-empty. Its lower-cased name picks
        // the drawable "attribution_<provider>".
        String str7 = localPoiItem.getProvider().toLowerCase(java.util.Locale.ROOT);
        String str8 = "attribution_" + str7;
        int i4 = this.context.getResources().getIdentifier(str8, "drawable", this.context.getPackageName());
        PoiResultViewHolder localPoiViewHolder23 = localPoiViewHolder22;
        localPoiViewHolder23.providerIcon.setVisibility(View.VISIBLE);
        localPoiViewHolder23.providerIcon.setImageResource(i4);
    // Case 1 falls through to here, which only breaks.
    default:
      break;
    }
    localPoiViewHolder22.nameView.setText(str1);
    localPoiViewHolder22.nameView.setSelected(true);
    localPoiViewHolder22.addressView.setSelected(true);
    // A row with an empty address hides the address view; otherwise it is shown with the text
    // trimmed.
    if (str2.length() != 0)
    {
      localPoiViewHolder22.addressView.setVisibility(View.VISIBLE);
      localPoiViewHolder22.addressView.setText(str2.trim());
    }
    else
    {
      localPoiViewHolder22.addressView.setVisibility(View.GONE);
    }
    localPoiViewHolder22.distanceView.setVisibility(View.VISIBLE);
    // Shown as "<value> <unit>" from FormatUtils.
    FormattedValue localFormattedValue = FormatUtils.getDistanceValue(this.context, d);
    localPoiViewHolder22.distanceView.setText(localFormattedValue.value+ " " + localFormattedValue.unit);
    paramView.setTag(localPoiItem);
    return paramView;
  }

  /**
   * Must cover every value getItemViewType returns, 0 and 1.
   */
  @Override
  public final int getViewTypeCount() {
	  return 2;
  }
  
  @Override
	  public final int getItemViewType(int position) {
	  	String provider;
	  	
	  	provider = items.get(position).getProvider();
	  	if(provider != null && provider.length() > 0)
	  		return 1;
	  	else
	  		return 0;
			  
	  }
}
