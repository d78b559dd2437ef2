package navigation.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.norvetia.mobile.th.R;

/**
 * Asks for confirmation before activating the tapped invite.
 */
final class InviteItemClickListener implements AdapterView.OnItemClickListener {
  final ActivateInviteActivity activity;
  
  InviteItemClickListener(ActivateInviteActivity activity) {
      this.activity = activity;
  }
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {    
      // Display confirm dialog to continue
      this.activity.selectedIndex = position;
      this.activity.selectedCode = this.activity.invites.codes.get(this.activity.selectedIndex);
      String code = this.activity.selectedCode;
      // The details for the code must be IncidentTextFields; first and second go into the prompt.
      IncidentTextFields fields = (IncidentTextFields) this.activity.invites.detailsByCode.get(code);
      
      // Cancel goes to the dismiss listener and confirm goes to the activation listener.
      new AlertDialog.Builder(
              this.activity)
                  .b("2131165427" + fields.first + " " + fields.second + "?")
                  .c(R.string.cancel_title, new ActivateInviteDismissListener(this.activity))
                  .a(R.string.confirm_title, new ActivationDialogListener(this.activity))
                  .b();

  }
}
