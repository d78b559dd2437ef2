/*
 * Wraps a native navigation location record by holding only its native address and an ownership
 * flag. Each getter and setter passes that address, together with this object, to a native entry
 * point in navigation_systemJNI, so no field values are stored on the Java side. Instances made by
 * the public constructors own their native object and free it through delete, called directly or
 * from finalize. Instances built from a pointer with ownership false only view memory that belongs
 * elsewhere.
 */
package qi.mnav.wrap;

/**
 * 导航系统中的地点
 */
public class CQLocation {
	/**
	 * When true, delete must release the native object; it is cleared before the release so a
	 * later call cannot free the same memory twice.
	 */
	protected transient boolean swigCMemOwn;
	/**
	 * Native address of the wrapped object, zero once delete has run.
	 */
	private transient long swigCPtr;

	/**
	 * Adopts an existing native pointer; pass true only when this wrapper is to free it.
	 */
	protected CQLocation(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Gives zero for a null wrapper, so native calls receive a zero address instead of throwing.
	 */
	protected static long getCPtr(CQLocation obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Lets the garbage collector release an owned native object that was never deleted explicitly.
	 */
	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized so that delete and finalize cannot both release the same pointer; the pointer
	 * is zeroed whether or not this wrapper owned it, so repeated calls do nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				navigation_systemJNI.delete_CQLocation(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * A null value throws NullPointerException before any native call, because swigValue is read
	 * from it.
	 */
	public void setELocationType(eSearch_Type value) {
		navigation_systemJNI.CQLocation_eLocationType_set(swigCPtr, this, value.swigValue());
	}

	/**
	 * Turns the native integer code back into an eSearch_Type constant through swigToEnum.
	 */
	public eSearch_Type getELocationType() {
		return eSearch_Type
				.swigToEnum(navigation_systemJNI.CQLocation_eLocationType_get(swigCPtr, this));
	}

	public void setIRefId(int value) {
		navigation_systemJNI.CQLocation_iRefId_set(swigCPtr, this, value);
	}

	public int getIRefId() {
		return navigation_systemJNI.CQLocation_iRefId_get(swigCPtr, this);
	}

	public void setName(String value) {
		navigation_systemJNI.CQLocation_name_set(swigCPtr, this, value);
	}

	public String getName() {
		return navigation_systemJNI.CQLocation_name_get(swigCPtr, this);
	}

	public void setLink_id(int value) {
		navigation_systemJNI.CQLocation_link_id_set(swigCPtr, this, value);
	}

	public int getLink_id() {
		return navigation_systemJNI.CQLocation_link_id_get(swigCPtr, this);
	}

	public void setX(double value) {
		navigation_systemJNI.CQLocation_x_set(swigCPtr, this, value);
	}

	public double getX() {
		return navigation_systemJNI.CQLocation_x_get(swigCPtr, this);
	}

	public void setY(double value) {
		navigation_systemJNI.CQLocation_y_set(swigCPtr, this, value);
	}

	public double getY() {
		return navigation_systemJNI.CQLocation_y_get(swigCPtr, this);
	}

	public void setAddress(String value) {
		navigation_systemJNI.CQLocation_address_set(swigCPtr, this, value);
	}

	public String getAddress() {
		return navigation_systemJNI.CQLocation_address_get(swigCPtr, this);
	}

	public void setTel(String value) {
		navigation_systemJNI.CQLocation_tel_set(swigCPtr, this, value);
	}

	public String getTel() {
		return navigation_systemJNI.CQLocation_tel_get(swigCPtr, this);
	}

	/**
	 * Only the native address of value is passed on; a null value passes zero.
	 */
	public void setVDetail(SWIGTYPE_p_std__vectorT_DetailKeyValue_t value) {
		navigation_systemJNI.CQLocation_vDetail_set(swigCPtr, this,
				SWIGTYPE_p_std__vectorT_DetailKeyValue_t.getCPtr(value));
	}

	/**
	 * The returned wrapper is built with ownership false, so deleting it never frees the vector
	 * held inside this location; a zero native pointer gives null.
	 */
	public SWIGTYPE_p_std__vectorT_DetailKeyValue_t getVDetail() {
		long cPtr = navigation_systemJNI.CQLocation_vDetail_get(swigCPtr, this);
		return (cPtr == 0) ? null
				: new SWIGTYPE_p_std__vectorT_DetailKeyValue_t(cPtr, false);
	}

	public void setRemarksJson(String value) {
		navigation_systemJNI.CQLocation_remarksJson_set(swigCPtr, this, value);
	}

	public String getRemarksJson() {
		return navigation_systemJNI.CQLocation_remarksJson_get(swigCPtr, this);
	}

	public void setBrand(int value) {
		navigation_systemJNI.CQLocation_brand_set(swigCPtr, this, value);
	}

	public int getBrand() {
		return navigation_systemJNI.CQLocation_brand_get(swigCPtr, this);
	}

	public void setType(int value) {
		navigation_systemJNI.CQLocation_type_set(swigCPtr, this, value);
	}

	public int getType() {
		return navigation_systemJNI.CQLocation_type_get(swigCPtr, this);
	}

	public void setCat(int value) {
		navigation_systemJNI.CQLocation_cat_set(swigCPtr, this, value);
	}

	public int getCat() {
		return navigation_systemJNI.CQLocation_cat_get(swigCPtr, this);
	}

	public void setFavtype(int value) {
		navigation_systemJNI.CQLocation_favtype_set(swigCPtr, this, value);
	}

	public int getFavtype() {
		return navigation_systemJNI.CQLocation_favtype_get(swigCPtr, this);
	}

	public void setFavCat(int value) {
		navigation_systemJNI.CQLocation_favCat_set(swigCPtr, this, value);
	}

	public int getFavCat() {
		return navigation_systemJNI.CQLocation_favCat_get(swigCPtr, this);
	}

	public void setGooglePlaceID(String value) {
		navigation_systemJNI.CQLocation_googlePlaceID_set(swigCPtr, this, value);
	}

	public String getGooglePlaceID() {
		return navigation_systemJNI.CQLocation_googlePlaceID_get(swigCPtr, this);
	}

	public void setStrProvider(String value) {
		navigation_systemJNI.CQLocation_strProvider_set(swigCPtr, this, value);
	}

	public String getStrProvider() {
		return navigation_systemJNI.CQLocation_strProvider_get(swigCPtr, this);
	}

	/**
	 * Allocates a new native location that this wrapper owns.
	 */
	public CQLocation() {
		this(navigation_systemJNI.new_CQLocation__SWIG_0(), true);
	}

	public void Clear() {
		navigation_systemJNI.CQLocation_Clear(swigCPtr, this);
	}

	/**
	 * Maps to its own native entry point, separate from the three-argument overload, and also
	 * passes the type.
	 */
	public void SetBasicInfo(double _x, double _y, String _name, int _type) {
		navigation_systemJNI.CQLocation_SetBasicInfo__SWIG_0(swigCPtr, this,
				_x, _y, _name, _type);
	}

	/**
	 * Passes no type, unlike the four-argument overload.
	 */
	public void SetBasicInfo(double _x, double _y, String _name) {
		navigation_systemJNI.CQLocation_SetBasicInfo__SWIG_1(swigCPtr, this,
				_x, _y, _name);
	}

	public boolean HasDetail() {
		return navigation_systemJNI.CQLocation_HasDetail(swigCPtr, this);
	}

	/**
	 * Copies o into a new native object owned by this wrapper, so the original and the copy can be
	 * deleted independently.
	 */
	public CQLocation(CQLocation o) {
		this(navigation_systemJNI.new_CQLocation__SWIG_1(getCPtr(o), o), true);
	}

}
