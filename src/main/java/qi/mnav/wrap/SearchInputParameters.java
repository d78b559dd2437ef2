/*
 * Wraps native search parameters: an input string, a source set, two refinements, a sort order and
 * a display language. Object fields move as pointers through getCPtr and come back as non-owning
 * wrappers, or null for pointer 0. Enum fields move as their swigValue integers and return through
 * swigToEnum. The parameter block is freed by delete() or finalize only when owned.
 */
package qi.mnav.wrap;

public class SearchInputParameters {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected SearchInputParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(SearchInputParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_SearchInputParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setInput(String value) {
    navigation_systemJNI.SearchInputParameters_input_set(swigCPtr, this, value);
  }
  
  public String getInput() {
    return navigation_systemJNI.SearchInputParameters_input_get(swigCPtr, this);
  }
  
  public void setSearchSource(CSearchSourceSet value) {
    // Sends pointer 0 when value is null, since getCPtr maps null to 0.
    navigation_systemJNI.SearchInputParameters_searchSource_set(swigCPtr, this, CSearchSourceSet.getCPtr(value), value);
  }
  
  public CSearchSourceSet getSearchSource() {
    long cPtr = navigation_systemJNI.SearchInputParameters_searchSource_get(swigCPtr, this);
    // Ownership false keeps this wrapper from freeing the native source set when deleted.
    return (cPtr == 0) ? null : new CSearchSourceSet(cPtr, false);
  }
  
  public void setSearchRefinementByCategory(CSearchRefinement value) {
    // The category and geo refinements share CSearchRefinement but are separate native fields,
    // each set and read by its own call.
    navigation_systemJNI.SearchInputParameters_searchRefinementByCategory_set(swigCPtr, this, CSearchRefinement.getCPtr(value), value);
  }
  
  public CSearchRefinement getSearchRefinementByCategory() {
    long cPtr = navigation_systemJNI.SearchInputParameters_searchRefinementByCategory_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CSearchRefinement(cPtr, false);
  }
  
  public void setSearchRefinementByGeo(CSearchRefinement value) {
    navigation_systemJNI.SearchInputParameters_searchRefinementByGeo_set(swigCPtr, this, CSearchRefinement.getCPtr(value), value);
  }
  
  public CSearchRefinement getSearchRefinementByGeo() {
    long cPtr = navigation_systemJNI.SearchInputParameters_searchRefinementByGeo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CSearchRefinement(cPtr, false);
  }
  
  public void setOrderBy(OrderBy value) {
    // value.swigValue() dereferences value, so a null enum throws NullPointerException before any
    // native call.
    navigation_systemJNI.SearchInputParameters_orderBy_set(swigCPtr, this, value.swigValue());
  }
  
  public OrderBy getOrderBy() {
    // The native integer is turned back into an OrderBy constant by swigToEnum.
    return OrderBy.swigToEnum(navigation_systemJNI.SearchInputParameters_orderBy_get(swigCPtr, this));
  }
  
  public void setDisplayLanguage(eKeypad_Unicode value) {
    // Same rule as setOrderBy: a null value throws NullPointerException.
    navigation_systemJNI.SearchInputParameters_displayLanguage_set(swigCPtr, this, value.swigValue());
  }
  
  public eKeypad_Unicode getDisplayLanguage() {
    return eKeypad_Unicode.swigToEnum(navigation_systemJNI.SearchInputParameters_displayLanguage_get(swigCPtr, this));
  }
  
  public SearchInputParameters() {
    this(navigation_systemJNI.new_SearchInputParameters__SWIG_0(), true);
  }
  
  public SearchInputParameters(SearchInputParameters aOther) {
    // A null aOther becomes pointer 0; the copy is owned and freed by its own delete().
    this(navigation_systemJNI.new_SearchInputParameters__SWIG_1(SearchInputParameters.getCPtr(aOther), aOther), true);
  }
  
}
