/*
 * Shows the account login suggestion card and turns its two buttons into accept or dismiss results
 * for the host. onCreateView inflates the shared suggestion layout, sets the account icon and
 * texts, and makes this fragment the click listener of both buttons. onClick maps the button id to
 * accept or dismiss with SuggestionType.Accounts. Both paths call the SuggestionListener stored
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

import com.norvetia.mobile.th.R;

import app.auth.LoginActivity;

final public class LoginSuggestionFragment extends BaseSuggestionFragment implements View.OnClickListener,
        SuggestionListener {

    @Override
    final public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(
                R.layout.suggestions_for_you_layout_extra, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.ic_sugg_account);
        TextView txtGroupName = (TextView) view.findViewById(R.id.title);
        txtGroupName.setText(R.string.suggestions_account_text);
        // Ignore keeps the next label and leads only to a dismissal.
        Button ignore = (Button) view.findViewById(R.id.ignore);
        ignore.setText(R.string.next_title);
        ignore.setOnClickListener(this);
        Button accept = (Button) view.findViewById(R.id.accept);
        accept.setText(R.string.login);
        accept.setOnClickListener(this);
        return view;
    }

    @Override
    final public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept:
                accept(SuggestionType.Accounts);
                break;
            case R.id.ignore:
                dismiss(SuggestionType.Accounts);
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
        // LoginActivity opens here with no extras, then the acceptance is reported to the
        // listener.
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
        listener.accept(type);
    }


}
