/*
 * Click handler for a row's chevron icon that opens the sub-screen for that row's category. It
 * passes the category id and title, and first saves the current action bar title.
 */
package qi.mnav.sos.fragments;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

final class NavigateClickListener implements View.OnClickListener {

	final SosListItem item;
	final SosListAdapter adapter;
	
	NavigateClickListener(SosListAdapter adapter, SosListItem item){
		this.adapter = adapter;
		this.item = item;
	}
	@Override
	public final void onClick(View v) {
		
		// add next screen
		Bundle bundle = new Bundle();
		bundle.putInt("ID", item.categoryId);
		bundle.putString("Name", item.title);
		// Records the current screen's title on the shared stack before the new screen replaces
		// it.
		SOSMainActivity.titleStack.push(((AppCompatActivity) this.adapter.host.getActivity()).getSupportActionBar().getTitle().toString());
		this.adapter.host.listener.openScreen(18, bundle);

	}
}
