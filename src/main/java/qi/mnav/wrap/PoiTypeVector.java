/*
 * Wraps an underlying list of CQPOIType entries, exposing size, capacity, reserve, clear, add and
 * indexed get and set through navigation_systemJNI calls keyed by swigCPtr. Counts come back as
 * long while indices go in as int. Objects from the public constructors own their address, which
 * delete or finalization passes to the delete call at most once.
 */
package qi.mnav.wrap;

public class PoiTypeVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PoiTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PoiTypeVector obj) {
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
        navigation_systemJNI.delete_PoiTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PoiTypeVector() {
    this(navigation_systemJNI.new_PoiTypeVector__SWIG_0(), true);
  }

  /**
   * n goes straight to navigation_systemJNI with no range check on the Java side.
   */
  public PoiTypeVector(long n) {
    this(navigation_systemJNI.new_PoiTypeVector__SWIG_1(n), true);
  }

  public long size() {
    return navigation_systemJNI.PoiTypeVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.PoiTypeVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.PoiTypeVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.PoiTypeVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.PoiTypeVector_clear(swigCPtr, this);
  }

  public void add(CQPOIType x) {
    navigation_systemJNI.PoiTypeVector_add(swigCPtr, this, CQPOIType.getCPtr(x), x);
  }

  public CQPOIType get(int i) {
    // Each call builds a fresh non-owning CQPOIType around the returned address, with no null
    // check, so get(0) twice yields two distinct wrapper objects.
    return new CQPOIType(navigation_systemJNI.PoiTypeVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, CQPOIType val) {
    navigation_systemJNI.PoiTypeVector_set(swigCPtr, this, i, CQPOIType.getCPtr(val), val);
  }

  public PoiTypeVector(PoiTypeVector pc) {
    this(navigation_systemJNI.new_PoiTypeVector__SWIG_2(PoiTypeVector.getCPtr(pc), pc), true);
  }

}
