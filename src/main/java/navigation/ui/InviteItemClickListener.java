/*
 * Reacts to a tap on an inviter list entry by asking the user to confirm activating that inviter.
 * The tapped position indexes inviterAdapter.keys to get the id, which is stored as the activity's
 * chosenId before the dialog opens. invitersById supplies the two name parts for the prompt,
 * giving the prompt text followed by "first second?". Cancel goes to ActivateInviteDismissListener
 * and confirm goes to ActivationDialogListener.
 */
package navigation.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.norvetia.mobile.th.R;

final class InviteItemClickListener implements AdapterView.OnItemClickListener {
  final ActivateInviteActivity activity;
  
  InviteItemClickListener(ActivateInviteActivity activity) {
      this.activity = activity;
  }
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {    
      // Display confirm dialog to continue
      // The tapped row's inviter id is the one activated.
      this.activity.chosenId = this.activity.inviterAdapter.keys.get(position);
      String code = this.activity.chosenId;
      IncidentTextFields fields = this.activity.invitersById.get(code);
      
      new AlertDialog.Builder(
              this.activity)
                  .setMessage(this.activity.getString(R.string.activate_invite_prompt) + fields.first + " " + fields.second + "?")
                  .setNeutralButton(R.string.cancel_title, new ActivateInviteDismissListener(this.activity))
                  .setPositiveButton(R.string.confirm_title, new ActivationDialogListener(this.activity))
                  .show();

  }
}
