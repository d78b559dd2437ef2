package app.locationshare.social;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.HttpURLConnection;
import java.util.List;

import qi.navigation.AppConfig;
import qi.navigation.FormatUtils;
import qi.navigation.WebClient;
import qi.navigation.QiResponse;
import app.auth.AuthSession;
import qi.mnav.wrap.LatLonBasic;

/**
 * Share API Helper
 */
public final class ShareApi
{

	/**
	 * Perform 'create' call for the API endpoint. 
	 *   
	 * Creates a new share on the server.
	 * 
	 * @param share Value object of the share to create; receives the token and URL from the server.
	 * @return True if successfully created a share (equivalent HTTP::OK 200) on the server.
	 */
	public static boolean createShare(LocationShareInfo share)
	{
		// WARNING! Synchronous blocking operation.
		WebClient.getInstance();
		QiResponse response = new QiResponse();
		String createApiUrl = AppConfig.API_URL + "/position_shares";

		PositionShareRequest wrapper = new PositionShareRequest();
		wrapper.positionShare = share;

		// Exclusion strategy ensures the 'hidden' fields are not serialized.
		AnnotationExclusionStrategy strategy = new AnnotationExclusionStrategy();
		// The same Gson also parses the response, and excludeFieldsWithoutExposeAnnotation applies
		// when reading too, so every response field must carry @Expose or it stays null.
		Gson gson = new GsonBuilder()
			.excludeFieldsWithoutExposeAnnotation()
			.addSerializationExclusionStrategy(strategy)
			.create();
		String json = gson.toJson(wrapper);

		try
		{
			// Exceptions are printed and swallowed, so the result below depends only on
			// response.status.
			WebClient.postJsonWithHeaders(response, createApiUrl, json, AuthSession.getAuthParams());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		boolean result = false;
		new StringBuilder("Response :").append(response.responseText);
		if (response.status)
		{
			GeneralServerResponse responseObj = gson.fromJson(response.responseText, GeneralServerResponse.class);
			// Success needs the status code inside the body to be 200, not just a successful
			// transfer.
			result = (responseObj.status.code == HttpURLConnection.HTTP_OK);

			if (result)
			{
				responseObj.data.toString();
				// data is turned back into JSON text and parsed as a share; only shareUrl and token
				// are copied into the caller's object.
				LocationShareInfo shareResponse = gson.fromJson(responseObj.data.toString(), LocationShareInfo.class);
				
				share.shareUrl = shareResponse.shareUrl;
				share.token = shareResponse.token;
			}
		}

		return result;
	}

	/**
	 * Perform 'update' call for the API endpoint. 
	 *   
	 * Removes a share from the server.
	 * 
	 * @param share Value object of the share to update.
	 * @return True if successfully updated a share.
	 */
	public static boolean deleteShare(LocationShareInfo share)
	{
		// WARNING! Synchronous blocking operation.
		WebClient.getInstance();
		QiResponse response = new QiResponse();
		
		PositionShareRequest wrapper = new PositionShareRequest();
		// Delete is a PUT that marks the share inactive, and the caller's object stays inactive
		// even if the request fails.
		share.active = false;
		wrapper.positionShare = share;

		// Unlike create, no Hidden strategy is added here, so exposed fields marked Hidden are
		// sent.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		String json = gson.toJson(wrapper);
		
		// The path uses the token returned by create, so the share must have been created first.
		String path = FormatUtils.formatWithArgs("/position_shares/%s", new String[]{share.token});
		String updateApiUrl = AppConfig.API_URL + path;
		
		try
		{
			WebClient.putJsonWithHeaders(response, updateApiUrl, json, AuthSession.getAuthParams());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		boolean result = false;
		
		new StringBuilder("Delete : ")
			.append(response.status)
			.append(" Rspo : ")
			.append(response.responseText);
		if(response.status)
		{
			GeneralServerResponse responseObj = gson.fromJson(response.responseText, GeneralServerResponse.class);
			result = (responseObj.status.code == HttpURLConnection.HTTP_OK);
		}

		return result;
	}

	/**
	 * Perform 'submit points' call to the API endpoint.
	 * 
	 * @param shares A list of locationshares for which positions will be updated.
	 * @param point Current location point of the device holder.
	 * @param tokenList Reference to a string list object in which all active tokens will be added to.
	 * @return True if successfully submitting the points to all the tokens listed.
	 */
	public static boolean collectStaleTokens(List<LocationShareInfo> shares, LatLonBasic point, List<String> tokenList)
	{
		// WARNING! Synchronous blocking operation.
		WebClient.getInstance();
		QiResponse response = new QiResponse();
		String createApiUrl = AppConfig.API_URL + "/position_share_points";

		PositionSharePointsRequest request = new PositionSharePointsRequest();
		
		// All shares go in one request, and every one of them receives the same point.
		request.tokenArray = shares;
		request.positionSharePoint = new PositionPoint(point);
		
		Gson gson = new GsonBuilder()
			.excludeFieldsWithoutExposeAnnotation()
			.create();
		String json = gson.toJson(request);

		try
		{
			WebClient.postJsonWithHeaders(response, createApiUrl, json, AuthSession.getAuthParams());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		boolean result = false;
		
		new StringBuilder("SubmitPos : response : ").append(response.responseText);
		if (response.status)
		{
			GeneralServerResponse responseObj = gson.fromJson(response.responseText, GeneralServerResponse.class);
			result = (responseObj.status.code == HttpURLConnection.HTTP_OK);
			
			if (result)
			{
				// Active tokens are appended to tokenList without clearing it, and only when the
				// status code is 200.
				ActiveTokenList activeTokenList = gson.fromJson(responseObj.data, ActiveTokenList.class);
				
				new StringBuilder("ACTivE TOken LIST").append(activeTokenList.activeTokens);
				
				for(String activeToken : activeTokenList.activeTokens)			
					tokenList.add(activeToken);
			}
		}
		
		return result;
	}

	/**
	 *  Google GSON wrapper for the general service return.
	 */
	static class GeneralServerResponse
	{
		@Expose
		@SerializedName("status")
		ResponseStatus status;
		
		@Expose
		@SerializedName("data")
		JsonObject data;
	}
}
