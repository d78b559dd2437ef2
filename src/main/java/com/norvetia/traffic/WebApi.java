/*
 * Calls the incidents web service. Each call builds a JSON body or a URL on the trip_base_url
 * string resource and sends it through the shared WebClient, adding the session's auth parameters
 * on posts. Gson maps the JSON replies.
 */
package com.norvetia.traffic;

import android.content.Context;

import com.norvetia.mobile.th.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.List;

import app.auth.AuthSession;
import qi.navigation.WebClient;
import qi.navigation.QiResponse;

public class WebApi {
	private static final String TAG = WebApi.class.getSimpleName();

	public int reportIncident(Context context, IncidentReport incident)
			throws URISyntaxException, IOException {

		WebClient webClient = WebClient.getInstance();
		Gson gson = new Gson();
		Requests.ReportIncidentRequests requests = new Requests.ReportIncidentRequests();
		requests.setIncidentReport(incident);
		String json = gson.toJson(requests);
		System.out.println(json);

		QiResponse response = new QiResponse();
		webClient.postJsonWithHeaders(
				response,
				context.getString(R.string.trip_base_url)
						+ "incidents.json", json,
				AuthSession.getAuthParams());
		Responses.IncidentReportResponse incidentReportResponse = gson.fromJson(
				response.responseText, Responses.IncidentReportResponse.class);
		// Returns the report id from the reply's data object. An empty reply makes Gson yield
		// null, and the chained calls then fail.
		return incidentReportResponse.getData().getReportId();

	}

	public boolean uploadPicture(Context context, IncidentImage image)
			throws URISyntaxException, IOException {

		WebClient webClient = WebClient.getInstance();

		Gson gson = new Gson();
		IncidentEventData eventData = new IncidentEventData(this);
		eventData.imageContent = image;
		String b64Image = gson.toJson(eventData);
		QiResponse response = new QiResponse();

		webClient.postJsonWithHeaders(response,
				context.getString(R.string.trip_base_url)
						+ "upload_image.json", b64Image,
				AuthSession.getAuthParams());

		// Returns true whatever the server replied; only a thrown exception signals failure.
		return true;

	}

	public List<Incident> getIncidents(Context context) throws URISyntaxException, IOException {

		WebClient webClient = WebClient.getInstance();
		Gson gson = new Gson();

		QiResponse response = new QiResponse();
		webClient
				.getResponse(response,context.getString(R.string.trip_base_url) + "incidents.json?limit=20");
		Responses.IncidentResponse incidentResponse = gson.fromJson(response.responseText,
				Responses.IncidentResponse.class);

		return incidentResponse.getData();

	}

}
