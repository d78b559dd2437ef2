/*
 * Shows one stored location share and lets the user disable it or confirm it. newInstance puts the
 * share id in the arguments. onActivityCreated loads the matching non-dirty row from
 * LocationShareDatabase, binds the views and fills them according to whether the share has a
 * destination. The disable button shows a blocking progress dialog and runs DisableShareTask,
 * which reads this fragment's package-visible shareInfo, dbHelper and progressDialog. Outcomes
 * reach the hosting activity through ShareCallback, so that activity must implement it.
 */
package app.locationshare.social;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norvetia.LoadingDialog;
import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.navigation.NavTextUtils;

/**
 * Fragment to edit a drive share location.
 */
public final class PositionShareEditFragment extends Fragment implements View.OnClickListener {

    /**
     * Argument key under which newInstance stores the share id and onActivityCreated reads it
     * back.
     */
    private static final String EXTRA_ID = "PositionShareEditFragment.EXTRA_ID";
    /**
     * The Duration.
     */
    private TextView                durationText;
    ViewGroup               durationLayout;
    ViewGroup               destinationLayout;
    TextView                destinationText;
    ViewGroup               etaLayout;
    TextView                etaTitle;
    CheckBox                etaCheckBox;
    ViewGroup               trafficLayout;
    TextView                trafficTitle;
    CheckBox                trafficCheckBox;
    ViewGroup               tracksLayout;
    TextView                tracksTitle;
    CheckBox                tracksCheckBox;
    TextView                disableButton;
    TextView                shareButton;
    TextView                linkText;
    TextView                typeText;
    /**
     * Built non-cancelable in onActivityCreated and shown by onClick before DisableShareTask runs.
     * That task dismisses it in onPostExecute whatever the result.
     */
    LoadingDialog           progressDialog;
    CheckBox                destinationCheckBox;
    TextView                destinationTitle;
    /* package */ boolean             tracksEnabled;
    /* package */ boolean             trafficEnabled;
    /* package */ boolean             etaEnabled;
    /* package */ int                 defaultDuration;
    /* package */ int                 trackingMode;
    /* package */ LocationShareInfo   shareInfo;
    /* package */ LocationShareDatabase dbHelper;

    /**
     * Instantiates a new position share edit fragment.
     */
    public PositionShareEditFragment() {
        super();
        trackingMode = 1;
        defaultDuration = 30;
    }

    /**
     * Create an instance of this fragment.
     *
     * @return an instance of PositionShareEditFragment
     */
    public static PositionShareEditFragment newInstance(long shareId) {
        // Arguments survive re-creation of the fragment by the framework, so the id travels in a
        // Bundle rather than through a constructor.
        final PositionShareEditFragment fragment = new PositionShareEditFragment();
        Bundle args = new Bundle();
        args.putLong(EXTRA_ID, shareId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.location_share_view, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LocationShareInfo shareInfo;
        View view = getView();
        dbHelper = LocationShareDatabase.getInstance(getActivity());
        // Assumes the fragment was built with newInstance; without arguments getArguments returns
        // null and this line throws.
        long shareId = getArguments().getLong(EXTRA_ID);
        // Load the share with this id that is not marked dirty
        Cursor cursor = dbHelper.getReadableDatabase()
                .query("share_info", null, "_id = ? AND dirty = ? ",
                        new String[]{Long.toString(shareId), Integer.toString(0)}, null, null, null);
        // Only the first matching row is used. If no row has this id with dirty = 0, shareInfo
        // becomes null.
        shareInfo = cursor.moveToFirst() ? LocationShareDatabase.fromCursor(cursor) : null;
        cursor.close();
        this.shareInfo = shareInfo;
        durationLayout = (ViewGroup) view.findViewById(R.id.shareDurationLayout);
        destinationLayout = (ViewGroup) view.findViewById(R.id.shareDestinationLayout);
        etaLayout = (ViewGroup) view.findViewById(R.id.shareETALayout);
        trafficLayout = (ViewGroup) view.findViewById(R.id.shareTrafficConditionLayout);
        tracksLayout = (ViewGroup) view.findViewById(R.id.shareTracksLayout);
        typeText = (TextView) view.findViewById(R.id.shareType);
        linkText = (TextView) view.findViewById(R.id.shareLinkText);
        destinationText = (TextView) view.findViewById(R.id.shareDestination);
        etaCheckBox = (CheckBox) view.findViewById(R.id.shareETA);
        trafficCheckBox = (CheckBox) view.findViewById(R.id.shareTrafficCondition);
        tracksCheckBox = (CheckBox) view.findViewById(R.id.shareShowTracks);
        destinationCheckBox = (CheckBox) view.findViewById(R.id.showDestination);
        shareButton = (TextView) view.findViewById(R.id.shareButton);
        disableButton = (TextView) view.findViewById(R.id.disableShareButton);
        shareButton.setOnClickListener(this);
        disableButton.setOnClickListener(this);
        destinationTitle = (TextView) view.findViewById(R.id.destinationTitle);
        etaTitle = (TextView) view.findViewById(R.id.etaTitle);
        trafficTitle = (TextView) view.findViewById(R.id.trafficConditionTitle);
        // Starts disabled; only the destination branch below sets it from the stored traffic flag.
        trafficTitle.setEnabled(false);
        tracksTitle = (TextView) view.findViewById(R.id.showTrackTitle);
        durationText = (TextView) view.findViewById(R.id.shareDuration);
        // The dialog is prepared before the null check, so the disable button still finds a dialog
        // to show when no share was loaded.
        progressDialog = new LoadingDialog(getActivity());
        progressDialog.setTitle(R.string.disabling_share_title);
        progressDialog.setMessage(getString(R.string.please_wait_title));
        progressDialog.setCancelable(false);
        // With no share loaded, the views keep their layout defaults and shareInfo stays null for
        // the click handlers.
        if (shareInfo == null) {
            return;
        }
        linkText.setText(shareInfo.shareUrl);

        // A null or empty destination means only duration and tracks apply. Otherwise all
        // destination-related rows are shown and the duration row is hidden.
        if (shareInfo.destination == null || shareInfo.destination.equals("")) {
            // A duration of -1 is the open-ended case, so no duration row is shown.
            if (shareInfo.duration == -1) {
                typeText.setText(getActivity().getString(R.string.drive_share_forever));
                durationLayout.setVisibility(View.GONE);
            } else {
                typeText.setText(getActivity().getString(R.string.drive_share_set_duration));
                durationLayout.setVisibility(View.VISIBLE);
                // duration is in minutes: 95 gives hours 1 and minutes 35, formatted with an empty
                // title.
                int hours = shareInfo.duration / 60;
                int minutes = shareInfo.duration - hours * 60;
                durationText.setText(NavTextUtils.formatDurationHm(getActivity(), "", hours, minutes));
            }

            destinationLayout.setVisibility(View.GONE);
            etaLayout.setVisibility(View.GONE);
            trafficLayout.setVisibility(View.GONE);
            tracksLayout.setVisibility(View.VISIBLE);
            tracksEnabled = shareInfo.shouldShareTrack;
            tracksCheckBox.setChecked(tracksEnabled);
            tracksTitle.setEnabled(tracksEnabled);
        } else {
            durationLayout.setVisibility(View.GONE);
            destinationLayout.setVisibility(View.VISIBLE);
            // Checked whenever a destination exists; there is no stored flag for it.
            destinationCheckBox.setChecked(true);
            etaLayout.setVisibility(View.VISIBLE);
            trafficLayout.setVisibility(View.VISIBLE);
            tracksLayout.setVisibility(View.VISIBLE);
            destinationText.setText(shareInfo.destination);
            etaEnabled = shareInfo.shouldShareEta;
            tracksEnabled = shareInfo.shouldShareTrack;
            trafficEnabled = shareInfo.shouldShareTraffic;
            etaCheckBox.setChecked(etaEnabled);
            etaTitle.setEnabled(etaEnabled);
            trafficCheckBox.setChecked(trafficEnabled);
            trafficTitle.setEnabled(trafficEnabled);
            tracksCheckBox.setChecked(tracksEnabled);
            tracksTitle.setEnabled(tracksEnabled);
        }
        // Applied last, so the resource switch hides the traffic row in both branches and
        // overrides the visibility set above.
        if (!getResources().getBoolean(R.bool.enable_traffic)) {
            trafficLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Both buttons arrive here because onActivityCreated registers this fragment as their
        // click listener.
        int viewid = view.getId();
        if ( viewid == R.id.disableShareButton) {
            EasyTracker.getInstance(getActivity()).send(MapBuilder.createEvent("Position Share", "Disable Position Share", null, null).build());

            // Shown before the task starts. DisableShareTask reads shareInfo from this fragment
            // rather than from the array passed to execute.
            progressDialog.show();
            new DisableShareTask(this).execute(new LocationShareInfo[]{shareInfo});
        } else if (viewid == R.id.shareButton) {
            // The activity receives the loaded share, which is null when no matching row was
            // found.
            EasyTracker.getInstance(getActivity()).send(MapBuilder.createEvent("Position Share", "Disable Position Share", null, null).build());
            ((ShareCallback) getActivity()).onShareSaved(shareInfo);
        }
    }
}
