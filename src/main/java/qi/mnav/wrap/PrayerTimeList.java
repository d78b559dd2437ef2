/*
 * Wraps an underlying record of two strings, a next-prayer string and a prayers string, read and
 * written through navigation_systemJNI using swigCPtr. Public constructors create an owned
 * instance whose address delete or finalization passes to the delete call once, after which
 * swigCPtr is 0.
 */
package qi.mnav.wrap;

public class PrayerTimeList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PrayerTimeList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PrayerTimeList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_PrayerTimeList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PrayerTimeList() {
    this(navigation_systemJNI.new_PrayerTimeList__SWIG_0(), true);
  }

  public void setNextPrayerString(String value) {
    navigation_systemJNI.PrayerTimeList_NextPrayerString_set(swigCPtr, this, value);
  }

  public String getNextPrayerString() {
    return navigation_systemJNI.PrayerTimeList_NextPrayerString_get(swigCPtr, this);
  }

  public void setPrayersString(String value) {
    navigation_systemJNI.PrayerTimeList_PrayersString_set(swigCPtr, this, value);
  }

  public String getPrayersString() {
    return navigation_systemJNI.PrayerTimeList_PrayersString_get(swigCPtr, this);
  }

  public PrayerTimeList(PrayerTimeList pc) {
    // A null pc sends address 0; pc itself is passed so it stays referenced while the copy is
    // made.
    this(navigation_systemJNI.new_PrayerTimeList__SWIG_1(PrayerTimeList.getCPtr(pc), pc), true);
  }

}
