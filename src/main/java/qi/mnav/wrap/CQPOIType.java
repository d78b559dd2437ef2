/*
 * Wraps a native record with an id, a parent, a name, an image file name, an image value and two
 * flags. Each getter and setter calls navigation_systemJNI with the stored address and the wrapper
 * itself, so no value is held in Java. An object built by a public constructor owns its native
 * record, and delete frees it at most once and then zeroes the address.
 */
package qi.mnav.wrap;

public class CQPOIType {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected CQPOIType(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(CQPOIType obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Clearing ownership before the free means a finalize that follows an explicit
				// delete will not free the record a second time.
				swigCMemOwn = false;
				navigation_systemJNI.delete_CQPOIType(swigCPtr);
			}

			swigCPtr = 0;
		}
	}

	public void setId(int value) {
        navigation_systemJNI.CQPOIType_id_set(swigCPtr, this, value);
    }

	public int getId() {
        return navigation_systemJNI.CQPOIType_id_get(swigCPtr, this);
    }

	/**
	 * Parent is a separate int field. This class does not check that it matches the id of any
	 * other CQPOIType.
	 */
	public void setParent(int value) {
        navigation_systemJNI.CQPOIType_parent_set(swigCPtr, this, value);
    }

	public int getParent() {
        return navigation_systemJNI.CQPOIType_parent_get(swigCPtr, this);
    }

	public void setName(String value) {
        navigation_systemJNI.CQPOIType_name_set(swigCPtr, this, value);
    }

	public String getName() {
        return navigation_systemJNI.CQPOIType_name_get(swigCPtr, this);
    }

	public void setImageFileName(String value) {
        navigation_systemJNI.CQPOIType_ImageFileName_set(swigCPtr, this, value);
    }

	public String getImageFileName() {
        return navigation_systemJNI.CQPOIType_ImageFileName_get(swigCPtr, this);
    }

	public void setImage(int value) {
        navigation_systemJNI.CQPOIType_image_set(swigCPtr, this, value);
    }

	public int getImage() {
        return navigation_systemJNI.CQPOIType_image_get(swigCPtr, this);
    }

	public void setBSearchable(boolean value) {
        navigation_systemJNI.CQPOIType_bSearchable_set(swigCPtr, this, value);
    }

	public boolean getBSearchable() {
        return navigation_systemJNI.CQPOIType_bSearchable_get(swigCPtr, this);
    }

	public void setBVisible(boolean value) {
        navigation_systemJNI.CQPOIType_bVisible_set(swigCPtr, this, value);
    }

	public boolean getBVisible() {
        return navigation_systemJNI.CQPOIType_bVisible_get(swigCPtr, this);
    }

	public CQPOIType() {
		this(navigation_systemJNI.new_CQPOIType__SWIG_0(), true);
    }

	/**
	 * Creates a new native record from that's address and owns it whether or not that owns its
	 * own. A null that arrives as address zero.
	 */
	public CQPOIType(CQPOIType that) {
		this(navigation_systemJNI.new_CQPOIType__SWIG_1(CQPOIType.getCPtr(that), that), true);
    }
}
