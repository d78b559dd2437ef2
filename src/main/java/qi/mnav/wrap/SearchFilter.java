/*
 * Wraps a native search filter holding a category list, three on/off switches and country, city
 * and state region lists. Every accessor forwards the stored pointer to navigation_systemJNI, so
 * changes land directly in native memory. List getters return non-owning wrappers, or null for
 * pointer 0. The filter is freed once, by delete() or finalize, only when this object owns it.
 */
package qi.mnav.wrap;

public class SearchFilter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected SearchFilter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(SearchFilter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_SearchFilter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public SearchFilter() {
    this(navigation_systemJNI.new_SearchFilter__SWIG_0(), true);
  }
  
  public void setSearchCategory(SearchCategoryVector value) {
    // The list travels as its pointer, or 0 when value is null, through getCPtr.
    navigation_systemJNI.SearchFilter_searchCategory_set(swigCPtr, this, SearchCategoryVector.getCPtr(value), value);
  }
  
  public SearchCategoryVector getSearchCategory() {
    long cPtr = navigation_systemJNI.SearchFilter_searchCategory_get(swigCPtr, this);
    // Each call makes a new wrapper with ownership false, so calling delete on it only clears that
    // wrapper's pointer.
    return (cPtr == 0) ? null : new SearchCategoryVector(cPtr, false);
  }
  
  public void setIsAddressEnabled(boolean value) {
    // Each of the three flags passes straight to its own native field, with no cross-checks
    // between them on this side.
    navigation_systemJNI.SearchFilter_isAddressEnabled_set(swigCPtr, this, value);
  }
  
  public boolean getIsAddressEnabled() {
    return navigation_systemJNI.SearchFilter_isAddressEnabled_get(swigCPtr, this);
  }
  
  public void setIsRoadEnabled(boolean value) {
    navigation_systemJNI.SearchFilter_isRoadEnabled_set(swigCPtr, this, value);
  }
  
  public boolean getIsRoadEnabled() {
    return navigation_systemJNI.SearchFilter_isRoadEnabled_get(swigCPtr, this);
  }
  
  public void setIsWordSearchEnabled(boolean value) {
    navigation_systemJNI.SearchFilter_isWordSearchEnabled_set(swigCPtr, this, value);
  }
  
  public boolean getIsWordSearchEnabled() {
    return navigation_systemJNI.SearchFilter_isWordSearchEnabled_get(swigCPtr, this);
  }
  
  public void setCountry(RegionVector value) {
    // Country, city and state share RegionVector; every setter sends 0 for a null list and every
    // getter maps pointer 0 to null.
    navigation_systemJNI.SearchFilter_country_set(swigCPtr, this, RegionVector.getCPtr(value), value);
  }
  
  public RegionVector getCountry() {
    long cPtr = navigation_systemJNI.SearchFilter_country_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RegionVector(cPtr, false);
  }
  
  public void setCity(RegionVector value) {
    navigation_systemJNI.SearchFilter_city_set(swigCPtr, this, RegionVector.getCPtr(value), value);
  }
  
  public RegionVector getCity() {
    long cPtr = navigation_systemJNI.SearchFilter_city_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RegionVector(cPtr, false);
  }
  
  public void setState(RegionVector value) {
    navigation_systemJNI.SearchFilter_state_set(swigCPtr, this, RegionVector.getCPtr(value), value);
  }
  
  public RegionVector getState() {
    long cPtr = navigation_systemJNI.SearchFilter_state_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RegionVector(cPtr, false);
  }
  
  /**
   * The copy is owned by the new wrapper and released by its delete().
   */
  public SearchFilter(SearchFilter aOther) {
    this(navigation_systemJNI.new_SearchFilter__SWIG_1(SearchFilter.getCPtr(aOther), aOther), true);
  }
  
}
