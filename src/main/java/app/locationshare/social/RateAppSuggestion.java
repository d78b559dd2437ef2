/*
 * Card that asks the user to rate the app. It inflates the common suggestion layout, sets the
 * image, text and button labels, and sends taps to accept or dismiss by view id. Both choices call
 * ShareCounterPrefs.hideRateAndReview before telling the listener, and accept also opens the app's
 * Google Play page.
 */
package app.locationshare.social;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

public final class RateAppSuggestion extends BaseSuggestionFragment implements View.OnClickListener, SuggestionListener {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View container = layoutInflater.inflate(R.layout.suggestions_for_you_layout_extra, viewGroup, false);
        ((ImageView) container.findViewById(R.id.image)).setImageResource(R.drawable.ic_sugg_rate);
        ((TextView) container.findViewById(R.id.title)).setText(R.string.rating_suggestion_text);
        Button dismiss = (Button) container.findViewById(R.id.ignore);
        dismiss.setText(R.string.rating_reject_text);
        // Both buttons share this fragment as their listener; onClick tells them apart by id.
        dismiss.setOnClickListener(this);
        Button continueButton = (Button) container.findViewById(R.id.accept);
        continueButton.setText(R.string.rating_accept_text);
        continueButton.setOnClickListener(this);
        return container;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.accept) {
            accept(SuggestionType.RateApp);
        } else if (id == R.id.ignore) {
            dismiss(SuggestionType.RateApp);
        }
    }

    @Override
    public final void dismiss(SuggestionType type) {
        // Called on dismiss as well, so declining and accepting go through the same preference
        // call.
        ShareCounterPrefs.hideRateAndReview(getActivity());
        listener.dismiss(type);
    }

    @Override
    public final void accept(SuggestionType type) {
        // Runs before the store page is launched.
        ShareCounterPrefs.hideRateAndReview(getActivity());
        // Built from the package name at run time, so each build opens its own listing;
        // ACTION_VIEW passes the https URL to whichever app handles it.
        String appInGooglePlay = "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appInGooglePlay)));
        listener.accept(type);
    }
}
