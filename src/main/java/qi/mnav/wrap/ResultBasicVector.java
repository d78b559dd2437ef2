/*
 * Wraps a native vector of ResultBasic records and forwards its list operations to
 * navigation_systemJNI using the address in swigCPtr. Ownership follows swigCMemOwn: vectors from
 * the public constructors are owned and freed once by delete or finalize. add and set hand over
 * the element's address from ResultBasic.getCPtr. get wraps the returned address without
 * ownership, so those element wrappers never free memory.
 */
package qi.mnav.wrap;

public class ResultBasicVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ResultBasicVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ResultBasicVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_ResultBasicVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ResultBasicVector() {
    this(navigation_systemJNI.new_ResultBasicVector__SWIG_0(), true);
  }

  public ResultBasicVector(long n) {
    this(navigation_systemJNI.new_ResultBasicVector__SWIG_1(n), true);
  }

  public long size() {
    return navigation_systemJNI.ResultBasicVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.ResultBasicVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.ResultBasicVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.ResultBasicVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.ResultBasicVector_clear(swigCPtr, this);
  }

  public void add(ResultBasic x) {
    navigation_systemJNI.ResultBasicVector_add(swigCPtr, this, ResultBasic.getCPtr(x), x);
  }

  /**
   * The int index goes to the native call with no check on the Java side.
   */
  public ResultBasic get(int i) {
    return new ResultBasic(navigation_systemJNI.ResultBasicVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, ResultBasic val) {
    navigation_systemJNI.ResultBasicVector_set(swigCPtr, this, i, ResultBasic.getCPtr(val), val);
  }

  /**
   * Builds a new owned vector from other's address; getCPtr turns a null other into 0.
   */
  public ResultBasicVector(ResultBasicVector other) {
    this(navigation_systemJNI.new_ResultBasicVector__SWIG_2(getCPtr(other), other), true);
  }

}
