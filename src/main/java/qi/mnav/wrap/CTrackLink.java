/*
 * Wraps a native track link with a points field, a float array of point heights and a point count.
 * The points getter returns a view that does not own its memory, or null. delete, also called by
 * finalize, frees the native object only when this wrapper owns it.
 */
package qi.mnav.wrap;

public class CTrackLink {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CTrackLink(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(CTrackLink obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  @Override
  protected void finalize()
  {
    delete();
  }

  /**
   * Zeroing the address after an owned free makes repeated calls harmless.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        navigation_systemJNI.delete_CTrackLink(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public void setM_vPoints(POINT value)
  {
    navigation_systemJNI.CTrackLink_m_vPoints_set(this.swigCPtr, this, POINT.getCPtr(value), value);
  }

  public POINT getM_vPoints()
  {
    // The view is built with ownership false, so deleting it never frees the points. A 0 address
    // gives null.
    long cPtr = navigation_systemJNI.CTrackLink_m_vPoints_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new POINT(cPtr, false);
  }

  public void setM_vPointHeights(float[] value)
  {
    navigation_systemJNI.CTrackLink_m_vPointHeights_set(this.swigCPtr, this, value);
  }

  public float[] getM_vPointHeights()
  {
    return navigation_systemJNI.CTrackLink_m_vPointHeights_get(this.swigCPtr, this);
  }

  public void setM_iNumPoints(int value)
  {
    // Stored as a separate int. The arrays above are set independently of it.
    navigation_systemJNI.CTrackLink_m_iNumPoints_set(this.swigCPtr, this, value);
  }

  public int getM_iNumPoints()
  {
    return navigation_systemJNI.CTrackLink_m_iNumPoints_get(this.swigCPtr, this);
  }

  public CTrackLink()
  {
    this(navigation_systemJNI.new_CTrackLink__SWIG_0(), true);
  }

  /**
   * Copy constructor. It owns the new native object. A null other sends address 0.
   */
  public CTrackLink(CTrackLink other)
  {
    this(navigation_systemJNI.new_CTrackLink__SWIG_1(getCPtr(other), other), true);
  }
}
