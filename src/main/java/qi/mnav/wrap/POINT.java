/*
 * Wraps an underlying point with int x and y fields, reached through the address in swigCPtr; each
 * getter and setter forwards that address and this to navigation_systemJNI, and delete or
 * finalization ends the link.
 */
package qi.mnav.wrap;

public class POINT {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected POINT(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(POINT obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the delete call, so a repeat call, or the finalizer after an
   * explicit delete, never passes the address twice; a non-owning instance only zeroes its
   * address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_POINT(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(int value) {
    navigation_systemJNI.POINT_x_set(swigCPtr, this, value);
  }

  public int getX() {
    return navigation_systemJNI.POINT_x_get(swigCPtr, this);
  }

  public void setY(int value) {
    navigation_systemJNI.POINT_y_set(swigCPtr, this, value);
  }

  public int getY() {
    return navigation_systemJNI.POINT_y_get(swigCPtr, this);
  }

  public POINT() {
    this(navigation_systemJNI.new_POINT__SWIG_0(), true);
  }

  public POINT(POINT p) {
    this(navigation_systemJNI.new_POINT__SWIG_1(POINT.getCPtr(p), p), true);
  }

}
