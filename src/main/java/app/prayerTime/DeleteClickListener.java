/*
 * Positive button of the delete-favourite dialog. It removes the favourite at a fixed row position
 * from stored user data and then from the fragment's list. It then refreshes the rows and empty
 * view and shows a toast.
 */
package app.prayerTime;

import android.content.DialogInterface;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.navigation.MapData;
import qi.navigation.PlaceType;
import qi.navigation.UserDataHelper;

final class DeleteClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final PrayerFavouriteFragment fragment;

    DeleteClickListener(PrayerFavouriteFragment fragmentprayerfavourite, int i)
    {
        super();
        fragment = fragmentprayerfavourite;
        // The position is captured when the dialog is built, so it must still index the same item
        // when the button is pressed.
        position = i;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        new UserDataHelper(fragment.getActivity());
        MapData mapdata = new MapData();
        mapdata.setId(fragment.items.get(position).id);
        UserDataHelper.removeWithSlot(fragment.type, mapdata, PlaceType.PRAYERTIMING);
        (new StringBuilder("Removing favourite data")).append(fragment.items.get(position).id);
        // The adapter holds this same ArrayList, so removing here and then calling
        // notifyDataSetChanged updates the shown rows.
        fragment.items.remove(position);
        fragment.adapter.notifyDataSetChanged();
        fragment.updateEmptyState();
        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.removed_from_favourites), Toast.LENGTH_SHORT).show();
    }

    final int position;
}
