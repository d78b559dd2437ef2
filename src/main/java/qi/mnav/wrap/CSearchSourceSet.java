/*
 * Wraps a native set of search sources. Set and setM_eType both take an eSearch_Type and send its
 * swigValue integer, and the source vector getter returns a view that does not own its memory, or
 * null. delete, also called by finalize, frees the native object only when this wrapper owns it.
 */
package qi.mnav.wrap;

public class CSearchSourceSet {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CSearchSourceSet(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(CSearchSourceSet obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  @Override
  protected void finalize()
  {
    delete();
  }

  /**
   * Clears ownership before the native free and zeroes the address afterwards, so a second call
   * does nothing.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        navigation_systemJNI.delete_CSearchSourceSet(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public CSearchSourceSet()
  {
    this(navigation_systemJNI.new_CSearchSourceSet__SWIG_0(), true);
  }

  public void Clear()
  {
    navigation_systemJNI.CSearchSourceSet_Clear(this.swigCPtr, this);
  }

  public void Set(eSearch_Type aResultType)
  {
    // A null aResultType throws NullPointerException in Java, because swigValue() is called first.
    navigation_systemJNI.CSearchSourceSet_Set(this.swigCPtr, this, aResultType.swigValue());
  }

  public void setM_vSources(ResultTypeVector value)
  {
    navigation_systemJNI.CSearchSourceSet_m_vSources_set(this.swigCPtr, this, ResultTypeVector.getCPtr(value), value);
  }

  public ResultTypeVector getM_vSources()
  {
    // The view is built with ownership false, so deleting it never frees the vector. A 0 address
    // gives null.
    long cPtr = navigation_systemJNI.CSearchSourceSet_m_vSources_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new ResultTypeVector(cPtr, false);
  }

  public void setM_eType(eSearch_Type value)
  {
    navigation_systemJNI.CSearchSourceSet_m_eType_set(this.swigCPtr, this, value.swigValue());
  }

  public eSearch_Type getM_eType()
  {
    return eSearch_Type.swigToEnum(navigation_systemJNI.CSearchSourceSet_m_eType_get(this.swigCPtr, this));
  }

  public CSearchSourceSet(CSearchSourceSet aSearchSourceSet)
  {
    this(navigation_systemJNI.new_CSearchSourceSet__SWIG_1(getCPtr(aSearchSourceSet), aSearchSourceSet), true);
  }
}
