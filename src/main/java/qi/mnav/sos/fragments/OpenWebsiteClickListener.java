/*
 * Opens the detail item's text as a web address in whatever activity handles ACTION_VIEW.
 */
package qi.mnav.sos.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenWebsiteClickListener implements View.OnClickListener {
	final DetailsAdapter fragment;
	final DetailItem item;

	OpenWebsiteClickListener(final DetailsAdapter fragment, final DetailItem item) {
		this.fragment = fragment;
		this.item = item;
	}

	@Override
	public final void onClick(final View view) {
		if (!item.text.startsWith("http://") && !item.text.startsWith("https://"))
			item.text = "http://" + item.text;
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(item.text));
		fragment.fragment.startActivity(i);
	}
}
