/*
 * Wraps an underlying list of PrayerTimeBasic records through prayertimings_swigJNI, offering
 * size, capacity, reserve, clear, add and indexed get and set keyed by swigCPtr. Elements run
 * their own accessors through weather_api_swigJNI, so list and element use separate JNI entry
 * classes.
 */
package qi.mnav.wrap;

public class PrayerTimeBasicVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PrayerTimeBasicVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PrayerTimeBasicVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * synchronized so a finalizer thread and an explicit caller cannot both see ownership true and
   * pass the address twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        prayertimings_swigJNI.delete_PrayerTimeBasicVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PrayerTimeBasicVector() {
    this(prayertimings_swigJNI.new_PrayerTimeBasicVector__SWIG_0(), true);
  }

  public PrayerTimeBasicVector(long n) {
    this(prayertimings_swigJNI.new_PrayerTimeBasicVector__SWIG_1(n), true);
  }

  public long size() {
    return prayertimings_swigJNI.PrayerTimeBasicVector_size(swigCPtr, this);
  }

  public long capacity() {
    return prayertimings_swigJNI.PrayerTimeBasicVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    prayertimings_swigJNI.PrayerTimeBasicVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return prayertimings_swigJNI.PrayerTimeBasicVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    prayertimings_swigJNI.PrayerTimeBasicVector_clear(swigCPtr, this);
  }

  public void add(PrayerTimeBasic x) {
    // x's address is passed, 0 for null, together with x itself.
    prayertimings_swigJNI.PrayerTimeBasicVector_add(swigCPtr, this, PrayerTimeBasic.getCPtr(x), x);
  }

  public PrayerTimeBasic get(int i) {
    // Returns a fresh PrayerTimeBasic with ownership false around the element address, so calling
    // delete on it only zeroes that wrapper's pointer.
    return new PrayerTimeBasic(prayertimings_swigJNI.PrayerTimeBasicVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, PrayerTimeBasic val) {
    prayertimings_swigJNI.PrayerTimeBasicVector_set(swigCPtr, this, i, PrayerTimeBasic.getCPtr(val), val);
  }

  public PrayerTimeBasicVector(PrayerTimeBasicVector pc) {
    this(prayertimings_swigJNI.new_PrayerTimeBasicVector__SWIG_2(PrayerTimeBasicVector.getCPtr(pc), pc), true);
  }

}
