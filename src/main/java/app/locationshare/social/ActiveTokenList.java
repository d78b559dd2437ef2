package app.locationshare.social;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wrapper for the server's list of active tokens.
 */
class ActiveTokenList 
{
	@Expose
	@SerializedName("active_tokens")
	ArrayList<String> activeTokens;
}
