/*
 * View click handler that forwards every click to the static FavPlaceHelper.handleClick, passing
 * the helper it was built with.
 */
package navigation.ui;

import android.view.View;

final class DelegatingClickListener
        implements View.OnClickListener
{
    final FavPlaceHelper helper;

    DelegatingClickListener(FavPlaceHelper helper)
    {
        this.helper = helper;
    }

    @Override
    public final void onClick(View view)
    {
        FavPlaceHelper.handleClick(this.helper);
    }
}
