/*
 * Holds one share row's state: the app intent to launch, its icon and label, and whether onStart
 * matched an installed app.
 */
package app.locationshare.social;

import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.graphics.drawable.Drawable;

final class ShareOptionTarget
{
	final ShareFragment owner;
	Intent intent;
	boolean enabled;
	Drawable icon;
	LabeledIntent labeledIntent;

	ShareOptionTarget(ShareFragment fragment)
	{
		owner = fragment;
		enabled = false;
	}
}
