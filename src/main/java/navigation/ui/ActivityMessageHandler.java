/*
 * Runs delayed UI housekeeping for the guidance screen, chosen by message code. Codes 100, 101,
 * 102 and 104 each hide a panel. Code 103 refreshes the remaining time and posts itself again.
 * Unknown codes do nothing.
 */
package navigation.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norvetia.mobile.th.R;

final class ActivityMessageHandler extends Handler {
  final GraphicsActivity_Mobile activity;

  ActivityMessageHandler(GraphicsActivity_Mobile act) {
    activity = act;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
    // Hides the zoom and road-level controls together and clears overlayVisible, so the flag
    // matches what is on screen.
    case 100:
      activity.zoomLayout.setVisibility(View.GONE);
      activity.roadLevelButtonLayout.setVisibility(View.GONE);
      activity.overlayVisible = false;
      break;
    case 101:
      activity.detourButton.setTag(null);
      activity.trafficIncidentLayout.setVisibility(View.GONE);
      GraphicsActivity.resetSavedIndex();
      break;
    case 102:
      activity.toastLayout.setVisibility(View.GONE);
      break;
    case 103:
      // refresh the clock and schedule the next update in one minute
      activity.setRemainingTime(GraphicsActivity_Mobile.remainingTime);
      // One initial 103 message keeps the refresh going every minute until 103 messages are
      // removed from the queue.
      activity.messageHandler.sendEmptyMessageDelayed(103, 60000);
      break;
    case 104:
      activity.findViewById(R.id.newLocationNotification).setVisibility(View.GONE);
      break;
    default:
      break;
    }
  }
}
