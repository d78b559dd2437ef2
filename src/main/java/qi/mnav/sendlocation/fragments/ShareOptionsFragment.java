/*
 * List of share targets for the ShareContent its parent hands in. On view creation it seeds an
 * ordered map with Facebook (API 14 and up), Email, WhatsApp, Viber, Line, Copy and More. On start
 * it asks the package manager which plain-text senders exist and gives each installed preferred
 * app its icon, label and a prepared share intent. WhatsApp, Viber and Line are dropped when their
 * app is missing, while Facebook stays. The map feeds ShareOptionsAdapter, and a row click copies
 * the link, opens an email chooser, a chooser over other apps or the Facebook share dialog, or
 * runs a chooser for the prepared intent.
 */
package qi.mnav.sendlocation.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import qi.navigation.UpdateReceiverInternet;
import qi.mnav.util.DeviceUtils;

public final class ShareOptionsFragment extends Fragment implements
		AdapterView.OnItemClickListener {
	/**
	 * Package names of the four apps that get their own rows; the More chooser leaves them out.
	 */
	HashSet<String> preferredPackages;
	/**
	 * Filled by buildEmailChooser with every email handler, so More does not list them a second
	 * time.
	 */
	HashSet<String> otherPackages;
	ShareOptionsAdapter adapter;
	/**
	 * Insertion-ordered, so rows follow the seeding order; a put on an existing key keeps its
	 * place.
	 */
	LinkedHashMap<ShareType, ShareTarget> shareTargets;
	ShareContent shareContent;
	boolean ready;
	Object lock;
	Context context;
	boolean started;
	private ListView shareList;
	private TextView shareUrlView;

	public ShareOptionsFragment() {
		preferredPackages = new HashSet<String>();
		otherPackages = new HashSet<String>();
		shareTargets = new LinkedHashMap<ShareType, ShareTarget>();
		lock = new Object();
		ready = false;
		started = false;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.share_options, null);

		context = this.getActivity();

		// Below API 14 Facebook is not seeded; if its app is installed, onStart then appends the
		// entry at the end of the map.
		if (DeviceUtils.isAtLeastApi14())
			shareTargets.put(ShareType.Facebook, new ShareTarget(this));
		shareTargets.put(ShareType.Email, new ShareTarget(this));
		shareTargets.put(ShareType.WhatsApp, new ShareTarget(this));
		shareTargets.put(ShareType.Viber, new ShareTarget(this));
		shareTargets.put(ShareType.Line, new ShareTarget(this));
		shareTargets.put(ShareType.Copy, new ShareTarget(this));
		shareTargets.put(ShareType.More, new ShareTarget(this));
		
		preferredPackages.add("com.facebook.katana");
		preferredPackages.add("com.viber.voip");
		preferredPackages.add("com.whatsapp");
		preferredPackages.add("jp.naver.line.android");

		shareList = (ListView) v.findViewById(R.id.mainShareList);
		shareList.setOnItemClickListener(this);
		shareUrlView = (TextView) v.findViewById(R.id.shareUrl);
		return v;
	}

	@Override
	public final void onStart() {
		super.onStart();

		// Queries activities that accept ACTION_SEND with text/plain, the same query the More case
		// runs later.
		PackageManager pm = context.getPackageManager();
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(
				sharingIntent, PackageManager.MATCH_DEFAULT_ONLY);
		// Starts as every preferred package and loses each one that is found, so what is left
		// after the loop names the missing apps.
		HashSet<String> remainingPackages = (HashSet<String>) preferredPackages
				.clone();
		for (int i = 0; i < resolveInfoList.size(); ++i) {
			ResolveInfo info = resolveInfoList.get(i);
			String packageName = info.activityInfo.packageName;
			// Only the four preferred packages pass, so the switch below maps each one to its type
			// and existing map entry.
			if (!preferredPackages.contains(packageName))
				continue;
			Intent intent = createShareIntent(info);
			if (intent == null)
				continue;
			LabeledIntent labeledIntent = new LabeledIntent(intent,
					packageName, info.loadLabel(pm), info.icon);
			ShareType shareType = ShareType.None;
			ShareTarget shareTarget = null;
			switch (packageName) {
			case "com.facebook.katana":
				shareType = ShareType.Facebook;
				shareTarget = shareTargets.get(shareType);
				break;
			case "com.viber.voip":
				shareType = ShareType.Viber;
				shareTarget = shareTargets.get(shareType);
				break;
			case "com.whatsapp":
				shareType = ShareType.WhatsApp;
				shareTarget = shareTargets.get(shareType);
				break;
			case "jp.naver.line.android":
				shareType = ShareType.Line;
				shareTarget = shareTargets.get(shareType);
				break;
			default:
				shareTarget = new ShareTarget(this);
				break;
			}
			if (shareTarget == null)
				shareTarget = new ShareTarget(this);

			shareTarget.icon = info.loadIcon(pm);
			shareTarget.labeledIntent = labeledIntent;
			shareTarget.intent = intent;
			shareTarget.installed = true;
			// A put on an existing key keeps the entry's position, so found apps keep their seeded
			// order.
			shareTargets.put(shareType, shareTarget);

			remainingPackages.remove(packageName);
		}
		// drop the options whose app is not installed
		for (String pack : remainingPackages) {
			// Facebook is kept when missing; its row then shows the built-in icon, and a click
			// still opens the share dialog.
			switch (pack) {
			case "com.facebook.katana":
				break;
			case "com.viber.voip":
				shareTargets.remove(ShareType.Viber);
				break;
			case "com.whatsapp":
				shareTargets.remove(ShareType.WhatsApp);
				break;
			case "jp.naver.line.android":
				shareTargets.remove(ShareType.Line);
				break;
			default:
				break;
			}
		}
		// A new adapter is built on every start from the current map.
		adapter = new ShareOptionsAdapter(this, shareTargets, context);

		shareList.setAdapter(adapter);

	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		synchronized (lock) {
			ready = true;
		}
	}

	@Override
	public final void onDetach() {
		synchronized (lock) {
			ready = false;
		}

		super.onDetach();
	}

	private Intent buildEmailChooser() {
		PackageManager pm = context.getPackageManager();
		Resources res = getResources();
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("message/*");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				shareContent.getSubject());
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
				shareContent.getEmailText());

		List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(
				emailIntent, PackageManager.MATCH_DEFAULT_ONLY);
		List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
		for (int i = 0; i < resolveInfoList.size(); ++i) {
			ResolveInfo info = resolveInfoList.get(i);
			String packageName = info.activityInfo.packageName;
			otherPackages.add(packageName);
		}

		Intent chooser = Intent.createChooser(emailIntent,
				res.getString(R.string.share_app_title));
		return chooser;
	}

	private Intent createShareIntent(ResolveInfo info) {
		PackageManager pm = context.getPackageManager();
		String className = info.activityInfo.name;
		String packageName = info.activityInfo.packageName;
		Intent intent = null;
		// The substring tests run in order and the first match wins. Example: the WhatsApp package
		// matches none of them and falls to the last branch, which gives it the subject and the
		// email text; a package whose name contains facebook gets the SMS text.
		if (packageName.contains("twitter")) {
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.setPackage(packageName);
			intent.setComponent(new ComponentName(packageName, className));
			intent.putExtra(Intent.EXTRA_TEXT, shareContent.getTwitterText());
			new StringBuilder("getRigthMessage-sms").append(info);
		} else if (packageName.contains("facebook")) {
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.setPackage(packageName);
			intent.setComponent(new ComponentName(packageName, className));
			intent.putExtra(Intent.EXTRA_TEXT, shareContent.getSmsText());
			new StringBuilder("getRigthMessage-sms").append(info);
		} else if (packageName.contains("mms") || packageName.contains("sms")) {
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.setPackage(packageName);
			intent.setComponent(new ComponentName(packageName, className));
			intent.putExtra(Intent.EXTRA_TEXT, shareContent.getSmsText());
			new StringBuilder("getRigthMessage-sms").append(info);
		} else if (packageName.contains("android.gm")) {
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.setPackage(packageName);
			intent.setComponent(new ComponentName(packageName, className));
			intent.putExtra(Intent.EXTRA_TEXT, shareContent.getSmsText());
			new StringBuilder("getRigthMessage-sms").append(info);
		} else if (packageName.contains("bluetooth")
				|| packageName.contains("dropbox")) {
			// Bluetooth and Dropbox not supported
			new StringBuilder("getRigthMessage-ignore").append(info);
		} else {
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.setComponent(new ComponentName(packageName, className));
			intent.setPackage(packageName);
			intent.putExtra(Intent.EXTRA_SUBJECT, shareContent.getSubject());
			intent.putExtra(Intent.EXTRA_TEXT, shareContent.getEmailText());
			new StringBuilder("getRigthMessage-mail").append(info);
		}
		// Null comes back only for bluetooth or dropbox packages, and both callers skip a null
		// result.
		return intent;
	}

	@SuppressWarnings("deprecation")
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The tag comes from ShareOptionsAdapter.getView; the parent is told first, so every click
		// is logged before its action runs.
		ShareType shareType = (ShareType) view.getTag();
		shareContent.onShareTargetSelected(shareType);
		switch (shareType) {
		case Copy:
			String text = shareContent.getLinkText().toString();
			// HONEYCOMB and later use ClipData; older versions use the text clipboard, which takes
			// a plain string.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				ClipData clipData = ClipData.newPlainText(text, text);
				ClipboardManager clipboard = (ClipboardManager) context
						.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setPrimaryClip(clipData);
			} else {
				android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
						.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(text);
			}
			Toast.makeText(context, R.string.share_copy_text_successfully,
					Toast.LENGTH_SHORT).show();
			break;
		case Email:
			Intent chooser = buildEmailChooser();
			startActivity(chooser);
			return;
		case More:
			PackageManager pm = context.getPackageManager();
			// buildEmailChooser runs first so that otherPackages holds the email apps before the
			// filter below.
			Intent emailIntent = buildEmailChooser();
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(
					sharingIntent, PackageManager.MATCH_DEFAULT_ONLY);
			List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
			for (int i = 0; i < resolveInfoList.size(); ++i) {
				ResolveInfo info = resolveInfoList.get(i);
				String packageName = info.activityInfo.packageName;
				// Skips email handlers and the four preferred apps, which have their own rows;
				// every other app becomes an extra entry in the email chooser.
				if (otherPackages.contains(packageName) || preferredPackages.contains(packageName))
					continue;
				Intent intent = createShareIntent(info);
				if (intent != null)
					intentList.add(new LabeledIntent(intent, packageName, info
							.loadLabel(pm), info.icon));
			}
			emailIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
					intentList.toArray(new LabeledIntent[intentList.size()]));
			startActivity(emailIntent);
			return;
		case Facebook:
			// Without a connection it only shows a toast and opens nothing.
			if (!UpdateReceiverInternet.isInternetAvailable(context)) {
				Toast.makeText(context, R.string.qi_no_connection_found, Toast.LENGTH_LONG)
						.show();
				return;
			}

			// The dialog is filled from the bundle keys picture, name, description and link that
			// getFacebookParams sets.
			Bundle bundle = shareContent.getFacebookParams();
			ShareDialog
					.show(this,
							new ShareLinkContent.Builder()
									.setImageUrl(
											Uri.parse(bundle.getString("picture")))
									.setContentTitle(bundle.getString("name"))
									.setContentDescription(
											bundle.getString("description"))
									.setContentUrl(
											Uri.parse(bundle.getString("link")))
									.build());
			break;
		case Line:
			launchChooser(shareType);
			break;
		case Viber:
			launchChooser(shareType);
			break;
		case WhatsApp:
			launchChooser(shareType);
			break;
		// None and any other type do nothing beyond the notification above.
		default:
			return;
		}

	}

	/**
	 * Uses the intent stored by onStart; Line, Viber and WhatsApp rows exist only when that intent
	 * was set.
	 */
	private void launchChooser(ShareType type) {
		ShareTarget shareTarget = shareTargets.get(type);
		startActivity(Intent.createChooser(shareTarget.intent,
				getResources().getText(R.string.share_title)));
	}
}
