/*
 * Gson fills url and status by field name from the ad server's JSON; status is compared against
 * the constants below.
 */
package com.norvetia.ad;

class AdServerResponse {
	public final static String STATUS_OK = "OK";
	public final static String STATUS_AUTHENTICAATION_FAILED = "AUTHENTICATION_FAILED";
	public final static String STATUS_LIMIT_REACHED = "LIMIT_REACHED";
	public final static String STATUS_INVALID_REQUEST = "INVALID_REQUEST";
	public final static String STAUTS_UNKNOWN_ERROR = "UNKNOWN_ERROR";
	
	String url;
	String status;
}
