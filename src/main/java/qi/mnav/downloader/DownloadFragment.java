/*
 * Shows an expandable list of downloadable resources and keeps one progress row in step with the
 * system DownloadManager. onCreateView inflates the layout and starts a ManifestFetchTask for this
 * fragment. onViewCreated then builds the DownloadPrefs that the adapter and updateProgress read.
 * While binding a child row, DownloadListAdapter writes that row's views into this fragment's
 * fields, so updateProgress and resetProgressViews depend on a row having been bound. A status
 * receiver hears the download started, download complete and untar finish broadcasts between
 * onResume and onPause, and isActive is true from onActivityCreated until onDetach.
 */
package qi.mnav.downloader;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;

import qi.navigation.RequestHandler;

public final class DownloadFragment extends Fragment implements AdapterView.OnItemClickListener, RequestHandler
{
    /**
     * Set in onCreateView to the host activity; used for system services and for registering and
     * unregistering the receiver.
     */
    Context context;
    ExpandableListView listView;
    DownloadStatusReceiver statusReceiver;
    DownloadListAdapter listAdapter;
    LinearLayout headerProgress;
    ProgressBar headerProgressCircle;
    /**
     * This field and the progress views below are assigned by DownloadListAdapter.getChildView
     * from the most recently bound child row, and stay null until a row is bound.
     */
    RelativeLayout progressLayout;
    TextView resourceSizeText;
    ImageView downloadIcon;
    DownloadPrefs downloadPrefs;

    TextView progressText;
    TextView percentageText;

    ProgressBar progressBar;

    // Tracks whether the fragment is attached to an active activity.
    Object stateLock = new Object();
    boolean isActive = false;
    /**
     * Built with this fragment; resetProgressViews sends it message code 101.
     */
    ProgressHandler progressHandler = new ProgressHandler(this);

    /**
     * Reads the stored download id, queries DownloadManager for that single row, and converts
     * bytes to megabytes by dividing by 1048576 (2^20). Example: 52428800 of 104857600 bytes gives
     * 50 and 100 MB, percent 50, and the text "50MB/100MB".
     */
    static void updateProgress(DownloadFragment fragment) {
        long downloadId = fragment.downloadPrefs.getDownloadId();
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = ((DownloadManager) fragment.context.getSystemService(Context.DOWNLOAD_SERVICE)).query(query);
        // No row for the stored id (for example none is stored, giving -1), so the views are left
        // unchanged.
        if (cursor.getCount() <= 0) {
            cursor.close();
        } else {
            cursor.moveToFirst();
            // These are the string values of DownloadManager's COLUMN_BYTES_DOWNLOADED_SO_FAR and
            // COLUMN_TOTAL_SIZE_BYTES columns.
            long bytesSoFar = cursor.getLong(cursor.getColumnIndex("bytes_so_far"));
            long totalBytes = cursor.getLong(cursor.getColumnIndex("total_size"));
            // The cursor is closed as soon as both values are read, so it is not held while the
            // views update.
            cursor.close();
            float downloadedMb = bytesSoFar / 1048576.0F;
            float totalMb = totalBytes / 1048576.0F;
            if (totalMb == 0.0F) {
                // Size not known yet: fall back to the size from the manifest
                ManifestResource mr = fragment.downloadPrefs.getCurrentDownloadRecord();
                if (mr != null) {
                    totalMb = mr.sizeMb;
                }
            }
            // At most two fraction digits, so 12.3456 is shown as "12.35" and 50.0 as "50".
            DecimalFormat format = new DecimalFormat();
            format.setMaximumFractionDigits(2);
            // The int cast truncates, so 33.9 percent shows as 33.
            int percent = (int) (downloadedMb / totalMb * 100.0F);
            fragment.percentageText.setText(percent + "%");
            fragment.progressText.setText(format.format(downloadedMb) + "MB/" + format.format(totalMb) + "MB");
            fragment.progressBar.setProgress(percent);
        }
    }

    /**
     * Returns true only when the marker file exists under the root folder's maps directory and one
     * of its lines contains the substring "32". Reading stops at the first such line.
     */
    public static boolean mapsInstalled() {
        File mapsuse = new File(DownloadPaths.getRootFolder() + "/maps/", "mapsuse.norvetia");
        boolean flag = mapsuse.exists();
        boolean galexPresent = false;
        BufferedReader br = null;
        try {
            if(flag) {
                String st;
                br = new BufferedReader(new FileReader(mapsuse));
                while((st = br.readLine()) != null)  {
                    if(st.contains("32")) {
                        galexPresent = true;
                        break;
                    }
                }
                br.close();
            }
        } catch (FileNotFoundException e) {
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }

        return galexPresent;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.download_resources_fragment, null);
        context = getActivity();
        listView = (ExpandableListView)v.findViewById(R.id.downloadableContents);
        listView.setOnItemClickListener(this);

        headerProgress = (LinearLayout)v.findViewById(R.id.headerProgress);
        headerProgressCircle = (ProgressBar)v.findViewById(R.id.headerProgressCircle);
        // The fetch runs asynchronously. downloadPrefs is assigned in onViewCreated, which runs
        // after this method returns.
        new ManifestFetchTask(this).execute("https://downloads.example/android/com.example.mobile/v201full/manifest");
        return v;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and updateProgress dereference this object, so it must exist before any row
        // is bound or progress is polled.
        downloadPrefs = new DownloadPrefs(getActivity());
    }
    @Override
    public final void onStart() {
        super.onStart();
    }
    @Override
    public final void onResume() {
        super.onResume();
        // A new receiver is made on each resume and paired with the unregister in onPause.
        statusReceiver = new DownloadStatusReceiver(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadPrefs.ACTION_DOWNLOAD_STARTED);
        intentFilter.addAction(DownloadPrefs.ACTION_DOWNLOAD_COMPLETE);
        intentFilter.addAction(DownloadPrefs.ACTION_UNTAR_FINISH);
        context.registerReceiver(statusReceiver, intentFilter);
    }
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        synchronized(stateLock) {
            // Written under stateLock, the same lock onDetach uses to clear it.
            isActive = true;
        }
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public final void makeRequest(int callerId) {

    }
    @Override
    public final void handleResponse(int requestId) {

    }


    @Override
    public final void onDetach() {
        synchronized(stateLock) {
            isActive = false;
        }
        super.onDetach();
    }

    /**
     * Needs the fragment's progress views to be set by the adapter first. It shows 0% and
     * "0MB/<size>MB" from the current download record, or "0MB/0 MB" when there is no record, then
     * posts message 101 to progressHandler.
     */
    public final void resetProgressViews()
    {
        downloadIcon.setVisibility(View.GONE);
        resourceSizeText.setVisibility(View.GONE);
        percentageText.setText("0%");
        ManifestResource mr = downloadPrefs.getCurrentDownloadRecord();
        if (mr != null)
        {
            progressText.setText("0MB/"+ mr.sizeMb+"MB");
        }
        else
        {
            progressText.setText("0MB/0 MB");
        }
        progressBar.setProgress(0);
        progressHandler.sendEmptyMessage(101);
    }
    @Override
    public final void onPause() {
        super.onPause();

        // onPause nulls the field, so a second pause without a resume does not unregister twice.
        if (statusReceiver != null) {
            context.unregisterReceiver(statusReceiver);
            statusReceiver = null;
        }
    }
}
