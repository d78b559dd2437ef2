package navigation.ui;

import android.os.Handler;
import android.view.View;

final class BackButtonClickListener implements View.OnClickListener {
  final GraphicsActivity_Mobile activity;

  BackButtonClickListener(GraphicsActivity_Mobile act) {
    activity = act;
  }

  @Override
  public void onClick(View arg0) {
    // While settings are open this acts as Back; otherwise only settings page 2 triggers a refresh
    // of the guidance summaries after 100 ms.
    if (activity.settingsOpen) {
      activity.onBackPressed();
    } else {
      if (activity.settingsNavigator.currentPage == 2) {
        // A new Handler posts to the looper of the thread running onClick.
        Handler handler = new Handler();
        handler.postDelayed(new DelayedDetourRunnable(this), 100);
      }
    }
  }

}
