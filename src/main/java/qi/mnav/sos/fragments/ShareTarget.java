/*
 * Mutable record of one share option: intent, icon and labeled intent. resolved starts false and,
 * for Facebook, makes ShareAdapter choose between built-in and app-provided icon and label.
 */
package qi.mnav.sos.fragments;

import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.graphics.drawable.Drawable;

final class ShareTarget
{
    final ShareFragment owner;

    ShareTarget(ShareFragment owner)
    {
        this.owner = owner;
        resolved = false;
    }

    Intent intent;
    Drawable icon;
    LabeledIntent labeledIntent;
    boolean resolved;
};
