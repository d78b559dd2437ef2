/*
 * Extends the map-description wrapper with one more native string field and keeps two addresses:
 * its own for the extended object, and an upcast address handed to the base class. Inherited
 * accessors use the base address. Its delete frees through the extended type first, which clears
 * the shared ownership flag, so the base delete that follows only zeroes the base address.
 */
package qi.mnav.wrap;

public class CQMapInfoExtended extends CQMapInfo {
	 /**
	  * Hides the base class's private address; only the folderPath accessors and the extended
	  * delete use it.
	  */
	 private transient long swigCPtr;

	protected CQMapInfoExtended(long cPtr, boolean cMemoryOwn) {
		super(navigation_systemJNI.CQMapInfoExtended_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
    }

	protected static long getCPtr(CQMapInfoExtended obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
    }

	@Override
	protected void finalize() {
        delete();
    }

	@Override
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                navigation_systemJNI.delete_CQMapInfoExtended(swigCPtr);
            }

            swigCPtr = 0;
        }

        super.delete();
    }

	public void setFolderPath(String value) {
        navigation_systemJNI.CQMapInfoExtended_folderPath_set(swigCPtr, this, value);
    }

	public String getFolderPath() {
        return navigation_systemJNI.CQMapInfoExtended_folderPath_get(swigCPtr, this);
    }

	public CQMapInfoExtended() {
		this(navigation_systemJNI.new_CQMapInfoExtended__SWIG_0(), true);
    }

	public CQMapInfoExtended(CQMapInfoExtended that) {
		this(navigation_systemJNI.new_CQMapInfoExtended__SWIG_1(CQMapInfoExtended.getCPtr(that), that), true);
    }
}
