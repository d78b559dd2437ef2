/*
 * Wraps a vector of SoSBasic elements held outside the Java heap and reached through the address
 * in swigCPtr; every operation forwards that address to navigation_systemJNI. The public
 * constructors create a new vector and take ownership of it, so delete, or finalize when the
 * garbage collector runs it, releases the vector once. Elements come back from get as SoSBasic
 * wrappers that do not own them.
 */
package qi.mnav.wrap;

public class SoSBasicVector {
  /**
   * True only while this wrapper must release the vector; delete clears it before releasing, so a
   * repeated call cannot release twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SoSBasicVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SoSBasicVector obj) {
    // A null wrapper yields address 0, so passing null hands 0 to navigation_systemJNI instead of
    // throwing here.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and finalize cannot both release the vector; afterwards
   * swigCPtr is 0, and later calls pass 0 along.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_SoSBasicVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SoSBasicVector() {
    this(navigation_systemJNI.new_SoSBasicVector__SWIG_0(), true);
  }

  public SoSBasicVector(long n) {
    this(navigation_systemJNI.new_SoSBasicVector__SWIG_1(n), true);
  }

  public long size() {
    return navigation_systemJNI.SoSBasicVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.SoSBasicVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.SoSBasicVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.SoSBasicVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.SoSBasicVector_clear(swigCPtr, this);
  }

  public void add(SoSBasic n) {
    navigation_systemJNI.SoSBasicVector_add(swigCPtr, this, SoSBasic.getCPtr(n), n);
  }
  
  /**
   * The element wrapper is built with ownership false, so deleting it never frees the element.
   */
  public SoSBasic get(int i) {
    return new SoSBasic(navigation_systemJNI.SoSBasicVector_get(swigCPtr, this, i), false);
  }
  
  public void set(int i, SoSBasic val) {
    navigation_systemJNI.SoSBasicVector_set(swigCPtr, this, i, SoSBasic.getCPtr(val), val);
  }

  public SoSBasicVector(SoSBasicVector other) {
    this(navigation_systemJNI.new_SoSBasicVector__SWIG_2(SoSBasicVector.getCPtr(other), other), true);
  }

}
