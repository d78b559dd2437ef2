/*
 * Wraps a native record pairing a main category with a list of subcategories, reached only through
 * navigation_systemJNI. Setters pass the child wrapper's pointer, or 0 for null, and getters wrap
 * the returned pointer without ownership. The record itself is freed once, by delete() or
 * finalize, when this object owns it.
 */
package qi.mnav.wrap;

public class SearchCategory {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected SearchCategory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(SearchCategory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_SearchCategory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public SearchCategory() {
    this(navigation_systemJNI.new_SearchCategory__SWIG_0(), true);
  }
  
  public void setSubCategories(PoiTypeVector value) {
    navigation_systemJNI.SearchCategory_subCategories_set(swigCPtr, this, PoiTypeVector.getCPtr(value), value);
  }
  
  public PoiTypeVector getSubCategories() {
    long cPtr = navigation_systemJNI.SearchCategory_subCategories_get(swigCPtr, this);
    // Each call builds a new non-owning wrapper; deleting it frees nothing, and pointer 0 yields
    // null.
    return (cPtr == 0) ? null : new PoiTypeVector(cPtr, false);
  }
  
  public void setMainCategory(CQPOIType value) {
    navigation_systemJNI.SearchCategory_mainCategory_set(swigCPtr, this, CQPOIType.getCPtr(value), value);
  }
  
  public CQPOIType getMainCategory() {
    long cPtr = navigation_systemJNI.SearchCategory_mainCategory_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CQPOIType(cPtr, false);
  }
  
  public SearchCategory(SearchCategory aOther) {
    // The copy is owned by the new wrapper, so its delete() calls the native delete.
    this(navigation_systemJNI.new_SearchCategory__SWIG_1(SearchCategory.getCPtr(aOther), aOther), true);
  }
  
}
