/*
 * Shows the gamification suggestion card and turns its two buttons into accept or dismiss results
 * for the host. onCreateView inflates the shared suggestion layout, sets the header icon and
 * texts, and makes this fragment the click listener of both buttons. onClick maps the button id to
 * accept or dismiss with SuggestionType.Gamification. Both paths use the SuggestionListener stored
 * through setListener, which must be set before any click.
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

import com.norvetia.gamification.GameActivity;
import com.norvetia.mobile.th.R;

public final class GamificationSuggestionFragment extends BaseSuggestionFragment implements View.OnClickListener,
        SuggestionListener {

    @Override
    final public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(
                R.layout.suggestions_for_you_layout_extra, container, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.ico_lion_header);
        TextView txtGroupName = (TextView)view.findViewById(R.id.title);
        txtGroupName.setText(R.string.gamification_lollipop_suggestion_desc);
        Button ignore = (Button)view.findViewById(R.id.ignore);
        ignore.setText(R.string.next_title);
        ignore.setOnClickListener(this);
        Button accept = (Button)view.findViewById(R.id.accept);
        accept.setText(R.string.gamification_redeem);
        accept.setOnClickListener(this);
        return view;
    }

    @Override
    final public void onClick(View v) {
        // There is no default case; any id other than accept or ignore falls through the switch
        // with no effect.
        switch (v.getId()) {
            case R.id.accept:
                accept(SuggestionType.Gamification);
                break;
            case R.id.ignore:
                dismiss(SuggestionType.Gamification);
                break;
        }
    }

    final public void dismiss(SuggestionType type) {
    	
        listener.dismiss(type);
    }

    final public void accept(SuggestionType type) {
        Intent i = new Intent(getActivity(), GameActivity.class);
        // GameActivity is started before the listener is told of the acceptance.
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
        listener.accept(type);
    }


}
