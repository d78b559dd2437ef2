/*
 * Handler that drives the download fragment's progress display. Message 101 polls once and
 * schedules the next poll, forming a repeating loop, and message 100 shows completion and ends
 * that loop.
 */
package navigation.ui;

import android.os.Handler;
import android.os.Message;

final class ProgressHandler extends Handler
{
    final DownloadProgressFragment fragment;

    ProgressHandler(DownloadProgressFragment fragment)
    {
        // The no-argument Handler constructor binds to the looper of the calling thread. The
        // fragment creates this handler in onCreateView, on its UI thread, so the handler can
        // touch views.
        super();
        this.fragment = fragment;
    }

    // 100: download finished, 101: poll the download progress every two seconds
    @Override
    public final void handleMessage(Message message)
    {
        switch (message.what)
        {
            case 100:
                this.fragment.progressBar.setProgress(100);
                this.fragment.percentageText.setText("100%");
                this.fragment.progressText.setText("");
                // Removing pending 101 messages stops the loop. Without this, updateProgress would
                // keep overwriting the full display every two seconds.
                this.fragment.progressHandler.removeMessages(101);
                break;
            case 101:
                DownloadProgressFragment.updateProgress(this.fragment);
                // The delay is 2000 ms, so the next poll runs about two seconds after this one
                // finishes.
                this.fragment.progressHandler.sendEmptyMessageDelayed(101, 2000L);
                break;
            default:
                break;
        }
    }
}
