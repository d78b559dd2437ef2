/*
 * Top SOS screen. It lists fixed rows for the current location and for sending it, then the
 * top-level SOS entries from navigation_system. It fills its location lines with a
 * ReverseGeocodeTask started on the last known position. The task writes locationLine1,
 * locationLine2 and coordinates back into this fragment and sets the title, subtitle and address
 * views when they exist, so those fields are shared between the two. Taps open the details screen
 * through the hosting ScreenCallback, a website, or the send-location or position-share
 * activities. The task is cancelled in onPause and started again in onResume once it is no longer
 * pending or running.
 */
package qi.mnav.sos.fragments;

import android.content.Context;
import android.content.Intent;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.gson.Gson;

import java.util.Vector;

import app.locationshare.social.PositionShareActivity;
import qi.mnav.sos.Phonenumber;
import qi.mnav.sos.SOSDetailsJSON;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.SoSBasic;
import qi.mnav.wrap.SoSBasicVector;
import qi.mnav.wrap.navigation_system;

@SuppressWarnings ( "unused" )
public final class SosPageFragment extends Fragment implements AdapterView.OnItemClickListener {
	ListView	listView;
	// The same adapter is notified by the geocode task when the location lines change.
	SosListAdapter	adapter;
	ScreenCallback	listener;
	TextView	titleView;
	TextView	subtitleView;
	TextView	addressView;
	SoSBasicVector	items;
	String	locationLine1;
	String	locationLine2;
	String	coordinates;
	LatLonBasic	location;
	ReverseGeocodeTask	geocodeTask;
	Geocoder	geocoder;
	// Entries in this category may carry a website in place of a phone number and, as leaves, open
	// it when tapped.
	private	final	int	websiteCategoryId = 1112;

	public	static	SosPageFragment newInstance(final Bundle bundle) {
		final SosPageFragment fragment = new SosPageFragment();
		fragment.setArguments(bundle);
		return (fragment);
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		return (inflater.inflate(R.layout.sos_page, container, false));
	}

	@Override
	public final void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This position goes to the geocoder, and the task's failure path also reads it to show
		// coordinates.
		this.location = navigation_system.GetLastKnownPosition();
		LatLonBasic[] latLonBasics = new LatLonBasic[] { this.location };
		this.items = navigation_system.getSoSInfo(navigation_system.getSoSNoParent());
		this.listView = ((ListView) getView().findViewById(R.id.sosOptions));
		this.listView.setOnItemClickListener(this);
		((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.important_numbers);
		Context context = getActivity();
		this.listener = ((ScreenCallback) context);
		// Fixed rows with negative ids: separators (-4), current location (-1), send location (-3), header (-5)
		Vector<SosListItem> data = new Vector<SosListItem>();
		data.add(new SosListItem(this, -4, null, null));
		data.add(new SosListItem(this, -1, "ic_list_currloc",
				context.getResources().getString(R.string.current_location_label)));
		data.add(new SosListItem(this, -3, "btn_share", context.getResources().getString(R.string.send_location)));
		data.add(new SosListItem(this, -4, null, null));
		// The header row reuses the screen title in upper case.
		data.add(new SosListItem(this, -5, null, getResources().getString(R.string.important_numbers).toUpperCase()));
		for (int i = 0; i < this.items.size(); i++) {
			Gson json = new Gson();
			SoSBasic item = this.items.get(i);
			SOSDetailsJSON details = new SOSDetailsJSON();
			if ((item.getLocaleDependentInfoJson() != null) && (! item.getLocaleDependentInfoJson().equals(""))) {
				details = json.fromJson(item.getLocaleDependentInfoJson(), SOSDetailsJSON.class);
			}
			String telf = "";
			if ((details.getPhonenumbers() != null) && (details.getPhonenumbers().size() > 0)) {
				telf = details.getPhonenumbers().get(0).getNumber();
			}
			String icon = item.getM_svgIcon();
			// Website entries without a number show their address instead
			if ((telf.trim().equals("")) && (item.getCategoryId() == websiteCategoryId)) telf = details.getWebsite();
			// Unlike the category list, the row title is always the short name, never the full
			// name.
			data.add(new SosListItem(this, item.getItemId(), icon, details.getName(), telf, item.getM_hasChildren(),
					item.getCategoryId()));
		}
		// The adapter is created before the task starts because the task's result calls
		// notifyDataSetChanged on it.
		this.adapter = new SosListAdapter(this, getActivity(), data);
		this.geocodeTask = new ReverseGeocodeTask(this);
		// A new AsyncTask instance can be executed only once, which is why onResume builds a fresh
		// one.
		this.geocodeTask.execute(latLonBasics);
		this.listView.setAdapter(this.adapter);
	}

	// Returns true when the details JSON holds at least one non-null phone number or the extra
	// JSON has a non-empty twitter, email or website. JSON that fails to parse is ignored and its
	// default object stays; e.g. details with one number and extras "{}" give true, while no
	// numbers and "{}" give false.
	private static boolean hasContactInfo(String _jsonDetails, String _jsonExtraInfo) {
		Gson json = new Gson();
		SOSDetailsJSON details = new SOSDetailsJSON();
		if (_jsonDetails != null) try { if (_jsonDetails.length() > 0) details = json.fromJson(_jsonDetails, SOSDetailsJSON.class); } catch (Exception e) { } 
		SocialLinks social = new SocialLinks();
		if (_jsonExtraInfo != null) try { if (_jsonExtraInfo.length() > 0) social = json.fromJson(_jsonExtraInfo, SocialLinks.class); } catch (Exception e) { }
		boolean result = false;
		for (Phonenumber phone : details.getPhonenumbers()) if (phone != null) result = true;
		if (social != null) {
			if ((social.twitter != null) && (social.twitter.length() > 0)) result = true;
			if ((social.email != null) && (social.email.length() > 0)) result = true;
			if ((social.website != null) && (social.website.length() > 0)) result = true;
		}
		return result;
	}

	@Override
	public	final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		SosListItem item = (SosListItem) parent.getAdapter().getItem(position);
		// Positive ids are real entries; zero and negative ids are the fixed rows handled by the
		// switch below.
		if (item.itemId > 0) {
			// On this screen, entries with children open the details screen rather than another
			// list.
			if(item.hasChildren) {
				final Bundle bundle = new Bundle();
				bundle.putInt("ID", item.itemId);
				bundle.putString("Name", item.title);
				SoSBasic details = null;
				for (int index = 0; index < this.items.size(); ++index) {
					if (this.items.get(index).getItemId() == item.itemId) {
						details = this.items.get(index);
						break;
					}
				}
				if (details != null) {
					bundle.putString("lang_ind_data",	details.getLocaleIndependentInfoJson());
					bundle.putString("details",			details.getLocaleDependentInfoJson());
					bundle.putDouble("latitude",		details.getLat());
					bundle.putDouble("longitude",		details.getLon());
					bundle.putString("icon",			details.getM_svgIcon());
				}
				// The details screen opens only when there is a number or a social link to show;
				// otherwise the tap does nothing.
				if (hasContactInfo(details.getLocaleDependentInfoJson(),details.getLocaleIndependentInfoJson())) {
					SOSMainActivity.titleStack
					.push(((AppCompatActivity) getActivity()).getSupportActionBar().getTitle().toString());
					this.listener.openScreen(19, bundle);
				}
			} else {
				// A website leaf's subtitle holds the website only when the entry had no phone
				// number, and that text is opened as given.
				if (item.categoryId == websiteCategoryId) {
					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(item.subtitle)));
				}
			}
		} else {
			// Only -3 and -2 act; separators, the header and the current-location row fall through
			// to default.
			switch(((SosListItem) parent.getAdapter().getItem(position)).itemId) {
				case -3:
					EasyTracker.getInstance(getActivity()).send(MapBuilder.createEvent("Features","Share Application",null,null).build());
					final Intent intent = new Intent(getActivity(), SendLocActivity.class);
					// These lines are still null if the geocode task has not delivered a result
					// yet.
					intent.putExtra("locationLine1", this.locationLine1);
					intent.putExtra("locationLine2", this.locationLine2);
					startActivity(intent);
					// The new activity slides in from the right while this screen stays in place.
					getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
					EasyTracker.getInstance(getActivity()).send(MapBuilder.createEvent("SOS","Send Location",null,null).build());
					break;
				case -2:
					EasyTracker.getInstance(getActivity()).send(MapBuilder.createEvent("Features","Position Share",null,null).build());
					startActivity(new Intent(getActivity(), PositionShareActivity.class));
					getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
					break;
				default:
					break;
			}
		}
	}

	@Override
	public	final void onStop() {
		super.onStop();
	}

	@Override
	public	final void onPause() {
		super.onPause();
		// A task cancelled here never reaches onPostExecute, so a paused fragment is not updated.
		if (this.geocodeTask != null)
			if ((! this.geocodeTask.isCancelled()) && (this.geocodeTask.getStatus() != AsyncTask.Status.FINISHED))
				this.geocodeTask.cancel(true);
	}

	@Override
	public	final void onResume() {
		super.onResume();
		if (this.geocodeTask != null) {
			// The lookup restarts with a fresh position when the previous task was cancelled or
			// has finished; a task still pending or running is left alone.
			if (this.geocodeTask.isCancelled() || ((this.geocodeTask.getStatus() != AsyncTask.Status.RUNNING) && (this.geocodeTask.getStatus() != AsyncTask.Status.PENDING))) {
				this.location = navigation_system.GetLastKnownPosition();
				final LatLonBasic[] latLonBasics = new LatLonBasic[] { this.location };
				this.geocodeTask = new ReverseGeocodeTask(this);
				this.geocodeTask.execute(latLonBasics);
			}
		}
	}
}
