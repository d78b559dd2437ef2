/*
 * Holds app-wide constants: four fully opaque status colors, a table of connection parameter
 * suffixes with a default picked from it, and base service addresses. The colors and the table
 * reference are final, but the table's entries, the default and the addresses are plain statics
 * that any code can change at run time.
 */
package qi.navigation;

import android.graphics.Color;

public final class AppConfig {
    /**
     * Alpha 255 makes each color fully opaque; Color.argb packs the four 0 to 255 channels into
     * one int.
     */
    public static final int COLOR_RED = Color.argb(255, 243, 70, 72);
    public static final int COLOR_ORANGE = Color.argb(255, 255, 173, 51);
    public static final int COLOR_GREEN = Color.argb(255, 36, 178, 111);
    public static final int COLOR_GREY = Color.argb(255,128,128,128);
	
	/**
	 * Gateway parameter
	 */
	public static final String[] GATEWAY_PARAMS = { 
		    //0
			";deviceside=true;apn=internet.vodafone.net;tunnelauthusername=internet;tunnelauthpassword=internet;ConnectionTimeout=5000"	,
		    //1
		    ";deviceside=false;ConnectionTimeout=10000"	,
		    //2 Wifi
		    ";deviceside=true;ConnectionTimeout=5000;interface=wifi",
		    //3 Sunsurf
		    ";deviceside=true;apn=sunsurf;tunnelauthusername=65;tunnelauthpassword=user123;ConnectionTimeout=5000",
		    //4 WAP
		    ";WAPGatewayAPN=internet.vodafone.net;WAPGatewayIP=127.0.0.1;ConnectionTimeout=5000",
		    //5
		    ";ConnectionTimeout=5000",
		    //6 SHPPD
		    ";deviceside=true;apn=shppd;tunnelauthusername=star;tunnelauthpassword=hub;ConnectionTimeout=5000",
		    //7 e-ideas
		    ";deviceside=true;apn=e-ideas;tunnelauthusername=65ideas;tunnelauthpassword=65ideas;ConnectionTimeout=5000",
		    //8
		    ";deviceside=true;ConnectionTimeout=5000",
		    //9 blank
		    ""
	};
	
	/**
	 * Default gateway parameters
	 */
	public static String DEFAULT_PARAMS = GATEWAY_PARAMS[9];


	/**
	 * Only TRIP_URL ends with a slash, so code that appends paths to these bases has to allow for
	 * both forms.
	 */
	public static String TRIP_URL="http://sg.trip.example/";
	public static String API_URL = "http://api.example";
	public static String DEMO_URL = "http://demor4.example"; 
	public static String BUCKETS_URL="http://buckets.example";
	public static String API_V2_URL = "http://api-v2.example";
	
	//CONNECT_URL
	public static String CONNECT_URL = "http://connect.example";
	/**
	 * Starts equal to CONNECT_URL, but the two are separate fields, so reassigning one leaves the
	 * other unchanged.
	 */
	public static String CONNECT_URL_ALT = "http://connect.example";
}
