/*
 * Shows the ways to share content supplied by a ShareContentSource and launches the one the user
 * taps. onCreateView fills shareOptions with every target except None, in display order; onStart
 * asks the package manager which activities accept plain-text ACTION_SEND, fills in intents and
 * icons for the four known packages, drops the messaging targets whose apps are absent, and hands
 * the map to ShareOptionsAdapter. onItemClick reads the ShareTarget tag the adapter set on the row
 * and opens a chooser, the Facebook share dialog, the clipboard or an e-mail chooser. shareSource
 * is not assigned in this class and must be set before onStart or the first click.
 */
package app.locationshare.social;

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

/**
 *	Fragment for the main share with list of options. 
 */
public final class ShareFragment extends Fragment implements ListView.OnItemClickListener
{
	/**
	 * Supplies subject, body, per-target texts and Facebook parameters, and receives the
	 * onShareOption event; it is dereferenced without a null check.
	 */
	ShareContentSource shareSource;
	
	/**
	 * Package names that get a dedicated row; onStart matches installed apps against it and the
	 * More option leaves them out of its extra list.
	 */
	HashSet<String> sharePackages = new HashSet<>();
	HashSet<String> emailPackages = new HashSet<>();
	
	ShareOptionsAdapter adapter;

	/**
	 * A LinkedHashMap, so the adapter shows rows in the order onCreateView inserts them; putting
	 * an existing key again keeps its position.
	 */
	LinkedHashMap<ShareTarget, ShareOptionTarget> shareOptions = new LinkedHashMap<>();
	private ListView shareList;
	
	/**
	 * Guards attached, which onActivityCreated sets and onDetach clears.
	 */
	Object stateLock = new Object();
	
	Context context;

	private TextView shareUrlView;
	
	boolean attached = false;
	boolean unused = false;
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.share_options, null);
		context = getActivity();

		// Insertion order here is the display order; each option starts disabled until onStart
		// finds a matching app.
		shareOptions.put(ShareTarget.Facebook, new ShareOptionTarget(this));
		shareOptions.put(ShareTarget.Email, new ShareOptionTarget(this));
		shareOptions.put(ShareTarget.WhatsApp, new ShareOptionTarget(this));
		shareOptions.put(ShareTarget.Viber, new ShareOptionTarget(this));
		shareOptions.put(ShareTarget.Line, new ShareOptionTarget(this));
		shareOptions.put(ShareTarget.Copy, new ShareOptionTarget(this));
		shareOptions.put(ShareTarget.More, new ShareOptionTarget(this));
		
		// Only these four packages are matched in onStart; Email, Copy and More need no app
		// lookup.
		sharePackages.add("com.facebook.katana");
		sharePackages.add("com.viber.voip");
		sharePackages.add("com.whatsapp");
		sharePackages.add("jp.naver.line.android");

		shareList = (ListView) view.findViewById(R.id.mainShareList);
		shareList.setOnItemClickListener(this);
		
		shareUrlView = (TextView)view.findViewById(R.id.shareUrl);

		return view;
	}

	@Override
	public final void onStart()
	{
		super.onStart();

		// Get list of applications
		PackageManager packageManager = context.getPackageManager();
		Intent textShareIntent = new Intent(android.content.Intent.ACTION_SEND);
		textShareIntent.setType("text/plain");
		// MATCH_DEFAULT_ONLY keeps the activities that can be reached by an implicit intent
		// carrying CATEGORY_DEFAULT.
		List<ResolveInfo> resInfo = packageManager.queryIntentActivities(textShareIntent, PackageManager.MATCH_DEFAULT_ONLY);

		// clone package set
		@SuppressWarnings("unchecked")
		HashSet<String> facebookPackages = (HashSet<String>) sharePackages.clone();
		
		// facebookPackages starts as a copy of all four known packages and loses each one found
		// here, so after the loop it holds the known packages that are not installed.
		for (int i = 0; i < resInfo.size(); i++)
		{
			// Repackage each known app in a LabeledIntent
			ResolveInfo ri = resInfo.get(i);
			
			String packageName = ri.activityInfo.packageName;
			
			// Any other package is left for the More option.
			if(sharePackages.contains(packageName))
			{
				Intent rigthMessage = buildShareIntent(ri);
				
				// buildShareIntent returns null only for names containing bluetooth or dropbox,
				// which none of the four known packages contain.
				if(rigthMessage != null)
				{
					// Assemble LabeledIntent
					LabeledIntent resInfoWrapper = new LabeledIntent(rigthMessage, packageName, ri.loadLabel(packageManager), ri.icon);
				
					ShareOptionTarget shareOptionTarget; 
					
					// select an enum based on the packagename
					ShareTarget target = ShareTarget.None;
					switch(packageName)
					{
						case "com.facebook.katana":
							target = ShareTarget.Facebook;
							shareOptionTarget = shareOptions.get(target);
							break;
						case "com.viber.voip":
							target = ShareTarget.Viber;
							shareOptionTarget = shareOptions.get(target);
							break;
						case "com.whatsapp":
							target = ShareTarget.WhatsApp;
							shareOptionTarget = shareOptions.get(target);
							break;
						case "jp.naver.line.android":
							target = ShareTarget.Line;
							shareOptionTarget = shareOptions.get(target);
							break;
						default:
							shareOptionTarget = new ShareOptionTarget(this);
							break;
					}

					// getView and shareVia read these fields; enabled switches the Facebook row
					// from the bundled icon to the app's own icon and label.
					shareOptionTarget.icon = ri.loadIcon(packageManager);
					shareOptionTarget.labeledIntent = resInfoWrapper;
					shareOptionTarget.intent = rigthMessage;
					shareOptionTarget.enabled = true;
				
					// The key already exists from onCreateView, so the row keeps its place in the
					// list.
					shareOptions.put(target, shareOptionTarget);
					
					facebookPackages.remove(packageName);
				}
			}
		}
		
		// Drop the options whose apps are not installed
		for(String str : facebookPackages)
		{
			ShareTarget target = ShareTarget.None;
			
			switch(str)
			{
			case "com.viber.voip":
				target = ShareTarget.Viber;
				break;
			case "com.whatsapp":
				target = ShareTarget.WhatsApp;
				break;
			case "jp.naver.line.android":
				target = ShareTarget.Line;
				break;
			default:
				// Facebook stays; without the app it is shared through the share dialog
				continue;
			}

			// Example: if only the package mapped to ShareTarget.Line is installed, Viber and
			// WhatsApp are removed and the list shows Facebook, Email, Line, Copy, More.
			shareOptions.remove(target);
		}
		
		// The adapter copies the keys when it is built, so a new adapter is made on each start to
		// pick up the pruned map.
		adapter = new ShareOptionsAdapter(this, shareOptions, context);
		shareList.setAdapter(adapter);
	}
	
	@Override
	public final void onResume()
	{
		super.onResume();
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		// attached is written only under stateLock and is true between onActivityCreated and
		// onDetach.
		synchronized (stateLock)
		{
			attached = true;
		}
	}

	@Override
	public final void onDetach()
	{
		synchronized (stateLock)
		{
			attached = false;
		}
		
		super.onDetach();
	}
	
	private Intent buildEmailIntent()
	{
		PackageManager packageManager = context.getPackageManager();
		Resources resources = this.getResources();

		Intent rightMessage = new Intent(Intent.ACTION_SEND);
		rightMessage.setType("message/*");
		rightMessage.putExtra(Intent.EXTRA_SUBJECT, shareSource.getSubject());
		rightMessage.putExtra(Intent.EXTRA_TEXT, shareSource.getBody());

		List<ResolveInfo> resInfoList = packageManager.queryIntentActivities(rightMessage, PackageManager.MATCH_DEFAULT_ONLY);

		List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
		for (int i = 0; i < resInfoList.size(); i++)
		{
			// Remember the packages that handle e-mail
			ResolveInfo ri = resInfoList.get(i);

			String packageName = ri.activityInfo.packageName;

			// The set only grows; packages from earlier calls stay in it.
			emailPackages.add(packageName);
		}

		// Always use string resources for UI text.
		String title = resources.getString(R.string.share_app_title);

		// Create intent to show the chooser dialog
		Intent chooser = Intent.createChooser(rightMessage, title);

		return chooser;
	}
	
	/**
	 * Targets ri's exact activity and picks the text by package name: names containing twitter get
	 * getTwitterText, those containing facebook, mms, sms or android.gm get getFacebookText,
	 * bluetooth or dropbox get null, and all others get subject plus body. Checks run in that
	 * order, so a name matching two groups takes the first.
	 */
	private Intent buildShareIntent(ResolveInfo ri)
	{
		context.getPackageManager();
		
		Intent rightMessage = null;
		String packageClass = ri.activityInfo.name;
		String packageName = ri.activityInfo.packageName;

		if (packageName.contains("twitter"))
		{
			rightMessage =  new Intent(Intent.ACTION_SEND);
			rightMessage.setType("text/plain");
			rightMessage.setPackage(packageName);
			// Setting the component pins the intent to this one activity, so launching it skips
			// app resolution.
			rightMessage.setComponent(new ComponentName(packageName,packageClass));
			rightMessage.putExtra(Intent.EXTRA_TEXT, shareSource.getTwitterText());
			new StringBuilder("getRigthMessage-sms").append(ri);
		}
		else if (packageName.contains("facebook") || packageName.contains("mms") || packageName.contains("sms") || packageName.contains("android.gm"))
		{
			rightMessage =  new Intent(Intent.ACTION_SEND);
			rightMessage.setType("text/plain");
			rightMessage.setPackage(packageName);
			rightMessage.setComponent(new ComponentName(packageName,packageClass));
			rightMessage.putExtra(Intent.EXTRA_TEXT, shareSource.getFacebookText());	
			new StringBuilder("getRigthMessage-sms").append(ri);
		}
		else if(packageName.contains("bluetooth") || packageName.contains("dropbox"))
		{
			// intent not supported
			new StringBuilder("getRigthMessage-ignore").append(ri);
		}
		else
		{
			rightMessage =  new Intent(Intent.ACTION_SEND);
			rightMessage.setType("text/plain");
			rightMessage.setComponent(new ComponentName(packageName,packageClass));
			rightMessage.setPackage(packageName);
			rightMessage.putExtra(Intent.EXTRA_SUBJECT, shareSource.getSubject());
			rightMessage.putExtra(Intent.EXTRA_TEXT, shareSource.getBody());
			new StringBuilder("getRigthMessage-mail").append(ri);
		}

		return rightMessage;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The tag is the ShareTarget that ShareOptionsAdapter.getView set on this row.
		ShareTarget target = (ShareTarget)view.getTag();
		
		// The source hears of every tap before the action runs, Copy and More included.
		shareSource.onShareOption(target);// fire on share event
		
		switch(target)
		{
			// These three reach here only if onStart found their app, because otherwise their
			// entries were removed and no row carries them.
			case Line:
				shareVia(target);
				break;
			case WhatsApp:
				shareVia(target);
				break;
			case Viber:
				shareVia(target);
				break;
			case Facebook:
				// Facebook always goes through the SDK share dialog, even when onStart matched the
				// app; without a connection the user gets a toast instead.
				if(UpdateReceiverInternet.isConnected(context))
				{
					// The bundle is read for the keys picture, name, description and link.
					Bundle b = shareSource.getShareParams();
					
					ShareDialog.show(this,
							new ShareLinkContent.Builder()
							.setImageUrl(Uri.parse(b.getString("picture")))
							.setContentTitle(b.getString("name"))
							.setContentDescription(b.getString("description"))
							.setContentUrl(Uri.parse(b.getString("link")))
							.build());
				}
				else
				{
					Toast.makeText(context, R.string.qi_no_connection_found, Toast.LENGTH_LONG).show();
				}
				break;
			case Copy:
				CharSequence shareText = shareSource.getShareMessage();
				String text = shareText.toString();
				
	            // API level 11 added the content ClipboardManager; older devices fall back to the
	            // text-only clipboard.
	            if (Build.VERSION.SDK_INT >= 11)
				{
					ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
					// The text also serves as the clip's label.
					ClipData clipData = ClipData.newPlainText(text, text);
					clipboardManager.setPrimaryClip(clipData);
				}
	            else
				{
	                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
	                clipboard.setText(text);
	            }

	            Toast.makeText(context, R.string.share_copy_text_successfully, Toast.LENGTH_SHORT).show();
	            break;
			case More:
				PackageManager packageManager = context.getPackageManager();
				// Called first so emailPackages is filled before the loop below filters on it.
				Intent emailIntent = buildEmailIntent();
				Intent textShareIntent = new Intent(android.content.Intent.ACTION_SEND);
				textShareIntent.setType("text/plain");
				List<ResolveInfo> resInfo = packageManager.queryIntentActivities(textShareIntent, PackageManager.MATCH_DEFAULT_ONLY);
				
				// get all other icons
				List<LabeledIntent> intentList = new ArrayList<>();
				
				for (int i = 0; i < resInfo.size(); i++)
				{
					// Repackage the remaining apps in a LabeledIntent
					ResolveInfo ri = resInfo.get(i);
					
					// possible targets
					String packageName = ri.activityInfo.packageName;
					// Skips apps already offered by the e-mail chooser and those with their own
					// rows, so each app is listed once.
					if(!emailPackages.contains(packageName) && !sharePackages.contains(packageName))
					{
						Intent rightMessage = buildShareIntent(ri);
						if(rightMessage != null)
						{
							intentList.add(new LabeledIntent(rightMessage, packageName, ri.loadLabel(packageManager), ri.icon));
						}
					}
				}
				
				// convert intentList to array
				LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);
				
				// The extra intents are added to the e-mail chooser next to the mail apps.
				emailIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
				startActivity(emailIntent);
				break;
			case Email:
				startActivity(buildEmailIntent());
				break;
			default:
		}
	}

	/**
	 * Opens the intent onStart stored for the target through a system chooser titled with
	 * share_title.
	 */
	private void shareVia(ShareTarget target)
	{
		startActivity(Intent.createChooser(shareOptions.get(target).intent, getResources().getText(R.string.share_title)));
	}
}
