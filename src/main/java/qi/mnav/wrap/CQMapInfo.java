/*
 * Wraps a native map-description record so Java code can read and write its fields one at a time
 * through static calls on navigation_systemJNI. The wrapper stores only the native address and an
 * ownership flag, and all field values live on the native side. A wrapper made by a public
 * constructor owns its native object. It frees that object in delete, which runs either when
 * called directly or from finalize. After delete has run, the address is zero and the accessors
 * should not be called again.
 */
package qi.mnav.wrap;

public class CQMapInfo {
	/**
	 * Address of the native object. Zero means this wrapper holds none, either because it was
	 * built around a zero address or because delete has already run.
	 */
	private transient long swigCPtr;
	/**
	 * True when this wrapper must free the native object. It is protected so a subclass's delete
	 * can clear it before the base delete runs, which stops the object from being freed twice.
	 */
	protected transient boolean swigCMemOwn;

	/**
	 * Wraps an existing native address without allocating anything. Passing false for cMemoryOwn
	 * leaves freeing to whoever created the object, so delete will only forget the address.
	 */
	protected CQMapInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Returns the raw address to hand to other native calls. A null wrapper maps to zero, so
	 * callers need no null check of their own.
	 */
	protected static long getCPtr(CQMapInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Releases the native object when the garbage collector reclaims the wrapper. If delete was
	 * already called, the zeroed address makes this call do nothing.
	 */
	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized so that an explicit delete and the finalizer, or two threads, cannot both pass
	 * the checks and free the same native object twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// The flag is cleared before the native free, so any later delete, including one
				// from finalize, sees no ownership and skips the free.
				swigCMemOwn = false;
				navigation_systemJNI.delete_CQMapInfo(swigCPtr);
			}

			// The address is zeroed whether or not this wrapper owned the object, so a non-owning
			// wrapper also stops referring to it after delete.
			swigCPtr = 0;
		}
	}

	/**
	 * No accessor keeps a Java copy: each call reads or writes the native field directly, so a
	 * value changed on the native side shows up on the next get. Passing this along with the
	 * address keeps the wrapper reachable for the length of the native call, so finalize cannot
	 * free the object while the call runs. The address is forwarded without a check, so these
	 * methods need a wrapper that has not been deleted.
	 */
	public void setId(int value) {
        navigation_systemJNI.CQMapInfo_id_set(swigCPtr, this, value);
    }

	public int getId() {
        return navigation_systemJNI.CQMapInfo_id_get(swigCPtr, this);
    }

	/**
	 * String fields cross the native boundary on every call. The String a getter returns is
	 * whatever the native call hands back at that moment; this wrapper keeps no copy of it.
	 */
	public void setName(String value) {
        navigation_systemJNI.CQMapInfo_name_set(swigCPtr, this, value);
    }

	public String getName() {
        return navigation_systemJNI.CQMapInfo_name_get(swigCPtr, this);
    }

	public void setPath(String value) {
        navigation_systemJNI.CQMapInfo_path_set(swigCPtr, this, value);
    }

	public String getPath() {
        return navigation_systemJNI.CQMapInfo_path_get(swigCPtr, this);
    }

	public void setLicense(int value) {
        navigation_systemJNI.CQMapInfo_license_set(swigCPtr, this, value);
    }

	public int getLicense() {
        return navigation_systemJNI.CQMapInfo_license_get(swigCPtr, this);
    }

	public void setOwner(String value) {
        navigation_systemJNI.CQMapInfo_owner_set(swigCPtr, this, value);
    }

	public String getOwner() {
        return navigation_systemJNI.CQMapInfo_owner_get(swigCPtr, this);
    }

	public void setVersion(String value) {
        navigation_systemJNI.CQMapInfo_version_set(swigCPtr, this, value);
    }

	public String getVersion() {
        return navigation_systemJNI.CQMapInfo_version_get(swigCPtr, this);
    }

	public void setCountries(String value) {
        navigation_systemJNI.CQMapInfo_countries_set(swigCPtr, this, value);
    }

	public String getCountries() {
        return navigation_systemJNI.CQMapInfo_countries_get(swigCPtr, this);
    }

	/**
	 * Int fields are 32-bit signed on the Java side, so every value must fit between -2147483648
	 * and 2147483647. Each setter writes its own field independently, and no check here relates a
	 * min value to its matching max value.
	 */
	public void setMinx(int value) {
        navigation_systemJNI.CQMapInfo_minx_set(swigCPtr, this, value);
    }

	public int getMinx() {
        return navigation_systemJNI.CQMapInfo_minx_get(swigCPtr, this);
    }

	public void setMaxx(int value) {
        navigation_systemJNI.CQMapInfo_maxx_set(swigCPtr, this, value);
    }

	public int getMaxx() {
        return navigation_systemJNI.CQMapInfo_maxx_get(swigCPtr, this);
    }

	public void setMiny(int value) {
        navigation_systemJNI.CQMapInfo_miny_set(swigCPtr, this, value);
    }

	public int getMiny() {
        return navigation_systemJNI.CQMapInfo_miny_get(swigCPtr, this);
    }

	public void setMaxy(int value) {
        navigation_systemJNI.CQMapInfo_maxy_set(swigCPtr, this, value);
    }

	public int getMaxy() {
        return navigation_systemJNI.CQMapInfo_maxy_get(swigCPtr, this);
    }

	public void setCenx(int value) {
        navigation_systemJNI.CQMapInfo_cenx_set(swigCPtr, this, value);
    }

	public int getCenx() {
        return navigation_systemJNI.CQMapInfo_cenx_get(swigCPtr, this);
    }

	public void setCeny(int value) {
        navigation_systemJNI.CQMapInfo_ceny_set(swigCPtr, this, value);
    }

	public int getCeny() {
        return navigation_systemJNI.CQMapInfo_ceny_get(swigCPtr, this);
    }

	public void setMap_scale(int value) {
        navigation_systemJNI.CQMapInfo_map_scale_set(swigCPtr, this, value);
    }

	public int getMap_scale() {
        return navigation_systemJNI.CQMapInfo_map_scale_get(swigCPtr, this);
    }

	public void setZoom_level(int value) {
        navigation_systemJNI.CQMapInfo_zoom_level_set(swigCPtr, this, value);
    }

	public int getZoom_level() {
        return navigation_systemJNI.CQMapInfo_zoom_level_get(swigCPtr, this);
    }

	public void setExtraMapZoomLevel(int value) {
        navigation_systemJNI.CQMapInfo_extraMapZoomLevel_set(swigCPtr, this, value);
    }

	public int getExtraMapZoomLevel() {
        return navigation_systemJNI.CQMapInfo_extraMapZoomLevel_get(swigCPtr, this);
    }

	public void setExtraMaxZoomLevel(int value) {
        navigation_systemJNI.CQMapInfo_extraMaxZoomLevel_set(swigCPtr, this, value);
    }

	public int getExtraMaxZoomLevel() {
        return navigation_systemJNI.CQMapInfo_extraMaxZoomLevel_get(swigCPtr, this);
    }

	/**
	 * These size fields follow the same int pattern. Each setter writes exactly one native field,
	 * so setting a node size leaves the matching link size unchanged.
	 */
	public void setSizeOfHGridsNodes(int value) {
        navigation_systemJNI.CQMapInfo_sizeOfHGridsNodes_set(swigCPtr, this, value);
    }

	public int getSizeOfHGridsNodes() {
        return navigation_systemJNI.CQMapInfo_sizeOfHGridsNodes_get(swigCPtr, this);
    }

	public void setSizeOfHGridsLinks(int value) {
        navigation_systemJNI.CQMapInfo_sizeOfHGridsLinks_set(swigCPtr, this, value);
    }

	public int getSizeOfHGridsLinks() {
        return navigation_systemJNI.CQMapInfo_sizeOfHGridsLinks_get(swigCPtr, this);
    }

	public void setSizeOfHL1GridsNodes(int value) {
        navigation_systemJNI.CQMapInfo_sizeOfHL1GridsNodes_set(swigCPtr, this, value);
    }

	public int getSizeOfHL1GridsNodes() {
        return navigation_systemJNI.CQMapInfo_sizeOfHL1GridsNodes_get(swigCPtr, this);
    }

	public void setSizeOfHL1GridsLinks(int value) {
        navigation_systemJNI.CQMapInfo_sizeOfHL1GridsLinks_set(swigCPtr, this, value);
    }

	public int getSizeOfHL1GridsLinks() {
        return navigation_systemJNI.CQMapInfo_sizeOfHL1GridsLinks_get(swigCPtr, this);
    }

	public void setSizeOfHOGridsNodes(int value) {
        navigation_systemJNI.CQMapInfo_sizeOfHOGridsNodes_set(swigCPtr, this, value);
    }

	public int getSizeOfHOGridsNodes() {
        return navigation_systemJNI.CQMapInfo_sizeOfHOGridsNodes_get(swigCPtr, this);
    }

	public void setSizeOfHOGridsLinks(int value) {
        navigation_systemJNI.CQMapInfo_sizeOfHOGridsLinks_set(swigCPtr, this, value);
    }

	public int getSizeOfHOGridsLinks() {
        return navigation_systemJNI.CQMapInfo_sizeOfHOGridsLinks_get(swigCPtr, this);
    }

	public void setSizeOfHDGridsNodes(int value) {
        navigation_systemJNI.CQMapInfo_sizeOfHDGridsNodes_set(swigCPtr, this, value);
    }

	public int getSizeOfHDGridsNodes() {
        return navigation_systemJNI.CQMapInfo_sizeOfHDGridsNodes_get(swigCPtr, this);
    }

	public void setSizeOfHDGridsLinks(int value) {
        navigation_systemJNI.CQMapInfo_sizeOfHDGridsLinks_set(swigCPtr, this, value);
    }

	public int getSizeOfHDGridsLinks() {
        return navigation_systemJNI.CQMapInfo_sizeOfHDGridsLinks_get(swigCPtr, this);
    }

	/**
	 * Boolean fields take and return a Java boolean with no conversion in this class.
	 */
	public void setBTmcEnabled(boolean value) {
        navigation_systemJNI.CQMapInfo_bTmcEnabled_set(swigCPtr, this, value);
    }

	public boolean getBTmcEnabled() {
        return navigation_systemJNI.CQMapInfo_bTmcEnabled_get(swigCPtr, this);
    }

	/**
	 * Float fields carry about seven significant decimal digits, so a double must be narrowed
	 * before it is passed in. For example, 123.456789 cast to float reads back as 123.45679. The
	 * same applies to every float field below.
	 */
	public void setSchemaVersion(float value) {
        navigation_systemJNI.CQMapInfo_schemaVersion_set(swigCPtr, this, value);
    }

	public float getSchemaVersion() {
        return navigation_systemJNI.CQMapInfo_schemaVersion_get(swigCPtr, this);
    }

	public void setOriginal_long(float value) {
        navigation_systemJNI.CQMapInfo_original_long_set(swigCPtr, this, value);
    }

	public float getOriginal_long() {
        return navigation_systemJNI.CQMapInfo_original_long_get(swigCPtr, this);
    }

	public void setOriginal_lat(float value) {
        navigation_systemJNI.CQMapInfo_original_lat_set(swigCPtr, this, value);
    }

	public float getOriginal_lat() {
        return navigation_systemJNI.CQMapInfo_original_lat_get(swigCPtr, this);
    }

	public void setFalse_easting(float value) {
        navigation_systemJNI.CQMapInfo_false_easting_set(swigCPtr, this, value);
    }

	public float getFalse_easting() {
        return navigation_systemJNI.CQMapInfo_false_easting_get(swigCPtr, this);
    }

	public void setFalse_northing(float value) {
        navigation_systemJNI.CQMapInfo_false_northing_set(swigCPtr, this, value);
    }

	public float getFalse_northing() {
        return navigation_systemJNI.CQMapInfo_false_northing_get(swigCPtr, this);
    }

	public void setCoordinate_system_type(int value) {
        navigation_systemJNI.CQMapInfo_coordinate_system_type_set(swigCPtr, this, value);
    }

	public int getCoordinate_system_type() {
        return navigation_systemJNI.CQMapInfo_coordinate_system_type_get(swigCPtr, this);
    }

	public void setBLeftHandDrive(boolean value) {
        navigation_systemJNI.CQMapInfo_bLeftHandDrive_set(swigCPtr, this, value);
    }

	public boolean getBLeftHandDrive() {
        return navigation_systemJNI.CQMapInfo_bLeftHandDrive_get(swigCPtr, this);
    }

	public void setPoly_orientation(int value) {
        navigation_systemJNI.CQMapInfo_poly_orientation_set(swigCPtr, this, value);
    }

	public int getPoly_orientation() {
        return navigation_systemJNI.CQMapInfo_poly_orientation_get(swigCPtr, this);
    }

	/**
	 * These string setters pass the value through exactly as given. Java does no checking or
	 * transformation of their content.
	 */
	public void setTmc_pre_sault(String value) {
        navigation_systemJNI.CQMapInfo_tmc_pre_sault_set(swigCPtr, this, value);
    }

	public String getTmc_pre_sault() {
        return navigation_systemJNI.CQMapInfo_tmc_pre_sault_get(swigCPtr, this);
    }

	public void setTmc_inter_sault(String value) {
        navigation_systemJNI.CQMapInfo_tmc_inter_sault_set(swigCPtr, this, value);
    }

	public String getTmc_inter_sault() {
        return navigation_systemJNI.CQMapInfo_tmc_inter_sault_get(swigCPtr, this);
    }

	public void setTmc_post_sault(String value) {
        navigation_systemJNI.CQMapInfo_tmc_post_sault_set(swigCPtr, this, value);
    }

	public String getTmc_post_sault() {
        return navigation_systemJNI.CQMapInfo_tmc_post_sault_get(swigCPtr, this);
    }

	public void setMap_pre_sault(String value) {
        navigation_systemJNI.CQMapInfo_map_pre_sault_set(swigCPtr, this, value);
    }

	public String getMap_pre_sault() {
        return navigation_systemJNI.CQMapInfo_map_pre_sault_get(swigCPtr, this);
    }

	public void setMap_inter_sault(String value) {
        navigation_systemJNI.CQMapInfo_map_inter_sault_set(swigCPtr, this, value);
    }

	public String getMap_inter_sault() {
        return navigation_systemJNI.CQMapInfo_map_inter_sault_get(swigCPtr, this);
    }

	public void setMap_post_sault(String value) {
        navigation_systemJNI.CQMapInfo_map_post_sault_set(swigCPtr, this, value);
    }

	public String getMap_post_sault() {
        return navigation_systemJNI.CQMapInfo_map_post_sault_get(swigCPtr, this);
    }

	public void setCurrency(String value) {
        navigation_systemJNI.CQMapInfo_currency_set(swigCPtr, this, value);
    }

	public String getCurrency() {
        return navigation_systemJNI.CQMapInfo_currency_get(swigCPtr, this);
    }

	public void setCopyright(String value) {
        navigation_systemJNI.CQMapInfo_copyright_set(swigCPtr, this, value);
    }

	public String getCopyright() {
        return navigation_systemJNI.CQMapInfo_copyright_get(swigCPtr, this);
    }

	public void setBuild(String value) {
        navigation_systemJNI.CQMapInfo_build_set(swigCPtr, this, value);
    }

	public String getBuild() {
        return navigation_systemJNI.CQMapInfo_build_get(swigCPtr, this);
    }

	/**
	 * The enum is stored natively as the int returned by swigValue(). Passing null throws
	 * NullPointerException before any native call is made.
	 */
	public void setESecondLanguage(eSecondLanguageMode value) {
        navigation_systemJNI.CQMapInfo_eSecondLanguage_set(swigCPtr, this, value.swigValue());
    }

	/**
	 * The stored int is turned back into an eSecondLanguageMode through swigToEnum, so callers get
	 * a constant of that enum rather than the raw number.
	 */
	public eSecondLanguageMode getESecondLanguage() {
        return eSecondLanguageMode.swigToEnum(navigation_systemJNI.CQMapInfo_eSecondLanguage_get(swigCPtr, this));
    }

	public void setMap_zscale_base(float value) {
        navigation_systemJNI.CQMapInfo_map_zscale_base_set(swigCPtr, this, value);
    }

	public float getMap_zscale_base() {
        return navigation_systemJNI.CQMapInfo_map_zscale_base_get(swigCPtr, this);
    }

	public void setMap_zscale_increment(float value) {
        navigation_systemJNI.CQMapInfo_map_zscale_increment_set(swigCPtr, this, value);
    }

	public float getMap_zscale_increment() {
        return navigation_systemJNI.CQMapInfo_map_zscale_increment_get(swigCPtr, this);
    }

	public void setSCountryCode(String value) {
        navigation_systemJNI.CQMapInfo_sCountryCode_set(swigCPtr, this, value);
    }

	public String getSCountryCode() {
        return navigation_systemJNI.CQMapInfo_sCountryCode_get(swigCPtr, this);
    }

	public void setIJvType(int value) {
        navigation_systemJNI.CQMapInfo_iJvType_set(swigCPtr, this, value);
    }

	public int getIJvType() {
        return navigation_systemJNI.CQMapInfo_iJvType_get(swigCPtr, this);
    }

	public void setBasemapStartLevel(int value) {
        navigation_systemJNI.CQMapInfo_basemapStartLevel_set(swigCPtr, this, value);
    }

	public int getBasemapStartLevel() {
        return navigation_systemJNI.CQMapInfo_basemapStartLevel_get(swigCPtr, this);
    }

	public void setILinkBinAlignmentSize(int value) {
        navigation_systemJNI.CQMapInfo_iLinkBinAlignmentSize_set(swigCPtr, this, value);
    }

	public int getILinkBinAlignmentSize() {
        return navigation_systemJNI.CQMapInfo_iLinkBinAlignmentSize_get(swigCPtr, this);
    }

	public void setIRoadIdSize(int value) {
        navigation_systemJNI.CQMapInfo_iRoadIdSize_set(swigCPtr, this, value);
    }

	public int getIRoadIdSize() {
        return navigation_systemJNI.CQMapInfo_iRoadIdSize_get(swigCPtr, this);
    }

	public void setBRoadCategoryInLinkBin(boolean value) {
        navigation_systemJNI.CQMapInfo_bRoadCategoryInLinkBin_set(swigCPtr, this, value);
    }

	public boolean getBRoadCategoryInLinkBin() {
        return navigation_systemJNI.CQMapInfo_bRoadCategoryInLinkBin_get(swigCPtr, this);
    }

	/**
	 * Allocates a fresh native object and takes ownership of it, so a later delete or finalize
	 * will free it.
	 */
	public CQMapInfo() {
		this(navigation_systemJNI.new_CQMapInfo__SWIG_0(), true);
    }

	/**
	 * Builds a new native object from the one that wraps, passing both its address and the wrapper
	 * itself. The new wrapper owns the result whether or not that owns its own object. A null that
	 * reaches the native call as address zero through getCPtr.
	 */
	public CQMapInfo(CQMapInfo that) {
		this(navigation_systemJNI.new_CQMapInfo__SWIG_1(CQMapInfo.getCPtr(that), that), true);
    }
}
