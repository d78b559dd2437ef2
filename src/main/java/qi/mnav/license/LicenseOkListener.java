package qi.mnav.license;

import android.content.DialogInterface;

/* OK on the missing device licence message: closes the dialog; the choice stays refused */
public final class LicenseOkListener implements DialogInterface.OnClickListener {

	final LicenseHelper helper;

	public LicenseOkListener(final LicenseHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
