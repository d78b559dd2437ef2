/*
 * A screen that points the user to another app, identified by its package name. onResume decides
 * whether to offer a "maybe later" link, based on the can_skip intent extra and the expiry time
 * stored in the default shared preferences. It also sets the main button's label by checking
 * whether that package has a launchable activity. onClick opens the installed app or its store
 * listing, or, from the link, moves on to SplashscreenActivity_Mobile and closes this screen.
 */
package navigation.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DownloadNewNorvetiaActivity extends AppCompatActivity implements View.OnClickListener {

    private SharedPreferences preferences;
    private Button exploreButton;
    private TextView mayBeLaterView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_new_norvetia);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        exploreButton = (Button) findViewById(R.id.bt_new_norvetia);
        exploreButton.setOnClickListener(this);
        mayBeLaterView = (TextView) findViewById(R.id.tv_may_be_later);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The link shows only when the caller allowed skipping and expiry lies after midnight
        // today and at most 1728000000 ms (20 days) later. In every other case it is hidden and
        // its click listener removed.
        if(getIntent().getBooleanExtra("can_skip", false)) {
            mayBeLaterView.setVisibility(View.VISIBLE);
            mayBeLaterView.setOnClickListener(this);
            // Hours, minutes and seconds are zeroed so the count starts from midnight today in the
            // default time zone; milliseconds are left as they are.
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            // A missing expiry reads as 0, which gives a negative difference and hides the link.
            long millisLeft = preferences.getLong("expiry", 0) - cal.getTimeInMillis();
            if(millisLeft > 0 && millisLeft <= 1728000000L) {
                // Whole days are counted, and one is added only when the remainder is more than
                // half a day. For example, 224640000 ms (2.6 days) gives 2 + 1 = 3, while exactly
                // 2.5 days stays 2.
                int daysLeft = (int) (millisLeft / 86400000L);
                if(millisLeft % 86400000L > 43200000L)
                    daysLeft++;
                mayBeLaterView.setText(String.format(getString(R.string.may_be_later), daysLeft));
            } else {
                mayBeLaterView.setVisibility(View.INVISIBLE);
                mayBeLaterView.setOnClickListener(null);
            }
        } else {
            mayBeLaterView.setVisibility(View.INVISIBLE);
            mayBeLaterView.setOnClickListener(null);
        }

        PackageManager manager = getPackageManager();
        // A null launch intent means the package is not installed or has no launcher activity.
        Intent norvetiaIntent = manager.getLaunchIntentForPackage("com.norvetia.mobile.sg");
        boolean norvetiaInstalled;

        if(norvetiaIntent == null) {
            norvetiaInstalled = false;
        } else {
            // Even with an intent, the app counts as installed only if at least one activity
            // resolves it with MATCH_DEFAULT_ONLY.
            final List<ResolveInfo> list = manager.queryIntentActivities(norvetiaIntent, PackageManager.MATCH_DEFAULT_ONLY);

            norvetiaInstalled = list.size() > 0;
        }

        if(norvetiaInstalled) {
            exploreButton.setText(getString(R.string.explore_norvetia));
        } else {
            exploreButton.setText(getString(R.string.get_norvetia));
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bt_new_norvetia : {
                // The launch intent is looked up again when the button is tapped, because the app
                // may have been installed or removed since onResume.
                Intent norvetiaIntent = getPackageManager().getLaunchIntentForPackage("com.norvetia.mobile.sg");
                if(norvetiaIntent != null) {
                    startActivity(norvetiaIntent);
                } else {
                    try {
                        // The market scheme opens the store app; if no activity handles it, the
                        // same listing opens over https instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.norvetia.mobile.sg")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.norvetia.mobile.sg")));
                    }
                }
                break;
            }
            case R.id.tv_may_be_later: {
                // Skipping moves on to the splash screen and finishes this screen, so Back does
                // not return here.
                Intent intent = new Intent(this, SplashscreenActivity_Mobile.class);
                startActivity(intent);
                finish();
            }
        }
    }
}
