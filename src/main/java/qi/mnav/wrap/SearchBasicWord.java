/*
 * Wraps a native record through navigation_systemJNI, keeping its address and whether this object
 * must free it. Each accessor passes the stored pointer to a native getter or setter, so no field
 * value is cached in Java. delete(), called directly or from finalize, frees the record only when
 * owned and then zeroes the pointer.
 */
package qi.mnav.wrap;

public class SearchBasicWord {
  private transient long swigCPtr;
  /**
   * True only for objects made by the public constructors; wrappers built with false never call
   * the native delete.
   */
  protected transient boolean swigCMemOwn;
  
  protected SearchBasicWord(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(SearchBasicWord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, so a repeat call, such as finalize after
        // an explicit delete, cannot free twice.
        swigCMemOwn = false;
        navigation_systemJNI.delete_SearchBasicWord(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public SearchBasicWord() {
    this(navigation_systemJNI.new_SearchBasicWord__SWIG_0(), true);
  }
  
  public void setM_iWordCount(int value) {
    navigation_systemJNI.SearchBasicWord_m_iWordCount_set(swigCPtr, this, value);
  }
  
  public int getM_iWordCount() {
    return navigation_systemJNI.SearchBasicWord_m_iWordCount_get(swigCPtr, this);
  }
  
  public void setM_szSuggestion(String value) {
    navigation_systemJNI.SearchBasicWord_m_szSuggestion_set(swigCPtr, this, value);
  }
  
  public String getM_szSuggestion() {
    return navigation_systemJNI.SearchBasicWord_m_szSuggestion_get(swigCPtr, this);
  }
  
  public void setM_Words(StringVector value) {
    navigation_systemJNI.SearchBasicWord_m_Words_set(swigCPtr, this, StringVector.getCPtr(value), value);
  }
  
  public StringVector getM_Words() {
    long cPtr = navigation_systemJNI.SearchBasicWord_m_Words_get(swigCPtr, this);
    // Pointer 0 becomes null; otherwise the list is wrapped with ownership false, so its delete()
    // only clears its own pointer.
    return (cPtr == 0) ? null : new StringVector(cPtr, false);
  }
  
  public void setM_iTotalSearchResultsCount(int value) {
    navigation_systemJNI.SearchBasicWord_m_iTotalSearchResultsCount_set(swigCPtr, this, value);
  }
  
  public int getM_iTotalSearchResultsCount() {
    return navigation_systemJNI.SearchBasicWord_m_iTotalSearchResultsCount_get(swigCPtr, this);
  }
  
  public boolean HasMaxWords() {
    return navigation_systemJNI.SearchBasicWord_HasMaxWords(swigCPtr, this);
  }
  
  /**
   * A null aOther passes pointer 0 through getCPtr; the resulting copy is owned and released by
   * its own delete().
   */
  public SearchBasicWord(SearchBasicWord aOther) {
    this(navigation_systemJNI.new_SearchBasicWord__SWIG_1(SearchBasicWord.getCPtr(aOther), aOther), true);
  }
  
}
