/*
 * Kinds of places; HomeOfficeStore stores and tracks HOME and OFFICE.
 */
package qi.navigation;

public enum PlaceType {
   FAVOURITES,
   RECENTS,
   HOME,
   OFFICE,
   DESTINATION,
   FAVCAM,
   WEATHER,
   PRAYERTIMING,
   PUSHTOCAR,
   UNKNOWN;
}
