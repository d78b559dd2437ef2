/*
 * Turns prayer alert broadcasts into UI in whatever activity was set through setActivity. On the
 * show action it reads the remaining time, prayer name, time and qibla bearing. On the map
 * activity it fills inline panels; elsewhere it opens one dialog for the full alert and only keeps
 * the compass and countdown running for the short form. The close action hides those panels or
 * dismisses the dialog, and on the prayer time screen it refreshes the city tab. CompassRotator
 * turns registered images and PrayerCountdownController updates registered text; clearViews
 * unregisters both.
 */
package app.prayerTime;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.NavTextUtils;
import navigation.ui.GraphicsActivity_Mobile;

public class PrayerAlertReceiver extends BroadcastReceiver {

    Activity activity;
    Activity activityRef;
    private AlertDialog dialog;

    private ImageView bottomPanelImage;
    ImageView qiblaDirectionImage;
    private ImageView qiblaArrowImage;
    private TextView upcomingTitleView;
    private TextView upcomingTimeView;
    private TextView upcomingPrayerDesc;
    TextView remainingTimeView;
    private TextView meccaRemainingView;
    private RelativeLayout upcomingPrayerLayout;
    private RelativeLayout meccaDirectionLayout;

    /**
     * There is one countdown controller per receiver, so every countdown view registered below
     * shows the same remaining time.
     */
    CompassRotator directionHelper = new CompassRotator();
    PrayerCountdownController countdownController = new PrayerCountdownController();

    private String prayerName;
    private SpannableString formattedTime;
    private int remainingHours;
    private int remainingMinutes;
    Context context;
    private SpannableString remainingText;
    private long remainingMillis;
private Intent intent;

    /**
     * Must be called before broadcasts arrive, because the dialog branch builds its view with
     * activity.getLayoutInflater().
     */
    public final void setActivity(Activity activity) {
        this.activity = activity;
        this.activityRef = activity;
    }

    @Override
    public void onReceive(Context c, Intent i) {
        this.context = c;
        this.intent = i;
        directionHelper.setContext(c);
        // The controller formats its text with this context, so it is set on every receive before
        // any countdown starts.
        countdownController.context = c;
        String action = i.getAction();


        if (action.equals(PrayerAlertActions.closeAction)) {

            //if old prayer time tabel then refresh table with updated values
            if(activity instanceof PrayerTimeActivity){
                // Relies on PrayerTimeActivity adding the city fragment first; any failure in the
                // refresh is ignored.
                PrayerTimeCityFragment fragment = (PrayerTimeCityFragment)
                        ((PrayerTimeActivity) activity).fragments.get(0);
                try {
                    fragment.updatePrayerInfo();
                } catch (Exception e) {
                }

            }

            // On the map activity the inline panels are only hidden, and the compass and countdown
            // stay registered. On other screens the dialog is torn down and set to null, so the
            // next full alert builds a new one.
            if (activity instanceof GraphicsActivity_Mobile) {
                if (meccaDirectionLayout != null) {
                    if (upcomingPrayerLayout != null) {
                        meccaDirectionLayout.setVisibility(View.GONE);
                        upcomingPrayerLayout.setVisibility(View.GONE);
                    }

                }
            } else if (dialog != null) {

                dialog.dismiss();
                dialog = null;
                directionHelper.unregisterView(qiblaDirectionImage);
                countdownController.stopCountdown(remainingTimeView);

            }

        } else if (action.equals(PrayerAlertActions.showAction)) {
            remainingMillis = intent.getLongExtra("qi.mnav.prayerTime.UPCOMING_PRAYER_TIME_REMAINING", 0);
            // Example: 5_400_000 ms is 90 minutes, giving 30 minutes and 1 hour; hours wrap at 24.
            remainingMinutes = (int) (remainingMillis / (1000 * 60) % 60);
            remainingHours = (int) (remainingMillis / (1000 * 60 * 60) % 24);

            String time = intent.getStringExtra("qi.mnav.prayerTime.UPCOMING_PRAYER_TIME");
            formattedTime = new SpannableString(time);
            // The AM or PM marker is shrunk to 80% size; for "05:12 PM" the lowercase search finds
            // "pm" at 6 and the span covers characters 6 to 8.
            int idx = (time.toLowerCase().contains("am")) ? time.toLowerCase().indexOf("am")
                    : time.toLowerCase().indexOf("pm");
            formattedTime.setSpan(new RelativeSizeSpan((float) 0.8), idx, idx + 2, 0);
            // The broadcast qibla bearing is passed to CompassRotator as its azimuth offset.
            CompassRotator.setAzimuthOffset(intent.getDoubleExtra("qi.mnav.prayerTime.UPCOMING_PRAYER_MECCA_DIRECTION", 0));

            prayerName = intent.getStringExtra("qi.mnav.prayerTime.UPCOMING_PRAYER_NAME");
            remainingText = NavTextUtils.formatTimeHm(context, "", remainingHours, remainingMinutes);


            // When the extra is missing it defaults to true, the short form, so no full alert
            // opens.
            boolean isTinyInfoShown = intent.getBooleanExtra("qi.mnav.prayerTime.UPCOMING_PRAYER_TIME_SHOW_TINY_INFO", true);


            if (activity instanceof GraphicsActivity_Mobile) {


                // The qibla arrow and its countdown are set up on every show broadcast; an
                // exception from a missing view ends the setup at that step and is ignored.
                try {
                 /*
                    Show Arrow always
                     */

                    qiblaArrowImage = (ImageView) activity.findViewById(R.id.qiblaArrowNavImage);
                    meccaDirectionLayout = (RelativeLayout) activity.findViewById(R.id.meccaDirectionLayout);
                    meccaRemainingView = (TextView) activity.findViewById(R.id.meccaRemainingPrayerTime);
                    directionHelper.registerView(qiblaArrowImage);
                    countdownController.startCountdown(meccaRemainingView, remainingMillis);

                    bottomPanelImage = (ImageView) activity.findViewById(R.id.bottom_panel_prayer_image);
                    upcomingPrayerLayout = (RelativeLayout) activity.findViewById(R.id.upcoming_prayer_layout);
                    upcomingTitleView = (TextView) activity.findViewById(R.id.upcoming_prayer_title);
                    upcomingTitleView.setText(prayerName);
                    upcomingTimeView = (TextView) activity.findViewById(R.id.upcoming_prayer_time);
                    upcomingTimeView.setText(formattedTime);
                    upcomingPrayerDesc = (TextView) activity.findViewById(R.id.upcoming_prayer_desc);

                    directionHelper.registerView(bottomPanelImage);
                    countdownController.startCountdown(upcomingPrayerDesc, remainingMillis);
                    meccaDirectionLayout.setVisibility(View.VISIBLE);
                    meccaRemainingView.setVisibility(View.VISIBLE);

                } catch (NullPointerException npe) {
                }

                /*
                 *
                 * Full Prayer Time Info is shown
                 *
                 * */

                if (!isTinyInfoShown && upcomingTitleView != null && upcomingTimeView != null
                        && upcomingPrayerLayout != null) {
                    // Only the first broadcast in a window shows the full panel; its layout is
                    // given to HideLayoutHandler with message 103 posted 10_000 ms later.
                    upcomingTitleView.setText(prayerName);
                    upcomingTimeView.setText(formattedTime);
                    upcomingPrayerLayout.setVisibility(View.VISIBLE);
                    HideLayoutHandler.getInstance().layout = upcomingPrayerLayout;
                    HideLayoutHandler.getInstance().sendEmptyMessageDelayed(103, 10_000);

                }

            } else {


                if (!isTinyInfoShown) {
                    // The null check keeps repeated full broadcasts from stacking dialogs while
                    // one is open.
                    if (dialog == null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        LayoutInflater inflater = activity.getLayoutInflater();
                        builder.setTitle(R.string.upcoming_prayer_text);
                        View view = inflater.inflate(R.layout.prayer_notification_dialog, null);

                        TextView titleView = (TextView) view.findViewById(R.id.upcoming_prayer_title);
                        TextView timeView = (TextView) view.findViewById(R.id.upcoming_prayer_time);
                        remainingTimeView = (TextView) view.findViewById(R.id.upcoming_prayer_time_remaining);
                        qiblaDirectionImage = (ImageView) view.findViewById(R.id.qiblaDirectionImageView);

                        directionHelper.registerView(qiblaDirectionImage);
                        countdownController.startCountdown(remainingTimeView, remainingMillis);
                        titleView.setText(prayerName);
                        timeView.setText(formattedTime);

                        // The positive button is wired to OpenSettingsListener and the negative to
                        // DismissAlertListener, both holding this receiver.
                        builder.setView(view).setPositiveButton(R.string.find_nearby_mosque,
                                new OpenSettingsListener(this))
                                .setNegativeButton(R.string.dismiss_nearby_mosque, new DismissAlertListener(this));
                        dialog = builder.create();

                        dialog.show();
                    }

                } else {

                    // Short-form broadcasts only re-arm what may have stopped. The qibla image is
                    // registered again if CompassRotator has dropped it, and the countdown
                    // restarts only when remainingTimeView has no entry under its id;
                    // startCountdown ignores a null view.
                    if(!CompassRotator.isRegistered(qiblaDirectionImage))
                        directionHelper.registerView(qiblaDirectionImage);


                    if (!(remainingTimeView != null
                            && countdownController.countdownViews.get(remainingTimeView.getId()) != null))
                        countdownController.startCountdown(remainingTimeView, remainingMillis);
                }
            }

        }
    }

    /**
     * Unregisters all three compass images and stops all three countdowns, covering both the
     * inline panels and the dialog, then clears activity.
     */
    public final void clearViews() {
        directionHelper.unregisterView(bottomPanelImage);
        countdownController.stopCountdown(upcomingPrayerDesc);

        directionHelper.unregisterView(qiblaDirectionImage);
        countdownController.stopCountdown(remainingTimeView);

        directionHelper.unregisterView(qiblaArrowImage);
        countdownController.stopCountdown(meccaRemainingView);

        activity = null;
    }
}
