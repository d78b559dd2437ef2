/*
 * Wraps a native record of two strings, several int fields, one double and an eSearch_Type value.
 * Each accessor forwards to navigation_systemJNI with the address in swigCPtr, so the values live
 * only on the native side and every getter reads the current native value. Public constructors own
 * the record, which delete or finalize releases once. Elements returned by ResultBasicVector.get
 * own nothing.
 */
package qi.mnav.wrap;

public class ResultBasic {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ResultBasic(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ResultBasic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Once swigCPtr is 0, the accessors below pass 0 to their native calls.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_ResultBasic(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ResultBasic() {
    this(navigation_systemJNI.new_ResultBasic__SWIG_0(), true);
  }

  public void setMName(String value) {
    navigation_systemJNI.ResultBasic_mName_set(swigCPtr, this, value);
  }

  public String getMName() {
    return navigation_systemJNI.ResultBasic_mName_get(swigCPtr, this);
  }

  public void setMX(int value) {
    navigation_systemJNI.ResultBasic_mX_set(swigCPtr, this, value);
  }

  public int getMX() {
    return navigation_systemJNI.ResultBasic_mX_get(swigCPtr, this);
  }

  public void setMY(int value) {
    navigation_systemJNI.ResultBasic_mY_set(swigCPtr, this, value);
  }

  public int getMY() {
    return navigation_systemJNI.ResultBasic_mY_get(swigCPtr, this);
  }

  public void setMId(int value) {
    navigation_systemJNI.ResultBasic_mId_set(swigCPtr, this, value);
  }

  public int getMId() {
    return navigation_systemJNI.ResultBasic_mId_get(swigCPtr, this);
  }

  public void setMAddress(String value) {
    navigation_systemJNI.ResultBasic_mAddress_set(swigCPtr, this, value);
  }

  public String getMAddress() {
    return navigation_systemJNI.ResultBasic_mAddress_get(swigCPtr, this);
  }

  public void setMDistance(double value) {
    navigation_systemJNI.ResultBasic_mDistance_set(swigCPtr, this, value);
  }

  public double getMDistance() {
    return navigation_systemJNI.ResultBasic_mDistance_get(swigCPtr, this);
  }

  public void setMType(int value) {
    navigation_systemJNI.ResultBasic_mType_set(swigCPtr, this, value);
  }

  public int getMType() {
    return navigation_systemJNI.ResultBasic_mType_get(swigCPtr, this);
  }

  public void setMBrand(int value) {
    navigation_systemJNI.ResultBasic_mBrand_set(swigCPtr, this, value);
  }

  public int getMBrand() {
    return navigation_systemJNI.ResultBasic_mBrand_get(swigCPtr, this);
  }

  public void setMCat(int value) {
    navigation_systemJNI.ResultBasic_mCat_set(swigCPtr, this, value);
  }

  public int getMCat() {
    return navigation_systemJNI.ResultBasic_mCat_get(swigCPtr, this);
  }

  /**
   * The enum crosses as the integer from swigValue, so passing null throws NullPointerException
   * before the native call.
   */
  public void setMeResultType(eSearch_Type value) {
    navigation_systemJNI.ResultBasic_meResultType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Reads the stored integer and maps it back with swigToEnum, the inverse of the swigValue
   * conversion the setter uses.
   */
  public eSearch_Type getMeResultType() {
    return eSearch_Type.swigToEnum(navigation_systemJNI.ResultBasic_meResultType_get(swigCPtr, this));
  }

  /**
   * Builds a new owned record from other's address; a null other is passed as address 0.
   */
  public ResultBasic(ResultBasic other) {
    this(navigation_systemJNI.new_ResultBasic__SWIG_1(getCPtr(other), other), true);
  }

}
