/*
 * Wraps a native vector of RegionCountry values and forwards every list operation to
 * navigation_systemJNI, using the address kept in swigCPtr. The public constructors create the
 * native vector and take ownership, so delete releases it once, or finalize does when the
 * collector reaches the object. The protected constructor lets other wrappers expose a vector they
 * do not own, as RegionList.getRegionCountries does. Elements go in as addresses taken from
 * RegionCountry.getCPtr.
 */
package qi.mnav.wrap;

public class RegionCountriesVector {
  /**
   * True only while this wrapper must free the native vector; delete clears it before the native
   * release.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RegionCountriesVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RegionCountriesVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeated calls are harmless: after the first, swigCPtr is 0 and nothing runs, including the
   * later call from finalize. The native delete runs only when this wrapper owned the memory.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RegionCountriesVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RegionCountriesVector() {
    this(navigation_systemJNI.new_RegionCountriesVector__SWIG_0(), true);
  }

  public RegionCountriesVector(long n) {
    this(navigation_systemJNI.new_RegionCountriesVector__SWIG_1(n), true);
  }

  public long size() {
    return navigation_systemJNI.RegionCountriesVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.RegionCountriesVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.RegionCountriesVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.RegionCountriesVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.RegionCountriesVector_clear(swigCPtr, this);
  }

  public void add(RegionCountry x) {
    navigation_systemJNI.RegionCountriesVector_add(swigCPtr, this, RegionCountry.getCPtr(x), x);
  }

  /**
   * The element wrapper is built with ownership false, so calling delete on it never frees
   * anything.
   */
  public RegionCountry get(int i) {
    return new RegionCountry(navigation_systemJNI.RegionCountriesVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, RegionCountry val) {
    navigation_systemJNI.RegionCountriesVector_set(swigCPtr, this, i, RegionCountry.getCPtr(val), val);
  }

  public RegionCountriesVector(RegionCountriesVector other) {
    this(navigation_systemJNI.new_RegionCountriesVector__SWIG_2(getCPtr(other), other), true);
  }

}
