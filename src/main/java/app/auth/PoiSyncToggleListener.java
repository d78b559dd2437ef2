package app.auth;

import android.view.View;
import android.widget.CompoundButton;

import com.norvetia.syncdata.SyncManager;

/**
 * The account page's POI-sync switch: stores the choice and shows the last-sync text only while
 * sync is on.
 */
final class PoiSyncToggleListener implements CompoundButton.OnCheckedChangeListener {

   final AccountInfoFragment fragment;

   PoiSyncToggleListener(final AccountInfoFragment frag) {
      super();
      fragment = frag;
   }

   @Override
   public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
      SyncManager.enablePoiSync(fragment.getActivity(), isChecked);
      fragment.updateLastSyncText(isChecked ? View.VISIBLE : View.GONE);
   }
}
