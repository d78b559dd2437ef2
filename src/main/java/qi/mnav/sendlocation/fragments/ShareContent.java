/*
 * Supplies the share texts, link and Facebook fields for each target, and hears which target the
 * user picked.
 */
package qi.mnav.sendlocation.fragments;

import android.os.Bundle;

interface ShareContent {
	CharSequence getLinkText();

	Bundle getFacebookParams();

	CharSequence getEmailText();

	CharSequence getTwitterText();

	CharSequence getSubject();

	CharSequence getSmsText();

	void onShareTargetSelected(ShareType shareType);
}
