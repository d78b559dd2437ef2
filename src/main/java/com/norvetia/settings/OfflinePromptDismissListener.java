/*
 * Closes the offline quick-tip dialog when its dismiss button is clicked;
 * PreferenceStore.showOfflinePopup attaches it.
 */
package com.norvetia.settings;

import android.app.Dialog;
import android.view.View;

final class OfflinePromptDismissListener
  implements View.OnClickListener
{
  OfflinePromptDismissListener(PreferenceStore prefManager, Dialog dialog)
  {
    this.promptOwner = prefManager;
    this.dialog = dialog;
  }

  public final void onClick(View view)
  {
    this.dialog.dismiss();
  }

  final PreferenceStore promptOwner;
  final Dialog dialog;
}
