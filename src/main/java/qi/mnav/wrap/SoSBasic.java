/*
 * Wraps a native item record with ids, two text fields, a position, an icon string and a children
 * flag. Each getter and setter passes the stored pointer to navigation_systemJNI, so values live
 * only in native memory. The record is freed once, by delete() or finalize, only when this object
 * owns it, and the copy constructor yields an owned duplicate.
 */
package qi.mnav.wrap;

public class SoSBasic {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected SoSBasic(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(SoSBasic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_SoSBasic(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public SoSBasic() {
    this(navigation_systemJNI.new_SoSBasic__SWIG_0(), true);
  }
  
  public void setItemId(int value) {
    // itemId, categoryId and parentId are plain ints passed unchanged; no range or relation
    // between them is checked here.
    navigation_systemJNI.SoSBasic_itemId_set(swigCPtr, this, value);
  }
  
  public int getItemId() {
    return navigation_systemJNI.SoSBasic_itemId_get(swigCPtr, this);
  }
  
  public void setCategoryId(int value) {
    navigation_systemJNI.SoSBasic_categoryId_set(swigCPtr, this, value);
  }
  
  public int getCategoryId() {
    return navigation_systemJNI.SoSBasic_categoryId_get(swigCPtr, this);
  }
  
  public void setParentId(int value) {
    navigation_systemJNI.SoSBasic_parentId_set(swigCPtr, this, value);
  }
  
  public int getParentId() {
    return navigation_systemJNI.SoSBasic_parentId_get(swigCPtr, this);
  }
  
  public void setLocaleIndependentInfoJson(String value) {
    // localeIndependentInfoJson and localeDependentInfoJson travel as Java Strings; no parsing or
    // format check happens on this side.
    navigation_systemJNI.SoSBasic_localeIndependentInfoJson_set(swigCPtr, this, value);
  }
  
  public String getLocaleIndependentInfoJson() {
    return navigation_systemJNI.SoSBasic_localeIndependentInfoJson_get(swigCPtr, this);
  }
  
  public void setLocaleDependentInfoJson(String value) {
    navigation_systemJNI.SoSBasic_localeDependentInfoJson_set(swigCPtr, this, value);
  }
  
  public String getLocaleDependentInfoJson() {
    return navigation_systemJNI.SoSBasic_localeDependentInfoJson_get(swigCPtr, this);
  }
  
  public void setLat(double value) {
    // lat and lon are doubles passed unchanged, with no range check in this wrapper.
    navigation_systemJNI.SoSBasic_lat_set(swigCPtr, this, value);
  }
  
  public double getLat() {
    return navigation_systemJNI.SoSBasic_lat_get(swigCPtr, this);
  }
  
  public void setLon(double value) {
    navigation_systemJNI.SoSBasic_lon_set(swigCPtr, this, value);
  }
  
  public double getLon() {
    return navigation_systemJNI.SoSBasic_lon_get(swigCPtr, this);
  }
  
  public void setM_svgIcon(String value) {
    navigation_systemJNI.SoSBasic_m_svgIcon_set(swigCPtr, this, value);
  }
  
  public String getM_svgIcon() {
    return navigation_systemJNI.SoSBasic_m_svgIcon_get(swigCPtr, this);
  }
  
  public void setM_hasChildren(boolean value) {
    // The children flag is stored as given and is not derived from any other field here.
    navigation_systemJNI.SoSBasic_m_hasChildren_set(swigCPtr, this, value);
  }
  
  public boolean getM_hasChildren() {
    return navigation_systemJNI.SoSBasic_m_hasChildren_get(swigCPtr, this);
  }
  
  public SoSBasic(SoSBasic aOther) {
    // A null aOther is sent as pointer 0 through getCPtr; the copy is owned and freed by its own
    // delete().
    this(navigation_systemJNI.new_SoSBasic__SWIG_1(SoSBasic.getCPtr(aOther), aOther), true);
  }
  
}
