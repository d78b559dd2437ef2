/*
 * Lists traffic cameras, either those along a chosen predefined route or the stored favourites,
 * depending on the fragment type argument. onActivityCreated looks up the views and derives
 * countryId from the selected map. onResume then loads cameras for the current mode, and refresh
 * pushes the cameras field into a CameraListAdapter created on first use. In favourites mode, a
 * FavouriteReceiver registered in onResume and unregistered in onPause reloads the list when a
 * dismiss broadcast arrives. Item clicks pass the current cameras and position to the host
 * activity, which the cast requires to be a CameraSelectListener.
 */
package com.norvetia.camera;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

import qi.navigation.UserDataHelper;
import qi.mnav.locale.MapSettingsManager;
import qi.mnav.wrap.CQMapInfoExtended;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.TrafficCameraRouteBasicVector;
import qi.mnav.wrap.navigation_system;

public final class RouteFavouriteFragment extends Fragment implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, Refreshable {
   CameraListAdapter cameraAdapter;
   ListView cameraList;
   TrafficCameraBasicVector cameras;
   int countryId;
   ArrayAdapter<String> routeAdapter;
   Spinner routeSpinner;
   ViewGroup spinnerLayout;
   TrafficCameraRouteBasicVector routes;
   private LinearLayout noDataLayout;
   private LinearLayout noFavLayout;
   /**
    * A value of 1 selects route mode and any other value selects favourites. It stays 1 when the
    * argument is absent.
    */
   private int fragmentType = 1;
   /**
    * Time of the last accepted item click, used by the one-second debounce in onItemClick.
    */
   private long lastClickTime = 0L;
   FavouriteReceiver cameraReceiver;

   /**
    * The type is stored in the arguments Bundle, so onActivityCreated can read it back.
    */
   public static RouteFavouriteFragment newInstance(int type) {
      RouteFavouriteFragment fragment = new RouteFavouriteFragment();
      Bundle args = new Bundle();
      args.putInt("com.norvetia.camera.RouteFavouriteFragment.EXTRA_FRAGMENT_TYPE", type);
      fragment.setArguments(args);
      return fragment;
   }

   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
      // The instance is retained across configuration changes, so fields such as cameras and
      // cameraAdapter persist while views are looked up again in onActivityCreated.
      this.setRetainInstance(true);
      return layoutInflater.inflate(R.layout.cam_route_fav_layout, viewGroup, false);
   }

   public final void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Bundle args = this.getArguments();
      if(args != null && args.containsKey("com.norvetia.camera.RouteFavouriteFragment.EXTRA_FRAGMENT_TYPE")) {
         this.fragmentType = args.getInt("com.norvetia.camera.RouteFavouriteFragment.EXTRA_FRAGMENT_TYPE");
      }

      View rootView = this.getView();
      this.routeSpinner = (Spinner)rootView.findViewById(R.id.routeSpinner);
      this.cameraList = (ListView)rootView.findViewById(R.id.camList);
      this.cameraList.setOnItemClickListener(this);
      this.spinnerLayout = (ViewGroup)rootView.findViewById(R.id.spinnerLayout);
      // The map index comes from a stored preference string and falls back to the currently
      // selected map. The string must parse as an int and index into mapInfos. countryId is then
      // the calling code for that map's country code.
      int mapIndex = Integer.parseInt(this.getActivity().getPreferences(0).getString(Integer.toString(50), Integer.toString(MapSettingsManager.getInstance(this.getActivity()).findSelectedMapIndex())));
      CQMapInfoExtended mapInfo = MapSettingsManager.getInstance(this.getActivity()).mapInfos[mapIndex];
      this.countryId = MapSettingsManager.getInstance(this.getActivity()).getCallingCode(mapInfo.getSCountryCode());
      this.noDataLayout = (LinearLayout)rootView.findViewById(R.id.noDataLayout);
      this.noFavLayout = (LinearLayout)rootView.findViewById(R.id.noFavDataLayout);
   }

   public final void onResume() {
      super.onResume();
      // Both empty-state layouts start hidden. The branches below show the one
      // that applies.
      this.noDataLayout.setVisibility(View.GONE);
      this.noFavLayout.setVisibility(View.GONE);
      // Route mode fills the spinner with every predefined route name and takes cameras from the
      // first route. With no routes, the no-data layout replaces the spinner and cameras keeps its
      // earlier value.
      if(this.fragmentType == 1) {
         this.routes = navigation_system.getAllPreDefinedRoutes();
         ArrayList<String> routeNames = new ArrayList<>();
         int routeCount = (int)this.routes.size();

         for(int i = 0; i < routeCount; ++i) {
            routeNames.add(this.routes.get(i).getM_name());
         }

         this.routeAdapter = new ArrayAdapter<>(this.getActivity(), android.R.layout.simple_spinner_item, routeNames);
         this.routeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
         this.routeSpinner.setAdapter(this.routeAdapter);
         this.routeSpinner.setOnItemSelectedListener(this);
         if(routeCount > 0) {
            this.cameras = navigation_system.getTrafficCamerasAlongRoute(this.routes.get(0));
            this.noDataLayout.setVisibility(View.GONE);
            this.spinnerLayout.setVisibility(View.VISIBLE);
         } else {
            this.noDataLayout.setVisibility(View.VISIBLE);
            this.spinnerLayout.setVisibility(View.GONE);
         }
      } else {
         this.spinnerLayout.setVisibility(View.GONE);
         new UserDataHelper(this.getActivity());
         this.cameras = UserDataHelper.getTrafficCameras(this.countryId);
         // A new receiver is created and registered on each resume in favourites mode, and onPause
         // unregisters it, so registrations stay paired.
         this.cameraReceiver = new FavouriteReceiver(this);
         IntentFilter filter = new IntentFilter("com.norvetia.camera.CamDetailsFragment.ACTION_DISMISS");
         this.getActivity().registerReceiver(this.cameraReceiver, filter);
         (new StringBuilder("Fav Length : ")).append(this.cameras.size());
         this.showCameras(this.cameras);
      }

   }

   /**
    * Only the no-favourites layout is toggled, depending on whether the vector is empty; the list
    * is rebound in both cases.
    */
   final void showCameras(TrafficCameraBasicVector cameras) {
      if(cameras.size() > 0L) {
         this.noFavLayout.setVisibility(View.GONE);
         this.refreshList();
      } else {
         this.noFavLayout.setVisibility(View.VISIBLE);
         this.refreshList();
      }
   }

   public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
      // Clicks less than 1000 ms after the last accepted one are ignored. For example, after an
      // accepted click at 5000 ms, a click at 5600 ms is dropped and one at 6000 ms is accepted.
      if(System.currentTimeMillis() - this.lastClickTime >= 1000L) {
         this.lastClickTime = System.currentTimeMillis();
         ((CameraSelectListener)this.getActivity()).onCameraClicked(this.cameras, position);
      }

   }

   public final void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
      // pos indexes routes in the same order in which onResume built the spinner names.
      this.cameras = navigation_system.getTrafficCamerasAlongRoute(this.routes.get(pos));
      this.refresh();
      this.cameraAdapter.notifyDataSetChanged();
   }

   public final void onNothingSelected(AdapterView<?> parent) {

   }

   public final void onPause() {
      super.onPause();
      // Only favourites mode creates the receiver, so in route mode the field stays null and
      // unregistering is skipped.
      if(this.cameraReceiver != null) {
         this.getActivity().unregisterReceiver(this.cameraReceiver);
      }

   }

   /**
    * Creates the adapter on first use, then points it at the current cameras. setAdapter is called
    * on every refresh, which rebinds the list.
    */
   public final void refresh() {
      if(this.cameraAdapter == null) {
         this.cameraAdapter = new CameraListAdapter(this.getActivity(), this.cameraList);
      }

      this.cameraAdapter.cameras = this.cameras;
      this.cameraList.setAdapter(this.cameraAdapter);
   }

   /**
    * notifyDataSetChanged after refresh tells the list that the shared vector may have changed.
    */
   public final void refreshList() {
      this.refresh();
      this.cameraAdapter.notifyDataSetChanged();
   }
}
