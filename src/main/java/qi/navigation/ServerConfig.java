/*
 * Holds the account service's base URL and suffix as mutable static strings.
 */
package qi.navigation;

public final class ServerConfig {

	public static String accountBaseUrl = "http://account.service.example";
	public static String accountSuffix = "";
}
