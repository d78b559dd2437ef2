/*
 * Shows one SOS category. It reads the category ID and title from its arguments and fetches that
 * category's entries from navigation_system. Each entry becomes a SosPageItem titled with its full
 * name, or its name when there is none, with the first phone number from its locale-dependent JSON
 * as subtitle. Tapping a leaf entry pushes the current action-bar title onto
 * SOSMainActivity.titleStack and asks the hosting ScreenCallback to open screen 19 with the
 * entry's data. An entry with children opens screen 18 for its category instead.
 */
package qi.mnav.sos.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvetia.mobile.th.R;
import com.google.gson.Gson;

import java.util.Vector;

import qi.mnav.sos.Phonenumber;
import qi.mnav.sos.SOSDetailsJSON;
import qi.mnav.wrap.SoSBasic;
import qi.mnav.wrap.SoSBasicVector;
import qi.mnav.wrap.navigation_system;

public final class SosListFragment extends Fragment implements AdapterView.OnItemClickListener {
	ListView listView;
	SosItemAdapter adapter;
	ScreenCallback listener;
	/**
	 * The raw entries are kept so onItemClick can find the full record for a tapped row by its
	 * item id.
	 */
	SoSBasicVector items;

	public static SosListFragment newInstance(final Bundle bundle) {
		final SosListFragment fragment = new SosListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
								   final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.sos_list, container, false);
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		this.listView = ((ListView) getView().findViewById(R.id.sosOptions));
		this.listView.setOnItemClickListener(this);

		// The hosting activity has to implement ScreenCallback, or this cast throws
		// ClassCastException.
		this.listener = ((ScreenCallback) getActivity());
		// Expects arguments with an "ID" int and an optional "Name" string, as passed to
		// newInstance.
		final Bundle args = getArguments();
		String title = args.getString("Name");
		int id = args.getInt("ID");

		this.items = new SoSBasicVector(navigation_system.getSoSInfo(id));

		if (title != null) {
			((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
		}
		Vector<SosPageItem> data = new Vector<SosPageItem>();
		Gson json = new Gson();
		for (int i = 0; i < this.items.size(); i++) {
			SoSBasic item = this.items.get(i);
			// A null or empty JSON string leaves this default-constructed object in place instead
			// of being parsed.
			SOSDetailsJSON details = new SOSDetailsJSON();
			if ((item.getLocaleDependentInfoJson()) != null && (!item.getLocaleDependentInfoJson().equals("")))
				details = json.fromJson(item.getLocaleDependentInfoJson(), SOSDetailsJSON.class);
			// Only the first number is shown; entries without numbers keep an empty subtitle,
			// which the adapter draws as a chevron row.
			String telf = "";
			if (details.getPhonenumbers() != null && details.getPhonenumbers().size() > 0)
				telf = details.getPhonenumbers().get(0).getNumber();
			// Prefer the full name when there is one
			if ((details.getFullname() != null) && (!details.getFullname().trim().equals("")))
				data.add(new SosPageItem(item.getItemId(), item.getM_svgIcon(), details.getFullname(), telf,
						item.getM_hasChildren(), item.getCategoryId()));
			else
				data.add(new SosPageItem(item.getItemId(), item.getM_svgIcon(), details.getName(), telf,
						item.getM_hasChildren(), item.getCategoryId()));
		}
		this.adapter = new SosItemAdapter(this, getActivity(), data);
		this.listView.setAdapter(this.adapter);
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		SosPageItem item = (SosPageItem) parent.getAdapter().getItem(position);
		// Leaf entries open the details screen with their own id; entries with children open
		// another list keyed by their category id.
		if (!item.hasChildren) {
			final Bundle bundle = new Bundle();
			bundle.putInt("ID", item.itemId);
			bundle.putString("Name", item.title);
			SoSBasic details = null;
			// Linear search by id; if nothing matches, the bundle carries only ID and Name.
			for (int index = 0; index < this.items.size(); index++) {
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
			// The title shown before the new screen opens is pushed ahead of openScreen.
			SOSMainActivity.titleStack
					.push(((AppCompatActivity) getActivity()).getSupportActionBar().getTitle().toString());
			this.listener.openScreen(19, bundle);
		} else {
			final Bundle bundle = new Bundle();
			// The category id, not the item id, becomes the next list's ID, so the child list
			// fetches that category's entries.
			bundle.putInt("ID", item.categoryId);
			bundle.putString("Name", item.title);
			SOSMainActivity.titleStack
					.push(((AppCompatActivity) getActivity()).getSupportActionBar().getTitle().toString());
			this.listener.openScreen(18, bundle);
		}
	}

	@Override
	public final void onStop() {
		super.onStop();
	}
}
