/*
 * Shows an ad banner in the calling screen, but only when a boolean resource turns advertising on
 * and the private "ad_pref" preferences hold a non-empty "ad_token". The banner is an
 * AdViewFragment that receives the search text and the type "search".
 */
package navigation.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.norvetia.ad.v2.AdViewFragment;
import com.norvetia.mobile.th.R;

// Helper class to load the ad banner into a screen.
public final class AdBannerLoader implements AdListener
{
    SharedPreferences prefs;
    
    @Override
    public final void showAdBanner(Context context, String searchText)
    {
        // Read again from the context on every call. A missing token reads as the empty default,
        // so a missing token and an empty one both skip the banner.
        prefs = context.getSharedPreferences("ad_pref",
                Context.MODE_PRIVATE);
        if (!context.getResources().getBoolean(R.bool.enable_advertisement_v2)
                || prefs.getString("ad_token", "").length() == 0)
            return;
        // Show only if an ad token is stored.
        AdViewFragment fragment = new AdViewFragment();
        Bundle args = new Bundle();
        args.putString("search", searchText==null?"":searchText);
        args.putString("type", "search");
        // The context must be a FragmentActivity, because the cast to reach its support fragment
        // manager throws otherwise. The replace call swaps out any banner already in
        // R.id.ad_banner instead of adding a second one.
        fragment.setArguments(args);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(
                R.id.ad_banner, fragment, "ad_fragment").commit();
    }
}
