/*
 * Pairs issuing a request with handling its response, both keyed by the same integer request id.
 */
package qi.navigation;

import java.io.IOException;
import java.net.URISyntaxException;

import org.json.JSONException;

public interface RequestHandler {
	public void makeRequest(int requestId) throws IOException, URISyntaxException, JSONException;
	public void handleResponse(int requestId) throws JSONException;
}
