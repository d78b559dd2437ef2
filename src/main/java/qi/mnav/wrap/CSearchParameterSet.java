/*
 * Holds search request settings in a native object, and each setting is read and written through
 * navigation_systemJNI using this wrapper's address. Enum settings travel as their swigValue
 * integers and come back through swigToEnum. Clear forwards to the native Clear. delete and
 * finalize free the object only if this wrapper owns it.
 */
package qi.mnav.wrap;

public class CSearchParameterSet {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CSearchParameterSet(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(CSearchParameterSet obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  @Override
  protected void finalize()
  {
    delete();
  }

  /**
   * The ownership flag is cleared before the native free and the address is zeroed after it, so a
   * second call does nothing.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        navigation_systemJNI.delete_CSearchParameterSet(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public CSearchParameterSet()
  {
    this(navigation_systemJNI.new_CSearchParameterSet__SWIG_0(), true);
  }

  public void Clear()
  {
    // Works on the existing native object. This wrapper keeps its address and ownership.
    navigation_systemJNI.CSearchParameterSet_Clear(this.swigCPtr, this);
  }

  public void setM_fSchemaVersion(float value)
  {
    navigation_systemJNI.CSearchParameterSet_m_fSchemaVersion_set(this.swigCPtr, this, value);
  }

  public float getM_fSchemaVersion()
  {
    return navigation_systemJNI.CSearchParameterSet_m_fSchemaVersion_get(this.swigCPtr, this);
  }

  public void setM_iLimit(int value)
  {
    navigation_systemJNI.CSearchParameterSet_m_iLimit_set(this.swigCPtr, this, value);
  }

  public int getM_iLimit()
  {
    return navigation_systemJNI.CSearchParameterSet_m_iLimit_get(this.swigCPtr, this);
  }

  public void setM_iOffset(int value)
  {
    navigation_systemJNI.CSearchParameterSet_m_iOffset_set(this.swigCPtr, this, value);
  }

  public int getM_iOffset()
  {
    return navigation_systemJNI.CSearchParameterSet_m_iOffset_get(this.swigCPtr, this);
  }

  public void setM_ePriority(eSearchPriority value)
  {
    // A null priority throws NullPointerException in Java, because swigValue() is called before
    // the native setter.
    navigation_systemJNI.CSearchParameterSet_m_ePriority_set(this.swigCPtr, this, value.swigValue());
  }

  public eSearchPriority getM_ePriority()
  {
    return eSearchPriority.swigToEnum(navigation_systemJNI.CSearchParameterSet_m_ePriority_get(this.swigCPtr, this));
  }

  public void setM_iEstimated(int value)
  {
    navigation_systemJNI.CSearchParameterSet_m_iEstimated_set(this.swigCPtr, this, value);
  }

  public int getM_iEstimated()
  {
    return navigation_systemJNI.CSearchParameterSet_m_iEstimated_get(this.swigCPtr, this);
  }

  public void setM_eCoordType(eSearchCoordType value)
  {
    // Same conversion as the priority setter, so a null coordinate type also throws before any
    // native call.
    navigation_systemJNI.CSearchParameterSet_m_eCoordType_set(this.swigCPtr, this, value.swigValue());
  }

  public eSearchCoordType getM_eCoordType()
  {
    return eSearchCoordType.swigToEnum(navigation_systemJNI.CSearchParameterSet_m_eCoordType_get(this.swigCPtr, this));
  }

  /**
   * Copy constructor. It owns the new native object. A null source sends address 0.
   */
  public CSearchParameterSet(CSearchParameterSet aSearchParameterSet)
  {
    this(navigation_systemJNI.new_CSearchParameterSet__SWIG_1(getCPtr(aSearchParameterSet), aSearchParameterSet), true);
  }
}
