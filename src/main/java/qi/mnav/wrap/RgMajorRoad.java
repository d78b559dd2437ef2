/*
 * Wraps one native record holding a name, a distance and a time, which are read and written
 * through navigation_systemJNI on every call rather than cached in Java. Instances made by the
 * public constructors own their record, but those returned by RgMajorRoadVector.get do not.
 */
package qi.mnav.wrap;

public class RgMajorRoad {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RgMajorRoad(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RgMajorRoad obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Releases only when owning, clearing the flag first; zeroing the address makes repeat calls and
   * the later finalizer do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RgMajorRoad(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RgMajorRoad() {
    this(navigation_systemJNI.new_RgMajorRoad__SWIG_0(), true);
  }

  public void setMName(String value) {
    navigation_systemJNI.RgMajorRoad_mName_set(swigCPtr, this, value);
  }

  public String getMName() {
    return navigation_systemJNI.RgMajorRoad_mName_get(swigCPtr, this);
  }

  public void setMDistance(float value) {
    navigation_systemJNI.RgMajorRoad_mDistance_set(swigCPtr, this, value);
  }

  public float getMDistance() {
    return navigation_systemJNI.RgMajorRoad_mDistance_get(swigCPtr, this);
  }

  public void setMTime(float value) {
    navigation_systemJNI.RgMajorRoad_mTime_set(swigCPtr, this, value);
  }

  public float getMTime() {
    return navigation_systemJNI.RgMajorRoad_mTime_get(swigCPtr, this);
  }

  /**
   * This wrapper owns the new record made from rhs, and rhs is left untouched on the Java side.
   */
  public RgMajorRoad(RgMajorRoad rhs) {
    this(navigation_systemJNI.new_RgMajorRoad__SWIG_1(RgMajorRoad.getCPtr(rhs), rhs), true);
  }

}
