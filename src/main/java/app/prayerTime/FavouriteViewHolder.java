/*
 * Caches the three text views of one favourites row, kept as the row's tag.
 */
package app.prayerTime;

import android.widget.TextView;

public final class FavouriteViewHolder
{

    TextView countryView;
    TextView nameView;
    TextView timeView;
	final FavouriteAdapter adapter;

    public FavouriteViewHolder(FavouriteAdapter favouriteadapter)
    {
        super();
        adapter = favouriteadapter;
    }
}
