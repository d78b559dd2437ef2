/*
 * Handles the offline quick-tip dialog's sign-in button, attached by
 * PreferenceStore.showOfflinePopup. A click closes the dialog and opens LoginActivity with two
 * extras: extra_init_login false and extra_is_download_flow true.
 */
package com.norvetia.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.auth.LoginActivity;

final class OfflinePromptSignInListener
  implements View.OnClickListener
{
  OfflinePromptSignInListener(PreferenceStore prefManager, Dialog dialog, Context context)
  {
    this.promptOwner = prefManager;
    this.dialog = dialog;
    this.context = context;
  }

  public final void onClick(View view)
  {
    // The dialog is dismissed first, so the prompt is not left open under LoginActivity.
    this.dialog.dismiss();
    Intent localIntent = new Intent(this.context, LoginActivity.class);
    localIntent.putExtra("qi.mnav.auth.LoginActivity.extra_init_login", false);
    localIntent.putExtra("qi.mnav.auth.LoginActivity.extra_is_download_flow", true);
    this.context.startActivity(localIntent);
  }

  final PreferenceStore promptOwner;
  final Dialog dialog;
  final Context context;
}
