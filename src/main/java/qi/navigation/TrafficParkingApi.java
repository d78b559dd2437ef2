/*
 * Wraps the app's back-end HTTP calls, plus traffic lookups in the native navigation engine, as
 * static helpers. Each network method builds a URL from AppConfig or ServerConfig bases, sends it
 * through WebClient with header tables from AuthSession, and maps the JSON reply onto app objects
 * such as RoadIncident, PoiItem, Parking or WeatherPoint. The only state kept between calls is the
 * CalendarCache held by fetchCalendars. Parking calls need an order: fetchParkingStatic builds the
 * id-keyed table that fetchParkingDynamic and the prediction calls then update in place.
 */
package qi.navigation;

import android.content.Context;
import android.net.Uri;

import com.norvetia.mobile.th.R;
import com.norvetia.search.OnlinePoi;
import com.norvetia.search.OnlinePoiWithDetails;
import com.norvetia.sendtodevice.ShareLocationRequest;
import com.norvetia.sendtodevice.CarInfo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.auth.AuthSession;
import qi.mnav.downloader.DownloadPaths;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ParkingGroup;
import navigation.ui.FuelByBrandParser;
import navigation.ui.FuelByTypeParser;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.TrafficIncidentVector;
import qi.mnav.wrap.TrafficIncident_OnRoute;
import qi.mnav.wrap.TrafficIncident_OnRouteVector;
import qi.mnav.wrap.eKeypad_Unicode;
import qi.mnav.wrap.navigation_system;

public final class TrafficParkingApi {
	/**
	 * Cache returned by fetchCalendars; null until the first call, and replaced by a new instance
	 * on each rebuild, so a caller holding an older reference keeps the old data.
	 */
	private static CalendarCache calendars = null;

	/**
	 * Wraps each event from the engine's incident vector in a TrafficIncident_OnRoute, because
	 * fromRoute takes that type, and builds one RoadIncident per event. Any exception is printed
	 * and the array as it stands is returned: empty if the engine call failed, otherwise with null
	 * slots after the element that failed.
	 */
	public static RoadIncident[] loadTrafficIncidents(Context context) {
		RoadIncident[] incidents = new RoadIncident[0];
		try {
			WebClient.getInstance();
            System.out.println("Requesting singapore incidents to server.");
			TrafficIncidentVector tempTrafficEventVector = navigation_system.getTpegInfo();
			new StringBuilder().append("DOWNLOAD:").append(tempTrafficEventVector.size()).toString();
			// The vector size is narrowed to int to size the array, so the loop visits every index
			// from 0 to size minus one.
			incidents = new RoadIncident[(int)tempTrafficEventVector.size()];
			for (int i = 0;  i < incidents.length; i++) {
				new StringBuilder().append("view context get tprg along route 00:").append(context).toString();
				TrafficIncident_OnRoute tprg = new TrafficIncident_OnRoute();
				tprg.setT_Event(tempTrafficEventVector.get(i));
				incidents[i] = new RoadIncident(context);
				incidents[i].fromRoute(context, tprg);;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return incidents;
	}

	/**
	 * Returns the engine's along-route incidents without converting them; pass the result to
	 * buildTrafficIncidents for RoadIncident objects. Unlike loadTrafficIncidents, nothing here
	 * catches exceptions.
	 */
	public static TrafficIncident_OnRouteVector fetchTrafficAlongRoute() {
		WebClient.getInstance();
		System.out.println("Requesting singapore incidents to server.");
		TrafficIncident_OnRouteVector tempTrafficEventVector = navigation_system.getTpegAlongRouteInfo();
		new StringBuilder().append("DOWNLOAD:").append(tempTrafficEventVector.size()).toString();
		return tempTrafficEventVector;
	}
	
	/**
	 * Same conversion as loadTrafficIncidents, except the elements are already on-route objects
	 * and need no wrapping. A JSONException from any element propagates, and the partly built
	 * array is lost.
	 */
	public static RoadIncident[] buildTrafficIncidents(Context context, TrafficIncident_OnRouteVector tempTrafficEventVector) throws JSONException {
		RoadIncident[] incidents = new RoadIncident[(int)tempTrafficEventVector.size()];
		for (int i = 0;  i < incidents.length; i++) {
			new StringBuilder().append("view context get tprg along route 11:").append(context).toString();
			incidents[i] = new RoadIncident(context);
			incidents[i].fromRoute(context, tempTrafficEventVector.get(i));;
		}
		return incidents;
		
	}
	

	
	/**
	 * Returns null when the server gives no text. Otherwise it returns one PoiItem per element of
	 * "data", built from that element's nested "my_poi" object. A missing key throws
	 * JSONException.
	 */
	public static PoiItem[] fetchFavourites() throws JSONException {
		PoiItem[] favourites = null;
			WebClient.getInstance();
			System.out.println("Requesting Favs to server.");

			String url = AppConfig.API_URL + ":80" + FormatUtils.formatWithArgs("/api/1.0/favourite/places.json", new String[] {""});
			// DEFAULT_PARAMS is appended before space-encoding, so both the path and the extra
			// parameters go through urlEncodeSpaces.
			String jsonAsString = WebClient.getTextWithHeaders(FormatUtils.urlEncodeSpaces(url + AppConfig.DEFAULT_PARAMS), AuthSession.getAuthParams());
			System.out.println("Received data from server.");
			if(jsonAsString != null) {
				JSONObject obj = new JSONObject(jsonAsString);
				JSONArray favouritesData = obj.getJSONArray("data");
				favourites  = new PoiItem[favouritesData.length()];
				for (int counter = 0; counter < favouritesData.length(); counter++) {
					JSONObject data = favouritesData.getJSONObject(counter).getJSONObject("my_poi");
					favourites[counter] = new PoiItem(data);
				}
			}
			
		return favourites;
	}
	
	/**
	 * Returns the cached CalendarCache unless none exists yet or refreshEvents is true. A rebuild
	 * first lists the user's calendars. If that reply reports an error, only pageError is set.
	 * Otherwise, for each listed calendar, it posts a request for that day's events and parses the
	 * reply into the cache.
	 */
	public static CalendarCache fetchCalendars(boolean refreshEvents) throws UnsupportedEncodingException, JSONException {
		if (calendars == null || refreshEvents) {
			// The new cache is stored before any request, so an exception later in this method
			// leaves an empty or partly filled cache in the static field, and later calls without
			// refresh return it.
			calendars = new CalendarCache();
			WebClient.getInstance();
			// Check calendar link 
			String checkCalLink = FormatUtils.urlEncodeSpaces(AppConfig.API_URL  + "/api/1.0/cpnd/my/calendars.json" + AppConfig.DEFAULT_PARAMS);
			String checkCalLinkResult = WebClient.getTextWithHeaders(checkCalLink, AuthSession.getAuthParams());
			JSONObject checkCalLinkObj = new JSONObject(checkCalLinkResult);
			
			new StringBuilder().append(" calendar: checkCalLikupObj.getString(errors): ").append(checkCalLinkObj.getString("errors")).toString();
			
			// getString throws when "errors" is missing, so such a reply aborts with
			// JSONException. org.json's getString turns a JSON null into the text "null", which is
			// why that text counts as no error.
			if ((checkCalLinkObj.getString("errors") != null) && (!checkCalLinkObj.getString("errors").equals("null"))) {
				calendars.pageError = true;
			} else {
				calendars.pageError = false;
				JSONObject jsonCalendarObj = new JSONObject(checkCalLinkResult);
				JSONArray jsonCalendarData = jsonCalendarObj.getJSONArray("data");
				int numberOfJasonChildren = jsonCalendarData.length();

				// Events are cleared once, before the loop, so events from every calendar in this
				// reply build up together in the same cache.
				calendars.events.clear();
				for (int i = 0; i < numberOfJasonChildren; i++) {
					String eventUrl = (String)jsonCalendarData.get(i);
					new StringBuilder().append("Json jsonCalendarIndex : ").append(i).append(", event url : ").append(eventUrl).toString();

					// Each entry is a string whose part before the first '^' is the calendar link;
					// for "abc^Work" the link is "abc". An entry without '^' makes indexOf return
					// -1, and substring then throws StringIndexOutOfBoundsException.
					String calendarLink = eventUrl.substring(0, eventUrl.indexOf('^'));
					// The link is URL-encoded because it travels as the c query parameter of the
					// events request.
					String eventLink = URLEncoder.encode(calendarLink, "ISO-8859-1");
					// refDate is set to the current time on every iteration, so it ends up holding
					// the time used for the last calendar queried.
					calendars.refDate = new Date(System.currentTimeMillis());

					Date tempDate = calendars.refDate;
					// The "y-M-d" pattern writes month and day without zero padding, so a
					// single-digit month or day appears as one digit in selected_date.
					SimpleDateFormat formatter = new SimpleDateFormat("y-M-d");
					String parameterDate = formatter.format(tempDate);

					String getEventsLink = FormatUtils.urlEncodeSpaces(AppConfig.API_URL + FormatUtils.formatWithArgs("/api/1.0/cpnd/cpnd_gcal_events.json?c=%s&selected_date=%s", new String[] {eventLink, parameterDate }) + AppConfig.DEFAULT_PARAMS);
					String eventEntries = WebClient.postTextWithHeaders(getEventsLink, AuthSession.getAuthParams());
					// A parse failure for one calendar is printed and skipped, so the remaining
					// calendars are still fetched.
					try {
						calendars.parseEvents(eventEntries);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return calendars;
	}


	/**
	 * Posts the device token as a header with is_active=true. The reply is ignored and nothing
	 * reports success or failure to the caller.
	 */
	public static void registerDevice(String uid) {
		WebClient.getInstance();
		String registerURL = AppConfig.API_URL + ":80" + "/api/1.0/user/update_my_device.json?is_active=true&device_type=1";
	
	    Hashtable<String, String> headers = AuthSession.getAuthParams();
	    // The token is added to the table that getAuthParams returned, alongside the auth entries
	    // already in it.
	    headers.put("device_token", uid);
	
	    WebClient.postTextWithHeaders(FormatUtils.urlEncodeSpaces(registerURL), headers);
	}

	/**
	 * Same request as registerDevice, but with is_active=false.
	 */
	public static void unregisterDevice(String uid) {
		WebClient.getInstance();
		String registerURL = AppConfig.API_URL + ":80" + "/api/1.0/user/update_my_device.json?is_active=false&device_type=1";
	
	    Hashtable<String, String> headers = AuthSession.getAuthParams();
	    headers.put("device_token", uid);
	    
	    WebClient.postTextWithHeaders(FormatUtils.urlEncodeSpaces(registerURL), headers);
	}

	/**
	 * Fetches the static parking feed and returns a table keyed by parking id, which is empty when
	 * no text arrives. Every Parking receives the feed's last_build_date. If two entries share an
	 * id, the later one replaces the earlier.
	 */
	public static Hashtable<Integer, Parking> fetchParkingStatic(Context context) throws IOException, URISyntaxException, JSONException {
		Hashtable<Integer, Parking> parkings = new Hashtable<>();

			WebClient.getInstance();
			// The time parameter carries the current milliseconds, so each request URL differs.
			// DEFAULT_PARAMS is appended as raw text after build(), not through
			// appendQueryParameter.
			String url = Uri.parse(context.getResources().getString(R.string.url_parking_static_feed)).buildUpon().appendQueryParameter("time", String.valueOf(System.currentTimeMillis())).build().toString() + AppConfig.DEFAULT_PARAMS ;
			String jsonAsString = WebClient.getText(url);


			if(jsonAsString != null) {
				JSONObject obj = new JSONObject(jsonAsString);
				String updateDate = obj.get("last_build_date").toString();
				JSONArray parkingData = obj.getJSONArray("data");

				for(int index = 0; index < parkingData.length(); ++index) {
					JSONObject data = parkingData.getJSONObject(index);
					Parking parking = new Parking(data, updateDate);
					parkings.put(parking.getId(), parking);
				}
			}
			
		return parkings;
	}
	/**
	 * Applies the dynamic feed to Parking objects already in the static table, matched by "id".
	 * Ids missing from the table are ignored. It then groups every entry of the table by zone,
	 * whether or not the feed updated it. With no reply text, the returned group holds an empty
	 * zone list, an empty table and an empty array.
	 */
	public static ParkingGroup fetchParkingDynamic(Context context, Hashtable<Integer, Parking> parkingStaticData) throws IOException, URISyntaxException, JSONException {
		Vector<String> zoneNames = new Vector<>();
		Hashtable<String, Vector<Parking>> parkingsByZone = new Hashtable<>();
		Parking[] parkingArray = new Parking[0];
		ParkingGroup parkingGroup = new ParkingGroup();

			WebClient.getInstance();
			String url = Uri.parse(context.getResources().getString(R.string.url_parking_dynamic_feed)).buildUpon().appendQueryParameter("time", String.valueOf(System.currentTimeMillis())).build().toString()+ AppConfig.DEFAULT_PARAMS;
			String jsonAsString = WebClient.getText(url);
			if(jsonAsString != null) {
				JSONObject obj = new JSONObject(jsonAsString);
				String updateDate = obj.get("last_build_date").toString();
				JSONArray parkingData = obj.getJSONArray("data");
				for (int i = 0; i < parkingData.length(); ++i) {
					JSONObject data = parkingData.getJSONObject(i);
					Integer id = data.getInt("id");
					Parking lot = null;
					// setData changes the object stored in the caller's table, so the caller sees
					// the new dynamic values without using the returned group.
					if (parkingStaticData.containsKey(id)) {
						lot = parkingStaticData.get(id);
						lot.setData(data);
					}
				}
				// The array is sized to the whole static table, not to the number of dynamic
				// entries, so it holds every known parking.
				parkingArray = new Parking[parkingStaticData.size()];
				int index = 0;
				// Group the parkings by zone, keeping the order in which zones first appear
				for (Integer id : parkingStaticData.keySet()) {
					Parking parking = parkingStaticData.get(id);
					parkingArray[index++] = parking;
					String zoneName = parking.getZone();
					Vector<Parking> children = null;
					// Hashtable rejects null keys, so a parking whose getZone returns null makes
					// containsKey throw NullPointerException.
					if (parkingsByZone.containsKey(zoneName)) {
						children = parkingsByZone.get(zoneName);
					} else {
						children = new Vector<>();
						parkingsByZone.put(zoneName, children);
						// A zone name is added to the list only when its bucket is first created,
						// so each zone appears once in parkingParent.
						zoneNames.add(zoneName);
					}
					children.add(parking);
				}
			}

			parkingGroup.parkingParent = zoneNames;
			parkingGroup.parkingParentChildren = parkingsByZone;
			parkingGroup.parkingArray = parkingArray;

		return parkingGroup;
	}

	/**
	 * Requests a prediction for one parking at displayTime, sending its id as car_park_name with
	 * auth headers. Every element of "data" goes through setData in order, so when several arrive
	 * the last one applied wins. Returns the same object it was given.
	 */
	public static Parking fetchParkingPrediction(Parking parking, long displayTime) throws URISyntaxException, JSONException {
		Gson gson = new Gson();
		String url = Uri.parse(AppConfig.CONNECT_URL + "/parking/v5/prediction").buildUpon().appendQueryParameter("prediction_time", String.valueOf(displayTime)).appendQueryParameter("car_park_name", String.valueOf(parking.getId())).build().toString();
		System.out.println("web api response//////" + url);
		WebClient.getInstance();
		QiResponse response = new QiResponse();
		WebClient.getResponse(response, url, AuthSession.getAuthParams());
		String jsonAsString = response.responseText;
		if(jsonAsString != null) {
			JSONObject obj = new JSONObject(jsonAsString);
			JSONArray results = obj.getJSONArray("data");
			for(int i = 0; i < results.length(); ++i) {
				JSONObject data = results.getJSONObject(i);
				parking.setData(data);
			}
		}
		return parking;
	}

	/**
	 * Fetches predictions for many parkings in one request and updates each in place. For each
	 * parking, the first "data" element whose "id" matches is applied. Parkings with no match keep
	 * their previous data. An empty list sends an empty car_park_name.
	 */
	public static List<Parking> fetchParkingPredictions(List<Parking> parkings, long displayTime) throws URISyntaxException, JSONException {
		String baseUrl = AppConfig.CONNECT_URL + "/parking/v5/prediction";
		StringBuilder builder = new StringBuilder();
		for(int i = 0; i < parkings.size(); ++i) {
			builder.append(String.valueOf(parkings.get(i).getId()));
			// A comma goes between ids but not after the last, so ids 12, 7 and 30 give "12,7,30".
			if(i != parkings.size() - 1) {
				builder.append(",");
			}
		}

		String url = Uri.parse(baseUrl).buildUpon().appendQueryParameter("prediction_time", String.valueOf(displayTime)).appendQueryParameter("car_park_name", builder.toString()).build().toString();
		WebClient.getInstance();
		QiResponse response = new QiResponse();
		WebClient.getResponse(response, url, AuthSession.getAuthParams());
		String jsonAsString = response.responseText;
		if(jsonAsString != null) {
			JSONObject obj = new JSONObject(jsonAsString);
			JSONArray results = obj.getJSONArray("data");
			for(Parking parking : parkings) {
				for(int i = 0; i < results.length(); ++i) {
					JSONObject data = results.getJSONObject(i);
					int id = data.getInt("id");
					if(parking.id == id) {
						parking.setData(data);
						break;
					}
				}
			}
		}
		return parkings;
	}

	/**
	 * Posts the number as mobile_no with auth headers. Returns the server's "message", or an empty
	 * string when no text arrives. A reply without "message" throws JSONException.
	 */
	public static String sendVerificationCode(String phoneNumber) throws JSONException {
		String msg = "";
		String url = ServerConfig.accountBaseUrl + "/mobile_verification/send_code";
		
		WebClient.getInstance();
		Hashtable<String, String> headers = AuthSession.getAuthParams();
		url = FormatUtils.urlEncodeSpaces(url);
		Hashtable<String, String> parameters = new Hashtable<>();
		parameters.put("mobile_no", phoneNumber);
		String data = WebClient.postFormWithHeaders(url, headers, parameters);
		if (data != null) {
			JSONObject jsonData = new JSONObject(data);
			msg = jsonData.getString("message");
			new StringBuilder().append("data =").append(jsonData).toString();
		}
		
		return msg;
	}
	
	/**
	 * Posts the number and code with client headers rather than auth headers. The result is empty
	 * both on success and when no text arrives. When "success" is false, the result is the
	 * server's message.
	 */
	public static String verifyCode(String phoneNumber, String verifyCode) throws JSONException {
		String msg = "";
		String url = ServerConfig.accountBaseUrl + "/mobile_verification/verify_code";
		
		WebClient.getInstance();
		url = FormatUtils.urlEncodeSpaces(url);
		
		Hashtable<String, String> headers = AuthSession.getClientParams();
		Hashtable<String, String> parameters = new Hashtable<>();
		parameters.put("mobile_no", phoneNumber);
		parameters.put("code", verifyCode);
		String data = WebClient.postFormWithHeaders(url, headers, parameters);
		if (data != null) {
			JSONObject jsonData = new JSONObject(data);
			if ( ! jsonData.getBoolean("success")) {
				msg = jsonData.getString("message");
			}
		}

		return msg;
	}
	
	/**
	 * Has three outcomes: null when no text arrives, an empty array when "success" is false, and
	 * the "inviters" array when it is true.
	 */
	public static JSONArray fetchReferrals(String myMobile) throws JSONException {
		JSONArray data = null;
		String url = ServerConfig.accountBaseUrl + "/invitation/retrieve_referrals";
		WebClient.getInstance();
		Hashtable<String, String> headers = AuthSession.getAuthParams();
		url = FormatUtils.urlEncodeSpaces(url);
		Hashtable<String, String> parameters = new Hashtable<>();
		parameters.put("invitee_mobile", myMobile);
		String jsonAsString = WebClient.postFormWithHeaders(url, headers, parameters);
		if(jsonAsString != null) {
			JSONObject obj = new JSONObject(jsonAsString);
			data = new JSONArray();
			if ( ! obj.getBoolean("success")) {
				String errMessage = obj.getString("message");
				new StringBuilder().append("error: ").append(errMessage).toString();
			} else if ( obj.getBoolean("success")) {
				data = obj.getJSONArray("inviters");
			}
		}

		return data;
	}
	
	/**
	 * Builds one JSON object per number, with plus signs removed and empty name and email fields.
	 * It sends all of them as the text of a single "invitees" form field. Each returned entry is
	 * mapped onto an IncidentInfo: mobile goes to description, success to visible, and
	 * validation_message to icon. Keys missing from an entry leave those fields at their defaults.
	 */
	public static ArrayList<IncidentInfo> generateInvites(ArrayList<String> invitees) throws JSONException {
		ArrayList<IncidentInfo> contactList = new ArrayList<>();
		JSONObject inviteeObj = null;
		JSONArray inviteesArr = new JSONArray();
		for (int i = 0; i < invitees.size(); i++) {
			inviteeObj = new JSONObject();
			inviteeObj.put("mobile", invitees.get(i).replace("+", ""));
			inviteeObj.put("first_name", "");
			inviteeObj.put("last_name", "");
			inviteeObj.put("email", "");
			inviteesArr.put(inviteeObj);
		}
		String url = ServerConfig.accountBaseUrl + "/invitation/generate_invites";
		WebClient.getInstance();
		Hashtable<String, String> headers = AuthSession.getAuthParams();
		url = FormatUtils.urlEncodeSpaces(url);
		Hashtable<String, String> parameters = new Hashtable<>();
		// The whole array goes as one string value, so the server receives a JSON list inside a
		// form parameter.
		parameters.put("invitees", inviteesArr.toString());
		String jsonAsString = WebClient.postFormWithHeaders(url, headers, parameters);
		if(jsonAsString != null) {
			JSONObject obj = new JSONObject(jsonAsString);
			JSONArray contactsData = obj.getJSONArray("invitees");
			new StringBuilder().append("invitees data:").append(contactsData).toString();
			IncidentInfo contactItem;
			JSONObject json_data;
			for (int counter = 0; counter < contactsData.length(); counter++) {
				json_data = contactsData.getJSONObject(counter);
				contactItem = new IncidentInfo();
				if (json_data.has("mobile"))
					contactItem.description = json_data.getString("mobile");
				if (json_data.has("success"))
					contactItem.visible = json_data.getBoolean("success");
				if (json_data.has("validation_message"))
					contactItem.icon = json_data.getString("validation_message");
				contactList.add(contactItem);
			}
		}
		new StringBuilder().append("contact list size:").append(contactList.size()).toString();
		
		return contactList;
	}
	
	/**
	 * Callers must tell three outcomes apart: null means the invite was activated, a message means
	 * "success" was false, and an empty string means no text arrived.
	 */
	public static String activateInvite(String phoneNumber, String identityId) throws JSONException {
		String msg = "";
		
		String url = ServerConfig.accountBaseUrl + "/invitation/activate_invite";
		WebClient.getInstance();
		Hashtable<String, String> headers = AuthSession.getAuthParams();
		url = FormatUtils.urlEncodeSpaces(url);
		Hashtable<String, String> parameters = new Hashtable<>();
		parameters.put("invitee_mobile", phoneNumber);
		parameters.put("identity_id", identityId);
		String jsonAsString = WebClient.postFormWithHeaders(url, headers, parameters);
		if(jsonAsString != null) {
			JSONObject obj = new JSONObject(jsonAsString);
			msg = obj.getBoolean("success") ? null : obj.getString("message");
		}
		return msg;
	}

	/**
	 * Downloads the fuel feed once and passes the same "data" array to the brand parser and then
	 * the type parser. Nothing is returned; the parsers keep the results. With no reply text,
	 * neither parser is called.
	 */
	public static void fetchFuelFeeds(FuelByBrandParser fuelByBrandParser, FuelByTypeParser fuelByTypeParser) throws IOException, URISyntaxException, JSONException {
			WebClient.getInstance();
			String url = Uri.parse(AppConfig.API_URL + ":80/api/1.0/feeds/fuel.json").buildUpon().appendQueryParameter("time", String.valueOf(System.currentTimeMillis())).build().toString() + AppConfig.DEFAULT_PARAMS;
			String jsonAsString = WebClient.getText(url);
			if(jsonAsString != null) {
				JSONObject obj = new JSONObject(jsonAsString);
				JSONArray fuel_feeds = obj.getJSONArray("data");
				fuelByBrandParser.parse(fuel_feeds);
				fuelByTypeParser.parse(fuel_feeds);
			}
	}
	/**
	 * Returns null when no text arrives. Otherwise it returns one WeatherPoint per element of
	 * "data", each stamped with the feed's last_build_date. i2 advances with index, so the array
	 * is filled with no gaps.
	 */
	public static WeatherPoint[] fetchWeatherSummary(Context context) throws IOException, URISyntaxException, JSONException {
		WeatherPoint[] points = null;
			WebClient.getInstance();
			String jsonAsString = WebClient.getText(FormatUtils.urlEncodeSpaces(AppConfig.API_URL + ":80/api/1.0/feeds/weather_summary.json" + AppConfig.DEFAULT_PARAMS));
			if(jsonAsString != null) {
				JSONObject obj = new JSONObject(jsonAsString);
				String	updateDate = obj.get("last_build_date").toString();
				JSONArray weatherData = obj.getJSONArray("data");
				points = new WeatherPoint[weatherData.length()];

				int i2 = 0;
				for (int index = 0; index < weatherData.length(); index++) {
					JSONObject data = weatherData.getJSONObject(index);
					points[i2++] = new WeatherPoint(context, data, updateDate);
				}
			}
		return points;
	}

	/**
	 * Same parsing as fetchWeatherSummary, applied to the other weather feed.
	 */
	public static WeatherPoint[] fetchWeatherOthers(Context context) throws IOException, URISyntaxException, JSONException {
		WeatherPoint[] points = null;
			WebClient.getInstance();
			String jsonAsString = WebClient.getText(FormatUtils.urlEncodeSpaces(AppConfig.API_URL + ":80/api/1.0/feeds/weather_others.json" + AppConfig.DEFAULT_PARAMS));
			if(jsonAsString != null) {
				JSONObject obj = new JSONObject(jsonAsString);
				String	updateDate = obj.get("last_build_date").toString();
				JSONArray weatherData = obj.getJSONArray("data");
				points = new WeatherPoint[weatherData.length()];
				int i2 = 0;
				for (int index = 0; index < weatherData.length(); index++) {
					JSONObject data = weatherData.getJSONObject(index);
					points[i2++] = new WeatherPoint(context, data, updateDate);
				}
			}
		return points;
	}

	/**
	 * Returns the reply text only when the request succeeded and the text is exactly 22 or 24
	 * lowercase letters or digits. Anything else gives an empty string, including a 23-character
	 * id, uppercase letters or a trailing newline.
	 */
	public static String fetchDriveId() throws URISyntaxException, IOException {
		WebClient webClient = WebClient.getInstance();
		String url = FormatUtils.urlEncodeSpaces(AppConfig.API_V2_URL + "/api/feed/th/get_drive_id" + AppConfig.DEFAULT_PARAMS);
		QiResponse response = new QiResponse();
		webClient.getResponse(response, url);

		// A drive id is 22 or 24 lowercase alphanumeric characters
		boolean isValid = false;
		if (response.status) {
			boolean matches22 = Pattern.compile("^[a-z0-9]{22}$").matcher(response.responseText).matches();
			boolean matches24 = Pattern.compile("^[a-z0-9]{24}$").matcher(response.responseText).matches();

			isValid = matches22 || matches24;
		} else {
			// response.status is false here, so isValid stays false and the method returns an
			// empty string.
			isValid = response.status;
		}

		return isValid? response.responseText : "";
	}

	/**
	 * Posts the given bytes and reads the reply as a decimal integer. Integer.parseInt throws
	 * NumberFormatException when the reply is null or not a number.
	 */
	public static int measureUploadSpeed(byte[] dummy_data) {
		WebClient.getInstance();

		String url = FormatUtils.urlEncodeSpaces(AppConfig.API_V2_URL + "/api/feed/th/upload_speed" + AppConfig.DEFAULT_PARAMS);
		String speed = WebClient.postProtobuf(dummy_data, url);

		return Integer.parseInt(speed);
	}

	/**
	 * Chooses a manifest URL from the first line of a settings file in the maps folder. A value of
	 * 16 selects one manifest and 32 selects the other. A missing file or a non-numeric line falls
	 * back to the first manifest. It then downloads the chosen manifest and returns its text, or
	 * an empty string when the download throws.
	 */
	public static String getManifestUrl() {
		File mFile = new File(DownloadPaths.getRootFolder() + "/maps/", "mapsuse.norvetia");
		String mapUrl = "";
		if (mFile.exists()) {
			BufferedReader br = null;
			try {
				br = new BufferedReader(new InputStreamReader(new FileInputStream(mFile)));
				String line = br.readLine();
				if (line != null && line.length() > 0) {
					try {
						int setting = Integer.parseInt(line);
						switch (setting) {
							case 16:
								mapUrl = "https://a.navapp.example/android/com.navapp.mobile.th/v201bk/manifest";
								break;
							case 32:
								mapUrl = "https://a.navapp.example/android/com.navapp.mobile.th/v201full/manifest";
								break;
						}
					} catch (NumberFormatException e) {
						mapUrl = "https://a.navapp.example/android/com.navapp.mobile.th/v201bk/manifest";
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// The reader is closed in finally, so the file handle is released even when
				// readLine or parsing fails.
				if (br != null) {
					try {
						br.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

		} else {
			mapUrl = "https://a.navapp.example/android/com.navapp.mobile.th/v201bk/manifest";
		}
		WebClient.getInstance();
		String response = "";
		try {
			response = WebClient.getTextWithTimeout(mapUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Picks the request language from the script the engine detects in the POI name: Thai gives
	 * th, Arabic gives ar, and anything else gives en. It posts an empty body with client headers
	 * plus a provider header, then maps the reply's "data" object onto OnlinePoiWithDetails. All
	 * failures propagate to the caller.
	 */
	public static OnlinePoiWithDetails fetchPoiDetails(OnlinePoi poi) throws URISyntaxException, IOException {

		int lang = navigation_system.GetSearchLanguage(poi.getName()).swigValue();
		final String language;

		if (lang == eKeypad_Unicode.eDEFAULT.swigValue()) {
			language = "en";
		} else if (lang == eKeypad_Unicode.eTHAI.swigValue()) {
			language = "th";
		} else if (lang == eKeypad_Unicode.eARABIC.swigValue()) {
			language = "ar";
		} else {
			language = "en";
		}

		LatLonBasic position = navigation_system.GetLastKnownPosition();

			WebClient.getInstance();
			String url = Uri.parse(AppConfig.DEMO_URL + "/api/v1/web_search_details").buildUpon()
					.appendQueryParameter("id", poi.getId())
					.appendQueryParameter("language", language)
					.build().toString() + AppConfig.DEFAULT_PARAMS;

			QiResponse response = new QiResponse();
			Hashtable<String, String> headers = AuthSession.getClientParams();
			headers.put("provider","Google");
			WebClient.postJsonWithHeaders(response, url, "", headers);
			String jsonAsString = response.responseText;
			JsonParser parser = new JsonParser();
			JsonObject resultObj = parser.parse(jsonAsString).getAsJsonObject();
			JsonObject data = resultObj.get("data").getAsJsonObject();
			Gson gson = new Gson();

			OnlinePoiWithDetails details = gson.fromJson(data, OnlinePoiWithDetails.class);

			return details;
	}

	/**
	 * The TypeToken subclass captures the generic type ArrayList<OnlinePoi>, so Gson builds
	 * OnlinePoi objects rather than generic maps. Because this inner class is not static, it can
	 * only be created inside an instance method such as searchPois.
	 */
	class OnlinePoiListType extends TypeToken<ArrayList<OnlinePoi>> {
	}

	/**
	 * Sends the query, the last known position and a language chosen the same way as in
	 * fetchPoiDetails. Each OnlinePoi in "data" is converted with toPoi. An IOException from the
	 * request gives an empty list, while parse failures still propagate.
	 */
	public final List<PoiItem> searchPois(String query) throws URISyntaxException {

		int lang = navigation_system.GetSearchLanguage(query).swigValue();
		final String language;

		if (lang == eKeypad_Unicode.eDEFAULT.swigValue()) {
			language = "en";
		} else if (lang == eKeypad_Unicode.eTHAI.swigValue()) {
			language = "th";
		} else if (lang == eKeypad_Unicode.eARABIC.swigValue()) {
			language = "ar";
		} else {
			language = "en";
		}

		LatLonBasic position = navigation_system.GetLastKnownPosition();
		// Formats the position as "latitude,longitude", so latitude 13.75 and longitude 100.5
		// become "13.75,100.5".
		String location = position.getLatitude() + "," + position.getLongitude();

			WebClient.getInstance();
			String url = Uri.parse(AppConfig.DEMO_URL + "/api/v1/web_search_v2").buildUpon()
					.appendQueryParameter("query", query)
					.appendQueryParameter("location", location)
					.appendQueryParameter("language", language)
					.build().toString() + AppConfig.DEFAULT_PARAMS;

			QiResponse response = new QiResponse();
			Hashtable<String, String> headers = AuthSession.getClientParams();
			headers.put("provider","Google");
			try {
				WebClient.postJsonWithHeaders(response, url, "", headers);
			} catch (IOException e) {
				// A failed request gives no results.
				e.printStackTrace();
				return new ArrayList<>();
			}
			String jsonAsString = response.responseText;
			JsonParser parser = new JsonParser();
			JsonObject resultObj = parser.parse(jsonAsString).getAsJsonObject();
			JsonArray data = resultObj.get("data").getAsJsonArray();
			Gson gson = new Gson();
			ArrayList<OnlinePoi> poiList = gson.fromJson(data, new OnlinePoiListType().getType());

			final List<PoiItem> pois = new ArrayList<>();

			for (OnlinePoi poi : poiList) {
				pois.add(poi.toPoi());
			}

			return pois;
	}

	/**
	 * Returns the version text with surrounding whitespace trimmed, or an empty string when any
	 * exception occurs.
	 */
	public static String fetchVersionCode() {
		WebClient.getInstance();
		String response = "";
		try {
			response = WebClient.getTextWithTimeout("http://a.navapp.example/th/versioncode");
			response = response.trim();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Serialises the CarInfo with Gson and posts it with auth headers. Returns true only when the
	 * request succeeded and "status" is exactly "OK", case-sensitive. A reply without "status"
	 * throws NullPointerException from getAsString.
	 */
	public static boolean addVehicle(CarInfo vehicle) throws URISyntaxException, IOException {
			WebClient.getInstance();
			String url = FormatUtils.urlEncodeSpaces(AppConfig.CONNECT_URL_ALT + "/send_to_car/v6/add_vehicle");

			Gson gson = new Gson();
			String vehicleJson = gson.toJson(vehicle);

			QiResponse response = new QiResponse();
			WebClient.postJsonWithHeaders(response, url, vehicleJson, AuthSession.getAuthParams());
			if(response.status) {
				String jsonAsString = response.responseText;
				JsonParser parser = new JsonParser();
				JsonObject resultObj = parser.parse(jsonAsString).getAsJsonObject();
				if(resultObj.get("status").getAsString().equals("OK"))return true;
				else return false;
			}else{
				return false;
			}
	}

	/**
	 * Same flow and result rules as addVehicle, sent to the update endpoint.
	 */
	public static boolean updateVehicle(CarInfo vehicle) throws URISyntaxException, IOException {
			WebClient.getInstance();
			String url = FormatUtils.urlEncodeSpaces(AppConfig.CONNECT_URL_ALT + "/send_to_car/v6/update_vehicle");

			Gson gson = new Gson();
			String vehicleJson = gson.toJson(vehicle);

			QiResponse response = new QiResponse();
			WebClient.postJsonWithHeaders(response, url, vehicleJson, AuthSession.getAuthParams());

			if(response.status) {
				String jsonAsString = response.responseText;
				JsonParser parser = new JsonParser();
				JsonObject resultObj = parser.parse(jsonAsString).getAsJsonObject();
				if(resultObj.get("status").getAsString().equals("OK"))return true;
				else return false;
			}else{
				return false;
			}
	}

	/**
	 * Adds the uuid header to the auth headers, posts the place as JSON, and returns the raw
	 * response without checking its status, so the caller must inspect it.
	 */
	public static QiResponse addPlace(ShareLocationRequest place, String uuid) throws URISyntaxException, IOException {
			WebClient.getInstance();
			String url = FormatUtils.urlEncodeSpaces(AppConfig.CONNECT_URL_ALT + "/send_to_car/v6/add_place");
			Hashtable<String, String> headers = AuthSession.getAuthParams();
			headers.put("uuid", uuid);

			Gson gson = new Gson();
			String JsonPlace = gson.toJson(place);

			QiResponse response = new QiResponse();
			WebClient.postJsonWithHeaders(response, url, gson.toJson(place), headers);
			return response;

	}

	/**
	 * Posts an empty body with device_id as a query parameter and client headers. Returns true
	 * only when "status" equals "OK" ignoring case. A missing key, a failed request or any of the
	 * caught exceptions gives false.
	 */
	public static boolean registerRedemptionDevice(String playerId) {
		String url = Uri.parse(ServerConfig.accountBaseUrl + "/api/redemption/and/register").buildUpon().appendQueryParameter("device_id", playerId).build().toString() + AppConfig.DEFAULT_PARAMS;

		WebClient.getInstance();
		Hashtable<String, String> headers = AuthSession.getClientParams();

		try {
			QiResponse response = new QiResponse();
			WebClient.postJsonWithHeaders(response, url, "", headers);

			if (response.status) {
				JSONObject resultObj = new JSONObject(response.responseText);
				if (resultObj.has("status") && resultObj.getString("status").equalsIgnoreCase("OK"))
					return true;
				else
					return false;
			} else {
				return false;
			}
		} catch (URISyntaxException | JSONException | IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	public static boolean deleteVehicle(String Imei) throws URISyntaxException, IOException {
		WebClient.getInstance();
		// The id is encoded with Uri.encode before space-encoding, so reserved characters in it
		// cannot break the query string.
		String url = FormatUtils.urlEncodeSpaces(AppConfig.CONNECT_URL_ALT + "/send_to_car/v6/vehicle?id=" + Uri.encode(Imei));
		QiResponse response = new QiResponse();
		// Sends an HTTP DELETE. It returns true on an exact "OK" status, under the same rules as
		// addVehicle.
		WebClient.requestWithMethod(response, url, AuthSession.getAuthParams(), "DELETE");

		if(response.status) {
			String jsonAsString = response.responseText;
			JsonParser parser = new JsonParser();
			JsonObject resultObj = parser.parse(jsonAsString).getAsJsonObject();
			if(resultObj.get("status").getAsString().equals("OK"))return true;
			else return false;
		}else{
			return false;
		}
	}
}
