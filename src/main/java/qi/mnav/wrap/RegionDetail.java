/*
 * Wraps a native record with an integer id, an integer type and a name string, each read and
 * written through navigation_systemJNI at the address in swigCPtr. Objects built with the public
 * constructors own that record and release it once, on delete or finalize. Those returned by
 * RegionDetailsVector.get or RegionCountry.getRegionCountry do not own it.
 */
package qi.mnav.wrap;

public class RegionDetail {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RegionDetail(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RegionDetail obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * After delete, swigCPtr is 0, and later accessors pass 0 to the native calls.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RegionDetail(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RegionDetail() {
    this(navigation_systemJNI.new_RegionDetail__SWIG_0(), true);
  }

  public void setId(int value) {
    navigation_systemJNI.RegionDetail_id_set(swigCPtr, this, value);
  }

  public int getId() {
    return navigation_systemJNI.RegionDetail_id_get(swigCPtr, this);
  }

  public void setType(int value) {
    navigation_systemJNI.RegionDetail_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return navigation_systemJNI.RegionDetail_type_get(swigCPtr, this);
  }

  public void setName(String value) {
    navigation_systemJNI.RegionDetail_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return navigation_systemJNI.RegionDetail_name_get(swigCPtr, this);
  }

  public RegionDetail(RegionDetail other) {
    this(navigation_systemJNI.new_RegionDetail__SWIG_1(getCPtr(other), other), true);
  }

}
