/*
 * Java handle over a native record with a single string field, a, which is read and written
 * through navigation_systemJNI using the stored pointer. It follows the same owned-pointer
 * lifecycle, with delete freeing native memory at most once.
 */
package qi.mnav.wrap;

public class word {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected word(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(word obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_word(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setA(String value) {
    navigation_systemJNI.word_a_set(swigCPtr, this, value);
  }

  public String getA() {
    return navigation_systemJNI.word_a_get(swigCPtr, this);
  }

  public word() {
    this(navigation_systemJNI.new_word__SWIG_0(), true);
  }

  /**
   * Builds a native copy of another word, and the new wrapper owns that copy.
   */
  public word(word other) {
    this(navigation_systemJNI.new_word__SWIG_1(word.getCPtr(other), other), true);
  }

}
