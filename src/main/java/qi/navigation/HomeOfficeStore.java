/*
 * Stores the user's home and office places through UserDataHelper and caches whether each one is
 * set. getInstance stores the context in a static field that every other method uses to build a
 * UserDataHelper, so it has to be called before the static getters. The first call also creates
 * the instance and loads both flags via refresh. setPlace and clearPlace update the cached flag
 * for the type and reset its stored entries; setPlace then adds the new place.
 */
package qi.navigation;

import android.content.Context;

public final class HomeOfficeStore {
   private static Context appContext;
   private static HomeOfficeStore instance = null;
   public boolean homeSet = false;
   public boolean officeSet = false;

   private HomeOfficeStore() {
   }

   public static HomeOfficeStore getInstance(Context context) {
      // The context is replaced on every call, even when the instance already exists.
      appContext = context;
      if(instance == null) {
         instance = new HomeOfficeStore();
         instance.refresh();
      }

      return instance;
   }

   public static MapData getHomePlace() {
      MapData[] places = (new UserDataHelper(appContext)).getPlaces(PlaceType.HOME, SortOrder.TIMESTAMP);
      MapData place;
      // Returns the first entry in timestamp order, or null when none is stored.
      if(places.length > 0) {
         place = places[0];
      } else {
         place = null;
      }

      return place;
   }

   public static MapData getOfficePlace() {
      MapData[] places = (new UserDataHelper(appContext)).getPlaces(PlaceType.OFFICE, SortOrder.TIMESTAMP);
      MapData place;
      if(places.length > 0) {
         place = places[0];
      } else {
         place = null;
      }

      return place;
   }

   /**
    * Recomputes both flags from storage, so they match changes made without going through this
    * object.
    */
   public final void refresh() {
      UserDataHelper helper = new UserDataHelper(appContext);
      boolean found;
      if(helper.getPlaces(PlaceType.HOME, SortOrder.TIMESTAMP).length > 0) {
         found = true;
      } else {
         found = false;
      }

      this.homeSet = found;
      if(helper.getPlaces(PlaceType.OFFICE, SortOrder.TIMESTAMP).length > 0) {
         found = true;
      } else {
         found = false;
      }

      this.officeSet = found;
   }

   public final void setPlace(MapData place, PlaceType type) {
      UserDataHelper helper = new UserDataHelper(appContext);
      // Types other than HOME and OFFICE leave both flags unchanged but are still reset and added.
      switch(type) {
      case HOME:
         this.homeSet = true;
         break;
      case OFFICE:
         this.officeSet = true;
         break;
      default:
         break;
      }

      UserDataHelper.resetType(type);
      helper.addPlace(place, type);
   }

   public final void clearPlace(PlaceType type) {
      new UserDataHelper(appContext);
      switch(type) {
      case HOME:
         this.homeSet = false;
         break;
      case OFFICE:
         this.officeSet = false;
         break;
      default:
         break;
      }

      UserDataHelper.resetType(type);
   }
}
