/*
 * Suggestion card that invites the user to share their position. It inflates the common suggestion
 * layout, sets the image, the text and the labels of two buttons, and sends button taps to accept
 * or dismiss. Both accept and dismiss call ShareCounterPrefs.updateShareCounter before telling the
 * listener from BaseSuggestionFragment.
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

public final class PositionShareSuggestion extends BaseSuggestionFragment implements View.OnClickListener, SuggestionListener {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View localView = layoutInflater.inflate(R.layout.suggestions_for_you_layout_extra, viewGroup, false);

        ImageView imageView = (ImageView) localView.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.ic_sugg_sharepos);
        TextView textView = (TextView) localView.findViewById(R.id.title);
        textView.setText(R.string.suggestion_positionshare_text);
        Button dismiss = (Button) localView.findViewById(R.id.ignore);
        dismiss.setText(R.string.later_title);
        // Both buttons use this fragment as their click handler; onClick tells them apart by view
        // id.
        dismiss.setOnClickListener(this);
        Button continuebtn = (Button) localView.findViewById(R.id.accept);
        continuebtn.setText(R.string.share_title);
        continuebtn.setOnClickListener(this);
        return localView;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.accept) {
            // The type is fixed, so the listener always hears PositionShareApp from this card.
            accept(SuggestionType.PositionShareApp);
        } else if (id == R.id.ignore) {
            dismiss(SuggestionType.PositionShareApp);
        }
    }

    @Override
    public final void dismiss(SuggestionType type) {
        // The counter call is the same as in accept, so a dismissal updates it just as accepting
        // does.
        ShareCounterPrefs.updateShareCounter(getActivity());
        listener.dismiss(type);
    }

    @Override
    public final void accept(SuggestionType type) {
        startActivity(new Intent(getActivity(), PositionShareActivity.class));
        // Called right after startActivity so the opened screen slides in from the right while the
        // current one does not animate.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
        ShareCounterPrefs.updateShareCounter(getActivity());
        // The listener is told only after the new activity has been started.
        listener.accept(type);
    }
}
