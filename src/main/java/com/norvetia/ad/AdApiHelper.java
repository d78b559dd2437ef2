/*
 * Sends ad-related requests to the ad server and turns the JSON reply into an AdServerResponse.
 * Both methods build the same request. The client parameters from AuthSession plus a device_id
 * entry are sent as headers. The query carries the last known position as point and the ad id as
 * id. The reply text is parsed with Gson, and JSON, URI and I/O errors are all rethrown as a plain
 * Exception with no message, so callers only learn that the call failed.
 */
package com.norvetia.ad;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Hashtable;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;

import qi.navigation.QiResponse;
import qi.navigation.WebClient;
import app.auth.AuthSession;
import qi.mnav.util.DeviceIdUtil;
import qi.mnav.wrap.AdBasic;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.navigation_system;

public final class AdApiHelper {
	Context context;
	
	public AdApiHelper(Context context) {
		this.context = context;
	}

	/**
	 * Requests a coupon for the given ad; CouponSaveTask reads status and, on OK, the coupon image
	 * url from the result.
	 */
	final AdServerResponse requestCoupon(AdBasic ad) throws Exception {
		HttpClient httpclient = new DefaultHttpClient();
		HttpGet httpget = new HttpGet();
		
		AdServerResponse response = new AdServerResponse();
		response.status = AdServerResponse.STAUTS_UNKNOWN_ERROR;
		
		try {
			QiResponse qiResponse = new QiResponse();
			WebClient.getInstance();
			AuthSession.getInstance(context);
			// The device id is added to these client parameters, and the table is then passed as
			// the request headers.
			Hashtable<String, String> authentication = AuthSession.getClientParams();
			
			String deviceId = DeviceIdUtil.getDeviceId2(context);
			authentication.put("device_id", deviceId);
			
			Hashtable<String, String> headers = new Hashtable<String, String>();
			
			LatLonBasic position = navigation_system.GetLastKnownPosition();
			// Latitude and longitude are joined by a comma, e.g. 13.75 and 100.5 give
			// "13.75,100.5"; the Uri builder encodes this as a query value.
			String point = position.getLatitude() + "," + position.getLongitude();
			
			String id = String.valueOf(ad.getMId());
			
			Uri uri = Uri.parse("https://ads.example/api/coupon/request");
			uri = uri.buildUpon()
					.appendQueryParameter("point", point)
					.appendQueryParameter("id", id)
					.build();
			
			WebClient.getWithHeaders(qiResponse, uri.toString(), authentication);
			
			try {
				String jsonString = qiResponse.responseText;
				Gson gson = new Gson();
				// Gson returns null for a null or empty body, so the caller must handle a null
				// response as well as a thrown Exception.
				response = gson.fromJson(jsonString, AdServerResponse.class);
				return response;
			} catch (JsonSyntaxException e) {
				throw new Exception();
			}
		} catch (URISyntaxException e) {
			e.printStackTrace();
			throw new Exception();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			throw new Exception();
		} catch (IOException e) {
			e.printStackTrace();
			throw new Exception();
		}
	}
	
	/**
	 * Reports a click on the ad with the same headers and query as requestCoupon, sent only to the
	 * click endpoint through the same getWithHeaders call.
	 */
	final AdServerResponse reportAdClick(AdBasic ad) throws Exception {
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httpget = new HttpPost();
		
		AdServerResponse response = new AdServerResponse();
		
		try {
			QiResponse qiResponse = new QiResponse();
			WebClient.getInstance();
			AuthSession.getInstance(context);
			Hashtable<String, String> authentication = AuthSession.getClientParams();
			
			String deviceId = DeviceIdUtil.getDeviceId2(context);
			authentication.put("device_id", deviceId);
			
			HttpParams httpParams = new BasicHttpParams();
			
			LatLonBasic position = navigation_system.GetLastKnownPosition();
			String point = position.getLatitude() + "," + position.getLongitude();
			
			String id = String.valueOf(ad.getMId());
			
			Uri uri = Uri.parse("https://ads.example/api/ad/click");
			uri = uri.buildUpon()
					.appendQueryParameter("point", point)
					.appendQueryParameter("id", id)
					.build();
			
			WebClient.getWithHeaders(qiResponse, uri.toString(), authentication);
			
			try {
				String jsonString = qiResponse.responseText;
				Gson gson = new Gson();
				response = gson.fromJson(jsonString, AdServerResponse.class);
				return response;
			} catch (JsonSyntaxException e) {
				throw new Exception();
			}
		} catch (URISyntaxException e) {
			e.printStackTrace();
			throw new Exception();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			throw new Exception();
		} catch (IOException e) {
			e.printStackTrace();
			throw new Exception();
		}
	}
	
}
