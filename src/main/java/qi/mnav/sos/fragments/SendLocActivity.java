package qi.mnav.sos.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.navigation.FormatUtils;
import navigation.ui.QiFragmentActivity;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.navigation_system;

public class SendLocActivity extends QiFragmentActivity implements ShareContent
{

    ShareFragment shareFragment;

    private String locationLine1 = null;

    private String locationLine2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sos_send_location);
        
		setShouldQuitIfNoNetwork(false);

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar();
        getSupportActionBar().setTitle(R.string.sos_title);

        // The launching intent must carry extras, because b is used without a null check.
        Bundle b = getIntent().getExtras();

        if (b.containsKey("locationLine1"))
            locationLine1 = b.getString("locationLine1");
        if (b.containsKey("locationLine2"))
            locationLine2 = b.getString("locationLine2");

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Relies on onStart having created shareFragment, which Android always runs before
        // onResume.
        if (getSupportFragmentManager().findFragmentByTag("sos_send_location") == null)
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, shareFragment, "sos_send_location").commitAllowingStateLoss();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Removed on every pause so that the tag lookup in onResume can find it missing and add it
        // again.
        getSupportFragmentManager().beginTransaction().remove(shareFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // A new fragment is made on each start and given this activity as its content source, so
        // the fragment reads its texts from the getters below.
        shareFragment = new ShareFragment();
        shareFragment.content = this;
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, shareFragment, "sos_send_location").commit();
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    protected void onStop()
    {
        EasyTracker.getInstance(this).activityStop(this);
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void connectToGpsService()
    {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        int id = menuItem.getItemId();
        switch (id)
        {
            case android.R.id.home:
                // finish() comes before the exit animation override so that the slide-out applies
                // to this close; the item still goes on to the superclass.
                finish();
                this.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
                break;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final CharSequence getBody()
    {
        // The last known position must be non-null, because its coordinates are read directly.
        LatLonBasic coords = navigation_system.GetLastKnownPosition();

        // For coordinates 13.75 and 100.5 this gives the prefix followed by "ll=13.75,100.5".
        String location = FormatUtils.getSosUrlText(this).concat("ll=" + coords.getLatitude() + "," + coords.getLongitude());

        if(locationLine1 == null ||  locationLine1.equals(getString(R.string.unknown_location)))
            return FormatUtils.getFormattedString(this, R.string.sos_content_email, new String[]{location});
        else
            return FormatUtils.getFormattedString(this, R.string.sos_content_email_with_loc, new String[]{location, locationLine1 + (locationLine2 == null ? "" : "," + locationLine2)});
    }

    @Override
    public final CharSequence getSubject()
    {
        return getResources().getText(R.string.sos_subject);
    }

    @Override
    public final CharSequence getSmsText()
    {
        LatLonBasic coords = navigation_system.GetLastKnownPosition();

        String location = FormatUtils.getSosUrlText(this).concat("ll=" + coords.getLatitude() + "," + coords.getLongitude());
        // Puts the location lines in front of the link instead of passing them as a separate
        // template argument.
        location = appendLocation(location);

        return FormatUtils.getFormattedString(this, R.string.sos_content_sms, new String[]{location});
    }

    @Override
    public final CharSequence getTweetText()
    {
        LatLonBasic coords = navigation_system.GetLastKnownPosition();

        String location = FormatUtils.getSosUrlText(this).concat("ll=" + coords.getLatitude() + "," + coords.getLongitude());
        location = appendLocation(location);

        return FormatUtils.getFormattedString(this, R.string.sos_content_twitter, new String[]{location});
    }

    @Override
    public final CharSequence getCopyText()
    {
        LatLonBasic coords = navigation_system.GetLastKnownPosition();

        // The copied text is the bare link, without any location lines.
        return FormatUtils.getSosUrlText(this).concat("ll=" + coords.getLatitude() + "," + coords.getLongitude());
    }

    @Override
    public final Bundle getShareParams()
    {
        LatLonBasic coords = navigation_system.GetLastKnownPosition();

        String location = FormatUtils.getSosUrlText(this).concat("ll=" + coords.getLatitude() + "," + coords.getLongitude());

        // The link stays the bare location URL, while only the description gets the location-line
        // prefix.
        Bundle params = new Bundle();
        params.putString("name", getString(R.string.sos_facebook_msg));
        params.putString("description", appendLocation(getString(R.string.sos_facebook_description)));
        params.putString("link", location);
        params.putString("picture", "https://lh4.ggpht.com/gzf_mKx67H8TCEw0qdQs0964-TfSIq-HFOjs0c0L-YnhzBhLKWOfKGo30lr8Nhij-w=w300");
        return params;
    }

    @Override
    public final void performShare(ShareType type)
    {
        // None has no case here and sends nothing.
        switch (type)
        {
            case Facebook:
                EasyTracker.getInstance(this).send(MapBuilder.createEvent("Share Application", "Share Application", "Facebook", null).build());
                break;
            case WhatsApp:
                EasyTracker.getInstance(this).send(MapBuilder.createEvent("Share Application", "Share Application", "Whatsapp", null).build());
                break;
            case Viber:
                EasyTracker.getInstance(this).send(MapBuilder.createEvent("Share Application", "Share Application", "Viber", null).build());
                break;
            case Line:
                EasyTracker.getInstance(this).send(MapBuilder.createEvent("Share Application", "Share Application", "Line", null).build());
                break;
            case Email:
                EasyTracker.getInstance(this).send(MapBuilder.createEvent("Share Application", "Share Application", "Email", null).build());
                break;
            case Copy:
                EasyTracker.getInstance(this).send(MapBuilder.createEvent("Share Application", "Share Application", "Copy URL", null).build());
                break;
            case More:
                EasyTracker.getInstance(this).send(MapBuilder.createEvent("Share Application", "Share Application", "More(Other Applications", null).build());
                break;
        }
    }

    private String appendLocation(String message)
    {
    	String message2 = null;
        if (locationLine1 != null && !locationLine1.equals(getString(R.string.unknown_location)))
            message2 = locationLine1 + (locationLine2 == null ? "" : "," + locationLine2) + " : " + message;
        else
        	message2 = message;

        return message2;
    }

}
