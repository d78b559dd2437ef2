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
        // super must run first. It reads searchText from the arguments and places the ad banner.
        View view = super.onCreateView(inflater, container, bundle);

        preferences = getActivity().getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        // The ad fragment itself is placed into R.id.ad_banner by super.onCreateView
        // (AdBannerLoader, same flag and ad_token checks), so it is not added a second time here.

        return view;
    }
}
