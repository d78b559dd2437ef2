package app.locationshare.social;

import android.os.Bundle;

/**
 * The implementing UI or view component must have this to allow content to be resolved from target.
 */
interface ShareContentSource
{
	/**
	 * Must carry picture, name, description and link for the Facebook dialog.
	 */
	Bundle getShareParams();

	/**
	 * Called on every row click before the share itself runs.
	 */
	void onShareOption(ShareTarget shareTarget);

	CharSequence getShareMessage();

	CharSequence getTwitterText();
	
	CharSequence getFacebookText();

	CharSequence getSubject();
	
	CharSequence getBody();
}
