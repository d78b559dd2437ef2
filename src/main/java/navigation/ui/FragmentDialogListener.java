/*
 * Closes the alert and then starts LoginActivity through the stored QiFragmentActivity, which
 * serves as both context and launcher. The value of which is ignored.
 */
package navigation.ui;

import android.content.DialogInterface;
import android.content.Intent;

import app.auth.LoginActivity;

/**
 * OK button of QiFragmentActivity's not-logged-in alert: opens the login screen.
 */
final class FragmentDialogListener implements DialogInterface.OnClickListener {
    final QiFragmentActivity activity;

    FragmentDialogListener(QiFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
