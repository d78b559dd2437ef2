/*
 * Card that suggests referring the app to others. Accept opens ShareActivity with a slide-in
 * transition, then tells the listener. Dismiss only forwards to the listener. Unlike
 * ShareAppSuggestion, neither path calls ShareCounterPrefs. SuggestionManager offers this card
 * only while the enable_referral resource is true.
 */
package app.locationshare.social;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

public final class ReferralSuggestion extends BaseSuggestionFragment implements View.OnClickListener, SuggestionListener {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View localView = layoutInflater.inflate(R.layout.suggestions_for_you_layout_extra, viewGroup, false);

        ImageView imageView = (ImageView) localView.findViewById(R.id.image);
        // Same image as ShareAppSuggestion; the two cards differ in their text and in how they
        // handle the counter.
        imageView.setImageResource(R.drawable.ic_sugg_share);
        TextView textView = (TextView) localView.findViewById(R.id.title);
        textView.setText(R.string.referral_suggestion_text);
        Button dismiss = (Button) localView.findViewById(R.id.ignore);
        dismiss.setText(R.string.referral_suggestion_negative_btn_text);
        // Both buttons use this fragment as their click handler; onClick picks the branch by view
        // id.
        dismiss.setOnClickListener(this);
        Button continuebtn = (Button) localView.findViewById(R.id.accept);
        continuebtn.setText(R.string.referral_suggestion_positive_btn_text);
        continuebtn.setOnClickListener(this);
        return localView;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.accept) {
            accept(SuggestionType.Referral);
        } else if (id == R.id.ignore) {
            dismiss(SuggestionType.Referral);
        }
    }

    @Override
    public final void dismiss(SuggestionType suggestionType) {
        // No preference is changed, so dismissing has no effect on the later choice of
        // suggestions.
        listener.dismiss(suggestionType);
    }

    @Override
    public final void accept(SuggestionType suggestionType) {
        startActivity(new Intent(getActivity(), ShareActivity.class));
        // Must follow startActivity to animate the opened screen: it slides in from the right
        // while the current one does not move.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
        listener.accept(suggestionType);
    }
}
