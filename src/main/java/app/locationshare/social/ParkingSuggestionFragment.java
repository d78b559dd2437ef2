/*
 * Shows the parking suggestion card and turns its two buttons into accept or dismiss results for
 * the host. onCreateView inflates the shared suggestion layout, sets the parking icon and texts,
 * and makes this fragment the click listener of both buttons. onClick maps the button id to accept
 * or dismiss with SuggestionType.ParkingList. Both paths end in the SuggestionListener stored
 * through setListener, so it must be set before a click.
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

import qi.mnav.parkingfeature.ui.ParkingActivityAdvanced;

final public class ParkingSuggestionFragment extends BaseSuggestionFragment implements View.OnClickListener,
        SuggestionListener {

    @Override
    final public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(
                R.layout.suggestions_for_you_layout_extra, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.ic_sugg_parking);
        TextView txtGroupName = (TextView) view.findViewById(R.id.title);
        txtGroupName.setText(R.string.suggestion_parking_text);
        // Ignore keeps the next label and only forwards a dismissal.
        Button ignore = (Button) view.findViewById(R.id.ignore);
        ignore.setText(R.string.next_title);
        ignore.setOnClickListener(this);
        Button accept = (Button) view.findViewById(R.id.accept);
        accept.setText(R.string.title_parking);
        accept.setOnClickListener(this);
        return view;
    }

    @Override
    final public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept:
                accept(SuggestionType.ParkingList);
                break;
            case R.id.ignore:
                dismiss(SuggestionType.ParkingList);
                break;
            default:
                break;
        }
    }

    @Override
    final public void dismiss(SuggestionType type) {
        listener.dismiss(type);
    }

    @Override
    final public void accept(SuggestionType type) {
        // ParkingActivityAdvanced is started first, with the slide-in animation, and the
        // acceptance is reported afterwards.
        startActivity(new Intent(getActivity(), ParkingActivityAdvanced.class));
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
        listener.accept(type);
    }


}
