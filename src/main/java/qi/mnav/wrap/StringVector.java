/*
 * Wraps a vector of strings held outside the Java heap and follows the same ownership rules as the
 * other vector wrappers: owning public constructors, a delete that releases at most once, and
 * every call forwarding swigCPtr to navigation_systemJNI. Unlike the object vectors, add, get and
 * set pass plain Java String values, so no element wrapper or ownership flag is involved.
 */
package qi.mnav.wrap;

public class StringVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so the copy constructor passes 0 when it is given null.
   */
  protected static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the release call keeps a second delete, or a later finalize, from
   * releasing again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StringVector() {
    this(navigation_systemJNI.new_StringVector__SWIG_0(), true);
  }

  /**
   * Sizes arrive as long, while get and set index with int.
   */
  public StringVector(long n) {
    this(navigation_systemJNI.new_StringVector__SWIG_1(n), true);
  }

  public long size() {
    return navigation_systemJNI.StringVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.StringVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.StringVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.StringVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.StringVector_clear(swigCPtr, this);
  }

  public void add(String n) {
    navigation_systemJNI.StringVector_add(swigCPtr, this, n);
  }
  
  public String get(int i) {
    return navigation_systemJNI.StringVector_get(swigCPtr, this, i);
  }
  
  public void set(int i, String val) {
    navigation_systemJNI.StringVector_set(swigCPtr, this, i, val);
  }

  public StringVector(StringVector other) {
    this(navigation_systemJNI.new_StringVector__SWIG_2(StringVector.getCPtr(other), other), true);
  }

}
