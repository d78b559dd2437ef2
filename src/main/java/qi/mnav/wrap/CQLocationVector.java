/*
 * Wraps a native sequence of locations using the same ownership scheme as CQLocation, with a
 * synchronized delete that frees the native vector once, also reached from finalize. Elements go
 * in and come out as CQLocation wrappers.
 */
package qi.mnav.wrap;

public class CQLocationVector {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected CQLocationVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(CQLocationVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Ownership is cleared before the native free and the pointer is zeroed, so repeated calls do
	 * nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				navigation_systemJNI.delete_CQLocationVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public CQLocationVector() {
		this(navigation_systemJNI.new_CQLocationVector__SWIG_0(), true);
	}

	/**
	 * Requests a native vector created with n elements.
	 */
	public CQLocationVector(long n) {
		this(navigation_systemJNI.new_CQLocationVector__SWIG_1(n), true);
	}

	public long size() {
		return navigation_systemJNI.CQLocationVector_size(swigCPtr, this);
	}

	public long capacity() {
		return navigation_systemJNI.CQLocationVector_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		navigation_systemJNI.CQLocationVector_reserve(swigCPtr, this, n);
	}

	public boolean isEmpty() {
		return navigation_systemJNI.CQLocationVector_isEmpty(swigCPtr, this);
	}

	public void clear() {
		navigation_systemJNI.CQLocationVector_clear(swigCPtr, this);
	}

	/**
	 * Passes the address of x; a null x passes zero.
	 */
	public void add(CQLocation x) {
		navigation_systemJNI.CQLocationVector_add(swigCPtr, this,
				CQLocation.getCPtr(x), x);
	}

	/**
	 * The returned wrapper does not own the element, so deleting it leaves the vector intact.
	 */
	public CQLocation get(int i) {
		return new CQLocation(navigation_systemJNI.CQLocationVector_get(
				swigCPtr, this, i), false);
	}

	public void set(int i, CQLocation val) {
		navigation_systemJNI.CQLocationVector_set(swigCPtr, this, i,
				CQLocation.getCPtr(val), val);
	}

	/**
	 * Copies o into a separate native vector owned by this wrapper.
	 */
	public CQLocationVector(CQLocationVector o) {
		this(navigation_systemJNI.new_CQLocationVector__SWIG_2(getCPtr(o), o),
				true);
	}

}
