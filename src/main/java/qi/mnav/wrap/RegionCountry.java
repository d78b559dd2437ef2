/*
 * Wraps a native record holding one RegionDetail and one RegionDetailsVector, and reads and writes
 * both fields through navigation_systemJNI at the address in swigCPtr. Wrappers built by the
 * public constructors own their record and free it once, on delete or finalize. The constructor
 * taking other passes other's address to build a new owned record.
 */
package qi.mnav.wrap;

public class RegionCountry {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RegionCountry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RegionCountry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RegionCountry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RegionCountry() {
    this(navigation_systemJNI.new_RegionCountry__SWIG_0(), true);
  }

  public void setRegionCountry(RegionDetail value) {
    navigation_systemJNI.RegionCountry_regionCountry_set(swigCPtr, this, RegionDetail.getCPtr(value), value);
  }

  /**
   * Returns null when the native getter yields address 0. Otherwise the wrapper has ownership
   * false, so deleting it never releases native memory.
   */
  public RegionDetail getRegionCountry() {
    long cPtr = navigation_systemJNI.RegionCountry_regionCountry_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RegionDetail(cPtr, false);
  }

  public void setRegionCities(RegionDetailsVector value) {
    navigation_systemJNI.RegionCountry_regionCities_set(swigCPtr, this, RegionDetailsVector.getCPtr(value), value);
  }

  /**
   * Same rule as getRegionCountry: a zero address gives null, and any other address gives a vector
   * wrapper that is not owned.
   */
  public RegionDetailsVector getRegionCities() {
    long cPtr = navigation_systemJNI.RegionCountry_regionCities_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RegionDetailsVector(cPtr, false);
  }

  public RegionCountry(RegionCountry other) {
    this(navigation_systemJNI.new_RegionCountry__SWIG_1(getCPtr(other), other), true);
  }

}
