/*
 * Java proxy for a native bounding box defined by a top-left and a bottom-right CCoord. Its
 * setters, size queries and containment and overlap tests are forwarded to navigation_systemJNI.
 * Coordinates are handed over as native addresses taken from the CCoord proxies.
 */
package qi.mnav.wrap;

public class CBBox {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected CBBox(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(CBBox obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                navigation_systemJNI.delete_CBBox(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public CBBox() {
        this(navigation_systemJNI.new_CBBox__SWIG_0(), true);
    }

    /**
     * Both corners are passed as native addresses, and a null corner goes across as 0.
     */
    public CBBox(CCoord tlCoord, CCoord brCoord) {
        this(navigation_systemJNI.new_CBBox__SWIG_1(CCoord.getCPtr(tlCoord), tlCoord, CCoord.getCPtr(brCoord), brCoord), true);
    }

    public void SetBBoxCoords(CCoord tlCoord, CCoord brCoord) {
        navigation_systemJNI.CBBox_SetBBoxCoords(swigCPtr, this, CCoord.getCPtr(tlCoord), tlCoord, CCoord.getCPtr(brCoord), brCoord);
    }

    public void SetTLCoord(CCoord tlCoord) {
        navigation_systemJNI.CBBox_SetTLCoord(swigCPtr, this, CCoord.getCPtr(tlCoord), tlCoord);
    }

    public void SetBRCoord(CCoord brCoord) {
        navigation_systemJNI.CBBox_SetBRCoord(swigCPtr, this, CCoord.getCPtr(brCoord), brCoord);
    }

    /**
     * The result is built with ownership true, so deleting it or letting it be finalized frees
     * that native coordinate.
     */
    public CCoord GetTLCoord() {
        return new CCoord(navigation_systemJNI.CBBox_GetTLCoord(swigCPtr, this), true);
    }

    public CCoord GetBRCoord() {
        return new CCoord(navigation_systemJNI.CBBox_GetBRCoord(swigCPtr, this), true);
    }

    public float GetWidth() {
        return navigation_systemJNI.CBBox_GetWidth(swigCPtr, this);
    }

    public float GetHeight() {
        return navigation_systemJNI.CBBox_GetHeight(swigCPtr, this);
    }

    /**
     * Tests a point against this box, while IsOverlap below tests another box.
     */
    public boolean IsWithin(CCoord pCoord) {
        return navigation_systemJNI.CBBox_IsWithin(swigCPtr, this, CCoord.getCPtr(pCoord), pCoord);
    }

    public boolean IsOverlap(CBBox pBBox) {
        return navigation_systemJNI.CBBox_IsOverlap(swigCPtr, this, CBBox.getCPtr(pBBox), pBBox);
    }

    /**
     * Copy constructor that allocates a new owned native box from rBBox's native box.
     */
    public CBBox(CBBox rBBox) {
        this(navigation_systemJNI.new_CBBox__SWIG_2(CBBox.getCPtr(rBBox), rBBox), true);
    }
}
