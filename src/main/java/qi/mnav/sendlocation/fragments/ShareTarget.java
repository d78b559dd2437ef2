/*
 * Per-target record filled by ShareOptionsFragment: installed stays false until onStart finds the
 * app and sets its icon and intents.
 */
package qi.mnav.sendlocation.fragments;

import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.graphics.drawable.Drawable;

final class ShareTarget {
	Drawable icon;
	LabeledIntent labeledIntent;
	Intent intent;
	boolean installed;
	final ShareOptionsFragment owner;

	ShareTarget(ShareOptionsFragment owner) {
		this.owner = owner;
		installed = false;
	}
}
