/*
 * Java proxy for a native ad record reached through navigation_systemJNI. Each instance holds the
 * address of a native object, and every getter and setter passes that address to a JNI call that
 * reads or writes one field. Instances made by the public constructors own their native object and
 * free it in delete, which finalize also calls. Instances built with cMemoryOwn false only refer
 * to memory owned elsewhere.
 */
package qi.mnav.wrap;

public class AdBasic {
    /**
     * True when delete must free the native object; cleared once it has been freed.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Native address, set to 0 once delete has run.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing native address without allocating anything; cMemoryOwn decides whether
     * delete frees it.
     */
    protected AdBasic(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Returns 0 for null, so a missing proxy reaches native code as a zero address.
     */
    protected static long getCPtr(AdBasic obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Lets garbage collection free owned native memory for proxies whose delete was never called.
     */
    protected void finalize() {
        delete();
    }

    /**
     * Repeated calls do nothing because the address is zeroed. Being synchronized stops a
     * concurrent finalize and delete from both freeing the object. A non-owning proxy just drops
     * the address.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                navigation_systemJNI.delete_AdBasic(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Each accessor passes the native address along with this proxy and reads or writes the
     * matching field of the native record.
     */
    public void setMId(int value) {
        navigation_systemJNI.AdBasic_mId_set(swigCPtr, this, value);
    }

    public int getMId() {
        return navigation_systemJNI.AdBasic_mId_get(swigCPtr, this);
    }

    public void setMOrganisationName(String value) {
        navigation_systemJNI.AdBasic_mOrganisationName_set(swigCPtr, this, value);
    }

    public String getMOrganisationName() {
        return navigation_systemJNI.AdBasic_mOrganisationName_get(swigCPtr, this);
    }

    public void setMOrganisationInfo(String value) {
        navigation_systemJNI.AdBasic_mOrganisationInfo_set(swigCPtr, this, value);
    }

    public String getMOrganisationInfo() {
        return navigation_systemJNI.AdBasic_mOrganisationInfo_get(swigCPtr, this);
    }

    public void setMAdTitle(String value) {
        navigation_systemJNI.AdBasic_mAdTitle_set(swigCPtr, this, value);
    }

    public String getMAdTitle() {
        return navigation_systemJNI.AdBasic_mAdTitle_get(swigCPtr, this);
    }

    public void setMAdDescription(String value) {
        navigation_systemJNI.AdBasic_mAdDescription_set(swigCPtr, this, value);
    }

    public String getMAdDescription() {
        return navigation_systemJNI.AdBasic_mAdDescription_get(swigCPtr, this);
    }

    public void setMAdFulfilmentUrl(String value) {
        navigation_systemJNI.AdBasic_mAdFulfilmentUrl_set(swigCPtr, this, value);
    }

    public String getMAdFulfilmentUrl() {
        return navigation_systemJNI.AdBasic_mAdFulfilmentUrl_get(swigCPtr, this);
    }

    public void setMAdImageUrl(String value) {
        navigation_systemJNI.AdBasic_mAdImageUrl_set(swigCPtr, this, value);
    }

    public String getMAdImageUrl() {
        return navigation_systemJNI.AdBasic_mAdImageUrl_get(swigCPtr, this);
    }

    public void setMLat(double value) {
        navigation_systemJNI.AdBasic_mLat_set(swigCPtr, this, value);
    }

    public double getMLat() {
        return navigation_systemJNI.AdBasic_mLat_get(swigCPtr, this);
    }

    public void setMLon(double value) {
        navigation_systemJNI.AdBasic_mLon_set(swigCPtr, this, value);
    }

    public double getMLon() {
        return navigation_systemJNI.AdBasic_mLon_get(swigCPtr, this);
    }

    public void setMRadius(int value) {
        navigation_systemJNI.AdBasic_mRadius_set(swigCPtr, this, value);
    }

    public int getMRadius() {
        return navigation_systemJNI.AdBasic_mRadius_get(swigCPtr, this);
    }

    public void setMAdId(int value) {
        navigation_systemJNI.AdBasic_mAdId_set(swigCPtr, this, value);
    }

    public int getMAdId() {
        return navigation_systemJNI.AdBasic_mAdId_get(swigCPtr, this);
    }

    public void setMHasCoupons(boolean value) {
        navigation_systemJNI.AdBasic_mHasCoupons_set(swigCPtr, this, value);
    }

    public boolean getMHasCoupons() {
        return navigation_systemJNI.AdBasic_mHasCoupons_get(swigCPtr, this);
    }

    public void setMCategory(int value) {
        navigation_systemJNI.AdBasic_mCategory_set(swigCPtr, this, value);
    }

    public int getMCategory() {
        return navigation_systemJNI.AdBasic_mCategory_get(swigCPtr, this);
    }

    public void setMType(int value) {
        navigation_systemJNI.AdBasic_mType_set(swigCPtr, this, value);
    }

    public int getMType() {
        return navigation_systemJNI.AdBasic_mType_get(swigCPtr, this);
    }

    public void setMLocationJson(String value) {
        navigation_systemJNI.AdBasic_mLocationJson_set(swigCPtr, this, value);
    }

    public String getMLocationJson() {
        return navigation_systemJNI.AdBasic_mLocationJson_get(swigCPtr, this);
    }

    /**
     * Allocates a fresh native record that this proxy owns.
     */
    public AdBasic() {
        this(navigation_systemJNI.new_AdBasic__SWIG_0(), true);
    }

    /**
     * Copies other's native record into a new owned one; a null other is passed as address 0.
     */
    public AdBasic(AdBasic other) {
        this(navigation_systemJNI.new_AdBasic__SWIG_1(getCPtr(other), other), true);
    }
}
