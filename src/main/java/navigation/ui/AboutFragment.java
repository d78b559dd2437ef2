/*
 * Builds the about list in code and acts on taps by option type. onCreateView adds the tutorial
 * option only when the enable_tutorials resource is true, then the licences, rating, sharing and
 * contact options, and hands them to MainOptionsAdapter. onItemClick reads the OptionType from the
 * tapped view's tag rather than the position, so a missing tutorial row shifts no action.
 */
package navigation.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

/**
 * The about page of AboutScreenActivity: tutorial, open-source licences, rating, sharing and the
 * contact address. The tutorial and licence pages replace it in R.id.frameLayout.
 */
public final class AboutFragment extends Fragment implements AdapterView.OnItemClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView list = new ListView(getActivity());
		ArrayList<MainOption> options = new ArrayList<MainOption>();
		if (getResources().getBoolean(R.bool.enable_tutorials))
			options.add(new MainOption(OptionType.Intro, android.R.drawable.ic_menu_help, getString(R.string.about_option_tutorial)));
		options.add(new MainOption(OptionType.TnC, android.R.drawable.ic_menu_info_details, getString(R.string.about_option_licences)));
		options.add(new MainOption(OptionType.Rate, R.drawable.ic_sugg_rate, getString(R.string.rating_accept_text)));
		options.add(new MainOption(OptionType.ShareApp, R.drawable.ic_sugg_share, getString(R.string.share_app_title)));
		options.add(new MainOption(OptionType.Contact, R.drawable.ic_share_mail, getString(R.string.about_option_contact)));
		list.setAdapter(new MainOptionsAdapter(this, options, getActivity()));
		list.setOnItemClickListener(this);
		return list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		OptionType type = (OptionType) view.getTag();
		String packageName = getActivity().getPackageName();
		switch (type) {
		case Intro:
			// replace is committed without addToBackStack, so Back leaves the screen instead of
			// returning to this list.
			getFragmentManager().beginTransaction().replace(R.id.frameLayout, new TutorialFragment()).commit();
			break;
		case TnC:
			getFragmentManager().beginTransaction().replace(R.id.frameLayout, new LicenseFragment()).commit();
			break;
		case Rate:
			// The market scheme needs an installed store app to handle it.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
			break;
		case ShareApp:
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			// The web store link is shared as plain text, and the chooser lets the user pick the
			// app.
			share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
			startActivity(Intent.createChooser(share, getString(R.string.share_app_title)));
			break;
		case Contact:
			// ACTION_SENDTO with a mailto uri offers only mail apps, addressed to the contact
			// string resource.
			startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.about_contact_address_2), null)));
			break;
		default:
			break;
		}
	}
}
