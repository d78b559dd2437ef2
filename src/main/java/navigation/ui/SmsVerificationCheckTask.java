/*
 * Runnable that shows the result of an SMS verification check on the activity. It reads
 * responseMessage and switches the icons, the progress bar and the buttons to either the success
 * state or the failure state.
 */
package navigation.ui;

import android.view.View;

final class SmsVerificationCheckTask implements Runnable
{
    final SmsVerificationActivity activity;
    
    SmsVerificationCheckTask(SmsVerificationActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public final void run()
    {
        // An empty error message means the verification succeeded
        if (activity.responseMessage.length() == 0) {
            activity.timerTextView.setVisibility(View.GONE);
            activity.progressBar.setVisibility(View.GONE);
            activity.successIcon.setVisibility(View.VISIBLE);
            activity.failedIcon.setVisibility(View.GONE);
            activity.retryButton.setVisibility(View.GONE);
            activity.continueButton.setVisibility(View.VISIBLE);
            activity.continueButton.setEnabled(true);
            // Cancelling stops the countdown, so its onFinish cannot later switch the screen to
            // the failed state.
            activity.countdownTimer.cancel();
        } else {
            // On failure the countdown keeps running and the timer text stays as it was.
            new StringBuilder("error: ").append(activity.responseMessage);
            activity.successIcon.setVisibility(View.GONE);
            activity.failedIcon.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            activity.continueButton.setVisibility(View.GONE);
            activity.retryButton.setVisibility(View.VISIBLE);
        }
    }
    
}
