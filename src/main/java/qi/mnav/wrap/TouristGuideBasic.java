/*
 * Wraps a native record with int fields (m_id, m_type, m_brand, m_cat, m_city, m_state,
 * m_country), double fields (m_lon, m_lat, m_distance), String fields (m_name, m_address, m_tel,
 * m_remarks) and an ImageSpecifierVector. Each accessor forwards the held pointer and the wrapper
 * to navigation_systemJNI, so values live on the native side and every read crosses JNI. The image
 * accessors differ from the rest because they pass and return a pointer-backed vector wrapper
 * rather than a plain value. Public constructors own the native object, and delete() or finalize()
 * frees it at most once.
 */
package qi.mnav.wrap;

public class TouristGuideBasic {
  /**
   * Native address; 0 after delete() or when the wrapper was built around 0.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete() frees native memory or only zeroes the pointer.
   */
  protected transient boolean swigCMemOwn;

  protected TouristGuideBasic(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TouristGuideBasic obj)
  {
    // A null argument maps to 0, for example in the copy constructor or the image setter.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so concurrent calls cannot both pass the nonzero check and free twice.
   */
  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        // Clearing ownership before the free makes any later delete() skip the native call.
        swigCMemOwn = false;
        navigation_systemJNI.delete_TouristGuideBasic(swigCPtr);
      }
      // Zeroed in both cases, so later accessors hand 0 to native code.
      swigCPtr = 0;
    }
  }

  public TouristGuideBasic()
  {
    // Owner flag true: this wrapper alone is responsible for freeing the new object.
    this(navigation_systemJNI.new_TouristGuideBasic__SWIG_0(), true);
  }

  public void setM_id(int value)
  {
    navigation_systemJNI.TouristGuideBasic_m_id_set(swigCPtr, this, value);
  }

  public int getM_id()
  {
    return navigation_systemJNI.TouristGuideBasic_m_id_get(swigCPtr, this);
  }

  public void setM_name(String value)
  {
    navigation_systemJNI.TouristGuideBasic_m_name_set(swigCPtr, this, value);
  }

  public String getM_name()
  {
    return navigation_systemJNI.TouristGuideBasic_m_name_get(swigCPtr, this);
  }

  public void setM_type(int value)
  {
    navigation_systemJNI.TouristGuideBasic_m_type_set(swigCPtr, this, value);
  }

  public int getM_type()
  {
    return navigation_systemJNI.TouristGuideBasic_m_type_get(swigCPtr, this);
  }

  public void setM_brand(int value)
  {
    navigation_systemJNI.TouristGuideBasic_m_brand_set(swigCPtr, this, value);
  }

  public int getM_brand()
  {
    return navigation_systemJNI.TouristGuideBasic_m_brand_get(swigCPtr, this);
  }

  public void setM_cat(int value)
  {
    navigation_systemJNI.TouristGuideBasic_m_cat_set(swigCPtr, this, value);
  }

  public int getM_cat()
  {
    return navigation_systemJNI.TouristGuideBasic_m_cat_get(swigCPtr, this);
  }

  public void setM_lon(double value)
  {
    navigation_systemJNI.TouristGuideBasic_m_lon_set(swigCPtr, this, value);
  }

  public double getM_lon()
  {
    return navigation_systemJNI.TouristGuideBasic_m_lon_get(swigCPtr, this);
  }

  public void setM_lat(double value)
  {
    navigation_systemJNI.TouristGuideBasic_m_lat_set(swigCPtr, this, value);
  }

  public double getM_lat()
  {
    return navigation_systemJNI.TouristGuideBasic_m_lat_get(swigCPtr, this);
  }

  public void setM_city(int value)
  {
    navigation_systemJNI.TouristGuideBasic_m_city_set(swigCPtr, this, value);
  }

  public int getM_city()
  {
    return navigation_systemJNI.TouristGuideBasic_m_city_get(swigCPtr, this);
  }

  public void setM_state(int value)
  {
    navigation_systemJNI.TouristGuideBasic_m_state_set(swigCPtr, this, value);
  }

  public int getM_state()
  {
    return navigation_systemJNI.TouristGuideBasic_m_state_get(swigCPtr, this);
  }

  public void setM_country(int value)
  {
    navigation_systemJNI.TouristGuideBasic_m_country_set(swigCPtr, this, value);
  }

  public int getM_country()
  {
    return navigation_systemJNI.TouristGuideBasic_m_country_get(swigCPtr, this);
  }

  public void setM_distance(double value)
  {
    navigation_systemJNI.TouristGuideBasic_m_distance_set(swigCPtr, this, value);
  }

  public double getM_distance()
  {
    return navigation_systemJNI.TouristGuideBasic_m_distance_get(swigCPtr, this);
  }

  public void setM_address(String value)
  {
    navigation_systemJNI.TouristGuideBasic_m_address_set(swigCPtr, this, value);
  }

  public String getM_address()
  {
    return navigation_systemJNI.TouristGuideBasic_m_address_get(swigCPtr, this);
  }

  public void setM_tel(String value)
  {
    navigation_systemJNI.TouristGuideBasic_m_tel_set(swigCPtr, this, value);
  }

  public String getM_tel()
  {
    return navigation_systemJNI.TouristGuideBasic_m_tel_get(swigCPtr, this);
  }

  public void setM_remarks(String value)
  {
    navigation_systemJNI.TouristGuideBasic_m_remarks_set(swigCPtr, this, value);
  }

  public String getM_remarks()
  {
    return navigation_systemJNI.TouristGuideBasic_m_remarks_get(swigCPtr, this);
  }

  public void setM_touristGuideImages(ImageSpecifierVector value)
  {
    // value goes as its pointer, 0 when null, and as the object itself, which keeps it reachable
    // during the call; value's own ownership flag is left unchanged.
    navigation_systemJNI.TouristGuideBasic_m_touristGuideImages_set(swigCPtr, this, ImageSpecifierVector.getCPtr(value), value);
  }

  public ImageSpecifierVector getM_touristGuideImages()
  {
    // A 0 result is turned into null rather than a wrapper around address 0.
    long cPtr = navigation_systemJNI.TouristGuideBasic_m_touristGuideImages_get(swigCPtr, this);
    // Ownership false: delete() or finalization of the returned vector wrapper never frees this
    // memory.
    return (cPtr == 0) ? null : new ImageSpecifierVector(cPtr, false);
  }

  public TouristGuideBasic(TouristGuideBasic other)
  {
    // Copies through native code; the new wrapper owns the result and other is untouched in Java.
    this(navigation_systemJNI.new_TouristGuideBasic__SWIG_1(TouristGuideBasic.getCPtr(other), other), true);
  }

}
