/*
 * Reacts to sync-update broadcasts for AccountInfoFragment. On every update it cancels the
 * fragment's sync timer and refreshes the last-sync line. It continues a logout only when
 * SYNC_EXTRA_DATA equals "LoggingOut", ignoring case. That path dismisses the progress dialog. If
 * UserDataHelper reports unsynced data, it offers logout, retry or close; otherwise it goes
 * straight to confirmLogout.
 */
package app.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.norvetia.mobile.th.R;

import qi.navigation.UserDataHelper;

public class MyBroadcastReceiver_Update extends BroadcastReceiver {
    final AccountInfoFragment fragment;

    public MyBroadcastReceiver_Update(AccountInfoFragment accountInfoFragment){
        this.fragment = accountInfoFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (fragment.syncTimer != null) {
            fragment.syncTimer.cancel();
        }

        fragment.updateLastSyncText(View.VISIBLE);
        String extra = intent.getStringExtra("SYNC_EXTRA_DATA");

        boolean clearAccount = false;
        // An empty or missing extra keeps clearAccount false, so a plain sync only refreshes the
        // text.
        if(!TextUtils.isEmpty(extra)){
            clearAccount = extra.equalsIgnoreCase("LoggingOut");
        }

        if(clearAccount) {
            //dismiss dialog
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
            final UserDataHelper userDataHelper = new UserDataHelper(fragment.getActivity());
            if(userDataHelper.hasUnsynced()){
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(fragment.getActivity());
                builder.setNegativeButton(R.string.logout_title, new ClearAccountListener(fragment));
                builder.setNeutralButton(R.string.retry_title, new ConnectionCheckListener(fragment, clearAccount));
                builder.setPositiveButton(R.string.close_title, null);
                builder.setTitle(R.string.unable_to_sync);
                builder.show();
            } else {
                fragment.confirmLogout();
            }
        }
    }
}
