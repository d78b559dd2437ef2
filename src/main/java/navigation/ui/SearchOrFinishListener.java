/*
 * View click handler whose action depends on the activity's searchFav flag. When the flag is set,
 * it opens the word search page for a result. Otherwise, it closes the activity.
 */
package navigation.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvetia.mobile.th.R;

import qi.mnav.search.SearchPageWordsActivity_Mobile;

final class SearchOrFinishListener
        implements View.OnClickListener
{
    final FavPlaceActivity_Mobile activity;

    SearchOrFinishListener(FavPlaceActivity_Mobile activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        if (this.activity.searchFav)
        {
            Intent intent = new Intent(this.activity, SearchPageWordsActivity_Mobile.class);
            Bundle bundle = new Bundle();
            // The search page receives DATASTORE_TYPE 9 in its extras.
            bundle.putInt("DATASTORE_TYPE", 9);
            intent.putExtras(bundle);
            // Request code 1 is the number under which the search page's result comes back to this
            // activity.
            this.activity.startActivityForResult(intent, 1);
            this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
            return;
        }
        // Reached only when searchFav is false, because the search branch returns early.
        this.activity.finish();
    }
}
