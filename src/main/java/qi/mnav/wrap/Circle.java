/*
 * Wraps a native circle holding a Box, the coordinates centerx and centery, and radiusSq. The
 * numeric fields are read and written directly through navigation_systemJNI. The box getter
 * returns a view that does not own its memory, or null. delete, also called by finalize, frees the
 * native object only when this wrapper owns it.
 */
package qi.mnav.wrap;

public class Circle
{
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected Circle(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(Circle obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  @Override
  protected void finalize()
  {
    delete();
  }

  /**
   * Ownership is cleared before the native free and the address is zeroed after it, so a second
   * call does nothing.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        navigation_systemJNI.delete_Circle(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public void setABox(Box value)
  {
    // The Box wrapper is passed with its address, so it stays reachable during the call. A null
    // box sends address 0.
    navigation_systemJNI.Circle_aBox_set(this.swigCPtr, this, Box.getCPtr(value), value);
  }

  public Box getABox()
  {
    // The view is built with ownership false, so deleting it never frees the box. A 0 address
    // gives null.
    long cPtr = navigation_systemJNI.Circle_aBox_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new Box(cPtr, false);
  }

  public void setCenterx(double value)
  {
    navigation_systemJNI.Circle_centerx_set(this.swigCPtr, this, value);
  }

  public double getCenterx()
  {
    return navigation_systemJNI.Circle_centerx_get(this.swigCPtr, this);
  }

  public void setCentery(double value)
  {
    navigation_systemJNI.Circle_centery_set(this.swigCPtr, this, value);
  }

  public double getCentery()
  {
    return navigation_systemJNI.Circle_centery_get(this.swigCPtr, this);
  }

  public void setRadiusSq(double value)
  {
    navigation_systemJNI.Circle_radiusSq_set(this.swigCPtr, this, value);
  }

  public double getRadiusSq()
  {
    return navigation_systemJNI.Circle_radiusSq_get(this.swigCPtr, this);
  }

  public Circle()
  {
    this(navigation_systemJNI.new_Circle__SWIG_0(), true);
  }

  /**
   * Copy constructor. It owns the new native object built from aCircle's address.
   */
  public Circle(Circle aCircle)
  {
    this(navigation_systemJNI.new_Circle__SWIG_1(getCPtr(aCircle), aCircle), true);
  }
}
