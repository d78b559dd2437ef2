/*
 * Gives Java access to one native road-data record through the raw pointer held in swigCPtr. Each
 * getter and setter hands that pointer to navigation_systemJNI, which reads or writes the matching
 * field in native memory. The public constructors allocate the record natively and mark it as
 * owned. delete frees it at most once, and finalize calls delete when the object is collected.
 */
package qi.mnav.wrap;

public class t_Road_Data  {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected t_Road_Data(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for a null wrapper, so native calls receive a zero pointer instead of the Java side
   * throwing a NullPointerException.
   */
  protected static long getCPtr(t_Road_Data obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free and the pointer is zeroed afterwards, so a second
   * call, including the one from finalize, does nothing. A wrapper that does not own its record
   * only forgets the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_t_Road_Data(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUiLinkID(int value) {
    navigation_systemJNI.t_Road_Data_uiLinkID_set(swigCPtr, this, value);
  }

  public int getUiLinkID() {
    return navigation_systemJNI.t_Road_Data_uiLinkID_get(swigCPtr, this);
  }

  public void setUiIdealSpeed(long value) {
    navigation_systemJNI.t_Road_Data_uiIdealSpeed_set(swigCPtr, this, value);
  }

  public long getUiIdealSpeed() {
    return navigation_systemJNI.t_Road_Data_uiIdealSpeed_get(swigCPtr, this);
  }

  public void setUiIdealDistance(long value) {
    navigation_systemJNI.t_Road_Data_uiIdealDistance_set(swigCPtr, this, value);
  }

  public long getUiIdealDistance() {
    return navigation_systemJNI.t_Road_Data_uiIdealDistance_get(swigCPtr, this);
  }

  public void setUiNaturalSpeed(long value) {
    navigation_systemJNI.t_Road_Data_uiNaturalSpeed_set(swigCPtr, this, value);
  }

  public long getUiNaturalSpeed() {
    return navigation_systemJNI.t_Road_Data_uiNaturalSpeed_get(swigCPtr, this);
  }

  public void setUiNodeID(long value) {
    navigation_systemJNI.t_Road_Data_uiNodeID_set(swigCPtr, this, value);
  }

  public long getUiNodeID() {
    return navigation_systemJNI.t_Road_Data_uiNodeID_get(swigCPtr, this);
  }

  public t_Road_Data() {
    this(navigation_systemJNI.new_t_Road_Data__SWIG_0(), true);
  }

  /**
   * The new wrapper owns the native copy that is built from the other record's pointer.
   */
  public t_Road_Data(t_Road_Data other) {
    this(navigation_systemJNI.new_t_Road_Data__SWIG_1(t_Road_Data.getCPtr(other), other), true);
  }

}
