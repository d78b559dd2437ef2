/*
 * Wraps a link record held outside the Java heap that has a CLink field and an opaque
 * coordinate-vector field, each read and written through navigation_systemJNI. The getters return
 * null when the stored address is 0. Otherwise they return a wrapper with ownership false, so the
 * fields stay owned by this record.
 */
package qi.mnav.wrap;

public class TLink {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TLink(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TLink obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TLink(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setOLink(CLink value) {
    navigation_systemJNI.TLink_oLink_set(swigCPtr, this, CLink.getCPtr(value), value);
  }

  public CLink getOLink() {
    long cPtr = navigation_systemJNI.TLink_oLink_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CLink(cPtr, false);
  }

  /**
   * Unlike setOLink, only the address is passed, not the wrapper itself.
   */
  public void setVCoords(SWIGTYPE_p_std__vectorT_CCoord_t value) {
    navigation_systemJNI.TLink_vCoords_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_CCoord_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__vectorT_CCoord_t getVCoords() {
    long cPtr = navigation_systemJNI.TLink_vCoords_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_CCoord_t(cPtr, false);
  }

  public TLink() {
    this(navigation_systemJNI.new_TLink__SWIG_0(), true);
  }

  /**
   * Creates a separate copy that this wrapper owns; a null argument passes address 0.
   */
  public TLink(TLink tLink) {
    this(navigation_systemJNI.new_TLink__SWIG_1(TLink.getCPtr(tLink), tLink), true);
  }

}
