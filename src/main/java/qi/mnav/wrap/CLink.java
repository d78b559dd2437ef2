/*
 * Exposes a native road link to Java. Each instance method forwards the stored native address and
 * this wrapper to a matching navigation_systemJNI entry. Enum arguments cross as their integer
 * swigValue(), and enum results come back through swigToEnum. Public constructors own what they
 * create, subclasses such as CDetourLink share the swigCMemOwn flag, and delete() frees at most
 * once.
 */
package qi.mnav.wrap;

public class CLink {
  /**
   * Native address of the link; after delete() it is 0, and every accessor below still calls
   * native code, now with address 0.
   */
  private transient long swigCPtr;
  /**
   * Protected so a subclass's delete() can clear it before freeing its own object, which keeps
   * super.delete() from freeing the same native object a second time.
   */
  protected transient boolean swigCMemOwn;
  
  /**
   * Used by subclasses and by code that hands in an existing native address; cMemoryOwn false
   * leaves freeing to whoever created that object.
   */
  protected CLink(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Static so that it can accept null: a null wrapper yields address 0 rather than a
   * NullPointerException.
   */
  protected static long getCPtr(CLink obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Lets garbage collection release an owned native link that was never deleted explicitly; after
   * delete() it does nothing, because the address is already 0.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both pass the
   * ownership check and free the object twice.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CLink(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public CLink() {
    this(navigation_systemJNI.new_CLink__SWIG_0(), true);
  }
  
  /**
   * category is dereferenced for swigValue() before native code runs, so a null category throws
   * NullPointerException in Java; the same holds for every enum parameter in this class.
   */
  public CLink(int id, String englishname, String friendlyname, enumCategory category, int from, int to, float angleStart, float angleEnd) {
    this(navigation_systemJNI.new_CLink__SWIG_1(id, englishname, friendlyname, category.swigValue(), from, to, angleStart, angleEnd), true);
  }
  
  public CLink(int id, String englishname, String friendlyname, enumCategory category, float length) {
    this(navigation_systemJNI.new_CLink__SWIG_2(id, englishname, friendlyname, category.swigValue(), length), true);
  }
  
  /**
   * Adds the shape wrapper's address, taken through that type's own getCPtr, to the length-based
   * form above.
   */
  public CLink(int id, String englishname, String friendlyname, enumCategory category, float length, SWIGTYPE_p_std__vectorT_CCoord_t shape) {
    this(navigation_systemJNI.new_CLink__SWIG_3(id, englishname, friendlyname, category.swigValue(), length, SWIGTYPE_p_std__vectorT_CCoord_t.getCPtr(shape)), true);
  }
  
  /**
   * The first SetValue family is a ladder: each shorter overload drops one more trailing argument
   * (friendlyname, then englishname, endelev and startelev) and calls its own native entry, so
   * fields that are dropped are not set from Java by that call.
   */
  public void SetValue(int id, enumCategory category, float length, int from, int to, int startjnid, int endjnid, float startelev, float endelev, String englishname, String friendlyname) {
    navigation_systemJNI.CLink_SetValue__SWIG_0(swigCPtr, this, id, category.swigValue(), length, from, to, startjnid, endjnid, startelev, endelev, englishname, friendlyname);
  }
  
  public void SetValue(int id, enumCategory category, float length, int from, int to, int startjnid, int endjnid, float startelev, float endelev, String englishname) {
    navigation_systemJNI.CLink_SetValue__SWIG_1(swigCPtr, this, id, category.swigValue(), length, from, to, startjnid, endjnid, startelev, endelev, englishname);
  }
  
  public void SetValue(int id, enumCategory category, float length, int from, int to, int startjnid, int endjnid, float startelev, float endelev) {
    navigation_systemJNI.CLink_SetValue__SWIG_2(swigCPtr, this, id, category.swigValue(), length, from, to, startjnid, endjnid, startelev, endelev);
  }
  
  public void SetValue(int id, enumCategory category, float length, int from, int to, int startjnid, int endjnid, float startelev) {
    navigation_systemJNI.CLink_SetValue__SWIG_3(swigCPtr, this, id, category.swigValue(), length, from, to, startjnid, endjnid, startelev);
  }
  
  public void SetValue(int id, enumCategory category, float length, int from, int to, int startjnid, int endjnid) {
    navigation_systemJNI.CLink_SetValue__SWIG_4(swigCPtr, this, id, category.swigValue(), length, from, to, startjnid, endjnid);
  }
  
  /**
   * The second family adds link state, speed and travel speed; its two longer forms append
   * labeltype, and then also the start and end angles, each through a separate native entry.
   */
  public void SetValue(int id, enumCategory category, float length, enumLinkState state, int from, int to, int startjnid, int endjnid, float startelev, float endelev, int speed, int trevelspeed, String englishname, String friendlyname) {
    navigation_systemJNI.CLink_SetValue__SWIG_5(swigCPtr, this, id, category.swigValue(), length, state.swigValue(), from, to, startjnid, endjnid, startelev, endelev, speed, trevelspeed, englishname, friendlyname);
  }
  
  public void SetValue(int id, enumCategory category, float length, enumLinkState state, int from, int to, int startjnid, int endjnid, float startelev, float endelev, int speed, int trevelspeed, String englishname, String friendlyname, int labeltype) {
    navigation_systemJNI.CLink_SetValue__SWIG_6(swigCPtr, this, id, category.swigValue(), length, state.swigValue(), from, to, startjnid, endjnid, startelev, endelev, speed, trevelspeed, englishname, friendlyname, labeltype);
  }
  
  public void SetValue(int id, enumCategory category, float length, enumLinkState state, int from, int to, int startjnid, int endjnid, float startelev, float endelev, int speed, int trevelspeed, String englishname, String friendlyname, int labeltype, float angleStart, float angleEnd) {
    navigation_systemJNI.CLink_SetValue__SWIG_7(swigCPtr, this, id, category.swigValue(), length, state.swigValue(), from, to, startjnid, endjnid, startelev, endelev, speed, trevelspeed, englishname, friendlyname, labeltype, angleStart, angleEnd);
  }
  
  public void SetEnglishName(String name) {
    navigation_systemJNI.CLink_SetEnglishName(swigCPtr, this, name);
  }
  
  public void SetUnicodeName(String name) {
    navigation_systemJNI.CLink_SetUnicodeName(swigCPtr, this, name);
  }
  
  public void SetCat(enumCategory cat) {
    navigation_systemJNI.CLink_SetCat(swigCPtr, this, cat.swigValue());
  }
  
  /**
   * From and to coordinate indices are plain ints read back by GetFrom and GetTo; the junction IDs
   * read by GetStartJtnID and GetEndJtnID are set in this class only through SetValue.
   */
  public void SetFromCoordIndex(int nFrom) {
    navigation_systemJNI.CLink_SetFromCoordIndex(swigCPtr, this, nFrom);
  }
  
  public void SetToCoordIndex(int nTo) {
    navigation_systemJNI.CLink_SetToCoordIndex(swigCPtr, this, nTo);
  }
  
  public void SetLaneInfo(String laneInfo) {
    navigation_systemJNI.CLink_SetLaneInfo(swigCPtr, this, laneInfo);
  }
  
  public String GetLaneInfo() {
    return navigation_systemJNI.CLink_GetLaneInfo(swigCPtr, this);
  }
  
  public void SetLength(float len) {
    navigation_systemJNI.CLink_SetLength(swigCPtr, this, len);
  }
  
  public void SetState(enumLinkState state) {
    navigation_systemJNI.CLink_SetState(swigCPtr, this, state.swigValue());
  }
  
  /**
   * The native integer is mapped back to a constant by enumLinkState.swigToEnum; any lookup
   * failure is handled there, not here.
   */
  public enumLinkState GetState() {
    return enumLinkState.swigToEnum(navigation_systemJNI.CLink_GetState(swigCPtr, this));
  }
  
  /**
   * GetBState and SetBState carry a plain int, unlike GetState, so no enum mapping happens in
   * either direction.
   */
  public int GetBState() {
    return navigation_systemJNI.CLink_GetBState(swigCPtr, this);
  }
  
  public void SetBState(int nBState) {
    navigation_systemJNI.CLink_SetBState(swigCPtr, this, nBState);
  }
  
  /**
   * Converts through enumLinkTollState.swigToEnum, the same way GetState uses enumLinkState.
   */
  public enumLinkTollState GetTollState() {
    return enumLinkTollState.swigToEnum(navigation_systemJNI.CLink_GetTollState(swigCPtr, this));
  }
  
  /**
   * Speed limit and travel speed are plain ints; the longer SetValue forms take the same values as
   * speed and trevelspeed.
   */
  public void SetSpeedLimit(int nSpeedLimit) {
    navigation_systemJNI.CLink_SetSpeedLimit(swigCPtr, this, nSpeedLimit);
  }
  
  public int GetSpeedLimit() {
    return navigation_systemJNI.CLink_GetSpeedLimit(swigCPtr, this);
  }
  
  public void SetTravelSpeed(int nTravelSpeed) {
    navigation_systemJNI.CLink_SetTravelSpeed(swigCPtr, this, nTravelSpeed);
  }
  
  public int GetTravelSpeed() {
    return navigation_systemJNI.CLink_GetTravelSpeed(swigCPtr, this);
  }
  
  public float GetStartJtnElev() {
    return navigation_systemJNI.CLink_GetStartJtnElev(swigCPtr, this);
  }
  
  public float GetEndJtnElev() {
    return navigation_systemJNI.CLink_GetEndJtnElev(swigCPtr, this);
  }
  
  /**
   * Start and end angles can also be given to the first full constructor and to the longest
   * SetValue, each as a float.
   */
  public void SetAngleAtStartOfLink(float angle) {
    navigation_systemJNI.CLink_SetAngleAtStartOfLink(swigCPtr, this, angle);
  }
  
  public void SetAngleAtEndOfLink(float angle) {
    navigation_systemJNI.CLink_SetAngleAtEndOfLink(swigCPtr, this, angle);
  }
  
  public float GetAngleAtStartOfLink() {
    return navigation_systemJNI.CLink_GetAngleAtStartOfLink(swigCPtr, this);
  }
  
  public float GetAngleAtEndOfLink() {
    return navigation_systemJNI.CLink_GetAngleAtEndOfLink(swigCPtr, this);
  }
  
  /**
   * Junction elevations can also come from SetValue's startelev and endelev arguments; these
   * setters change one end at a time.
   */
  public void SetStartJtnElev(float zval) {
    navigation_systemJNI.CLink_SetStartJtnElev(swigCPtr, this, zval);
  }
  
  public void SetEndJtnElev(float zval) {
    navigation_systemJNI.CLink_SetEndJtnElev(swigCPtr, this, zval);
  }
  
  public void SetLane(String lanes) {
    navigation_systemJNI.CLink_SetLane(swigCPtr, this, lanes);
  }
  
  /**
   * Passing bb itself alongside its address keeps the wrapper reachable during the call, so its
   * finalizer cannot release the box while native code uses it.
   */
  public void SetBBox(CBBox bb) {
    navigation_systemJNI.CLink_SetBBox(swigCPtr, this, CBBox.getCPtr(bb), bb);
  }
  
  public int GetID() {
    return navigation_systemJNI.CLink_GetID(swigCPtr, this);
  }
  
  /**
   * nUnicode selects the name variant through its swigValue(); GetName and GetNameOnly take the
   * same selector and differ only in which native entry builds the string.
   */
  public String GetNameOnly(eKeypad_Unicode nUnicode) {
    return navigation_systemJNI.CLink_GetNameOnly(swigCPtr, this, nUnicode.swigValue());
  }
  
  public String GetName(eKeypad_Unicode nUnicode) {
    return navigation_systemJNI.CLink_GetName(swigCPtr, this, nUnicode.swigValue());
  }
  
  public String GetEnglishName() {
    return navigation_systemJNI.CLink_GetEnglishName(swigCPtr, this);
  }
  
  public String GetUnicodeName() {
    return navigation_systemJNI.CLink_GetUnicodeName(swigCPtr, this);
  }
  
  public enumCategory GetCat() {
    return enumCategory.swigToEnum(navigation_systemJNI.CLink_GetCat(swigCPtr, this));
  }
  
  public int GetFrom() {
    return navigation_systemJNI.CLink_GetFrom(swigCPtr, this);
  }
  
  public int GetTo() {
    return navigation_systemJNI.CLink_GetTo(swigCPtr, this);
  }
  
  public int GetStartJtnID() {
    return navigation_systemJNI.CLink_GetStartJtnID(swigCPtr, this);
  }
  
  public int GetEndJtnID() {
    return navigation_systemJNI.CLink_GetEndJtnID(swigCPtr, this);
  }
  
  public float GetLength() {
    return navigation_systemJNI.CLink_GetLength(swigCPtr, this);
  }
  
  public String GetLabel() {
    return navigation_systemJNI.CLink_GetLabel(swigCPtr, this);
  }
  
  public int GetLabelType() {
    return navigation_systemJNI.CLink_GetLabelType(swigCPtr, this);
  }
  
  /**
   * Each Is... predicate below returns whatever boolean its native entry computes; none of them
   * caches or changes state on the Java side.
   */
  public boolean IsExpressway() {
    return navigation_systemJNI.CLink_IsExpressway(swigCPtr, this);
  }
  
  public void SetID(int nID) {
    navigation_systemJNI.CLink_SetID(swigCPtr, this, nID);
  }
  
  public boolean IsMicroLink() {
    return navigation_systemJNI.CLink_IsMicroLink(swigCPtr, this);
  }
  
  public boolean IsNonMicroAndConnLink() {
    return navigation_systemJNI.CLink_IsNonMicroAndConnLink(swigCPtr, this);
  }
  
  public boolean IsJtnLink() {
    return navigation_systemJNI.CLink_IsJtnLink(swigCPtr, this);
  }
  
  public boolean IsTrackAndTrailLink() {
    return navigation_systemJNI.CLink_IsTrackAndTrailLink(swigCPtr, this);
  }
  
  public boolean IsCarPoolRoad() {
    return navigation_systemJNI.CLink_IsCarPoolRoad(swigCPtr, this);
  }
  
  public boolean IsVirtual3DLink() {
    return navigation_systemJNI.CLink_IsVirtual3DLink(swigCPtr, this);
  }
  
  public boolean IsStatePJ() {
    return navigation_systemJNI.CLink_IsStatePJ(swigCPtr, this);
  }
  
  public boolean IsBBoxOverlap(CBBox bb) {
    return navigation_systemJNI.CLink_IsBBoxOverlap(swigCPtr, this, CBBox.getCPtr(bb), bb);
  }
  
  /**
   * The label text and the integer label type are stored separately; the type has no enum and is
   * passed through unchanged.
   */
  public void SetLabel(String label) {
    navigation_systemJNI.CLink_SetLabel(swigCPtr, this, label);
  }
  
  public void SetLabelType(int labelType) {
    navigation_systemJNI.CLink_SetLabelType(swigCPtr, this, labelType);
  }
  
  public boolean IsNameEmpty() {
    return navigation_systemJNI.CLink_IsNameEmpty(swigCPtr, this);
  }
  
  /**
   * Writes the name chosen by eUnic; SetEnglishName and SetUnicodeName go through their own native
   * entries instead of this selector.
   */
  public void SetName(String name, eKeypad_Unicode eUnic) {
    navigation_systemJNI.CLink_SetName(swigCPtr, this, name, eUnic.swigValue());
  }
  
  /**
   * The new link ID and the road ID are integers separate from GetID and SetID, each with its own
   * getter and setter.
   */
  public int GetNewLinkID() {
    return navigation_systemJNI.CLink_GetNewLinkID(swigCPtr, this);
  }
  
  public void SetNewLinkID(int nNewID) {
    navigation_systemJNI.CLink_SetNewLinkID(swigCPtr, this, nNewID);
  }
  
  public int GetRoadID() {
    return navigation_systemJNI.CLink_GetRoadID(swigCPtr, this);
  }
  
  public void SetRoadID(int nRoadID) {
    navigation_systemJNI.CLink_SetRoadID(swigCPtr, this, nRoadID);
  }
  
  /**
   * These New variants follow IsMicroLink, IsNonMicroAndConnLink and IsJtnLink, but each calls a
   * separate native entry.
   */
  public boolean IsMicroNewLink() {
    return navigation_systemJNI.CLink_IsMicroNewLink(swigCPtr, this);
  }
  
  public boolean IsNonMicroAndConnNewLink() {
    return navigation_systemJNI.CLink_IsNonMicroAndConnNewLink(swigCPtr, this);
  }
  
  public boolean IsJtnNewLink() {
    return navigation_systemJNI.CLink_IsJtnNewLink(swigCPtr, this);
  }
  
  public boolean isTBR() {
    return navigation_systemJNI.CLink_isTBR(swigCPtr, this);
  }
  
  /**
   * A null l is passed as address 0 by getCPtr, and the new wrapper owns whatever object the
   * native copy entry returns.
   */
  public CLink(CLink l) {
    this(navigation_systemJNI.new_CLink__SWIG_4(CLink.getCPtr(l), l), true);
  }
  
}
