package qi.mnav.license;

import android.content.DialogInterface;

/* OK on the missing map licence message: closes the dialog; the choice stays refused */
public final class MapLicenseOkListener implements DialogInterface.OnClickListener {

	final LicenseHelper helper;

	public MapLicenseOkListener(final LicenseHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
