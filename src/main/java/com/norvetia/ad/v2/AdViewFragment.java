/*
 * Fragment that fetches one ad from the ad server and shows it as a banner in one of three modes,
 * chosen by the "type" argument: navigation, dashboard, or search (any other value). onCreateView
 * builds the views and posts load_ad, which starts a REQUEST_AD through a RequestLoader set up
 * with this fragment as its handler. makeRequest posts each request into the shared qiResponse,
 * and handleResponse parses its responseText, first into an AdData and then, if the ad has one,
 * into a fulfillment-location PoiItem. displayAd hands the image to Glide, and the listener
 * reveals the banner, adjusts it for the mode and reports back to the host activity. The activity
 * must implement OnAdStatusChangeListener, because mCallback is used on load, dismissal and stop.
 */
package com.norvetia.ad.v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norvetia.mobile.th.R;
import com.google.gson.Gson;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.navigation.PoiItem;
import qi.navigation.QiResponse;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.WebClient;
import app.auth.AuthSession;
import qi.mnav.search.SearchPageState;
import navigation.ui.GraphicsActivity_Mobile;
import navigation.ui.MapViewActivity_Mobile;
import qi.mnav.update.AppUtils;
import qi.mnav.wrap.CCoordBasic;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.navigation_system;

public class AdViewFragment extends Fragment implements View.OnClickListener, RequestHandler {
    private static final String TAG = AdViewFragment.class.getSimpleName();
    /**
     * Request codes passed to the loader and switched on in makeRequest and handleResponse; each
     * code picks one endpoint and one payload.
     */
    public final int REQUEST_AD = 3;
    public final int REQUEST_FULLFILLMENT_LOC = 4;
    private final int LOG_AD_ACTION_FAV = 5;
    private final int LOG_AD_ACTION_NAVIGATE = 6;
    private final int SAVED_TO_FAV_LOG = 1;
    private final int NAVIGATE_LOG = 3;
    AdApiHelper adApiHelper;
    Handler ad_handler;
    LinearLayout ad_banner;
    ImageView ad_view;
    TextView name, address;
    OnAdStatusChangeListener mCallback;
    ImageButton cross;
    PoiItem poi;
    boolean is_mindshare;
    LinearLayout save_ad, go;
    RequestLoader loader;
    private LatLonBasic lastKnownPosition;
    Handler displayforxsecondsHandler;
    /**
     * Despite its name, this does not hide anything: it starts a fresh REQUEST_AD, so once an ad's
     * display time runs out, the next ad response replaces it.
     */
    final Runnable removeAdRunnable = new Runnable() {

        @Override
        public void run() {
            loader.startRequest(REQUEST_AD);
        }
    };
    /**
     * Shared by all requests: each post writes its result here, and handleResponse reads
     * responseText from it. So a later request's response overwrites an earlier one's.
     */
    QiResponse qiResponse;
    /**
     * Set only by a successful REQUEST_AD response. The fulfillment, logging and click paths all
     * read it, so they assume an ad has already loaded.
     */
    AdData ad;
    SavedAdDbHelper savedAdDbHelper;

    /**
     * Mode flags set once in onCreateView. If neither is true, the fragment is in search mode.
     */
    Boolean isNavigating = false;
    Boolean isDashBoard = false;
    private Context onClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getArguments() must be non-null here. A missing "type" defaults to "", which selects
        // search mode.
        View v = null;
        adApiHelper = new AdApiHelper(getActivity());
        if(getArguments().getString("type", "").equals("nav")){
            isNavigating = true;
        }else if (getArguments().getString("type", "").equals("dashboard")){
            isDashBoard = true;
        }
        if(isNavigating) {
            // Only the navigation layout has the name, address, save and go views, so those fields
            // stay null in the other modes and are only touched when isNavigating is true.
            v = inflater.inflate(R.layout.ad_view_fragment, container, false);
            name = (TextView) v.findViewById(R.id.tv_name);
            address = (TextView) v.findViewById(R.id.tv_address);
            save_ad = (LinearLayout) v.findViewById(R.id.ll_save_ad);
            save_ad.setOnClickListener(this);
            go = (LinearLayout) v.findViewById(R.id.ll_go);
            go.setOnClickListener(this);
        }else{
            v = inflater.inflate(R.layout.ad_view_fragment_search, container, false);
        }
        ad_banner = (LinearLayout) v.findViewById(R.id.ll_ad_banner);
        // The position is captured once at creation, and REQUEST_AD and REQUEST_FULLFILLMENT_LOC
        // send these coordinates. displayAd instead reads a fresh speed for its speed check.
        lastKnownPosition = navigation_system.GetLastKnownPosition();
        qiResponse = new QiResponse();
        ad_view = (ImageView) v.findViewById(R.id.adView_search);
        ad_view.setOnClickListener(this);
        cross = (ImageButton) v.findViewById(R.id.ib_cross);
        cross.setOnClickListener(this);
        loader = new RequestLoader();
        loader.setup(getActivity(), this);
        ad_handler = new Handler();
        displayforxsecondsHandler = new Handler();
        // In navigation mode the first ad waits initialDelay (15000 ms, i.e. 15 s). The other
        // modes request one as soon as the handler runs the posted runnable.
        if(isNavigating) {
            ad_handler.postDelayed(load_ad, initialDelay);
        }else{
            ad_handler.post(load_ad);
        }
        savedAdDbHelper = new SavedAdDbHelper(getActivity());
        return v;
    }

    @Override
    public void onStop() {
        super.onStop();
        GraphicsActivity_Mobile.resetSavedIndex();
        // Cancels a pending first load and a pending timed refresh, so no request starts after the
        // fragment stops, and then tells the host the ad is gone.
        ad_handler.removeCallbacks(load_ad);
        displayforxsecondsHandler.removeCallbacks(removeAdRunnable);
        mCallback.onAdDismissed();
    }

    /**
     * Delay in milliseconds before the first ad request in navigation mode.
     */
    int initialDelay = 15000;
    Runnable load_ad = new Runnable() {

        @Override
        public void run() {
            loader.startRequest(REQUEST_AD);
        }
    };

    @Override
    public void makeRequest(int requestType) throws JSONException {

        switch (requestType) {
            case REQUEST_AD:

                Bundle bundle = getArguments();
                WebClient.getInstance();

                // Every request sends the client parameters from AuthSession plus the ad token
                // under "auth_token".
                Hashtable<String, String> headers = AuthSession.getClientParams();
                headers.put("auth_token", adApiHelper.getAdToken());    // Auth token

                JSONObject params = new JSONObject();

                // Latitude and longitude go out as strings through concatenation with "", while
                // speed goes out as a JSON number.
                params.put("lat", lastKnownPosition.getLatitude() + "");
                params.put("lon", lastKnownPosition.getLongitude() + "");
                params.put("speed", lastKnownPosition.getSpeed());
                params.put("search", bundle.getString("search", ""));
                params.put("app-version", AppUtils.getAppVersion(getActivity()));
                // Only dashboard mode sends a non-empty type. Navigation and search both send "".
                if(isDashBoard){
                    params.put("type", "dashboard");
                }else {
                    params.put("type", "");
                }
                new StringBuilder("GLC::REQUEST_AD params: ").append(params);
                try {
                    // Failures are only printed. Nothing here hides the banner or retries.
                    WebClient.postJsonWithHeaders(qiResponse, "https://adserver.example/api/v1/ad/getad", params.toString(), headers);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                break;
            case REQUEST_FULLFILLMENT_LOC:

                WebClient.getInstance();

                Hashtable<String, String> headers2 = AuthSession.getClientParams();
                headers2.put("auth_token", adApiHelper.getAdToken());    // Auth token

                JSONObject params2 = new JSONObject();

                params2.put("lat", lastKnownPosition.getLatitude() + "");
                params2.put("lon", lastKnownPosition.getLongitude() + "");
                // Needs ad, so this request is only started from handleResponse after an ad has
                // been parsed.
                params2.put("adid", ad.getId() + "");
                try {
                    WebClient.postJsonWithHeaders(qiResponse, "https://adserver.example/api/v1/ad/getfulfillmentlocation", params2.toString(), headers2);
                } catch (Exception e) {
                    e.getMessage();
                    e.printStackTrace();
                }
                break;
            case LOG_AD_ACTION_FAV:

                WebClient.getInstance();

                Hashtable<String, String> headers3 = AuthSession.getClientParams();
                headers3.put("auth_token", adApiHelper.getAdToken());    // Auth token

                JSONObject params3 = new JSONObject();

                params3.put("adid", ad.getId() + "");
                // Action type "1" marks a saved-to-favourites action. The navigate case below
                // sends "3" to the same endpoint.
                params3.put("actiontype", "1");
                try {
                    WebClient.postJsonWithHeaders(qiResponse, "https://adserver.example/api/v1/ad/logadaction", params3.toString(), headers3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case LOG_AD_ACTION_NAVIGATE:

                WebClient.getInstance();

                Hashtable<String, String> headers4 = AuthSession.getClientParams();
                headers4.put("auth_token", adApiHelper.getAdToken());    // Auth token

                JSONObject params4 = new JSONObject();

                params4.put("adid", ad.getId() + "");
                params4.put("actiontype", "3");
                try {
                    WebClient.postJsonWithHeaders(qiResponse, "https://adserver.example/api/v1/ad/logadaction", params4.toString(), headers4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void handleResponse(int requestType) throws JSONException {
        switch (requestType) {
            case REQUEST_AD:

                new StringBuilder("GLC::REQUEST_AD qiResponse: ").append(qiResponse.responseText);
                // A reply without a "status" key makes getString throw JSONException, which
                // propagates out of this method.
                JSONObject object = new JSONObject(qiResponse.responseText);
                Gson gson = new Gson();

                // Any status other than "ok" (case-insensitive) leaves the previous ad and banner
                // unchanged.
                if (object.getString("status").equalsIgnoreCase("ok")) {

                    ad = new AdData();
                    // Gson builds AdData from the whole reply object, so its top-level fields must
                    // match the AdData fields.
                    ad = gson.fromJson(object.toString(), AdData.class);

                    // Ads with a fulfillment location are only shown after a second lookup. A
                    // separate loader runs it with this fragment as handler again, so its reply
                    // also comes back through this method.
                    if (ad.getHasFullfillmentLocation()) {
                        RequestLoader requestLoader = new RequestLoader();
                        requestLoader.setup(getActivity(), this);
                        requestLoader.startRequest(REQUEST_FULLFILLMENT_LOC);
                    } else {
                        // An empty image URL means nothing is displayed and nothing is hidden.
                        if (ad.getImageUrl().length() > 0) {
                            displayAd();
                        }
                    }
                }
                break;
            case REQUEST_FULLFILLMENT_LOC:

                JSONObject object2 = new JSONObject(qiResponse.responseText);

                if (object2.getString("status").equalsIgnoreCase("ok")) {

                    // This POI is what showGoToLocAlert and showLocationInMapview later read. It
                    // stays null until a lookup succeeds.
                    poi = new PoiItem();
                    poi.setCoordLatLon(object2.getDouble("lat"), object2.getDouble("lng"));
                    poi.setName(object2.getString("name"));
                    poi.setAddress(object2.getString("address"));
                    poi.setCategory(object2.getInt("category"));
                    // The ad is shown only when the location lookup returned "ok".
                    if (ad.getImageUrl().length() > 0) {
                        displayAd();
                    }
                } else {
                    hideAdView();
                }
                break;
        }
    }

    RequestListener<String, GlideDrawable> listener = new RequestListener<String, GlideDrawable>() {
        @Override
        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
            // A failed image load hides the banner. Returning false lets Glide continue its usual
            // failure handling on the target.
            hideAdView();
            return false;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
            // Glide can call back after the fragment is removed, so the UI and the callback are
            // only touched while it is still added.
            if (AdViewFragment.this.isAdded()) {
                // A newly loaded ad replaces any reroute prompt left over from the previous ad's
                // go action.
                RerouteToADLocation rerouteToADLocation = (RerouteToADLocation) getActivity().getSupportFragmentManager().findFragmentByTag("ad_reroute_fragment");
                if (rerouteToADLocation != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(rerouteToADLocation).commit();
                }
                // The close button is only offered in search mode. Navigation and dashboard
                // banners cannot be closed by the user.
                if (!isNavigating && !isDashBoard)
                    cross.setVisibility(View.VISIBLE);
                else
                    cross.setVisibility(View.GONE);
                ad_banner.setVisibility(View.VISIBLE);
                if (isNavigating) {
                    ViewTreeObserver vto = ad_view.getViewTreeObserver();
                    // The image's height is only known after layout, so a one-shot pre-draw
                    // listener copies it to the save button. The listener removes itself so this
                    // runs once per load.
                    vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            ad_view.getViewTreeObserver().removeOnPreDrawListener(this);
                            int height;
                            height = ad_view.getMeasuredHeight();
                            ViewGroup.LayoutParams layoutParams = save_ad.getLayoutParams();
                            layoutParams.height = height;
                            save_ad.setLayoutParams(layoutParams);
                            return true;
                        }
                    });
                    // An ad without a fulfillment location greys out the go button, and onClick
                    // ignores taps on it while is_mindshare is true.
                    if (!ad.getHasFullfillmentLocation()) {
                        is_mindshare = true;
                        go.setBackgroundColor(getResources().getColor(R.color.grey));
                    } else {
                        is_mindshare = false;
                        go.setBackgroundColor(getResources().getColor(R.color.button_green));
                    }
                }

                // Schedules the next ad request after the ad's display time, e.g. 10 seconds
                // becomes 10000 ms. A value of zero or less keeps the ad until something else
                // replaces it.
                if (ad.getDispalySeconds() > 0) {
                    displayforxsecondsHandler.postDelayed(removeAdRunnable,
                            ad.getDispalySeconds() * 1000);
                }
                mCallback.onAdLoaded();
            }
            return false;
        }
    };

    /**
     * Hides the banner before loading so it is only shown again by the Glide listener, except on
     * the dashboard, where the old ad stays visible until the new one is ready.
     */
    private void displayAd() {
        if (!isDetached()) {
            cross.setVisibility(View.GONE);
            if (!isDashBoard)
                ad_banner.setVisibility(View.GONE);
            float speed = navigation_system.GetLastKnownPosition().getSpeed();
            // In navigation mode, the ad is skipped when the current speed is outside its range.
            // For example, with a min of 0 and a max of 60, a speed of 75 returns here and leaves
            // the banner hidden.
            if (isNavigating && ((speed < ad.getMinSpeed()) || (speed > ad.getMaxSpeed())))
                return;

            Drawable oldDrawable = null;
            // On the dashboard the current image is used as the placeholder, so the banner does
            // not go blank while the next ad loads.
            if (isDashBoard)
                oldDrawable = ad_view.getDrawable();

            Glide.with(this).load(ad.getImageUrl())
                    .placeholder(oldDrawable)
                    .listener(listener)
                    .into(ad_view);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_cross:
                // Closing does the same cleanup as onStop: it hides the banner, notifies the host
                // and cancels the timed refresh.
                ad_banner.setVisibility(View.GONE);
                mCallback.onAdDismissed();
                GraphicsActivity_Mobile.resetSavedIndex();
                displayforxsecondsHandler.removeCallbacks(removeAdRunnable);
                break;
            case R.id.ll_save_ad:
                // Duplicates are checked against the local database first, and only a new save is
                // logged to the server.
                if (!savedAdDbHelper.isAlreadyExist(ad)) {
                    savedAdDbHelper.insertAd(ad);
                    Toast.makeText(getActivity(), getResources().getString(R.string.added_to_fav), Toast.LENGTH_SHORT).show();
                    loader.startRequest(LOG_AD_ACTION_FAV);
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.already_added_to_fav), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_go:
                if (!is_mindshare) {
                    showGoToLocAlert();
                }
                break;
            case R.id.adView_search:
                if (isDashBoard) {
                    String url = ad.getUrl();
                    new StringBuilder("GLC::isDashBoard : ").append(ad.getUrl());
                    if (url != null && url.length() > 0) {
                        if (!url.startsWith("http://") && !url.startsWith("https://"))
                            url = "http://" + url;
                        Intent bi = new Intent(Intent.ACTION_VIEW);
                        bi.setData(android.net.Uri.parse(url));
                        startActivity(bi);
                    }
                } else if (isNavigating) {
                    // In navigation mode a tap opens the ad's web link when there is no
                    // fulfillment location, and otherwise offers the reroute prompt.
                    if (!ad.getHasFullfillmentLocation()) {
                        if (ad.getUrl() != null && ad.getUrl().length() > 0) {
                            String url = ad.getUrl();
                            if (!url.startsWith("http://") && !url.startsWith("https://"))
                                url = "http://" + url;
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }
                    } else {
                        showGoToLocAlert();
                    }
                } else {
                    // In search mode the tap is logged even when there is no POI. The map is only
                    // opened when a fulfillment location was loaded.
                    showLocationInMapview();
                }
                break;
        }
    }

    /**
     * Reads poi, so it relies on a successful fulfillment lookup. It computes the distance from
     * the current position in map coordinates and shows the reroute prompt in place of the ad
     * banner.
     */
    private void showGoToLocAlert() {
        CCoordBasic coordBasic = navigation_system.convertLatLonToMap(navigation_system.GetLastKnownPosition());
        double distance = poi.getDistanceFromThisPoint(coordBasic);
        FormattedValue distanceData = FormatUtils.getDistanceValue(getActivity(), distance);

        RerouteToADLocation rerouteToADLocation = new RerouteToADLocation();
        Bundle bundle = new Bundle();
        bundle.putString("name", poi.getName());
        bundle.putString("address", poi.getAddress());
        bundle.putDouble("lat", poi.getCoord_LatLon().getLatitude());
        bundle.putDouble("lon", poi.getCoord_LatLon().getLongitude());
        bundle.putInt("category", poi.getCategory());
        // The distance is passed as display text: the formatted value and its unit joined by a
        // space.
        bundle.putString("distance", distanceData.value + " " + distanceData.unit);
        rerouteToADLocation.setArguments(bundle);

        // The tag "ad_reroute_fragment" is what onResourceReady searches for when it removes this
        // prompt after the next ad loads.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.ad_banner, rerouteToADLocation,
                        "ad_reroute_fragment")
                .commit();
    }

    private void showLocationInMapview() {
        loader.startRequest(LOG_AD_ACTION_NAVIGATE);
        if (poi != null) {
            // The POI is stored as the selected place and added to recents before the map activity
            // starts, which then receives DATASTORE_TYPE 7 in its extras.
            SearchPageState.getInstance().selectedPlace = poi;
            new NavigationUtils(getActivity());
            NavigationUtils.addPlace(getActivity(), SearchPageState.getInstance().selectedPlace, PlaceType.RECENTS);
            Intent launchMapView = new Intent(getActivity(), MapViewActivity_Mobile.class);
            Bundle resourcesBundle = new Bundle();
            resourcesBundle.putInt("DATASTORE_TYPE", 7);
            launchMapView.putExtras(resourcesBundle);
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing map activity forward and clears the
            // activities above it instead of stacking a new copy.
            launchMapView.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(launchMapView);
        }
    }

    /**
     * Public toggles for the host. They check for null because the banner only exists once
     * onCreateView has run.
     */
    public void displayAdView() {
        if (ad_banner!=null)
            ad_banner.setVisibility(View.VISIBLE);
    }

    public void hideAdView() {
        if (ad_banner!=null)
            ad_banner.setVisibility(View.GONE);
    }

    public void setOnClickListener(Context onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails fast when the host activity cannot receive ad callbacks, since mCallback is
            // called later without a null check.
            mCallback = (OnAdStatusChangeListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnAdStatusChangeListener");
        }
    }

    /**
     * Callbacks to the host activity: onAdLoaded after an image is shown, and onAdDismissed on
     * close and on stop.
     */
    public interface OnAdStatusChangeListener {
        public void onAdLoaded();
        public void onAdDismissed();
    }
}
