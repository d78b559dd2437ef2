/*
 * Opens the Twitter handle in a detail item's text. It first tries the app URL from string
 * resources; if starting that activity throws, it uses the web URL with the same handle appended.
 */
package qi.mnav.sos.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norvetia.mobile.th.R;

final class OpenTwitterClickListener implements View.OnClickListener {
	final DetailsAdapter fragment;
	final DetailItem item;

	OpenTwitterClickListener(final DetailsAdapter fragment, final DetailItem item) {
		this.fragment = fragment;
		this.item = item;
	}

	@Override
	public final void onClick(final View view) {
		try {
			// The handle is appended as it is, so each resource string has to end exactly where
			// the handle should begin.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(
					fragment.fragment.getResources().getString(R.string.twitter_app_url) + item.text));
			fragment.fragment.startActivity(i);
		} catch (Exception e) {
			// No app handles the app URL, fall back to the web page
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
					fragment.fragment.getResources().getString(R.string.twitter_web_url) + item.text));
			fragment.fragment.startActivity(browserIntent);
		}
	}
}
