/*
 * Wraps a vector of TRouteItinerary values held outside the Java heap; every operation forwards
 * swigCPtr to navigation_systemJNI. The public constructors create and own the vector, so delete
 * or finalize releases it at most once. Elements are passed in by address together with their
 * wrapper. They come back from get as wrappers that do not own them, which leaves the elements
 * owned by the vector.
 */
package qi.mnav.wrap;

public class TRouteItineraryVector {
  /**
   * Cleared by delete before the release call, so a second delete or a later finalize does
   * nothing.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TRouteItineraryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TRouteItineraryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TRouteItineraryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TRouteItineraryVector() {
    this(navigation_systemJNI.new_TRouteItineraryVector__SWIG_0(), true);
  }

  public TRouteItineraryVector(long n) {
    this(navigation_systemJNI.new_TRouteItineraryVector__SWIG_1(n), true);
  }

  public long size() {
    return navigation_systemJNI.TRouteItineraryVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.TRouteItineraryVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.TRouteItineraryVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.TRouteItineraryVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.TRouteItineraryVector_clear(swigCPtr, this);
  }

  /**
   * A null element passes address 0 through TRouteItinerary.getCPtr.
   */
  public void add(TRouteItinerary n) {
    navigation_systemJNI.TRouteItineraryVector_add(swigCPtr, this, TRouteItinerary.getCPtr(n), n);
  }
  
  /**
   * Calling delete on the returned wrapper only zeroes its pointer and leaves the element in the
   * vector.
   */
  public TRouteItinerary get(int i) {
    return new TRouteItinerary(navigation_systemJNI.TRouteItineraryVector_get(swigCPtr, this, i), false);
  }
  
  /**
   * Indexes with int even though size and capacity report long.
   */
  public void set(int i, TRouteItinerary val) {
    navigation_systemJNI.TRouteItineraryVector_set(swigCPtr, this, i, TRouteItinerary.getCPtr(val), val);
  }

  /**
   * Creates an owned copy of the other vector; a null argument passes address 0.
   */
  public TRouteItineraryVector(TRouteItineraryVector other) {
    this(navigation_systemJNI.new_TRouteItineraryVector__SWIG_2(TRouteItineraryVector.getCPtr(other), other), true);
  }

}
