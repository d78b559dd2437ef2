/*
 * Wraps a native region record holding a name, a parent value and an id, each read or written
 * through navigation_systemJNI on every call. Public constructors create an owned record that
 * delete frees once. The protected constructor wraps an existing address and, when ownership is
 * false, leaves the freeing to the record's creator.
 */
package qi.mnav.wrap;

public class CQRegionInfo {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected CQRegionInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(CQRegionInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		// A zero address means the record is already released or was never attached, so a repeat
		// delete does nothing.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				navigation_systemJNI.delete_CQRegionInfo(swigCPtr);
			}

			swigCPtr = 0;
		}
	}

	public void setSName(String value) {
        navigation_systemJNI.CQRegionInfo_sName_set(swigCPtr, this, value);
    }

	public String getSName() {
        return navigation_systemJNI.CQRegionInfo_sName_get(swigCPtr, this);
    }

	public void setIParent(int value) {
        navigation_systemJNI.CQRegionInfo_iParent_set(swigCPtr, this, value);
    }

	public int getIParent() {
        return navigation_systemJNI.CQRegionInfo_iParent_get(swigCPtr, this);
    }

	public void setId(int value) {
        navigation_systemJNI.CQRegionInfo_id_set(swigCPtr, this, value);
    }

	public int getId() {
        return navigation_systemJNI.CQRegionInfo_id_get(swigCPtr, this);
    }

	public CQRegionInfo() {
		this(navigation_systemJNI.new_CQRegionInfo__SWIG_0(), true);
    }

	/**
	 * The new wrapper owns its record independently of that; a null that passes address zero.
	 */
	public CQRegionInfo(CQRegionInfo that) {
		this(navigation_systemJNI.new_CQRegionInfo__SWIG_1(CQRegionInfo.getCPtr(that), that), true);
    }
}
