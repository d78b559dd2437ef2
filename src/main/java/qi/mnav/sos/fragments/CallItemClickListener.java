/*
 * Click handler that dials a SOS list row's number through an ACTION_CALL intent started from the
 * adapter's fragment.
 */
package qi.mnav.sos.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class CallItemClickListener implements View.OnClickListener {
	final SosItemAdapter adapter;
	final SosPageItem item;

	CallItemClickListener(final SosItemAdapter adapter, final SosPageItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(final View view) {
		// The subtitle holds the number; SosItemAdapter attaches this listener only when the
		// subtitle is non-empty.
		String call = "tel:" + this.item.subtitle;
		Intent i = new Intent(Intent.ACTION_CALL, Uri.parse(call));
		this.adapter.fragment.startActivity(i);
	}
}
