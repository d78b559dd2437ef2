package app.auth;

import android.view.View;

/**
 * The register button of RegView: runs the registration request with a progress dialog.
 */
final class RegClickListener implements View.OnClickListener {

   final RegView regView;

   RegClickListener(final RegView regView) {
      super();
      this.regView = regView;
   }

   @Override
   public final void onClick(final View v) {
      regView.requestDispatcher.show3(regView.REQUEST_REGISTER);
   }
}
