package navigation.ui;

final class SetEmptyViewRunnable
        implements Runnable
{
    final FavPlaceActivity_Mobile activity;

    SetEmptyViewRunnable(FavPlaceActivity_Mobile activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        // placeList and noDataLayout must both be set on the activity before this runs.
        this.activity.placeList.setEmptyView(this.activity.noDataLayout);
    }
}
