/*
 * Opens a dialog for editing the account server base URL, filled in with the current value. The
 * entered text goes to ServerUrlConfirmListener only when the positive button is pressed; the
 * dialog has no other button.
 */
package navigation.ui;

import android.preference.Preference;
import android.widget.EditText;

import com.norvetia.mobile.th.R;

import qi.navigation.NavTextUtils;
import qi.navigation.ServerConfig;

/**
 * Click listener of the server URL button.
 *
 */
final class ServerUrlClickListener implements Preference.OnPreferenceClickListener {
  final SystemSettingsActivityPreference owner;

  ServerUrlClickListener(SystemSettingsActivityPreference activity) {
    owner = activity;
  }

  /**
   * Handles click of the server url button
   *
   * @param preference Clicked preference
   */
  @Override
  public final boolean onPreferenceClick(final Preference preference) {
    // The settings activity serves as context for the input and the dialog.
    final EditText urlInput = new EditText(owner);
    urlInput.setText(ServerConfig.accountBaseUrl);
    new android.support.v7.app.AlertDialog.Builder(owner)
      .setTitle(R.string.title_server_setting)
      .setView(NavTextUtils.wrapWithPadding(owner, urlInput))
      .setPositiveButton(R.string.ok_title, new ServerUrlConfirmListener(this, urlInput))
      .show();
    // True marks the click as handled, so the preference's default click behaviour does not run.
    return true;
  }
}
