/*
 * Negative button of the delete-favourite dialog; it only closes the dialog and leaves the
 * favourites untouched.
 */
package app.prayerTime;

import android.content.DialogInterface;

final class DismissClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final PrayerFavouriteFragment fragment;

    DismissClickListener(PrayerFavouriteFragment fragmentprayerfavourite)
    {
        fragment = fragmentprayerfavourite;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
