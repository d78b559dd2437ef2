/*
 * Wraps a native sequence of TrafficCameraBasic elements with size, capacity, reserve, isEmpty,
 * clear, add, get and set. Each operation forwards the held pointer to navigation_systemJNI. Added
 * elements are passed by pointer and keep their own wrappers. get returns non-owning wrappers, so
 * only the vector wrapper and separately constructed elements ever free native memory.
 */
package qi.mnav.wrap;

public class TrafficCameraBasicVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TrafficCameraBasicVector(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrafficCameraBasicVector obj)
  {
    // Null becomes 0; the copy constructor relies on this for a null source.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        // Cleared first so repeated delete() or a later finalize() skips the native free.
        swigCMemOwn = false;
        navigation_systemJNI.delete_TrafficCameraBasicVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TrafficCameraBasicVector()
  {
    this(navigation_systemJNI.new_TrafficCameraBasicVector__SWIG_0(), true);
  }

  /**
   * n is handed unchanged to the native constructor.
   */
  public TrafficCameraBasicVector(long n)
  {
    this(navigation_systemJNI.new_TrafficCameraBasicVector__SWIG_1(n), true);
  }

  public long size()
  {
    // Returns long, while get and set index with int.
    return navigation_systemJNI.TrafficCameraBasicVector_size(swigCPtr, this);
  }

  public long capacity()
  {
    return navigation_systemJNI.TrafficCameraBasicVector_capacity(swigCPtr, this);
  }

  public void reserve(long n)
  {
    navigation_systemJNI.TrafficCameraBasicVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty()
  {
    return navigation_systemJNI.TrafficCameraBasicVector_isEmpty(swigCPtr, this);
  }

  public void clear()
  {
    navigation_systemJNI.TrafficCameraBasicVector_clear(swigCPtr, this);
  }

  public void add(TrafficCameraBasic x)
  {
    // x keeps its own ownership flag; a null x goes through as pointer 0.
    navigation_systemJNI.TrafficCameraBasicVector_add(swigCPtr, this, TrafficCameraBasic.getCPtr(x), x);
  }

  public TrafficCameraBasic get(int i)
  {
    // Created with ownership false, so delete() on the result only zeroes its pointer and never
    // frees.
    return new TrafficCameraBasic(navigation_systemJNI.TrafficCameraBasicVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, TrafficCameraBasic val)
  {
    // val goes as pointer plus object; its wrapper keeps its ownership.
    navigation_systemJNI.TrafficCameraBasicVector_set(swigCPtr, this, i, TrafficCameraBasic.getCPtr(val), val);
  }

  public TrafficCameraBasicVector(TrafficCameraBasicVector other)
  {
    // The new wrapper owns the copy made in native code; other is unchanged on the Java side.
    this(navigation_systemJNI.new_TrafficCameraBasicVector__SWIG_2(TrafficCameraBasicVector.getCPtr(other), other), true);
  }

}
