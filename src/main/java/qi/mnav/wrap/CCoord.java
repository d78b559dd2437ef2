/*
 * Java proxy for a native coordinate that extends CCoordBasic, adding an id on top of the
 * longitude and latitude passed to its constructors.
 */
package qi.mnav.wrap;

public class CCoord extends CCoordBasic {
    private transient long swigCPtr;

    /**
     * The base class receives an upcast address while this class keeps the derived one, so each
     * level tracks its own pointer.
     */
    protected CCoord(long cPtr, boolean cMemoryOwn) {
        super(navigation_systemJNI.CCoord_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(CCoord obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Frees the derived native object if it is owned, clearing the shared ownership flag first, so
     * the flag is already false by the time super.delete runs.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                navigation_systemJNI.delete_CCoord(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public CCoord() {
        this(navigation_systemJNI.new_CCoord__SWIG_0(), true);
    }

    public CCoord(int lon, int lati) {
        this(navigation_systemJNI.new_CCoord__SWIG_1(lon, lati), true);
    }

    public CCoord(int id, int lon, int lati) {
        this(navigation_systemJNI.new_CCoord__SWIG_2(id, lon, lati), true);
    }

    public void SetID(int id) {
        navigation_systemJNI.CCoord_SetID(swigCPtr, this, id);
    }

    public int GetID() {
        return navigation_systemJNI.CCoord_GetID(swigCPtr, this);
    }

    public CCoord(CCoord other) {
        this(navigation_systemJNI.new_CCoord__SWIG_3(getCPtr(other), other), true);
    }
}
