/*
 * Wraps a native vector of TrafficCameraRegionBasic values held behind a pointer, and every list
 * operation forwards that pointer and this wrapper to navigation_systemJNI. The public
 * constructors create an owned native vector, which delete frees once, whether it is called
 * directly or from finalize. The protected constructor can wrap a pointer without taking
 * ownership. get returns non-owning element wrappers, while add and set pass only the element's
 * pointer.
 */
package qi.mnav.wrap;

public class TrafficCameraRegionBasicVector {
  /**
   * True only while this wrapper must free the native vector; delete clears it before freeing so
   * that a second call cannot free again.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TrafficCameraRegionBasicVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrafficCameraRegionBasicVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that concurrent calls free the vector only once; the pointer is zeroed even
   * for non-owning wrappers, and later calls then pass 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TrafficCameraRegionBasicVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TrafficCameraRegionBasicVector() {
    this(navigation_systemJNI.new_TrafficCameraRegionBasicVector__SWIG_0(), true);
  }

  public TrafficCameraRegionBasicVector(long n) {
    this(navigation_systemJNI.new_TrafficCameraRegionBasicVector__SWIG_1(n), true);
  }

  public long size() {
    return navigation_systemJNI.TrafficCameraRegionBasicVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.TrafficCameraRegionBasicVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.TrafficCameraRegionBasicVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.TrafficCameraRegionBasicVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.TrafficCameraRegionBasicVector_clear(swigCPtr, this);
  }

  public void add(TrafficCameraRegionBasic x) {
    navigation_systemJNI.TrafficCameraRegionBasicVector_add(swigCPtr, this, TrafficCameraRegionBasic.getCPtr(x), x);
  }

  /**
   * Passing false means that deleting the returned element wrapper never calls the native delete.
   */
  public TrafficCameraRegionBasic get(int i) {
    return new TrafficCameraRegionBasic(navigation_systemJNI.TrafficCameraRegionBasicVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, TrafficCameraRegionBasic val) {
    navigation_systemJNI.TrafficCameraRegionBasicVector_set(swigCPtr, this, i, TrafficCameraRegionBasic.getCPtr(val), val);
  }

  public TrafficCameraRegionBasicVector(TrafficCameraRegionBasicVector other) {
    this(navigation_systemJNI.new_TrafficCameraRegionBasicVector__SWIG_2(getCPtr(other), other), true);
  }

}
