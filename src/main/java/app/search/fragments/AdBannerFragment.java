package app.search.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvetia.ad.v2.AdViewFragment;
import com.norvetia.mobile.th.R;

/**
 * Search results page that also places an ad fragment into R.id.ad_banner.
 */
public final class AdBannerFragment extends SearchResultsFragment {

    SharedPreferences preferences;

    public static AdBannerFragment newInstance(Bundle args) {
        AdBannerFragment frag = new AdBannerFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle bundle) {
        // super must run first. It reads searchText from the arguments, and the ad arguments below
        // use it.
        View view = super.onCreateView(inflater, container, bundle);

        preferences = getActivity().getSharedPreferences("ad_pref", Context.MODE_PRIVATE);

        if (getResources().getBoolean(R.bool.enable_advertisement_v2)) {
            // The ad is added only when the v2 flag is on and a non-empty ad_token is stored.
            if (preferences.getString("ad_token", "").length() > 0) {
                AdViewFragment frag = new AdViewFragment();
                Bundle args = new Bundle();
                // A null search text becomes "", so the ad always receives a string.
                args.putString("search", searchText == null?"":searchText);
                args.putString("type", "search");
                frag.setArguments(args);
                getActivity().getSupportFragmentManager().a().b(R.id.ad_banner, frag).b();
            }
        }

        return view;
    }
}
