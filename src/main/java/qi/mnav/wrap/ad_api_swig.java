/*
 * Static ad lookups that pass each wrapper's native pointer, plus the wrapper itself, to the
 * matching native function and return its int.
 */
package qi.mnav.wrap;

public class ad_api_swig {
  public static int getAdInLocation(LatLonBasic position, AdBasicVector places) {
    return ad_api_swigJNI.getAdInLocation(LatLonBasic.getCPtr(position), position, AdBasicVector.getCPtr(places), places);
  }

  public static int getCount(LatLonBasic p) {
    return ad_api_swigJNI.getCount(LatLonBasic.getCPtr(p), p);
  }

}
