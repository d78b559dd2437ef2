/*
 * Wraps a native vector of eSearch_Type values stored as integers. add and set convert each
 * constant with swigValue, and get maps the stored integer back with swigToEnum. Every operation
 * goes through navigation_systemJNI with the address in swigCPtr. Vectors from the public
 * constructors are owned and released once by delete or finalize.
 */
package qi.mnav.wrap;

public class ResultTypeVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ResultTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ResultTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_ResultTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ResultTypeVector() {
    this(navigation_systemJNI.new_ResultTypeVector__SWIG_0(), true);
  }

  public ResultTypeVector(long n) {
    this(navigation_systemJNI.new_ResultTypeVector__SWIG_1(n), true);
  }

  public long size() {
    return navigation_systemJNI.ResultTypeVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.ResultTypeVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.ResultTypeVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.ResultTypeVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.ResultTypeVector_clear(swigCPtr, this);
  }

  /**
   * Unlike the record vectors, elements cross by value, so no element wrapper or ownership is
   * involved; a null x throws NullPointerException.
   */
  public void add(eSearch_Type x) {
    navigation_systemJNI.ResultTypeVector_add(swigCPtr, this, x.swigValue());
  }

  /**
   * The integer at index i is converted with swigToEnum, so the result is an enum constant, not a
   * wrapper tied to native memory.
   */
  public eSearch_Type get(int i) {
    return eSearch_Type.swigToEnum(navigation_systemJNI.ResultTypeVector_get(swigCPtr, this, i));
  }

  public void set(int i, eSearch_Type val) {
    navigation_systemJNI.ResultTypeVector_set(swigCPtr, this, i, val.swigValue());
  }

  public ResultTypeVector(ResultTypeVector other) {
    this(navigation_systemJNI.new_ResultTypeVector__SWIG_2(getCPtr(other), other), true);
  }

}
