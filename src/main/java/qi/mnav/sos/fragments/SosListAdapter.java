/*
 * Adapter that turns a vector of SosListItem rows into views for the SOS list, choosing a layout
 * by each item's itemId. Regular rows get an icon plus either a call button wired to
 * SosCallClickListener or a chevron wired to NavigateClickListener. Negative ids build title,
 * location, highlighted-text and section-header rows. The location row hands its text views to the
 * host fragment and reads the host's location fields, so that host state must be ready before the
 * list is drawn.
 */
package qi.mnav.sos.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.Vector;

import qi.navigation.FormatUtils;

final class SosListAdapter extends BaseAdapter{

	Vector<SosListItem> items;
	/**
	 * Size is captured once in the constructor, so items added to the vector later are not shown
	 * until a new adapter is made.
	 */
	int count;
	Context context;
	/**
	 * Host fragment used for navigation, calls, resources and the location fields.
	 */
	final SosPageFragment host;
	
	SosListAdapter(SosPageFragment host, Context context, Vector items) {
		super();
		this.host = host;
		this.items = items;
		this.count = this.items.size();
		this.context = context;
	}

	@Override
	public final int getCount() {
		return count;
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	@SuppressLint("ResourceAsColor")
	public final View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so each call inflates a fresh layout; this keeps per-row edits
		// such as the doubled separator from piling up.
		View view;
		SosListItem item = (SosListItem) getItem(position);

		// Any itemId other than -1 to -5 is treated as a regular entry.
		switch (item.itemId) {

		// regular entry: either a call button or a link to a sub screen
		default:
			view = LayoutInflater.from(context).inflate(R.layout.sos_page_item, null);

			Resources resources = context.getResources();

			int iconMap = resources.getIdentifier(item.icon, "drawable", context.getPackageName());
			int callIcon = resources.getIdentifier("btn_call", "drawable", context.getPackageName());
			int chevron = resources.getIdentifier("btn_chevron", "drawable", context.getPackageName());

			ImageView theImage = ((ImageView) view.findViewById(R.id.suggestedImage));
			theImage.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);

			Drawable golfIcon;
			// A non-empty icon name goes through SosIcon.fromString; a null or empty name falls
			// back to SosIcon.fromResources with the host's resources.
			if (item.icon != null && !item.icon.equals("")) {			
				golfIcon = SosIcon.toDrawable(SosIcon.fromString(item.icon));	
			}
			else {
				golfIcon = SosIcon.toDrawable(SosIcon.fromResources(host.getResources()));
			}

			theImage.setImageDrawable(golfIcon);

			TextView nameValue = ((TextView) view.findViewById(R.id.suggestedName));
			TextView nameDetailValue = ((TextView) view.findViewById(R.id.suggestedNameDetail));

			// Leaf rows. Example: subtitle "555" with categoryId 7 shows the call icon and leaves
			// the detail text as laid out; the same subtitle with categoryId 1112 hides the icon
			// and shows 555 as plain detail text.
			if (!item.hasChildren) {
				
				if(item.subtitle != null && item.subtitle.length()>0 && (item.categoryId != 1112)){
					((ImageView) view.findViewById(R.id.suggestedIcon)).setImageResource(callIcon);					
					// The visible call icon dials the row's number.
					view.findViewById(R.id.suggestedIcon).setOnClickListener(new SosCallClickListener(this, item));
				}else{
					view.findViewById(R.id.suggestedIcon).setVisibility(View.GONE);
					nameDetailValue.setText(item.subtitle);
				}
				
			} else {
				((ImageView) view.findViewById(R.id.suggestedIcon)).setImageResource(chevron);
				nameDetailValue.setVisibility(View.GONE);

				// Only the icon gets the click listener, not the whole row; rows with children
				// also hide the detail text.
				view.findViewById(R.id.suggestedIcon).setOnClickListener(new NavigateClickListener(this, item));
			}
			nameValue.setText(item.title);
			break;

		// title without details
		case -2:

			view = LayoutInflater.from(context).inflate(R.layout.sos_page_item, null);

			// getIdentifier returns 0 when no drawable has that name.
			int titleImageId = view.getResources().getIdentifier(item.icon, "drawable", context.getPackageName());
			((ImageView) view.findViewById(R.id.suggestedImage)).setImageResource(titleImageId);
			TextView titleView = ((TextView) view.findViewById(R.id.suggestedName));
			view.findViewById(R.id.seperatorRight).setVisibility(View.GONE);
			view.findViewById(R.id.suggestedIcon).setVisibility(View.GONE);
			TextView addressView = ((TextView) view.findViewById(R.id.suggestedNameDetail));

			View line = view.findViewById(R.id.VSeparator);
			float scale = view.getResources().getDisplayMetrics().density;
			android.view.ViewGroup.MarginLayoutParams myLayoutParams = (android.view.ViewGroup.MarginLayoutParams) line.getLayoutParams();
			// Insets the separator by 16 on the left and right.
			myLayoutParams.setMargins(16, 0, 16, 0);

			titleView.setText(item.title);
			addressView.setVisibility(View.GONE);
			break;

		// current location of the user
		case -1:

			view = LayoutInflater.from(context).inflate(R.layout.sos_page_item, null);

			int locationImageId = view.getResources().getIdentifier(item.icon, "drawable", context.getPackageName());
			((ImageView) view.findViewById(R.id.suggestedImage)).setImageResource(locationImageId);
			view.findViewById(R.id.seperatorRight).setVisibility(View.GONE);
			view.findViewById(R.id.suggestedIcon).setVisibility(View.GONE);

			// The host keeps references to the title, subtitle and coordinates views; each rebuild
			// of this row replaces them with the new views.
			TextView titleView1 = host.titleView = ((TextView) view.findViewById(R.id.suggestedName));
			TextView addressView1 = host.subtitleView = ((TextView) view.findViewById(R.id.suggestedNameDetail));

			View locationLine = view.findViewById(R.id.VSeparator);
			float locationScale = view.getResources().getDisplayMetrics().density;
			android.view.ViewGroup.MarginLayoutParams locationLayoutParams = (android.view.ViewGroup.MarginLayoutParams) locationLine.getLayoutParams();
			locationLayoutParams.setMargins(16, 0, 16, 0);

			host.addressView = (TextView) view.findViewById(R.id.coordinates);

			// Known location: both lines are shown, and the coordinates only when they exist and
			// the first line is not the unknown-location string.
			if (host.locationLine1 != null) {
				host.titleView.setText(host.locationLine1);
				host.subtitleView.setText(host.locationLine2);
				if(host.coordinates != null && !host.locationLine1.equals(host.getString(R.string.unknown_location))){
					host.addressView.setVisibility(View.VISIBLE);
					host.addressView.setText(host.coordinates);
				}

			} else {
				// No description yet: shows the checking text with host.location formatted as
				// (lat,lon), so host.location must be non-null here.
				host.titleView.setText(host.getResources().getString(R.string.checking_location));

				String coord = "(" + FormatUtils.formatCoordinate(host.location.getLatitude(), true) + "," + FormatUtils.formatCoordinate(host.location.getLongitude(), false) + ")";
	
				host.subtitleView.setText(coord);

			}

			// The location row is disabled and carries no click listener.
			view.setEnabled(false);
			view.setOnClickListener(null);
			break;

		// section header with separator
		case -4:

			view = LayoutInflater.from(context).inflate(R.layout.sos_grouped_list_item, null);
			TextView headerAlertstitleView = ((TextView) view.findViewById(R.id.sosTitle));

			// The first row shows its bottom separator; any later header shows its top separator.
			if(position == 0){
				 view.findViewById(R.id.bottomSeparator).setVisibility(View.VISIBLE);
			}else{
				view.findViewById(R.id.topSeparator).setVisibility(View.VISIBLE);
			}


			headerAlertstitleView.setTextAppearance(context, R.style.mnav_Share_Title);
			view.setEnabled(false);
			view.setOnClickListener(null);
			break;
			
		// highlighted text entry
		case -3:
			view = LayoutInflater.from(context).inflate(R.layout.sos_page_item, null);

			int subTextImageId = view.getResources().getIdentifier(item.icon, "drawable", context.getPackageName());
			((ImageView) view.findViewById(R.id.suggestedImage)).setImageResource(subTextImageId);
			view.findViewById(R.id.seperatorRight).setVisibility(View.GONE);

			TextView subTextView = ((TextView) view.findViewById(R.id.suggestedName));
			TextView descriptionTextView = ((TextView) view.findViewById(R.id.suggestedNameDetail));
			view.findViewById(R.id.suggestedIcon).setVisibility(View.GONE);

			View seperator = view.findViewById(R.id.VSeparator);
			float scale2 = view.getResources().getDisplayMetrics().density;
			android.view.ViewGroup.MarginLayoutParams mylinearsubLayoutParams = (android.view.ViewGroup.MarginLayoutParams) seperator.getLayoutParams();
			mylinearsubLayoutParams.setMargins(16, 0, 16, 0);
			descriptionTextView.setVisibility(View.GONE);
			subTextView.setText(item.title);
			subTextView.setTextColor(host.getResources().getColor(R.color.text_button_blue));

			// This is the same LayoutParams object as above, so the zero margins replace the 16
			// set earlier; the cast requires the separator to sit in a LinearLayout.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) seperator.getLayoutParams();
			// Example: a fixed 1-pixel separator becomes 2.
			params.height = params.height * 2;

			params.setMargins(0, 0, 0, 0);

			break;
		
		// section header with text
		case -5:
			view = LayoutInflater.from(context).inflate(R.layout.sos_grouped_list_item, null);
			// Text headers are disabled and unclickable like the other headers; the blank title
			// view is hidden so only item.title shows.
			view.setEnabled(false);
			view.setOnClickListener(null);
			TextView headerTextView = ((TextView) view.findViewById(R.id.sosTitle));
			headerTextView.setText(item.title);
			headerTextView.setVisibility(View.VISIBLE);
			TextView headerMidView = ((TextView) view.findViewById(R.id.blankTitleText));
			headerMidView.setVisibility(View.GONE);
			break;
			
		}

		return view;
	}
}
