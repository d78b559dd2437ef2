/*
 * Wraps a native record whose only exposed field is a RegionCountriesVector, the top of the
 * RegionList to RegionCountry to RegionDetail chain, accessed through navigation_systemJNI at the
 * address in swigCPtr. Wrappers built by the public constructors own the record and free it once,
 * on delete or finalize.
 */
package qi.mnav.wrap;

public class RegionList {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RegionList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RegionList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RegionList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RegionList() {
    this(navigation_systemJNI.new_RegionList__SWIG_0(), true);
  }

  public void setRegionCountries(RegionCountriesVector value) {
    navigation_systemJNI.RegionList_regionCountries_set(swigCPtr, this, RegionCountriesVector.getCPtr(value), value);
  }

  /**
   * Returns null for a zero address; any other address gives a vector wrapper that is not owned.
   */
  public RegionCountriesVector getRegionCountries() {
    long cPtr = navigation_systemJNI.RegionList_regionCountries_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RegionCountriesVector(cPtr, false);
  }

  public RegionList(RegionList other) {
    this(navigation_systemJNI.new_RegionList__SWIG_1(getCPtr(other), other), true);
  }

}
