/*
 * Shows the ads saved in the local SQLite store as a list and reports user actions on them to the
 * ad server. onCreate loads every stored ad through SavedAdDbHelper.getAllAds, hands the list to
 * the inner ArrayAdapter and toggles the empty-state layout. The activity registers itself with a
 * RequestLoader as its RequestHandler. The adapter's click handler records the tapped ad in
 * selected_ad and then starts request code 1, and onStop starts code 3. makeRequest switches on
 * those same codes to post the log call. Long-pressing a row offers removal, which deletes the ad
 * from the database and from the list together.
 */
package com.norvetia.ad.v2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

import qi.navigation.QiResponse;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.WebClient;
import app.auth.AuthSession;

public class FavouritesAdActivity extends AppCompatActivity implements RequestHandler {

    /**
     * Last tapped ad; makeRequest reads its id, so it must be set before either log request is
     * started.
     */
    AdData selected_ad;
    ListView ad_list;
    LinearLayout no_data;
    RequestLoader loader;
    private final int FAV_VIEW_LOG = 2;
    /**
     * Request code for opening a saved ad; makeRequest posts it as action type "2".
     */
    private final int LOG_AD_ACTION_VIEW_FAV = 1;
    QiResponse qiResponse;
    AdApiHelper adApiHelper;
    /**
     * Request code sent from onStop; makeRequest posts it as action type "3".
     */
    private final int LOG_AD_ACTION_NAVIGATION = 3;
    SavedAdDbHelper savedAdDbHelper;

    protected void onCreate(android.os.Bundle bundle)
    {
        super.onCreate(bundle);
        adApiHelper = new AdApiHelper(this);
        loader = new RequestLoader();
        loader.setup(this, this);
        qiResponse = new QiResponse();

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar();
        getSupportActionBar().setTitle(getResources().getString(R.string.favourites_ad));
        getSupportActionBar().show();
        setContentView(R.layout.favourites_ad_activity);

        ad_list = (ListView) findViewById(R.id.lv_fav_ads);
        no_data = (LinearLayout) findViewById(R.id.noDataLayout);

        savedAdDbHelper = new SavedAdDbHelper(this);
        // Rows come back newest first.
        ArrayList<AdData> advertisements = savedAdDbHelper.getAllAds();
        MyAdapter myAdapter = new MyAdapter(this, this, R.layout.ad_fav_cell,advertisements);
        ad_list.setAdapter(myAdapter);
        // An empty store shows the no-data layout instead of a blank list.
        if(advertisements.size() == 0)
        {
            no_data.setVisibility(View.VISIBLE);
        }
        else
        {
            no_data.setVisibility(View.GONE);
        }
    }

    protected void onStop()
    {
        // Opening the details screen stops this activity, so a tap is followed by the navigation
        // log for the same ad; before any tap nothing is sent.
        if (selected_ad != null)
            loader.startRequest(LOG_AD_ACTION_NAVIGATION);
        super.onStop();
    }

    // Reports the action on the selected ad to the ad server
    public void makeRequest(int requestCode) throws JSONException {
        // Both cases send the same POST. The headers are the AuthSession client params plus the ad
        // token as auth_token. The body holds adid, taken from getId() as text, and the action
        // type; for example, code 1 for ad 42 sends {"adid":"42","actiontype":"2"}. Errors from
        // the post are printed and dropped, while a JSONException from building the body reaches
        // the caller.
        switch (requestCode) {
            case LOG_AD_ACTION_VIEW_FAV:
                WebClient webClient = WebClient.getInstance();
                Hashtable<String, String> clientParams = AuthSession.getClientParams();
                clientParams.put("auth_token", adApiHelper.getAdToken());
                JSONObject obj = new JSONObject();
                obj.put("adid", selected_ad.getId() + "");
                obj.put("actiontype", "2");
                try {
                    webClient.postJsonWithHeaders(this.qiResponse, "https://ads.example/api/v1/ad/logadaction", obj.toString(), clientParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case LOG_AD_ACTION_NAVIGATION:
                WebClient webClient1 =WebClient.getInstance();
                Hashtable<String, String> clientParams1 = AuthSession.getClientParams();
                clientParams1.put("auth_token", adApiHelper.getAdToken());
                JSONObject obj1 = new JSONObject();
                obj1.put("adid", selected_ad.getId() + "");
                obj1.put("actiontype", "3");
                try {
                    webClient1.postJsonWithHeaders(this.qiResponse, "https://ads.example/api/v1/ad/logadaction", obj1.toString(), clientParams1);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;

        }
    }

    /**
     * Responses to the log posts are not read.
     */
    public void handleResponse(int requestCode)
    {

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up pops a back-stack entry if there is one, and closes the activity, sliding it
                // out to the right, only when there is none.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    finish();
                    overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
                } else {
                    getSupportFragmentManager().popBackStack();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * ads is the list handed to ArrayAdapter, so removing from it and calling notifyDataSetChanged
     * refreshes the ListView.
     */
    class MyAdapter extends ArrayAdapter<AdData>
    {
        ArrayList<AdData> ads;
        final FavouritesAdActivity activity;
        public MyAdapter(FavouritesAdActivity activity, Context context, int resource, ArrayList<AdData> ads) {
            super(context,resource,ads);
            this.activity = activity;
            this.ads = ads;
        }

        @Override
        public View getView(final int position ,View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled one is given; reused rows get their text,
            // image and both listeners overwritten below.
            if (convertView == null)
            {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.ad_fav_cell, parent, false);
            }
            final AdData data = ads.get(position);

            TextView name = (TextView) convertView.findViewById(R.id.tv_ad_title);
            name.setText(data.getTitle());

            ImageView iv_ad_img = (ImageView) convertView.findViewById(R.id.iv_ad_img);


            Glide.with(activity).load(data.getImageUrl()).into(iv_ad_img);
            name.setText(data.getTitle());
            convertView.setOnClickListener(new View.OnClickListener()
            {

                public void onClick(View v)
                {
                    if (data != null)
                    {
                        activity.selected_ad = data;
                        activity.loader.startRequest(LOG_AD_ACTION_VIEW_FAV);
                        // The details screen gets both identifiers, adid from getADId and id from
                        // getId, along with the title and the fulfilment-location flag.
                        Intent i = new Intent(activity, AdDetails.class);
                        i.putExtra("title", data.getTitle());
                        i.putExtra("adid", data.getADId());
                        i.putExtra("id", data.getId());
                        i.putExtra("getfulfillmentlocation", data.getHasFullfillmentLocation());
                        activity.startActivity(i);
                    }
                }
            });


            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                // Returning true consumes the long press, so the click listener does not also open
                // the details screen.
                @Override
                public boolean onLongClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.mnav_material_Theme_DialogStacked);
                        builder.setTitle(data.getTitle());
                        builder.setNegativeButton(R.string.cancel_title, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                dialog.dismiss();
                            }
                        });


                        builder.setPositiveButton(R.string.remove_from_saved, new android.content.DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id)
                                        {
                                        // Removal deletes by getADId, which drops every stored row
                                        // for that ad. It then removes the entry at this row's
                                        // bound position and shows the no-data layout once nothing
                                        // is left.
                                        if(savedAdDbHelper != null && data != null && ads != null)
                                        {
                                            savedAdDbHelper.deleteSingleAd(data.getADId());
                                            ads.remove(position);
                                            notifyDataSetChanged();
                                            if(ads.size() == 0)
                                            {
                                                activity.no_data.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                });
                    builder.create().show();
                    return true;
                }
            });
            return convertView;
        }
    }
}
