/*
 * Shows a list of share channels and carries out the one the user picks. onCreateView sets the
 * context and seeds an ordered map of channel targets. onStart asks the package manager which apps
 * accept plain-text sends, fills targets for the four messaging packages in resheshimHapuzim,
 * drops the messaging entries whose apps are absent, and hands the map to a ShareAdapter.
 * onItemClick reads the channel from the tapped row's tag, notifies content, then runs an email
 * chooser, a general chooser, a single-app chooser, a clipboard copy or the share dialog. content
 * must be set before onStart, because intent building reads its texts.
 */
package qi.mnav.sos.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import qi.navigation.UpdateReceiverInternet;

public final class ShareFragment extends Fragment implements AdapterView.OnItemClickListener {

    private ListView shareList;
    Context context;

    /**
     * Package names of the four messaging apps that get their own rows; filled in onCreateView and
     * left out of the More chooser.
     */
    HashSet<String> resheshimHapuzim = new HashSet<String>();
    /**
     * Packages that answered the email query; it grows with each createEmailChooser call, and the
     * More chooser skips these so they are not listed twice.
     */
    HashSet<String> resheshimMail = new HashSet<String>();
    /**
     * Linked map, so iteration follows insertion order; re-putting an existing key in onStart
     * keeps its original position.
     */
    LinkedHashMap<ShareType, ShareTarget> optionsLinkedMap = new LinkedHashMap<ShareType, ShareTarget>();

    ShareContent content;
    /**
     * Lock guarding appVisible, which is true from onActivityCreated until onDetach.
     */
    Object sync = new Object();
    boolean appVisible = false;
    boolean appPaused = false;
    ShareAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.share_options, null);
        // context is first set here, so onStart and the click handlers depend on onCreateView
        // having run.
        this.context = this.getActivity();

        // maintain share options.
        optionsLinkedMap.put(ShareType.Facebook, new ShareTarget(this));
        // Each channel begins with an empty, unresolved target; onStart fills or removes the
        // messaging ones, while Email, Copy and More keep their placeholders.
        optionsLinkedMap.put(ShareType.Email, new ShareTarget(this));
        optionsLinkedMap.put(ShareType.WhatsApp, new ShareTarget(this));
        optionsLinkedMap.put(ShareType.Viber, new ShareTarget(this));
        optionsLinkedMap.put(ShareType.Line, new ShareTarget(this));
        optionsLinkedMap.put(ShareType.Copy, new ShareTarget(this));
        optionsLinkedMap.put(ShareType.More, new ShareTarget(this));

        // These four names must match the switch cases in onStart, or a resolved app would be
        // stored under ShareType.None.
        resheshimHapuzim.add("com.facebook.katana");
        resheshimHapuzim.add("com.viber.voip");
        resheshimHapuzim.add("com.whatsapp");
        resheshimHapuzim.add("jp.naver.line.android");

        shareList = (ListView) view.findViewById(R.id.mainShareList);
        shareList.setOnItemClickListener(this);

        return view;
    }

    // build list options.
    @Override
    public final void onStart() {

        super.onStart();

        // Finds every activity that accepts a plain-text ACTION_SEND as a default-category match.
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        List<ResolveInfo> resAll = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        // Working copy: each package that resolves is removed from it, so afterwards it holds only
        // the messaging packages that produced no intent here.
        HashSet<String> resheshimHapuzimTmp = (HashSet<String>) resheshimHapuzim.clone();
        for (int i = 0; i < resAll.size(); i++) {
            ResolveInfo res = resAll.get(i);
            String packageName1 = res.activityInfo.packageName;
            // Only the four messaging packages are handled here; all other senders appear only
            // through the More chooser.
            if (resheshimHapuzim.contains(packageName1)) {

                Intent mIntent = createIntentFor(res);
                if (mIntent != null) {
                    // LabeledIntent keeps the app's label and icon alongside the explicit intent.
                    LabeledIntent labelIntent = new LabeledIntent(mIntent, packageName1, res.loadLabel(pm), res.icon);
                    ShareType type = ShareType.None;
                    ShareTarget tmpTarget = new ShareTarget(this);

                    switch (packageName1) {

                        case "com.facebook.katana":
                            type = ShareType.Facebook;
                            tmpTarget = optionsLinkedMap.get(type);
                            break;
                        case "com.viber.voip":
                            type = ShareType.Viber;
                            tmpTarget = optionsLinkedMap.get(type);
                            break;
                        case "com.whatsapp":
                            type = ShareType.WhatsApp;
                            tmpTarget = optionsLinkedMap.get(type);
                            break;
                        case "jp.naver.line.android":
                            type = ShareType.Line;
                            tmpTarget = optionsLinkedMap.get(type);
                            break;

                    }

                    // get returns null when an earlier onStart already removed this channel; a
                    // fresh target is then created and put back under the type.
                    if (tmpTarget == null) {
                        tmpTarget = new ShareTarget(this);
                    }
                    // If one package offers several matching activities, the later one in the
                    // query result overwrites these fields.
                    tmpTarget.icon = res.loadIcon(pm);
                    tmpTarget.labeledIntent = labelIntent;
                    tmpTarget.intent = mIntent;
                    tmpTarget.resolved = true;
                    optionsLinkedMap.put(type, tmpTarget);

                    resheshimHapuzimTmp.remove(packageName1);

                }
            }
        }

        // Example: with only the WhatsApp and Line packages installed, the working copy ends with
        // the Facebook and Viber names; the Viber row is removed and the Facebook row stays, since
        // its click goes to the share dialog rather than to a stored intent.
        for (String packageName : resheshimHapuzimTmp) {

            switch (packageName) {

                case "com.facebook.katana":
                    break;
                case "com.viber.voip":

                    optionsLinkedMap.remove(ShareType.Viber);
                    // remove when not resolved
                    break;
                case "com.whatsapp":

                    optionsLinkedMap.remove(ShareType.WhatsApp);
                    // remove when not resolved
                    break;
                case "jp.naver.line.android":
                    optionsLinkedMap.remove(ShareType.Line);
                    break;

            }

        }

        // The adapter is rebuilt on every onStart, so the messaging rows follow the apps installed
        // at that moment.
        adapter = new ShareAdapter(this, optionsLinkedMap, context);

        shareList.setAdapter(adapter);
    }

    @Override
    public final void onResume() {

        super.onResume();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        synchronized (sync) {
            appVisible = true;
        }
    }

    @Override
    public final void onDetach() {

        synchronized (sync) {
            appVisible = false;
        }

        super.onDetach();
    }

    private Intent createEmailChooser() {

        PackageManager packageManager = context.getPackageManager();
        Resources resources = getResources();

        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setType("message/*");
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, content.getSubject());
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, content.getBody());

        List<ResolveInfo> resEmail = packageManager.queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY);

        List intentsUsed = new ArrayList();
        for (int i = 0; i < resEmail.size(); i++) {
            ResolveInfo androidInfoEmail = resEmail.get(i);

            String packageName1 = androidInfoEmail.activityInfo.packageName;

            resheshimMail.add(packageName1);
        }

        // The chooser title comes from share_app_title; the More branch reuses this intent and
        // adds extra initial entries to it.
        return Intent.createChooser(emailIntent, resources.getString(R.string.share_app_title));

    }

    /**
     * Builds an explicit plain-text send intent for one resolved activity, picking the text by
     * substrings of its package name; returns null for bluetooth or dropbox packages so callers
     * skip them.
     */
    private Intent createIntentFor(ResolveInfo androidInfo) {

        PackageManager packageManager = context.getPackageManager();

        Intent mIntent = null;

        String actClassName1 = androidInfo.activityInfo.name;
        String packageName1 = androidInfo.activityInfo.packageName;
        
        // Branches are tried in order, so a package name containing both twitter and sms gets the
        // tweet text.
        if (packageName1.contains("twitter")) {
            mIntent = new Intent(Intent.ACTION_SEND);
            mIntent.setType("text/plain");
            mIntent.setPackage(packageName1);
            mIntent.setComponent(new ComponentName(packageName1, actClassName1));
            mIntent.putExtra(Intent.EXTRA_TEXT, content.getTweetText());
            new StringBuilder("getRigthMessage-sms").append(androidInfo);

        } else if (packageName1.contains("facebook") || packageName1.contains("mms") || packageName1.contains("sms") || packageName1.contains("android.gm")) {

            // Facebook, MMS/SMS and android.gm packages get the short SMS text with no subject.
            mIntent = new Intent(Intent.ACTION_SEND);
            mIntent.setType("text/plain");
            mIntent.setPackage(packageName1);
            mIntent.setComponent(new ComponentName(packageName1, actClassName1));
            mIntent.putExtra(Intent.EXTRA_TEXT, content.getSmsText());
            new StringBuilder("getRigthMessage-sms").append(androidInfo);
        } else if (packageName1.contains("bluetooth") || packageName1.contains("dropbox")) {
            new StringBuilder("getRigthMessage-ignore").append(androidInfo);
        } else {

            // Any other package gets subject plus body, the same texts the email chooser uses.
            mIntent = new Intent(Intent.ACTION_SEND);
            mIntent.setType("text/plain");
            mIntent.setComponent(new ComponentName(packageName1, actClassName1));
            mIntent.setPackage(packageName1);
            mIntent.putExtra(Intent.EXTRA_SUBJECT, content.getSubject());
            mIntent.putExtra(Intent.EXTRA_TEXT, content.getBody());
            new StringBuilder("getRigthMessage-mail").append(androidInfo);
        }
        
        
        return mIntent;

    }

    @Override
    public final void onItemClick(AdapterView<?> adview, View arg1, int arg2, long arg3) {

        // The row view's tag must hold its ShareType; a tag of another type would throw
        // ClassCastException here.
        ShareType type = (ShareType) arg1.getTag();

        // content is notified before dispatch, even for Facebook taps that then stop for lack of a
        // connection.
        content.performShare(type);
        switch (type) {

            case Email:

                Intent emailIntent = createEmailChooser();
                startActivity(emailIntent);

                break;

            case More:

                PackageManager packageManager = context.getPackageManager();

                // Called first so resheshimMail is filled before the loop below uses it to skip
                // email apps.
                Intent emailIntent2 = createEmailChooser();

                Intent otherShareIntent = new Intent(Intent.ACTION_SEND);

                otherShareIntent.setType("text/plain");

                List<ResolveInfo> resAll = packageManager.queryIntentActivities(otherShareIntent, PackageManager.MATCH_DEFAULT_ONLY);

                List intentsUsed2 = new ArrayList();
                for (int i = 0; i < resAll.size(); i++) {
                    ResolveInfo androidInfoAll = resAll.get(i);

                    String packageName = androidInfoAll.activityInfo.packageName;

                    // Email apps already in the chooser and the four messaging apps with their own
                    // rows are left out; every other sender is added as an extra entry.
                    if (resheshimMail.contains(packageName) || resheshimHapuzim.contains(packageName)) {

                    } else {

                        Intent mIntent = createIntentFor(androidInfoAll);

                        if (mIntent != null) {
                            LabeledIntent labelIntent = new LabeledIntent(mIntent, packageName, androidInfoAll.loadLabel(packageManager), androidInfoAll.icon);
                            intentsUsed2.add(labelIntent);

                        }
                    }
                }
                // EXTRA_INITIAL_INTENTS places these entries ahead of the email apps in the one
                // chooser.
                LabeledIntent[] intentsArray2 = (LabeledIntent[]) intentsUsed2.toArray(new LabeledIntent[intentsUsed2.size()]);
                emailIntent2.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentsArray2);

                startActivity(emailIntent2);

                break;
            case WhatsApp:
                // These three rows exist only when onStart resolved their app, so the stored
                // intent is set.
                shareVia(type);
                break;

            case Viber:
                shareVia(type);
                break;

            case Line:
                shareVia(type);
                break;

            case Copy:

                String copyText = content.getCopyText().toString();

                // ClipboardManager is in android.content from API 11; older devices use the
                // android.text variant.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The copied text also serves as the clip label.
                    android.content.ClipData clip = android.content.ClipData.newPlainText(copyText, copyText);
                    clipboard.setPrimaryClip(clip);
                } else {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(copyText);
                }

                Toast.makeText(context, R.string.share_copy_text_successfully, Toast.LENGTH_SHORT).show();
                break;
            case Facebook:

                // Without a connection, this shows a toast and returns before reading the share
                // params.
                if (!UpdateReceiverInternet.isConnected(context)) {
                    Toast.makeText(context, R.string.qi_no_connection_found, Toast.LENGTH_LONG).show();

                    return;
                }

                // The bundle must hold picture, name, description and link strings; the image and
                // link values are parsed as URIs.
                Bundle params = content.getShareParams();
                
                ShareLinkContent linkContent = new ShareLinkContent.Builder().setImageUrl(Uri.parse(params.getString("picture"))).setContentTitle(params.getString("name")).setContentDescription(params.getString("description")).setContentUrl(Uri.parse(params.getString("link"))).build();
                ShareDialog.show(this, linkContent);

                break;

            default:
                break;
        }


    }

    /**
     * Wraps the stored explicit intent in a chooser titled share_title; the target for type must
     * still be in the map, or get returns null and this throws.
     */
    private void shareVia(ShareType type) {
        startActivity(Intent.createChooser(optionsLinkedMap.get(type).intent, getResources().getText(R.string.share_title)));
    }

}
