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
        if (activity.errorMessage.length() == 0) {
            activity.timerText.setVisibility(View.GONE);
            activity.progressBar.setVisibility(View.GONE);
            activity.successView.setVisibility(View.VISIBLE);
            activity.errorView.setVisibility(View.GONE);
            activity.retryButton.setVisibility(View.GONE);
            activity.doneButton.setVisibility(View.VISIBLE);
            activity.doneButton.setEnabled(true);
            // Stops the countdown so its onFinish cannot later switch the screen to the error
            // state.
            activity.countdownTimer.cancel();
        } else {
            new StringBuilder("error: ").append(activity.errorMessage);
            // On failure the timer text and the countdown are left running.
            activity.successView.setVisibility(View.GONE);
            activity.errorView.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            activity.doneButton.setVisibility(View.GONE);
            activity.retryButton.setVisibility(View.VISIBLE);
        }
    }
    
}
