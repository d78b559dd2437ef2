/*
 * Exposes a native record to Java field by field: each instance keeps a native address and an
 * ownership flag, and every accessor passes that address plus the wrapper itself to a matching
 * static method of navigation_systemJNI. Scalars and strings cross by value on each call, while
 * the three vector fields come back as wrappers that do not own their records. The public
 * constructors own what they create, and delete() ends that ownership once.
 */
package qi.mnav.wrap;

public class RgBasic {
  /**
   * Cleared before the native release so that the record is released at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RgBasic(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so the object setters below forward null as 0.
   */
  protected static long getCPtr(RgBasic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a direct call and the finalizer cannot both pass the checks. Zeroing the
   * address afterward turns later calls into no-ops, and a non-owning wrapper only drops its
   * address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RgBasic(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RgBasic() {
    this(navigation_systemJNI.new_RgBasic__SWIG_0(), true);
  }

  public void setIsRouteAvailable(boolean value) {
    navigation_systemJNI.RgBasic_isRouteAvailable_set(swigCPtr, this, value);
  }

  public boolean getIsRouteAvailable() {
    return navigation_systemJNI.RgBasic_isRouteAvailable_get(swigCPtr, this);
  }

  public void setM_rCost(float value) {
    navigation_systemJNI.RgBasic_m_rCost_set(swigCPtr, this, value);
  }

  public float getM_rCost() {
    return navigation_systemJNI.RgBasic_m_rCost_get(swigCPtr, this);
  }

  public void setM_distance(float value) {
    navigation_systemJNI.RgBasic_m_distance_set(swigCPtr, this, value);
  }

  public float getM_distance() {
    return navigation_systemJNI.RgBasic_m_distance_get(swigCPtr, this);
  }

  public void setM_idealTime(double value) {
    navigation_systemJNI.RgBasic_m_idealTime_set(swigCPtr, this, value);
  }

  public double getM_idealTime() {
    return navigation_systemJNI.RgBasic_m_idealTime_get(swigCPtr, this);
  }

  public void setTrafficDelay(long value) {
    navigation_systemJNI.RgBasic_trafficDelay_set(swigCPtr, this, value);
  }

  public long getTrafficDelay() {
    return navigation_systemJNI.RgBasic_trafficDelay_get(swigCPtr, this);
  }

  public void setM_FirstRoadNames(String value) {
    navigation_systemJNI.RgBasic_m_FirstRoadNames_set(swigCPtr, this, value);
  }

  public String getM_FirstRoadNames() {
    return navigation_systemJNI.RgBasic_m_FirstRoadNames_get(swigCPtr, this);
  }

  public void setM_FirstRoadSpeedLimit(int value) {
    navigation_systemJNI.RgBasic_m_FirstRoadSpeedLimit_set(swigCPtr, this, value);
  }

  public int getM_FirstRoadSpeedLimit() {
    return navigation_systemJNI.RgBasic_m_FirstRoadSpeedLimit_get(swigCPtr, this);
  }

  public void setM_FirstRoadCateory(int value) {
    navigation_systemJNI.RgBasic_m_FirstRoadCateory_set(swigCPtr, this, value);
  }

  public int getM_FirstRoadCateory() {
    return navigation_systemJNI.RgBasic_m_FirstRoadCateory_get(swigCPtr, this);
  }

  /**
   * The vector object is passed along with its address so that it stays reachable during the
   * native call.
   */
  public void setMajorRoadVector(RgMajorRoadVector value) {
    navigation_systemJNI.RgBasic_majorRoadVector_set(swigCPtr, this, RgMajorRoadVector.getCPtr(value), value);
  }

  /**
   * The result does not own its record and holds no reference to this object, so keep this object
   * reachable while using it; a zero address gives null.
   */
  public RgMajorRoadVector getMajorRoadVector() {
    long cPtr = navigation_systemJNI.RgBasic_majorRoadVector_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RgMajorRoadVector(cPtr, false);
  }

  public void setInstructionVector(InstructionVector value) {
    navigation_systemJNI.RgBasic_instructionVector_set(swigCPtr, this, InstructionVector.getCPtr(value), value);
  }

  public InstructionVector getInstructionVector() {
    long cPtr = navigation_systemJNI.RgBasic_instructionVector_get(swigCPtr, this);
    return (cPtr == 0) ? null : new InstructionVector(cPtr, false);
  }

  public void setTrafficCameras(TrafficCameraBasicVector value) {
    navigation_systemJNI.RgBasic_trafficCameras_set(swigCPtr, this, TrafficCameraBasicVector.getCPtr(value), value);
  }

  public TrafficCameraBasicVector getTrafficCameras() {
    long cPtr = navigation_systemJNI.RgBasic_trafficCameras_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TrafficCameraBasicVector(cPtr, false);
  }

  /**
   * This wrapper owns the result, and rhs keeps its own flag unchanged; a null rhs is sent as
   * address 0.
   */
  public RgBasic(RgBasic rhs) {
    this(navigation_systemJNI.new_RgBasic__SWIG_1(RgBasic.getCPtr(rhs), rhs), true);
  }

}
