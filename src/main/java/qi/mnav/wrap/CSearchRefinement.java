/*
 * Wraps a native search refinement made of key-value pairs, a coordinate and a maximum distance.
 * Add sends an eSearchRefinement kind as its swigValue integer together with an int value. The
 * vector and coordinate getters return views that do not own their memory, or null. delete and
 * finalize free the native object only when this wrapper owns it.
 */
package qi.mnav.wrap;

public class CSearchRefinement {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CSearchRefinement(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(CSearchRefinement obj)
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
        navigation_systemJNI.delete_CSearchRefinement(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public CSearchRefinement()
  {
    this(navigation_systemJNI.new_CSearchRefinement__SWIG_0(), true);
  }

  public void Clear()
  {
    navigation_systemJNI.CSearchRefinement_Clear(this.swigCPtr, this);
  }

  public void Add(eSearchRefinement aKind, int aValue)
  {
    // aKind.swigValue() runs in Java first, so a null kind throws NullPointerException.
    navigation_systemJNI.CSearchRefinement_Add(this.swigCPtr, this, aKind.swigValue(), aValue);
  }

  public void setM_vRefine(eRefinementKeyValuePairVector value)
  {
    navigation_systemJNI.CSearchRefinement_m_vRefine_set(this.swigCPtr, this, eRefinementKeyValuePairVector.getCPtr(value), value);
  }

  public eRefinementKeyValuePairVector getM_vRefine()
  {
    // The view is built with ownership false, so deleting it never frees the vector. A 0 address
    // gives null.
    long cPtr = navigation_systemJNI.CSearchRefinement_m_vRefine_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new eRefinementKeyValuePairVector(cPtr, false);
  }

  public void setM_oCoord(CCoord value)
  {
    navigation_systemJNI.CSearchRefinement_m_oCoord_set(this.swigCPtr, this, CCoord.getCPtr(value), value);
  }

  public CCoord getM_oCoord()
  {
    // Same view rule: ownership false, and null when the native address is 0.
    long cPtr = navigation_systemJNI.CSearchRefinement_m_oCoord_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new CCoord(cPtr, false);
  }

  public void setM_iMaxDistance(int value)
  {
    navigation_systemJNI.CSearchRefinement_m_iMaxDistance_set(this.swigCPtr, this, value);
  }

  public int getM_iMaxDistance()
  {
    return navigation_systemJNI.CSearchRefinement_m_iMaxDistance_get(this.swigCPtr, this);
  }

  /**
   * Copy constructor. It owns the new native object.
   */
  public CSearchRefinement(CSearchRefinement aSearchRefinement)
  {
    this(navigation_systemJNI.new_CSearchRefinement__SWIG_1(getCPtr(aSearchRefinement), aSearchRefinement), true);
  }
}
