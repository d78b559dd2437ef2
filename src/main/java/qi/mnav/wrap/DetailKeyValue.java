/*
 * Wraps a native key-value record whose three string fields are reached only as opaque native
 * string handles, never as Java Strings. Each instance holds a native address and an ownership
 * flag. Public constructors create the native object and mark it owned, and every accessor
 * forwards that address to navigation_systemJNI. delete or finalize releases the object at most
 * once.
 */
package qi.mnav.wrap;

/**
 * A key-value struct whose fields are native std::wstring values.
 * <p>A default constructor and a copy constructor are provided.
 */
public class DetailKeyValue {
  /**
   * True only when this wrapper must free the native object; delete clears it before freeing, so a
   * second call never frees twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DetailKeyValue(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DetailKeyValue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_DetailKeyValue(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSKey(SWIGTYPE_p_wstring value) {
    navigation_systemJNI.DetailKeyValue_sKey_set(swigCPtr, this, SWIGTYPE_p_wstring.getCPtr(value));
  }

  /**
   * Each call builds a new wrapper marked as owner, so the caller's delete or the finalizer frees
   * the native handle it holds.
   */
  public SWIGTYPE_p_wstring getSKey() {
    return new SWIGTYPE_p_wstring(navigation_systemJNI.DetailKeyValue_sKey_get(swigCPtr, this), true);
  }

  public void setSValue(SWIGTYPE_p_wstring value) {
    navigation_systemJNI.DetailKeyValue_sValue_set(swigCPtr, this, SWIGTYPE_p_wstring.getCPtr(value));
  }

  public SWIGTYPE_p_wstring getSValue() {
    return new SWIGTYPE_p_wstring(navigation_systemJNI.DetailKeyValue_sValue_get(swigCPtr, this), true);
  }

  public void setSDefaultKeyName(SWIGTYPE_p_wstring value) {
    navigation_systemJNI.DetailKeyValue_sDefaultKeyName_set(swigCPtr, this, SWIGTYPE_p_wstring.getCPtr(value));
  }

  public SWIGTYPE_p_wstring getSDefaultKeyName() {
    return new SWIGTYPE_p_wstring(navigation_systemJNI.DetailKeyValue_sDefaultKeyName_get(swigCPtr, this), true);
  }

  public DetailKeyValue() {
    this(navigation_systemJNI.new_DetailKeyValue__SWIG_0(), true);
  }

  public DetailKeyValue(DetailKeyValue other) {
    this(navigation_systemJNI.new_DetailKeyValue__SWIG_1(DetailKeyValue.getCPtr(other), other), true);
  }

}
