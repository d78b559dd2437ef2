/*
 * Shows a non-cancelable dialog that offers the APK of a newer version, and drives its download.
 * The positive button leads to startApkDownload, which checks storage, clears earlier state,
 * queues the file with the DownloadManager, stores the id in private preferences and registers an
 * ApkDownloadReceiver on the application context. The negative button and a cancel go to the host
 * activity, which must implement UpdateDeclineListener.
 */
package qi.mnav.update;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.norvetia.mobile.th.R;

import java.io.File;

/**
 * Offers the APK of a newer version: "update now" downloads it with the DownloadManager and opens
 * the package installer, "later" declines. The host activity implements UpdateDeclineListener.
 */
public class UpdateDialogFragment extends DialogFragment {
	/**
	 * Private preferences file, named after this class, that holds the pending download id.
	 */
	static final String PREFS = "qi.mnav.update.UpdateDialogFragment";
	static final String KEY_DOWNLOAD_ID = "apk_download_id";
	static final String ARG_VERSION = "version";

	public static UpdateDialogFragment newInstance(int version) {
		UpdateDialogFragment fragment = new UpdateDialogFragment();
		Bundle args = new Bundle();
		// The version code goes in the arguments so it survives the fragment being recreated.
		args.putInt(ARG_VERSION, version);
		fragment.setArguments(args);
		return fragment;
	}

	/** Forgets a pending APK download and removes a downloaded APK. */
	public static void resetUpdateState(Context context) {
		// commit writes synchronously, so the id is gone before the APK is deleted or a new
		// download is queued.
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_DOWNLOAD_ID).commit();
		File apk = getApkFile(context);
		if (apk != null && apk.exists()) {
			apk.delete();
		}
	}

	static File getApkFile(Context context) {
		// getExternalFilesDir returns null when external storage is unavailable; the fixed file
		// name means every download lands on, and every reset removes, the same file.
		File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		return folder == null ? null : new File(folder, "update.apk");
	}

	UpdateDeclineListener getHost2() {
		// Throws ClassCastException if the activity does not implement UpdateDeclineListener; it
		// is read on each call, so it follows the current activity.
		return (UpdateDeclineListener) getActivity();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Back presses and outside touches cannot close the dialog, so the user has to pick a
		// button.
		setCancelable(false);
		return new AlertDialog.Builder(getActivity())
				.setTitle(R.string.software_update_title)
				.setMessage(R.string.notify_update_msg)
				.setPositiveButton(R.string.notify_update_now, new ApkDownloadClickListener(this))
				.setNegativeButton(R.string.notify_update_later, new ApkDeclineClickListener(this))
				.create();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		getHost2().onUpdateCancelled();
	}

	/** Queues the APK download; without writable storage the host shows its storage error. */
	final void startApkDownload() {
		Context context = getActivity();
		File apk = getApkFile(context);
		// A missing app folder and unmounted shared storage both end at the storage error, and
		// nothing is queued.
		if (apk == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			getHost2().showApkInstallStorageError();
			return;
		}
		// Clears the previous id and deletes a previous update.apk, so the new download does not
		// meet an old file at its destination.
		resetUpdateState(context);
		DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(AppUtils.APK_URL));
		request.setDestinationUri(Uri.fromFile(apk));
		request.setTitle(context.getString(R.string.software_update_title));
		long id = manager.enqueue(request);
		// The same id is stored here and handed to the receiver, which matches it against each
		// completion broadcast.
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(KEY_DOWNLOAD_ID, id).commit();
		ApkDownloadReceiver receiver = new ApkDownloadReceiver(getHost2(), id);
		IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		// The completion broadcast comes from the system's download service, outside this app, so
		// on API 33 and later the receiver is registered as exported; the application context lets
		// it outlive this dialog.
		if (Build.VERSION.SDK_INT >= 33) {
			context.getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
		} else {
			context.getApplicationContext().registerReceiver(receiver, filter);
		}
	}
}
