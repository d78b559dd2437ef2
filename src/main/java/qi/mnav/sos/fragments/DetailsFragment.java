/*
 * Shows the details of one SOS entry as a list. All inputs arrive in the argument bundle: a name
 * used as the action-bar title, JSON strings parsed with Gson into SOSDetailsJSON and SocialLinks,
 * coordinates, and an icon string. onActivityCreated builds the rows in a fixed order: header,
 * optional description, one row per non-null phone number, then Twitter, email and website when
 * present. It then hands the rows to a DetailsAdapter, which reads latitude and longitude back
 * from this fragment. The host activity must implement ScreenCallback and, when a name is given,
 * also be an AppCompatActivity.
 */
package qi.mnav.sos.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norvetia.mobile.th.R;
import com.google.gson.Gson;

import java.util.Vector;

import qi.mnav.sos.Phonenumber;
import qi.mnav.sos.SOSDetailsJSON;

public final class DetailsFragment extends Fragment
{

	/**
	 * Filled by Bundle.getDouble, which yields 0.0 for a missing key; DetailsAdapter reads 0 as
	 * "no location" and leaves the header unclickable.
	 */
	Double longitude;

	Double latitude;

	String address;

	String name;

	ListView listView;

	DetailsAdapter adapter;

	ScreenCallback callback;

	public static DetailsFragment newInstance(Bundle args)
	{
		DetailsFragment fragment = new DetailsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.sos_details_fragment, container, false);
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// The view exists at this point because onCreateView has already returned the inflated
		// layout.
		listView = (ListView) getView().findViewById(R.id.sosDetails);
		callback = (ScreenCallback) getActivity();

		Gson gson = null;

		String icon = null;
		String fullname = null;

		Bundle b = getArguments();

		// Arguments must have been set, for example through newInstance, because b is used without
		// a null check.
		name = b.getString("Name");
		if (name != null)
			((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(name);

		Vector<DetailItem> items = new Vector<DetailItem>();

		SOSDetailsJSON resp = new SOSDetailsJSON();
		gson = new Gson();

		// When details is missing or empty, the default-constructed SOSDetailsJSON stays in place,
		// so the later getters run on an empty object.
		if (b.getString("details") != null && b.getString("details").length() > 0)
		{
			resp = gson.fromJson(b.getString("details"), SOSDetailsJSON.class);
		}

		SocialLinks langSoc = new SocialLinks();

		if (b.getString("lang_ind_data") != null && b.getString("lang_ind_data").length() > 0)
		{
			langSoc = gson.fromJson(b.getString("lang_ind_data"), SocialLinks.class);
		}

		latitude = b.getDouble("latitude");
		longitude = b.getDouble("longitude");
		icon = b.getString("icon");

		com.caverock.androidsvg.SVG svg = null;

		// The full name from the JSON wins; otherwise the bundle's Name is used for the header.
		if (resp.getFullname() != null && resp.getFullname().length() > 0)
		{
			fullname = resp.getFullname();
		}
		else
		{
			fullname = name;
		}

		address = resp.getAddress();

		// An icon string in the arguments is decoded into an SVG; without one, a default is loaded
		// from resources.
		if (icon != null && icon.length() > 0)
			svg = SosIcon.fromString(icon);
		else
			svg = SosIcon.fromResources(getResources());

		address = resp.getAddress();

		DetailItem header = new DetailItem(DetailItem.TYPE_HEADER, fullname, address, svg);
		items.add(header);

		if (resp.getDescription() != null && resp.getDescription().length() > 0)
		{
			DetailItem description = new DetailItem(DetailItem.TYPE_DESCRIPTION, "DESCRIPTION", resp.getDescription());
			items.add(description);
		}

		// getPhonenumbers() must return a non-null collection for this loop; null entries inside
		// it are skipped.
		for (Phonenumber number : resp.getPhonenumbers())
		{
			if (number != null)
			{
				DetailItem phone = new DetailItem(DetailItem.TYPE_PHONE, number.getType(), number.getNumber());
				items.add(phone);
				new StringBuilder().append(number.getType()).append("    ").append(number.getNumber());
			}
		}

		// Gson can return null from fromJson, and in that case no social rows are added.
		if (langSoc != null)
		{
			if (langSoc.twitter != null && langSoc.twitter.length() > 0)
			{
				DetailItem twitter = new DetailItem(DetailItem.TYPE_TWITTER, "TWITTER", langSoc.twitter);
				items.add(twitter);
			}
			if (langSoc.email != null && langSoc.email.length() > 0)
			{
				DetailItem email = new DetailItem(DetailItem.TYPE_EMAIL, "EMAIL", langSoc.email);
				items.add(email);
			}
			if (langSoc.website != null && langSoc.website.length() > 0)
			{
				DetailItem email = new DetailItem(DetailItem.TYPE_WEBSITE, "WEBSITE", langSoc.website);
				items.add(email);
			}
		}

		// The adapter receives this fragment so that getView can read latitude and longitude for
		// the header's click listener.
		adapter = new DetailsAdapter(this, getActivity(), items);
		listView.setAdapter(adapter);

	}

	public void onStop()
	{
		super.onStop();
	}
}
