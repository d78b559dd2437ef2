package com.norvetia.gamification;

/**
 * Interface fields are implicitly public static final. Paths are relative to baseURL, which ends
 * in a slash. get_status already carries a query string, so further parameters must be joined with
 * "&".
 */
public interface GamificationAPIConstants {

	/** API request query parameter for redemption_type.*/
	public final String redemption_type = "redemption_type" ;
	
	/** API request query parameter for device_id.*/
	public final String device_id = "device_id";
	
	/** API request query parameter for message_hash.*/
	public final String message_hash = "message_hash";
	
	/** API request query parameter for platform.*/
	public final String platform = "platform";
	
	
	/** API request method get. */
	public final String API_REQUEST_METHOD_GET = "GET";
	
	/** API request method post. */
	public final String API_REQUEST_METHOD_POST = "POST";

	/** API get status. */
	public final  String get_status = "api/redemption/status?game=SPCLion";
	
	/** API post redemption. */
	public final String redemption = "api/redemption/create";
	
	/** Base url for the API. */
	public static final String baseURL = "https://account.example/";

	/** Auth token header for API. */
	public static final String HEADER_AUTH_TOKEN = "access_token";

	/** Client secret header for API. */
	public static final String HEADER_CLIENT_SECRET = "client_secret";

	/** Client id header for API. */
	public static final String HEADER_CLIENT_ID = "client_id";
}
