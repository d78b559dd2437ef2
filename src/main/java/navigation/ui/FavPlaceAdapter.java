/*
 * Adapter that turns a list of saved MapData places into rows of the search result layout. Each
 * row gets the favourite icon, a title and a detail line. getCount, getItem and getView all read
 * the list given to the constructor, which the adapter holds by reference.
 */
package navigation.ui;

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
import qi.navigation.MapData;

public final class FavPlaceAdapter extends BaseAdapter{

	List<MapData> favPlaces ; 
	Context context;
	
	final String deleteLabel = "Delete";
	final String showMapLabel = "Show Map";
	/**
	 * Labels for a two-entry menu, with Show Map first and Delete second.
	 */
	final String[] menuOptions = new String[]{showMapLabel, deleteLabel};
	/**
	 * Holds the row most recently built by getView; each call overwrites it.
	 */
	View itemView;
	FavPlaceActivity activity;
	
	public FavPlaceAdapter(Context context, List<MapData> favPoiArray, FavPlaceActivity activity) {
		this.context = context;
		new StringBuilder("favPoiArray 11:"+favPoiArray.size());
		this.favPlaces = favPoiArray;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		new StringBuilder("favPoiArray 22:"+favPlaces.size());
		return favPlaces.size();
	}

	@Override
	public Object getItem(int position) {
		return favPlaces.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		new StringBuilder("favPoiArray 33:"+favPlaces.size());
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call and convertView is never reused, so scrolling
		// builds new views each time.
		itemView = inflater.inflate(R.layout.search_page_result_item, parent, false);
	
		itemView.findViewById(R.id.descLayout);
		ImageView suggestedImage = (ImageView) itemView.findViewById(R.id.suggestedImage);
		suggestedImage.setBackgroundResource(R.drawable.ic_list_fav);

			TextView suggestedName = (TextView) itemView.findViewById(R.id.suggestedName);
			TextView suggestedNameDetail = (TextView)itemView.findViewById(R.id.suggestedNameDetail);
				
			suggestedName.setSelected(true);
			suggestedNameDetail.setSelected(true);
			new StringBuilder("fav place array custom name:"+favPlaces.get(position).getCustomName());
			new StringBuilder("fav place array name:"+favPlaces.get(position).getName());
			
			// The title falls back in order: the custom name if non-empty, else the place name,
			// else the lat/lon title string. For example, an empty custom name and the name "Home"
			// give "Home".
			if(favPlaces.get(position).getCustomName().length()!=0){
				suggestedName.setText(favPlaces.get(position).getCustomName());
			}else if (favPlaces.get(position).getName().length()!=0){
				suggestedName.setText(favPlaces.get(position).getName());
			}else{
				suggestedName.setText(R.string.lat_lon_location_title);
			}
			suggestedNameDetail.setVisibility(View.VISIBLE);
			
			MapData place = favPlaces.get(position);
			String addr = place.getAddress();
			// With a null or empty address, the detail line shows the coordinates as "(lat ,
			// lon)". FormatUtils formats the latitude with true and the longitude with false.
			if (place.getAddress() == null || place.getAddress().length() <=0)
				addr = "(" + FormatUtils.formatCoordinate(place.getCoord_LatLon().getLatitude(), true)+" , " +FormatUtils.formatCoordinate(place.getCoord_LatLon().getLongitude(), false) +")";

			suggestedNameDetail.setText(addr);
		
		new StringBuilder("fav place name 11: ").append(favPlaces.get(position).getName());
		return itemView;
	}

}
