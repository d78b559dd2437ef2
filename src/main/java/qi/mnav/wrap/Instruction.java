/*
 * Wraps a native route instruction record: an id, a road-name string, a float distance, an int
 * extra-info value and two float coordinate pairs. Every accessor forwards the stored native
 * address and this to navigation_systemJNI. Public constructors create a native object that this
 * wrapper owns, and delete or finalize frees it once. Wrappers obtained from InstructionVector.get
 * are unowned.
 */
package qi.mnav.wrap;

public class Instruction {
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the record. It is zero after delete, and any later accessor call then passes
   * zero to the native side.
   */
  private transient long swigCPtr;

  protected Instruction(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Instruction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both pass the owner
   * check and free the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_Instruction(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Instruction() {
    this(navigation_systemJNI.new_Instruction__SWIG_0(), true);
  }

  public void setM_instructionId(int value) {
    navigation_systemJNI.Instruction_m_instructionId_set(swigCPtr, this, value);
  }

  public int getM_instructionId() {
    return navigation_systemJNI.Instruction_m_instructionId_get(swigCPtr, this);
  }

  /**
   * Unlike the wstring fields of DetailKeyValue, road names cross the boundary as a Java String,
   * so callers work with a plain value and not a native handle.
   */
  public void setM_RoadNames(String value) {
    navigation_systemJNI.Instruction_m_RoadNames_set(swigCPtr, this, value);
  }

  public String getM_RoadNames() {
    return navigation_systemJNI.Instruction_m_RoadNames_get(swigCPtr, this);
  }

  public void setM_distanceInstruction(float value) {
    navigation_systemJNI.Instruction_m_distanceInstruction_set(swigCPtr, this, value);
  }

  public float getM_distanceInstruction() {
    return navigation_systemJNI.Instruction_m_distanceInstruction_get(swigCPtr, this);
  }

  public void setM_iExtInfo(int value) {
    navigation_systemJNI.Instruction_m_iExtInfo_set(swigCPtr, this, value);
  }

  public int getM_iExtInfo() {
    return navigation_systemJNI.Instruction_m_iExtInfo_get(swigCPtr, this);
  }

  public void setM_ccord1_x(float value) {
    navigation_systemJNI.Instruction_m_ccord1_x_set(swigCPtr, this, value);
  }

  public float getM_ccord1_x() {
    return navigation_systemJNI.Instruction_m_ccord1_x_get(swigCPtr, this);
  }

  public void setM_ccord1_y(float value) {
    navigation_systemJNI.Instruction_m_ccord1_y_set(swigCPtr, this, value);
  }

  public float getM_ccord1_y() {
    return navigation_systemJNI.Instruction_m_ccord1_y_get(swigCPtr, this);
  }

  public void setM_ccord2_x(float value) {
    navigation_systemJNI.Instruction_m_ccord2_x_set(swigCPtr, this, value);
  }

  public float getM_ccord2_x() {
    return navigation_systemJNI.Instruction_m_ccord2_x_get(swigCPtr, this);
  }

  public void setM_ccord2_y(float value) {
    navigation_systemJNI.Instruction_m_ccord2_y_set(swigCPtr, this, value);
  }

  public float getM_ccord2_y() {
    return navigation_systemJNI.Instruction_m_ccord2_y_get(swigCPtr, this);
  }

  public Instruction(Instruction other) {
    this(navigation_systemJNI.new_Instruction__SWIG_1(Instruction.getCPtr(other), other), true);
  }

}
