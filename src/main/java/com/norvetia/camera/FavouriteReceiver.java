/*
 * Refreshes a RouteFavouriteFragment's favourite cameras when a broadcast arrives. It rereads the
 * stored cameras for the fragment's countryId and swaps them in only when the count differs, then
 * reapplies the empty-state layout in every case.
 */
package com.norvetia.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import qi.navigation.UserDataHelper;
import qi.mnav.wrap.TrafficCameraBasicVector;

final class FavouriteReceiver extends BroadcastReceiver {
   final RouteFavouriteFragment fragment;

   FavouriteReceiver(RouteFavouriteFragment fragment) {
      this.fragment = fragment;
   }

   public final void onReceive(Context context, Intent intent) {
      new UserDataHelper(this.fragment.getActivity());
      TrafficCameraBasicVector favourites = UserDataHelper.getTrafficCameras(this.fragment.countryId);
      // Only the sizes are compared, so a change that keeps the same count leaves the old vector
      // in place.
      if(this.fragment.cameras.size() != favourites.size()) {
         this.fragment.cameras = favourites;
         this.fragment.refresh();
         this.fragment.cameraAdapter.notifyDataSetChanged();
      }

      this.fragment.showCameras(this.fragment.cameras);
   }

}
