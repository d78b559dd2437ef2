package qi.mnav.license;

import android.content.Context;

/* Holds the context the licence checks and their dialogs run in */
public class LicenseHelper {

	public Context context;

	public LicenseHelper(Context context) {
		this.context = context;
	}
}
