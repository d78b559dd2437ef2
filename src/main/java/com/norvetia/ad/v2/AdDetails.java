/*
 * Shows one saved ad with its banner and, when asked, a list of places where the ad can be
 * fulfilled, each with its distance from the device. onCreate loads the ad from SavedAdDbHelper
 * using the AD_ID extra. If the FULFILLMENT extra is true, it hands this activity to a
 * RequestLoader as its RequestHandler. makeRequest posts the ad id and leaves the reply in
 * qiResponse, and handleResponse then parses that reply into AdDetailsData rows for MyAdapter;
 * both methods switch on REQUEST_FULLFILLMENT_LOCATIONS. Tapping the banner opens the ad's URL.
 */
package com.norvetia.ad.v2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvetia.mobile.th.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONArray;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

import qi.navigation.QiResponse;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.WebClient;
import app.auth.AuthSession;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.navigation_system;

public class AdDetails extends AppCompatActivity implements View.OnClickListener, RequestHandler
{
    /**
     * Request id passed to the loader and matched in both makeRequest and handleResponse.
     */
    public final int REQUEST_FULLFILLMENT_LOCATIONS = 3;
    RequestLoader loader;
    /**
     * Shared between makeRequest, which fills it, and handleResponse, which reads responseText
     * from it.
     */
    QiResponse qiResponse;

    ListView ad_list;
    TextView status;
    /**
     * Captured once in onCreate, so every distance in the list is measured from this point, not
     * from where the device is when the reply arrives.
     */
    LatLonBasic lastKnownPosition;

    AdData ad;


    SharedPreferences ad_prefs;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        lastKnownPosition = navigation_system.GetLastKnownPosition();

        ad_prefs = getSharedPreferences(AdApiHelper.AD_PREF, Context.MODE_PRIVATE);

        qiResponse = new QiResponse();

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar();
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().show();
        // The action bar is configured and given its title from the "title" extra before the
        // layout is set.
        setContentView(R.layout.ad_details);

        ad_list = (ListView) findViewById(R.id.lv_ad_details);
        status = (TextView) findViewById(R.id.tv_status);

        // The location request is made only when this flag is set; otherwise the status text is
        // shown and the list stays empty.
        if(getIntent().getBooleanExtra(AdApiHelper.FULFILLMENT, false) == true)
        {
            loader = new RequestLoader();
            loader.setup(this, (RequestHandler) this);
            loader.showWithMessage(REQUEST_FULLFILLMENT_LOCATIONS, "Please wait...");
        }
        else
        {
            status.setVisibility(View.VISIBLE);
        }

        ImageView iv_ad_banner = (ImageView) findViewById(R.id.iv_ad_banner);
        iv_ad_banner.setOnClickListener(this);

        SavedAdDbHelper savedAdDbHelper = new SavedAdDbHelper(this);

        try
        {
            // The ad is looked up by the AD_ID extra, while the location request sends the "id"
            // extra. A null result leaves the banner without an image and makes taps on it do
            // nothing.
            ad = savedAdDbHelper.getSingleAd(getIntent().getStringExtra(AdApiHelper.AD_ID));
            if (ad != null)
                Glide.with(this)
                        .load(ad.getImageUrl())
                        .into(iv_ad_banner);
        }
        catch (JsonSyntaxException e)
        {
            // Leave the banner empty if the saved ad cannot be read.
        }
    }

    @Override
    public void makeRequest(int requestId) throws JSONException
    {
        switch (requestId)
        {
            case REQUEST_FULLFILLMENT_LOCATIONS:

                WebClient cl = WebClient.getInstance();
                Hashtable<String, String> ht = AuthSession.getClientParams();
                // The stored ad token is added to the client parameters under AUTH_TOKEN and sent
                // as headers; when no token is stored, an empty value is sent.
                String userAuthToken = ad_prefs.getString(AdApiHelper.AD_TOKEN, "");
                ht.put(AdApiHelper.AUTH_TOKEN, userAuthToken);
                JSONObject input = new JSONObject();

                input.put(AdApiHelper.AD_ID, getIntent().getStringExtra("id"));

                try
                {
                    // A failure here is only printed, which leaves qiResponse as it was before the
                    // call.
                    WebClient.postJsonWithHeaders(qiResponse,
                            AdApiHelper.AD_API_BASE_URL + "getfulfillmentlocations",
                            input.toString(),
                            ht);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void handleResponse(int requestId) throws JSONException
    {
        switch (requestId)
        {
            case REQUEST_FULLFILLMENT_LOCATIONS:

                String responseText = qiResponse.responseText;
                // A missing or malformed field throws JSONException out of this method to its
                // caller.
                JSONObject obj = new JSONObject(responseText);

                String status = obj.getString(AdApiHelper.STATUS);

                // Any status other than ok, in any letter case, leaves the list unchanged.
                if (status.equalsIgnoreCase(AdApiHelper.STATUS_OK))
                {
                    // The locations field is read as text and then parsed again as an array.
                    String locations = obj.getString("locations");
                    JSONArray locationsArray = new JSONArray(locations);
                    ArrayList<AdDetailsData> al = new ArrayList<AdDetailsData>();
                    DecimalFormat df = new DecimalFormat("#.##");
                    // With CEILING, a distance of 1.2345 km prints as "1.24" and 3.0 km prints as
                    // "3".
                    df.setRoundingMode(RoundingMode.CEILING);

                    for(int i = 0; i < locationsArray.length(); i++)
                    {
                        JSONObject o = locationsArray.getJSONObject(i);

                        AdDetailsData data = new AdDetailsData(this);

                        data.lat = o.getDouble(AdApiHelper.LATITUDE);
                        // Longitude is read from the "lng" key, not from LONGITUDE.
                        data.lon = o.getDouble(AdApiHelper.LONGITUDE_LNG);
                        data.name = o.getString(AdApiHelper.NAME);
                        data.address = o.getString(AdApiHelper.ADDRESS);
                        data.category = o.getInt(AdApiHelper.CATEGORY);

                        Location destLoc = new Location("");
                        destLoc.setLatitude(data.lat);
                        destLoc.setLongitude(data.lon);

                        Location srcLoc = new Location("");
                        srcLoc.setLatitude(lastKnownPosition.getLatitude());
                        srcLoc.setLongitude(lastKnownPosition.getLongitude());

                        // distanceTo returns metres, so a distance of 2500 metres becomes 2.5 km.
                        float d = destLoc.distanceTo(srcLoc)/1000;

                        data.distance = df.format(d);
                        al.add(data);
                    }

                    // MyAdapter gets this activity for inflating rows and looking up resources,
                    // along with the same list it renders.
                    MyAdapter all = new MyAdapter(this, (Context) this, R.layout.ad_details_cell, al);
                    ad_list.setAdapter(all);
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v)
    {
        switch ((v.getId()))
        {
            case R.id.iv_ad_banner:
                if(ad != null && ad.getUrl() != null && ad.getUrl().length()>0) {
                    Intent gotoUrlIntent = new Intent();
                    gotoUrlIntent.setAction(Intent.ACTION_VIEW);
                    String url = ad.getUrl();
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "http://" + url;
                    gotoUrlIntent.setData(Uri.parse(url));
                    startActivity(gotoUrlIntent);
                }

                break;

            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:

                // With no fragments on the back stack, Up finishes the activity with a slide-out
                // animation; otherwise it pops the top fragment.
                if ((getSupportFragmentManager().getBackStackEntryCount() == 0))
                {
                    finish();
                    overridePendingTransition( R.anim.no_animation, R.anim.slide_out_right);
                }
                else
                    getSupportFragmentManager().popBackStack();
                break;
        }

        // The item is still passed to the superclass even after it has been handled here.
        return super.onOptionsItemSelected( item);
    }
}
