/*
 * Wraps an underlying list of PrayerTimingsCityInfo entries through navigation_systemJNI, with
 * size, capacity, reserve, clear, add and indexed get and set keyed by swigCPtr. add and set pass
 * an element's address plus the element itself, while get wraps an element address without
 * ownership. The list owns its own address when built by a public constructor.
 */
package qi.mnav.wrap;

public class PrayerTimingsCityInfoVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PrayerTimingsCityInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PrayerTimingsCityInfoVector obj) {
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
        navigation_systemJNI.delete_PrayerTimingsCityInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PrayerTimingsCityInfoVector() {
    this(navigation_systemJNI.new_PrayerTimingsCityInfoVector__SWIG_0(), true);
  }

  /**
   * Passes n unchanged to navigation_systemJNI; sizes are long here, but get and set take int
   * indices.
   */
  public PrayerTimingsCityInfoVector(long n) {
    this(navigation_systemJNI.new_PrayerTimingsCityInfoVector__SWIG_1(n), true);
  }

  public long size() {
    return navigation_systemJNI.PrayerTimingsCityInfoVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.PrayerTimingsCityInfoVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.PrayerTimingsCityInfoVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.PrayerTimingsCityInfoVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.PrayerTimingsCityInfoVector_clear(swigCPtr, this);
  }

  public void add(PrayerTimingsCityInfo x) {
    navigation_systemJNI.PrayerTimingsCityInfoVector_add(swigCPtr, this, PrayerTimingsCityInfo.getCPtr(x), x);
  }

  public PrayerTimingsCityInfo get(int i) {
    // No null check here, unlike the field getters; each call makes a new non-owning wrapper, so
    // get(2) twice returns two separate objects.
    return new PrayerTimingsCityInfo(navigation_systemJNI.PrayerTimingsCityInfoVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, PrayerTimingsCityInfo val) {
    navigation_systemJNI.PrayerTimingsCityInfoVector_set(swigCPtr, this, i, PrayerTimingsCityInfo.getCPtr(val), val);
  }

  public PrayerTimingsCityInfoVector(PrayerTimingsCityInfoVector pc) {
    this(navigation_systemJNI.new_PrayerTimingsCityInfoVector__SWIG_2(PrayerTimingsCityInfoVector.getCPtr(pc), pc), true);
  }

}
