/*
 * Shows the report-incident suggestion card and acts on its buttons. onCreateView fills the shared
 * suggestion layout and routes both buttons to onClick, which maps them to accept or dismiss with
 * SuggestionType.ReportIncident. Unlike the plain cards, accept checks the AuthSession first:
 * without a successful login it only shows a long toast, and the SuggestionListener hears nothing.
 * With a login it logs an analytics event, opens ReportIncidentActivity and then reports the
 * acceptance.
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
import com.norvetia.traffic.ReportIncidentActivity;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

import app.auth.AuthSession;

final public class ReportIncidentSuggestionFragment extends BaseSuggestionFragment implements View.OnClickListener,
        SuggestionListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(
                R.layout.suggestions_for_you_layout_extra, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.suggested);
        TextView txtGroupName = (TextView) view.findViewById(R.id.title);
        txtGroupName.setText(R.string.suggestion_csi);
        Button ignore = (Button) view.findViewById(R.id.ignore);
        ignore.setText(R.string.next_title);
        ignore.setOnClickListener(this);
        Button accept = (Button) view.findViewById(R.id.accept);
        accept.setText(R.string.title_activity_report_incident);
        accept.setOnClickListener(this);
        return view;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept:
                accept(SuggestionType.ReportIncident);
                break;
            case R.id.ignore:
                dismiss(SuggestionType.ReportIncident);
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss(SuggestionType type) {
        listener.dismiss(type);
    }

    @Override
    public void accept(SuggestionType type) {
        AuthSession authSession = AuthSession.getInstance(getActivity());
        // isSuccess is read on each press, so logging in and pressing again takes the other
        // branch.
        if (!authSession.isSuccess) {
            Toast.makeText(getActivity(), R.string.login_required_for_report_incident, Toast.LENGTH_LONG).show();
        } else {
            // Analytics event for the report incident feature
            Tracker tracker = EasyTracker.getInstance(getActivity());
            // Category Features, action Report Incident, with null label and value; one event is
            // sent per accepted press.
            tracker.send(MapBuilder.createEvent("Features", "Report Incident", null, null).build());
            startActivity(new Intent(getActivity(), ReportIncidentActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
            // Reached only on the logged-in path, after navigation has started.
            listener.accept(type);
        }

    }
}
