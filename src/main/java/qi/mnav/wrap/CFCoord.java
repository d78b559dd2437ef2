/*
 * Wraps a native coordinate with double X and Y values plus an integer ID. The four constructors
 * differ only in which native factory creates the object: empty, from lng/lat, from ID and
 * lng/lat, or as a copy. Accessors pass the stored address back to navigation_systemJNI.
 */
package qi.mnav.wrap;

public class CFCoord {
  /**
   * Native address of the wrapped object; delete() resets it to 0, and accessors called after that
   * hand 0 to native code.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CFCoord(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CFCoord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Runs delete() when the garbage collector reclaims a wrapper that was never deleted, so an
   * owned native object is still freed.
   */
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CFCoord(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setX(double value) {
    navigation_systemJNI.CFCoord_X_set(swigCPtr, this, value);
  }
  
  public double getX() {
    return navigation_systemJNI.CFCoord_X_get(swigCPtr, this);
  }
  
  public void setY(double value) {
    navigation_systemJNI.CFCoord_Y_set(swigCPtr, this, value);
  }
  
  public double getY() {
    return navigation_systemJNI.CFCoord_Y_get(swigCPtr, this);
  }
  
  public CFCoord() {
    this(navigation_systemJNI.new_CFCoord__SWIG_0(), true);
  }
  
  public CFCoord(double lng, double lat) {
    this(navigation_systemJNI.new_CFCoord__SWIG_1(lng, lat), true);
  }
  
  public CFCoord(int the_ID, double lng, double lat) {
    this(navigation_systemJNI.new_CFCoord__SWIG_2(the_ID, lng, lat), true);
  }
  
  public void SetID(int id) {
    navigation_systemJNI.CFCoord_SetID(swigCPtr, this, id);
  }
  
  public int GetID() {
    return navigation_systemJNI.CFCoord_GetID(swigCPtr, this);
  }
  
  public CFCoord(CFCoord c) {
    this(navigation_systemJNI.new_CFCoord__SWIG_3(CFCoord.getCPtr(c), c), true);
  }
  
}
