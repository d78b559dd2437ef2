/*
 * WebClient fills this holder with the response body and whether the status was 200.
 */
package qi.navigation;

public final class QiResponse {
	public String responseText;
	public boolean status;
	
	public QiResponse() {
		responseText = "";
		status = false;
	}
	
	@Override
	public final String toString() {
		return "QiResponse [responseText=" + responseText + ", status=" + status + "]";
	}
}
