/*
 * Wraps a native record with m_id (int), m_name and m_desc (String), each read and written through
 * navigation_systemJNI using the held pointer. Public constructors own the native object, and
 * delete(), direct or from finalize(), frees it at most once and zeroes the pointer.
 */
package qi.mnav.wrap;

public class TrafficCameraRegionBasic {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TrafficCameraRegionBasic(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrafficCameraRegionBasic obj)
  {
    // Null maps to 0, so a null copy source reaches native code as pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two callers cannot both pass the nonzero check and free twice.
   */
  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        // The flag is dropped before the free, so a second delete() does nothing native.
        swigCMemOwn = false;
        navigation_systemJNI.delete_TrafficCameraRegionBasic(swigCPtr);
      }
      // Zeroed even for non-owning wrappers, which then just detach.
      swigCPtr = 0;
    }
  }

  public TrafficCameraRegionBasic()
  {
    // Owner flag true: this wrapper frees the new native object.
    this(navigation_systemJNI.new_TrafficCameraRegionBasic__SWIG_0(), true);
  }

  public void setM_id(int value)
  {
    navigation_systemJNI.TrafficCameraRegionBasic_m_id_set(swigCPtr, this, value);
  }

  public int getM_id()
  {
    return navigation_systemJNI.TrafficCameraRegionBasic_m_id_get(swigCPtr, this);
  }

  public void setM_name(String value)
  {
    navigation_systemJNI.TrafficCameraRegionBasic_m_name_set(swigCPtr, this, value);
  }

  public String getM_name()
  {
    return navigation_systemJNI.TrafficCameraRegionBasic_m_name_get(swigCPtr, this);
  }

  public void setM_desc(String value)
  {
    navigation_systemJNI.TrafficCameraRegionBasic_m_desc_set(swigCPtr, this, value);
  }

  public String getM_desc()
  {
    return navigation_systemJNI.TrafficCameraRegionBasic_m_desc_get(swigCPtr, this);
  }

  public TrafficCameraRegionBasic(TrafficCameraRegionBasic other)
  {
    // The new wrapper owns the native copy; other keeps its own pointer and flag.
    this(navigation_systemJNI.new_TrafficCameraRegionBasic__SWIG_1(TrafficCameraRegionBasic.getCPtr(other), other), true);
  }

}
