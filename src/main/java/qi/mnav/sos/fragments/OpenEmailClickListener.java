/*
 * Turns a click on a details row into a new e-mail: the row's text is the mailto address, and the
 * adapter's fragment starts the activity.
 */
package qi.mnav.sos.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens an e-mail app addressed to the row's text.
 */
final class OpenEmailClickListener implements View.OnClickListener {
	final DetailsAdapter fragment;
	final DetailItem item;

	OpenEmailClickListener(final DetailsAdapter fragment, final DetailItem item) {
		this.fragment = fragment;
		this.item = item;
	}

	@Override
	public final void onClick(final View view) {
		// fromParts escapes the address, and SENDTO with a mailto URI goes to mail apps.
		Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", item.text, null));
		fragment.fragment.startActivity(i);
	}
}
