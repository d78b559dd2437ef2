/*
 * Tap handler for a row's call icon that dials the row's subtitle as a phone number through the
 * host fragment.
 */
package qi.mnav.sos.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class SosCallClickListener implements View.OnClickListener {

	final SosListItem item;
	final SosListAdapter adapter;
	
	SosCallClickListener(SosListAdapter adapter, SosListItem item){
		this.adapter = adapter;
		this.item = item;
	}
	@Override
	public final void onClick(View v) {
		
		String subText = "tel:" + this.item.subtitle;
		// ACTION_CALL places the call without a dialer confirmation and needs the CALL_PHONE
		// permission.
		Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(subText));
		this.adapter.host.startActivity(callIntent);
		
	}

}
