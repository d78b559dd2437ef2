/*
 * Dashboard panel that lists suggested places and calendar events and hosts one extra suggestion
 * card. Views, the adapter, two RequestLoaders and a SuggestionManager are set up in every
 * constructor. Request id first loads quick places into the adapter; its response adds their views
 * and starts request third on the second loader, whose work adds up to two recent calendar events
 * and whose response appends only the views added after the places. SuggestionManager picks extra
 * suggestions and calls onSuggestion, which swaps the matching fragment into the extra container;
 * dismiss, accept and resetExtra advance to the next one. fragmentManager must be assigned by the
 * owner before showAd or onSuggestion runs.
 */
package navigation.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norvetia.ad.v2.AdApiHelper;
import com.norvetia.ad.v2.AdViewFragment;
import com.norvetia.settings.PreferenceStore;
import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.List;

import app.auth.AuthSession;
import app.locationshare.social.BaseSuggestionFragment;
import app.locationshare.social.CalendarSuggestionFragment;
import app.locationshare.social.CameraSuggestionFragment;
import app.locationshare.social.FuelSuggestionFragment;
import app.locationshare.social.GamificationSuggestionFragment;
import app.locationshare.social.IncidentsSuggestionFragment;
import app.locationshare.social.LoginSuggestionFragment;
import app.locationshare.social.OfflineSuggestionFragment;
import app.locationshare.social.ParkingSuggestionFragment;
import app.locationshare.social.PositionShareSuggestion;
import app.locationshare.social.RateAppSuggestion;
import app.locationshare.social.ReferralSuggestion;
import app.locationshare.social.ReportIncidentSuggestionFragment;
import app.locationshare.social.ShareAppSuggestion;
import app.locationshare.social.SuggestionCallback;
import app.locationshare.social.SuggestionListener;
import app.locationshare.social.SuggestionManager;
import app.locationshare.social.SuggestionType;
import app.locationshare.social.SyncSuggestionFragment;
import app.locationshare.social.SysSettingsSuggestion;
import app.locationshare.social.UpgradeMapsSuggestion;
import qi.navigation.EventInfo;
import qi.navigation.MapData;
import qi.navigation.NavigationUtils;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.TrafficParkingApi;
import qi.navigation.UpdateReceiverInternet;

public class SuggestionToYouLayout extends LinearLayout implements RequestHandler,
   SuggestionCallback, SuggestionListener {

   private static final String TAG = SuggestionToYouLayout.class
      .getSimpleName();

   protected Context context;
   /**
    * Shared by both request passes; place items come first and calendar items are appended after
    * them.
    */
   private List<Object> items;
   private SuggestionsAdapter adapter;

   private LinearLayout suggestionList;
   private RelativeLayout loadingLayout;
   private RelativeLayout noSuggestionLayout;

   RequestLoader suggestionLoader;
   RequestLoader extraLoader;
   BaseSuggestionFragment extraSuggestion;
   SuggestionManager suggestionManager;
   android.support.v4.app.FragmentManager fragmentManager;

   private ServiceCallback callback;

   /**
    * These final int fields have constant initializers, so they are constant variables and can be
    * used as switch case labels for request ids.
    */
   public final int first = 1;
   public final int second = 2;
   public final int third = 3;
   private final int maxItems = third;
   private final int pageSize = 2;
   private final int startOffset = 1;
   private final int stepSize = 1;
   private TrafficParkingApi parkingApi;
   boolean calendarLoaded = false;
   /**
    * Number of place items at the end of the first response; the calendar pass starts adding views
    * at this index.
    */
   int itemCount = 0;

   boolean extraShown = false;



   public SuggestionToYouLayout(Context context) {
      super(context);
      this.context = context;
      setupViews();
   }

   public SuggestionToYouLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.context = context;
      setupViews();
   }

   public SuggestionToYouLayout(Context context, AttributeSet attrs, int defaultStyle) {
      super(context, attrs, defaultStyle);
      this.context = context;
      setupViews();
   }

   public final void clearSuggestions() {
      adapter.clear();
      suggestionList.removeAllViews();
      // Leaves the loader to choose which of the loading, empty and list views is visible.
      suggestionLoader.showViews(loadingLayout, noSuggestionLayout, suggestionList);
   }

   private void setupViews() {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View view = inflater.inflate(R.layout.suggestions_for_you_layout,this);

      parkingApi       =   new TrafficParkingApi();
      loadingLayout 		= ( RelativeLayout) findViewById(R.id.loadingSuggestionLayout);
      items 				= new ArrayList<>();
      adapter 				= new SuggestionsAdapter(context, items);
      suggestionList  = (LinearLayout) view.findViewById(R.id.suggestionForYouList);
      noSuggestionLayout  = (RelativeLayout) view.findViewById(R.id.noSuggestionLayout);

      suggestionLoader = new RequestLoader(); // loader for POI
      suggestionLoader.setup(context, this);

      extraLoader = new RequestLoader(); // loader for calendar
      extraLoader.setup(context, this);

      suggestionManager = new SuggestionManager();
      // With the listener set to this panel, suggestions chosen by the manager arrive in
      // onSuggestion.
      suggestionManager.listener = this;
      suggestionManager.context = context;
      suggestionManager.enabled = true;
   }


   final void showAd() {
      AdApiHelper apiHelper = new AdApiHelper(context);
      // Looked up by tag so a repeated call reuses the fragment already placed in the banner slot
      // instead of adding another.
      AdViewFragment adView = (AdViewFragment) fragmentManager.findFragmentByTag("ad_fragment");
      // Ads appear only when the resource switch is on and the helper reports a stored token.
      if (getResources().getBoolean(R.bool.enable_advertisement_v2) && apiHelper.hasAdToken()) {
         if (adView == null) {
            adView = new AdViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("search", "");
            bundle.putString("type", "dashboard");
            adView.setArguments(bundle);
            // Fragment transaction commits are asynchronous, so the fragment is not attached yet
            // when displayAdView is called next.
            fragmentManager.beginTransaction().replace(R.id.ad_banner, adView, "ad_fragment").commit();
            adView.displayAdView();
         }
         if (adView != null) {
            adView.setOnClickListener(context);
         }
      }
   }

   @Override
   public void makeRequest(int id) {

      switch (id) {

         case first:
            NavigationUtils navigationutils   =  new NavigationUtils(context);
            final MapData[] places     =  navigationutils.loadQuickPlaces(context);

            // Stops at the first null entry, so only the leading non-null places count; for [A, B,
            // null, C] only A and B are added.
            for (MapData place: places) {
               if (place == null) {
                  break;
               }
               System.out.println("ACTIVITY:SuggestionTOYou: REQUEST_LOAD");
               new StringBuilder("SUGGESTION TO YOU MAKE REQUEST POI:").append(place.getName());
               adapter.add(place);
            }

            break;

         case third:

            try {
               // Calendar suggestions need a successful auth session and the calendar feature
               // switch; otherwise calendarLoaded is cleared so the response skips the calendar
               // pass.
               if (AuthSession.getInstance(context).success == true && context.getResources().getBoolean(R.bool.enable_calendar_feature)) {

                  ArrayList<EventInfo> eventsList     =  TrafficParkingApi.fetchCalendars(false).calendars;
                  int eventCount             =  eventsList.size() - 1;
                  int step = 0;

                  // only the last two calendar events are offered
                  for (int c = eventCount; c >= 0; c--) {
                     if (step <= 1) {
                        EventInfo event       =  eventsList.get(c);

                        if (event.location != null && event.location.trim().length() > 0) {
                           adapter.add(event);
                        }

                        new StringBuilder("SUGGESTION TO YOU MAKE REQUEST POI:").append(event.title);
                        step++;
                        // Set once any event is examined, even if none had a location; with an
                        // empty list the loop never runs and the flag keeps its earlier value.
                        calendarLoaded = true;
                     }
                  }
               } else {
                  calendarLoaded = false;
               }

            } catch (Exception e) {
               // Any failure while fetching or reading events, including a null result, turns the
               // calendar pass off.
               calendarLoaded = false;
               e.printStackTrace();
            }


            break;
         default:
            break;

      }

   }

   @Override
   public void handleResponse(int id) {
      switch (id) {

         case first:
            int loadedData = adapter.getCount();
            itemCount = loadedData;

            // The empty-state view is hidden either way; with no data the list is hidden too,
            // leaving neither visible.
            boolean hasData = loadedData == 0 ? false : true;
            noSuggestionLayout.setVisibility(View.GONE);
            suggestionList.setVisibility(hasData ? View.VISIBLE : View.GONE);

            // Each getView call is passed no recycled view, so a new row view is built for every
            // item.
            for(int i=0; i < loadedData; i++) {
               suggestionList.addView(adapter.getView(i, null, null));
            }

            // Chains the calendar request only after the place views exist, so the index stored in
            // itemCount is final.
            extraLoader.startRequest(third);


            break;

         case third:
            if (calendarLoaded) {
               loadedData = adapter.getCount();
               hasData = loadedData == 0 ? false : true;
               noSuggestionLayout.setVisibility(View.GONE);
               suggestionList.setVisibility(hasData ? View.VISIBLE : View.GONE);

               // only the calendar entries added after the POI items
               for(int i=itemCount; i < loadedData; i++) {
                  suggestionList.addView(adapter.getView(i, null, null));
               }
               suggestionList.requestLayout();
            }
            if (callback != null) {
            }

            break;

         default:
            break;
      }
   }

   @Override
   public final void onSuggestion(SuggestionType type) {
      android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();

      switch (type)
      {
         case ReportIncident:
            // Each type maps to a new fragment; a type with no case leaves extraSuggestion as it
            // was, so the previous fragment, if any, is committed again.
            extraSuggestion = new ReportIncidentSuggestionFragment();
            break;
         case Accounts:
            extraSuggestion = new LoginSuggestionFragment();
            break;
         case PositionShareApp:
            extraSuggestion = new PositionShareSuggestion();
            break;
         case ShareApp:
            extraSuggestion = new ShareAppSuggestion();
            break;
         case SysSettings:
            extraSuggestion = new SysSettingsSuggestion();
            break;
         case RateApp:
            extraSuggestion = new RateAppSuggestion();
            break;
         case CameraList:
            extraSuggestion = new CameraSuggestionFragment();

            break;
         case IncidentsList:
            extraSuggestion = new IncidentsSuggestionFragment();
            break;
         case ParkingList:
            extraSuggestion = new ParkingSuggestionFragment();
            break;
         case FuelList:
            extraSuggestion = new FuelSuggestionFragment();
            break;
         case CalendarList:
            extraSuggestion = new CalendarSuggestionFragment();
            break;
         case POISync:
            extraSuggestion = new SyncSuggestionFragment();
            break;
         case UseOffline:
            extraSuggestion = new OfflineSuggestionFragment();
            break;
         case Gamification:
            extraSuggestion = new GamificationSuggestionFragment();
            break;
         case Referral:
            extraSuggestion = new ReferralSuggestion();
            break;
         case UpgradeMaps:
            extraSuggestion = new UpgradeMapsSuggestion();
            break;

         default:
            break;
      }

      if (extraSuggestion != null) {
         extraSuggestion.setListener(this);
         if (extraShown) {
            transaction.isEmpty();
         }
         // replace keeps at most one extra suggestion in the container at a time.
         transaction.replace(R.id.suggestions_for_you_layout_extra, extraSuggestion);
         transaction.commit();
      }
   }

   @Override
   public final void dismiss(SuggestionType type) {

      // Skipping before showing moves the manager past the dismissed suggestion so the next one is
      // offered.
      extraShown = true;
      suggestionManager.skipSuggestion();
      suggestionManager.showSuggestion();
   }

   @Override
   public final void accept(SuggestionType type) {

      // Only accepting the offline suggestion advances the manager; other accepted types leave the
      // current card in place.
      switch (type)
      {
         case UseOffline:
            resetExtra();
            break;
      default:
         break;
      }
   }

   /**
    * Same advance as dismiss, but marks no extra suggestion as shown.
    */
   public final void resetExtra() {
      extraShown = false;
      suggestionManager.skipSuggestion();
      suggestionManager.showSuggestion();
   }

   public final void checkOfflineSuggestion(SuggestionType suggestionType) {
      SuggestionManager manager = suggestionManager;
      switch (suggestionType)
      {
         case UseOffline:
            // The check runs only when the offline-if-logged-in switch is on; a hit goes through
            // manager.listener, which is this panel, into onSuggestion.
            if (manager.context.getResources().getBoolean(R.bool.enable_offline_feature_if_logged_in)) {
               boolean connected = UpdateReceiverInternet.isInternetAvailable(manager.context);
               boolean offlineAllowed = AuthSession.getInstance(manager.context).success
                  || new PreferenceStore(manager.context).hasLoggedInOnce();
               // suggest offline use only when there is no connection and offline use is not yet available
               if (!connected && !offlineAllowed) {
                  manager.listener.onSuggestion(SuggestionType.UseOffline);
               }
            }
            break;
         default:
            break;
      }

   }

}
