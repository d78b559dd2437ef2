/*
 * Fragment that shows progress for the current download. ProgressHandler polls the system
 * DownloadManager every two seconds and fills in a bar and two text views. Broadcasts received by
 * DownloadActionReceiver while the fragment is resumed start that polling again through refresh,
 * or finish it with message 100. The host activity must implement DownloadProgressListener.
 * onAttach casts the context to it, and onCreateView must run before refresh or updateProgress
 * touch the views and handler.
 */
package navigation.ui;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.text.DecimalFormat;

import qi.mnav.downloader.DownloadPrefs;
import qi.mnav.downloader.ManifestResource;

public final class DownloadProgressFragment extends Fragment
{
    /**
     * The host activity viewed as its listener. It is set in onAttach and cleared to null in
     * onDetach.
     */
    DownloadProgressListener listener;
    /**
     * Read from the "manifest" argument in onCreate. It stays null when the fragment has no
     * arguments.
     */
    private String manifest;
    DownloadPrefs downloadPrefs;
    ProgressBar progressBar;
    TextView progressText;
    private TextView descriptionText;
    TextView percentageText;
    private BroadcastReceiver receiver;
    /**
     * Created in onCreateView. It carries message 101, the polling loop, and message 100, the
     * final full display.
     */
    ProgressHandler progressHandler;

    /**
     * Reads the byte counts for the stored download id from DownloadManager and shows them in
     * megabytes and as a whole percentage. Example: 5242880 of 20971520 bytes gives 5 of 20 MB, so
     * the display shows "25%" and "5MB/20MB", and the bar is set to 25.
     */
    static void updateProgress(DownloadProgressFragment fragment)
    {
        // getActivity is needed for the system service. Once the fragment is detached it is null,
        // and this poll is skipped.
        if (fragment.getActivity() == null) {
            return;
        }
        long downloadId = fragment.downloadPrefs.getDownloadId();
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = ((DownloadManager)fragment.getActivity().getSystemService(Context.DOWNLOAD_SERVICE)).query(query);
        // If DownloadManager has no row for that id, for example because it was never queued or
        // was removed, the display is left unchanged. The cursor is still closed.
        if (cursor.getCount() <= 0) {
            cursor.close();
            return;
        }
        cursor.moveToFirst();
        long bytesSoFar = cursor.getLong(cursor.getColumnIndex("bytes_so_far"));
        long totalBytes = cursor.getLong(cursor.getColumnIndex("total_size"));
        cursor.close();
        // 1048576 is 1024 × 1024, so these values are in mebibytes, shown with the label "MB".
        float downloadedMb = bytesSoFar / 1048576.0F;
        float totalMb = totalBytes / 1048576.0F;
        // Fall back to the size from the current download record when the total is not known yet
        if (totalMb <= 0.0F)
        {
            ManifestResource record = fragment.downloadPrefs.getCurrentDownloadRecord();
            if (record != null) {
                totalMb = record.sizeMb;
            }
        }
        // At most two decimal places are shown, so 3.14159 MB appears as 3.14.
        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(2);
        // The cast to int truncates, so 99.9% appears as 99.
        int percent = (int)(downloadedMb / totalMb * 100.0F);
        fragment.percentageText.setText(percent + "%");
        fragment.progressText.setText(format.format(downloadedMb) + "MB/" + format.format(totalMb) + "MB");
        fragment.progressBar.setProgress(percent);
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        if (getArguments() != null) {
            this.manifest = getArguments().getString("manifest");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // All four views must be found before refresh runs, because refresh writes to them.
        View rootView = inflater.inflate(R.layout.fragment_download_progress, container, false);
        this.progressBar = ((ProgressBar)rootView.findViewById(R.id.downloadProgressBar));
        this.descriptionText = ((TextView)rootView.findViewById(R.id.downloadDescription));
        this.progressText = ((TextView)rootView.findViewById(R.id.downloadProgressText));
        this.percentageText = ((TextView)rootView.findViewById(R.id.downloadPercentage));
        // The handler is created before refresh, because refresh sends its first 101 message
        // through it.
        this.progressHandler = new ProgressHandler(this);
        // A maximum of 100 makes the bar's progress value equal to the percentage computed in
        // updateProgress.
        this.progressBar.setMax(100);
        refresh();
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        // DownloadPrefs is built from the attaching context and supplies the download id and the
        // current record.
        this.downloadPrefs = new DownloadPrefs(context);

        try {
            // If the host activity does not implement DownloadProgressListener, the cast fails
            // here and attaching throws a ClassCastException with a clearer message.
            this.listener = ((DownloadProgressListener)context);
        } catch (ClassCastException ex) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void onDetach()
    {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // A fresh receiver is registered on each resume. Its reference is kept so that onPause can
        // unregister exactly this instance.
        this.receiver = new DownloadActionReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadPrefs.ACTION_DOWNLOAD_STARTED);
        filter.addAction(DownloadPrefs.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(DownloadPrefs.ACTION_ALL_DOWNLOADS_FINISHED);
        filter.addAction(DownloadPrefs.ACTION_UNTAR_START);
        filter.addAction(DownloadPrefs.ACTION_UNTAR_FINISH);
        filter.addAction(DownloadPrefs.ACTION_WRONG_RESOURCE_FILE);
        getActivity().registerReceiver(this.receiver, filter);
    }

    @Override
    public final void onPause()
    {
        super.onPause();

        // The null check and the reset below make a second onPause without a resume skip
        // unregistering, instead of unregistering an instance that is no longer registered.
        if (this.receiver != null) {
            getActivity().unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    /**
     * Resets the display for the current download record and starts polling when a record exists.
     * It is called from onCreateView and when a download-started broadcast arrives.
     */
    public final void refresh()
    {
        // Before the fragment is added, or after it is removed, the views may not exist, so
        // nothing is done.
        if (!isAdded()) {
            return;
        }
        ManifestResource record = this.downloadPrefs.getCurrentDownloadRecord();

        if (record != null) {
            this.descriptionText.setText(record.name);
            // The total shown here comes from the record's sizeMb until the first poll replaces it
            // with DownloadManager's figures.
            this.progressText.setText("0MB/" + record.sizeMb + "MB");
            this.progressBar.setProgress(0);
            // Message 101 runs updateProgress at once, and each 101 then schedules the next one
            // two seconds later.
            this.progressHandler.sendEmptyMessage(101);
        } else {
            // With no current record, no poll is started and only the zero text is shown.
            this.progressText.setText("0MB/0 MB");
        }

        this.percentageText.setText("0%");
    }
}
