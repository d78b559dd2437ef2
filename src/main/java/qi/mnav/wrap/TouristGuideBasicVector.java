/*
 * Wraps a native sequence of TouristGuideBasic elements with list-style operations: size,
 * capacity, reserve, isEmpty, clear, add, get and set. Each operation forwards the held pointer to
 * navigation_systemJNI. Elements go in as pointers taken from their wrappers and come out of get
 * as non-owning wrappers, so a wrapper returned by get never frees native memory. The vector
 * wrapper itself owns its native object when made through a public constructor.
 */
package qi.mnav.wrap;

public class TouristGuideBasicVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TouristGuideBasicVector(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TouristGuideBasicVector obj)
  {
    // Null gives 0, used by the copy constructor for a null source.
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
        // Cleared before the free so a second delete() does nothing native.
        swigCMemOwn = false;
        navigation_systemJNI.delete_TouristGuideBasicVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TouristGuideBasicVector()
  {
    this(navigation_systemJNI.new_TouristGuideBasicVector__SWIG_0(), true);
  }

  /**
   * n is passed to the native constructor unchanged.
   */
  public TouristGuideBasicVector(long n)
  {
    this(navigation_systemJNI.new_TouristGuideBasicVector__SWIG_1(n), true);
  }

  public long size()
  {
    // size() and capacity() return long, while get and set take an int index.
    return navigation_systemJNI.TouristGuideBasicVector_size(swigCPtr, this);
  }

  public long capacity()
  {
    return navigation_systemJNI.TouristGuideBasicVector_capacity(swigCPtr, this);
  }

  public void reserve(long n)
  {
    navigation_systemJNI.TouristGuideBasicVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty()
  {
    return navigation_systemJNI.TouristGuideBasicVector_isEmpty(swigCPtr, this);
  }

  public void clear()
  {
    navigation_systemJNI.TouristGuideBasicVector_clear(swigCPtr, this);
  }

  public void add(TouristGuideBasic x)
  {
    // x keeps its own wrapper and ownership flag; a null x is sent as pointer 0.
    navigation_systemJNI.TouristGuideBasicVector_add(swigCPtr, this, TouristGuideBasic.getCPtr(x), x);
  }

  public TouristGuideBasic get(int i)
  {
    // Ownership false, so delete() on the returned element only zeroes its pointer and frees
    // nothing.
    return new TouristGuideBasic(navigation_systemJNI.TouristGuideBasicVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, TouristGuideBasic val)
  {
    // val is sent as pointer plus object; its ownership stays with its own wrapper.
    navigation_systemJNI.TouristGuideBasicVector_set(swigCPtr, this, i, TouristGuideBasic.getCPtr(val), val);
  }

  public TouristGuideBasicVector(TouristGuideBasicVector other)
  {
    // The new wrapper owns the native copy; other keeps its own pointer and flag.
    this(navigation_systemJNI.new_TouristGuideBasicVector__SWIG_2(TouristGuideBasicVector.getCPtr(other), other), true);
  }

}
