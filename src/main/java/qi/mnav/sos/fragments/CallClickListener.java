/*
 * Click handler that dials the detail item's text through an ACTION_CALL intent, started from the
 * adapter's fragment.
 */
package qi.mnav.sos.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class CallClickListener implements View.OnClickListener {
	final DetailsAdapter fragment;
	final DetailItem item;

	CallClickListener(final DetailsAdapter fragment, final DetailItem item) {
		this.fragment = fragment;
		this.item = item;
	}

	@Override
	public final void onClick(final View view) {
		// Prefixing tel: turns the raw number text into a dial URI.
		String call = "tel:" + this.item.text;
		Intent i = new Intent(Intent.ACTION_CALL, Uri.parse(call));
		this.fragment.fragment.startActivity(i);
	}
}
