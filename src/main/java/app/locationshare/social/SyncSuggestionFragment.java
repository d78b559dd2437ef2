/*
 * Shows the POI sync suggestion card and, on accept, works through connectivity, login and sync
 * settings before starting a sync. onCreateView fills the shared suggestion layout with the ignore
 * button labelled as later, and onClick maps both buttons to accept or dismiss with
 * SuggestionType.POISync. accept checks in order: online, logged in, POI sync enabled, and only
 * when all three hold does it start SyncRecentIntentService and tell the listener. Each failed
 * check shows a toast, and the login and sync-setting failures also open LoginActivity.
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
import android.widget.Toast;

import com.norvetia.mobile.th.R;
import com.norvetia.syncdata.SyncManager;
import com.norvetia.syncdata.SyncRecentIntentService;

import qi.navigation.UpdateReceiverInternet;
import app.auth.AuthSession;
import app.auth.LoginActivity;

final public class SyncSuggestionFragment extends BaseSuggestionFragment implements View.OnClickListener,
        SuggestionListener {

    @Override
    final public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(
                R.layout.suggestions_for_you_layout_extra, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.ic_sugg_sync);
        TextView txtGroupName = (TextView) view.findViewById(R.id.title);
        txtGroupName.setText(R.string.sync_suggestion_text);
        Button ignore = (Button) view.findViewById(R.id.ignore);
        ignore.setText(R.string.later_title);
        ignore.setOnClickListener(this);
        Button accept = (Button) view.findViewById(R.id.accept);
        accept.setText(R.string.sync_suggestion_sync);
        accept.setOnClickListener(this);
        return view;
    }

    @Override
    final public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept:
                accept(SuggestionType.POISync);
                break;
            case R.id.ignore:
                dismiss(SuggestionType.POISync);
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
        if(UpdateReceiverInternet.isOnline(getActivity())) {
            AuthSession session = AuthSession.getInstance(getActivity());
            if(session.isSuccess) {
                if(SyncManager.isPoiSyncEnabled(getActivity())) {
                    // The service is started only when no update is already running, but the toast
                    // and the listener call below happen either way.
                    if (!SyncRecentIntentService.isUpdateRunning()) {
                        Intent sync = new Intent(getActivity(), SyncRecentIntentService.class);
                        getActivity().startService(sync);
                    }
                    Toast.makeText(getActivity(), R.string.sync_status_progress, Toast.LENGTH_SHORT).show();
                    // On this success path the listener is told dismiss, not accept, so the host
                    // receives a dismissal for this type even though the sync was accepted.
                    listener.dismiss(type);
                }
                else {
                    // With POI sync switched off the user is sent to LoginActivity and the
                    // listener is not notified.
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    Toast.makeText(getActivity(), R.string.enable_sync_message, Toast.LENGTH_SHORT).show();
                }
            }
            else {
                // Same navigation as the sync-disabled case, but with the not-logged-in message;
                // the listener again hears nothing.
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                Toast.makeText(getActivity(), R.string.sync_suggestion_not_logged_in, Toast.LENGTH_SHORT).show();
            }
        }
        else
            Toast.makeText(getActivity(), R.string.no_internet_toast_text,
                Toast.LENGTH_SHORT).show();
    }


}
