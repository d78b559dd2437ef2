/*
 * Ninety-second countdown for SMS verification that ticks once a second. Each tick fills the
 * activity's progress bar and shows the remaining time as mm:ss. When time runs out, the screen
 * switches to the failed state and only the retry button is offered.
 */
package navigation.ui;

import android.os.CountDownTimer;
import android.view.View;

import java.util.concurrent.TimeUnit;

final class SmsCountdownTimer extends CountDownTimer
{
    private boolean finished = false;
    final SmsVerificationActivity activity;
    
    SmsCountdownTimer(SmsVerificationActivity activity)
    {
        super(90000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish()
    {
        // The timer ran out: show the error state
        new StringBuilder("error: ").append(activity.responseMessage);

        activity.successIcon.setVisibility(View.GONE);
        activity.failedIcon.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        activity.timerTextView.setVisibility(View.GONE);
        activity.continueButton.setVisibility(View.GONE);
        activity.retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTick(long millisUntilFinished)
    {
        // Example: with 45000 ms left, (90000-45000)*100/90000 = 50 percent.
        activity.progressBar.setProgress((int) ((90000L - millisUntilFinished) * 100 / 90000L));
        // Seconds are what remains after whole minutes, so 75000 ms left shows as "01:15".
        String s = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        activity.timerTextView.setText(s);
    }

}
