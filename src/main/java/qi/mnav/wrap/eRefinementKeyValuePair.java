/*
 * Java handle on a native key/value record pairing an eSearchRefinement with an int: it stores the
 * native pointer and whether it owns it, forwards field access to navigation_systemJNI, and frees
 * owned memory through delete or finalization.
 */
package qi.mnav.wrap;

public class eRefinementKeyValuePair {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected eRefinementKeyValuePair(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(eRefinementKeyValuePair obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory only when this wrapper owns it, clearing the flag first and then zeroing
   * the pointer, so a second call or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_eRefinementKeyValuePair(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setERefType(eSearchRefinement value) {
    navigation_systemJNI.eRefinementKeyValuePair_eRefType_set(swigCPtr, this, value.swigValue());
  }

  public eSearchRefinement getERefType() {
    // Throws IllegalArgumentException if native code holds an int that no eSearchRefinement
    // constant maps to.
    return eSearchRefinement.swigToEnum(navigation_systemJNI.eRefinementKeyValuePair_eRefType_get(swigCPtr, this));
  }

  public void setIRefValue(int value) {
    navigation_systemJNI.eRefinementKeyValuePair_iRefValue_set(swigCPtr, this, value);
  }

  public int getIRefValue() {
    return navigation_systemJNI.eRefinementKeyValuePair_iRefValue_get(swigCPtr, this);
  }

  public eRefinementKeyValuePair() {
    this(navigation_systemJNI.new_eRefinementKeyValuePair__SWIG_0(), true);
  }

  public eRefinementKeyValuePair(eRefinementKeyValuePair o) {
    this(navigation_systemJNI.new_eRefinementKeyValuePair__SWIG_1(eRefinementKeyValuePair.getCPtr(o), o), true);
  }

}
