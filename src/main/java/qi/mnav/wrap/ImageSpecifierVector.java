/*
 * Wraps a native sequence of ImageSpecifier records with vector-style operations, each forwarding
 * the stored address to navigation_systemJNI. This wrapper owns the sequence when a public
 * constructor builds it. Elements read with get come back as unowned wrappers, while add and set
 * pass an element's address for the native side to store.
 */
package qi.mnav.wrap;

public class ImageSpecifierVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ImageSpecifierVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ImageSpecifierVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_ImageSpecifierVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ImageSpecifierVector() {
    this(navigation_systemJNI.new_ImageSpecifierVector__SWIG_0(), true);
  }

  public ImageSpecifierVector(long n) {
    this(navigation_systemJNI.new_ImageSpecifierVector__SWIG_1(n), true);
  }

  public long size() {
    return navigation_systemJNI.ImageSpecifierVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.ImageSpecifierVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.ImageSpecifierVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.ImageSpecifierVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.ImageSpecifierVector_clear(swigCPtr, this);
  }

  /**
   * Passing x along with its address keeps x reachable until the native call returns.
   */
  public void add(ImageSpecifier x) {
    navigation_systemJNI.ImageSpecifierVector_add(swigCPtr, this, ImageSpecifier.getCPtr(x), x);
  }

  /**
   * The element wrapper is created with ownership false, so its delete or finalize only clears its
   * own address and never frees native memory.
   */
  public ImageSpecifier get(int i) {
    return new ImageSpecifier(navigation_systemJNI.ImageSpecifierVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, ImageSpecifier val) {
    navigation_systemJNI.ImageSpecifierVector_set(swigCPtr, this, i, ImageSpecifier.getCPtr(val), val);
  }

  public ImageSpecifierVector(ImageSpecifierVector other) {
    this(navigation_systemJNI.new_ImageSpecifierVector__SWIG_2(ImageSpecifierVector.getCPtr(other), other), true);
  }

}
