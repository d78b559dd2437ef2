/*
 * Extends the link wrapper with two original-cost integer fields and an Assign from any CLink. It
 * keeps its own native address, while the superclass receives the upcast address from
 * navigation_systemJNI, so inherited CLink methods and these methods each pass the pointer that
 * fits their type.
 */
package qi.mnav.wrap;

public class CDetourLink extends CLink {
  private transient long swigCPtr;
  
  protected CDetourLink(long cPtr, boolean cMemoryOwn) {
    super(navigation_systemJNI.CDetourLink_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CDetourLink obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees through the subclass native delete first. That step clears the swigCMemOwn flag shared
   * with CLink, so the following super.delete() only zeroes the superclass address and does not
   * free the same object again.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CDetourLink(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public void setM_lOriginalSLinkCost(int value) {
    navigation_systemJNI.CDetourLink_m_lOriginalSLinkCost_set(swigCPtr, this, value);
  }
  
  public int getM_lOriginalSLinkCost() {
    return navigation_systemJNI.CDetourLink_m_lOriginalSLinkCost_get(swigCPtr, this);
  }
  
  public void setM_lOriginalLinkCost(int value) {
    navigation_systemJNI.CDetourLink_m_lOriginalLinkCost_set(swigCPtr, this, value);
  }
  
  public int getM_lOriginalLinkCost() {
    return navigation_systemJNI.CDetourLink_m_lOriginalLinkCost_get(swigCPtr, this);
  }
  
  /**
   * A null lnk reaches native code as address 0, because CLink.getCPtr maps null to 0.
   */
  public void Assign(CLink lnk) {
    navigation_systemJNI.CDetourLink_Assign(swigCPtr, this, CLink.getCPtr(lnk), lnk);
  }
  
  public CDetourLink() {
    this(navigation_systemJNI.new_CDetourLink__SWIG_0(), true);
  }
  
  public CDetourLink(CDetourLink l) {
    this(navigation_systemJNI.new_CDetourLink__SWIG_1(CDetourLink.getCPtr(l), l), true);
  }
  
}
