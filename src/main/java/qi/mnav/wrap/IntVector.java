/*
 * Wraps a native sequence of int values. Unlike the record vectors, add, get and set move plain
 * ints, so no element wrapper or ownership is involved. The wrapper owns the sequence when a
 * public constructor builds it and frees it once in delete or finalize.
 */
package qi.mnav.wrap;

public class IntVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IntVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, and the copy constructor passes that on as the source address.
   */
  protected static long getCPtr(IntVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_IntVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IntVector() {
    this(navigation_systemJNI.new_IntVector__SWIG_0(), true);
  }

  public IntVector(long n) {
    this(navigation_systemJNI.new_IntVector__SWIG_1(n), true);
  }

  public long size() {
    return navigation_systemJNI.IntVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.IntVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.IntVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.IntVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.IntVector_clear(swigCPtr, this);
  }

  public void add(int x) {
    navigation_systemJNI.IntVector_add(swigCPtr, this, x);
  }

  /**
   * No bounds check happens in Java; the index goes straight to the native call.
   */
  public int get(int i) {
    return navigation_systemJNI.IntVector_get(swigCPtr, this, i);
  }

  public void set(int i, int val) {
    navigation_systemJNI.IntVector_set(swigCPtr, this, i, val);
  }

  public IntVector(IntVector other) {
    this(navigation_systemJNI.new_IntVector__SWIG_2(IntVector.getCPtr(other), other), true);
  }

}
