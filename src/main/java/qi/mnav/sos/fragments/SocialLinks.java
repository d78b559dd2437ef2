/*
 * Gson target for an entry's Twitter, website and email strings.
 */
package qi.mnav.sos.fragments;

import com.google.gson.annotations.Expose;

public class SocialLinks
{

	public SocialLinks()
	{

	}

	@Expose
	String twitter;

	@Expose
	String website;

	@Expose
	String email;

}
