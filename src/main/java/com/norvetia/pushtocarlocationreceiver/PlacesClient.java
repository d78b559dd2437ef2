/*
 * Downloads the places pushed to this device and stores each new one as a PUSHTOCAR place.
 * fetchPlaces sends a GET with the device id in a uuid header and parses the answer with Gson into
 * PlacesResponse. Only when status is OK (in any case) and places is present does it copy each
 * PushedPlace into a MapData and add it, unless an equal PUSHTOCAR place is already stored. The
 * returned response counts the stored places in added, and null means the request, the HTTP status
 * or the parse failed.
 */
package com.norvetia.pushtocarlocationreceiver;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Hashtable;

import qi.mnav.util.DeviceIdUtil;
import qi.navigation.AppConfig;
import qi.navigation.MapData;
import qi.navigation.PlaceType;
import qi.navigation.QiResponse;
import qi.navigation.UserDataHelper;
import qi.navigation.WebClient;

/**
 * Fetches the places pushed to this device (GET send_to_car/v6/places, header uuid) and stores
 * the ones not yet stored as PUSHTOCAR places.
 */
public final class PlacesClient {

	/**
	 * Network and database work run on the calling thread; PushToCarCheckTask calls this from a
	 * thread of its own.
	 */
	public PlacesResponse fetchPlaces(Context context) {
		String url = AppConfig.CONNECT_URL_ALT + "/send_to_car/v6/places";
		Hashtable<String, String> headers = new Hashtable<String, String>();
		headers.put("uuid", DeviceIdUtil.getPreferredDeviceId(context));
		QiResponse qiResponse = new QiResponse();
		try {
			WebClient.getWithHeaders(qiResponse, url, headers);
		} catch (URISyntaxException e) {
			return null;
		} catch (IOException e) {
			return null;
		}
		if (!qiResponse.status) {
			return null;
		}
		PlacesResponse response;
		try {
			response = new Gson().fromJson(qiResponse.responseText, PlacesResponse.class);
		} catch (JsonSyntaxException e) {
			return null;
		}
		if (response != null && response.places != null && "OK".equalsIgnoreCase(response.status)) {
			UserDataHelper helper = new UserDataHelper(context);
			for (PushedPlace place : response.places) {
				MapData data = new MapData();
				data.setId(place.id);
				data.setName(place.name);
				data.setAddress(place.address);
				data.setCoordLatLon(place.latitude, place.longitude);
				data.setUserType(PlaceType.PUSHTOCAR);
				data.setTimestamp(System.currentTimeMillis());
				// The check is made per place, so a place already stored is skipped and not
				// counted in added.
				if (!UserDataHelper.exists(data, PlaceType.PUSHTOCAR)) {
					helper.addPlace(data, PlaceType.PUSHTOCAR);
					response.added++;
				}
			}
		}
		return response;
	}
}
