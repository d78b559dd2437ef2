/*
 * Screen that shares a location, read from its fragment arguments, through a list of share
 * targets. On start it adds a ShareOptionsFragment into the activity's container and hands itself
 * over as the ShareContent. That list then pulls every text, link and Facebook field from here and
 * reports each pick back for analytics. On stop it removes the list by tag, tells the host
 * activity through its dismiss listener, and stops activity tracking. All texts share one map link
 * made of the base URL text plus "ll=lat,lng", sometimes followed by the encoded name.
 */
package qi.mnav.sendlocation.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.navigation.FormatUtils;

public final class SendLocationFragment extends Fragment implements ShareContent {
	/**
	 * Set in onAttach from the host activity; onStop calls it without a null check, so it must be
	 * set before the fragment stops.
	 */
	SendLocationDismissListener dismissListener;
	private ViewGroup doneButtonLayout;
	ShareOptionsFragment shareOptions;
	private String lat, lng;
	/**
	 * Empty defaults let the text builders compare with equals without null checks when the
	 * arguments carry no name or address.
	 */
	private String name = "", address = "";

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.sos_send_location, container, false);

		((AppCompatActivity) getActivity()).getSupportActionBar()
				.setTitle(R.string.share_location);
		setHasOptionsMenu(true);
		TextView title = (TextView) v.findViewById(R.id.sendLocationQuestionTV);
		title.setText(R.string.position_share_screen_title);

		TextView reachOut = (TextView) v
				.findViewById(R.id.sendLocationReachoutTV);
		reachOut.setText(R.string.position_share_screen_subtitle);

		// getArguments is used without a null check, so callers must always set arguments; each of
		// the four keys is optional.
		Bundle bd = getArguments();
		if (bd.containsKey("locationName"))
			name = bd.getString("locationName");
		if (bd.containsKey("locationAddress"))
			address = bd.getString("locationAddress");
		if (bd.containsKey("longitude"))
			lng = bd.getString("longitude");
		if (bd.containsKey("latitude"))
			lat = bd.getString("latitude");

		doneButtonLayout = (ViewGroup) v.findViewById(R.id.doneButtonLayout);
		doneButtonLayout.setVisibility(View.VISIBLE);
		doneButtonLayout.setOnClickListener(new DoneClickListener(this));

		return v;
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Clears whatever items the activity or earlier fragments added, leaving this screen with
		// an empty options menu.
		menu.clear();
	}

	@Override
	public final void onStart() {
		super.onStart();

		// A new options fragment is built on every start, and shareContent is set before the
		// commit so its start and click code can pull texts from here.
		shareOptions = new ShareOptionsFragment();
		shareOptions.shareContent = this;
		// commitAllowingStateLoss lets the add run even after the activity has saved its state;
		// the tag send_location is how onStop finds the list again.
		getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer,
				shareOptions, "send_location").commitAllowingStateLoss();

		EasyTracker.getInstance(getActivity()).activityStart(getActivity());
	}

	@Override
	public final void onStop() {
		// Removes the list added in onStart, so each start and stop pair adds and removes one list
		// in the container.
		Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(
				"send_location");
		if (prev != null)
			getActivity().getSupportFragmentManager().beginTransaction().remove(prev).commitAllowingStateLoss();

		dismissListener.onSendLocationDismissed();

		EasyTracker.getInstance(getActivity())
				.activityStop(getActivity());
		super.onStop();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final void onShareTargetSelected(ShareType shareType) {
		// Each target logs one analytics event whose category and action are both "Share
		// Application" and whose label names the target; None and any other type log nothing.
		switch (shareType) {
		case Copy:
			EasyTracker
					.getInstance(getActivity())
					.send(MapBuilder.createEvent(
							"Share Application",
							"Share Application",
							"Copy URL",
							null).build());
			break;
		case Email:
			EasyTracker
					.getInstance(getActivity())
					.send(MapBuilder.createEvent(
							"Share Application",
							"Share Application",
							"Email",
							null).build());
			break;
		case More:
			EasyTracker
					.getInstance(getActivity())
					.send(MapBuilder
							.createEvent(
									"Share Application",
									"Share Application",
									"More(Other Applications",
									null).build());
			break;
		case Facebook:
			EasyTracker
					.getInstance(getActivity())
					.send(MapBuilder.createEvent(
							"Share Application",
							"Share Application",
							"Facebook",
							null).build());
			break;
		case Line:
			EasyTracker
					.getInstance(getActivity())
					.send(MapBuilder.createEvent(
							"Share Application",
							"Share Application",
							"Line",
							null).build());
			break;
		case Viber:
			EasyTracker
					.getInstance(getActivity())
					.send(MapBuilder.createEvent(
							"Share Application",
							"Share Application",
							"Viber",
							null).build());
			break;
		case WhatsApp:
			EasyTracker
					.getInstance(getActivity())
					.send(MapBuilder.createEvent(
							"Share Application",
							"Share Application",
							"Whatsapp",
							null).build());
			break;
		default:
			break;
		}
	}

	@Override
	public final Bundle getFacebookParams() {
		// Link example: lat 13.7, lng 100.5 and name Cafe A give the base URL text followed by
		// ll=13.7,100.5&name=Cafe%20A; an empty name leaves only the ll part.
		String baseLink = FormatUtils.getSosUrlText(getActivity()).concat("ll="
				+ lat + "," + lng);
		if (!TextUtils.isEmpty(name))
			baseLink += "&name=" + Uri.encode(name);

		Bundle params = new Bundle();
		params.putString("name", getString(R.string.sl_facebook_msg));
		// decorateWithLocation also prefixes the description with address and name and appends the
		// name parameter to it.
		params.putString("description",
				decorateWithLocation(getString(R.string.sos_facebook_description)));
		params.putString("link", baseLink);
		params.putString("picture",
				"https://lh4.ggpht.com/gzf_mKx67H8TCEw0qdQs0964-TfSIq-HFOjs0c0L-YnhzBhLKWOfKGo30lr8Nhij-w=w300");
		return params;
	}

	@Override
	public final CharSequence getLinkText() {
		String baseLink = FormatUtils.getSosUrlText(getActivity()).concat("ll="
				+ lat + "," + lng);
		// Unlike the other links, the copied link leaves out a name that starts with "Location:"
		// or equals the current-location label, ignoring case.
		if (!TextUtils.isEmpty(name) && !name.startsWith("Location:")
				&& !name.equalsIgnoreCase(getString(R.string.current_location_label)))
			baseLink += "&name=" + Uri.encode(name);
		return baseLink;
	}

	@Override
	public final CharSequence getSmsText() {
		String message = "";
		// Returns an empty string when the fragment is detached, because both the URL base and the
		// format string need the activity.
		if (getActivity() != null) {
			String mapLink = decorateWithLocation(FormatUtils
					.getSosUrlText(getActivity())
					.concat("ll="
					+ lat
					+ ","
					+ lng));
			message = FormatUtils.getFormattedString(getActivity(),
					R.string.sl_content_sms, new String[] { mapLink });
		}
		return message;
	}

	@Override
	public final CharSequence getTwitterText() {
		String baseLink = FormatUtils.getSosUrlText(getActivity()).concat("ll="
				+ lat + "," + lng);
		// The Twitter text carries the decorated link, with its address and name prefix, inside
		// the sl_content_twitter format.
		baseLink = decorateWithLocation(baseLink);
		return FormatUtils.getFormattedString(getActivity(),
				R.string.sl_content_twitter, new String[] { baseLink });
	}

	@Override
	public final CharSequence getSubject() {
		return this.getResources().getText(R.string.sl_subject);
	}

	@Override
	public final CharSequence getEmailText() {
		String baseLink = FormatUtils.getSosUrlText(getActivity()).concat("ll="
				+ lat + "," + lng);
		String message;
		// Picks the detailed template when there is a real address or any name. Example: an empty
		// name and an address equal to the unknown-location label fall to the empty template,
		// which gets only the link.
		if ((!address.equals("") && !address
				.equals(getString(R.string.unknown_location)))
				|| !name.equals(""))
		{
			String details = "";
			// A name equal to the current-location label adds neither a name line nor the name
			// parameter, so details can be empty even in the detailed template.
			if (!name.equals("")
					&& !name.equalsIgnoreCase(getString(R.string.current_location_label))) {
				details += getString(R.string.name_option) + name + "\n";
				baseLink += "&name=" + Uri.encode(name);
			}
			// An address equal to the unknown-location label is still listed here when a non-empty
			// name let the branch run.
			if (!address.equals(""))
				details += getString(R.string.address_option) + address + "\n";
			message = FormatUtils.getFormattedString(getActivity(),
					R.string.sl_content_email_with_loc, new String[] { details, baseLink });
		} else {
			message = FormatUtils.getFormattedString(getActivity(),
					R.string.sl_content_email_empty, new String[] { baseLink });
		}
		return message;
	}

	/**
	 * Appends the encoded name parameter, then puts the location words in front. Example: name
	 * Cafe and address Main St turn msg into "Main St,Cafe : msg&name=Cafe"; with no usable
	 * address it becomes "Cafe : msg&name=Cafe".
	 */
	private String decorateWithLocation(String message) {
		if (!name.equals("")
				&& !name.equalsIgnoreCase(getString(R.string.current_location_label)))
			message += "&name=" + Uri.encode(name);
		if (!address.equals("") && !address.equals(getString(R.string.unknown_location)))
			message = address + "," + name + " : " + message;
		else if (!name.equals(""))
			message = name + " : " + message;
		return message;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Rethrows the cast failure with the activity's text, so a host without the listener fails
		// at attach time and not at the first stop.
		try {
			dismissListener = (SendLocationDismissListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement SetOnSendLocFragmentDismissListener");
		}
	}
}
