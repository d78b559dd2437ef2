package qi.mnav.sos;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson target for an SOS entry's locale-dependent details JSON. Any field may be missing; the
 * phone list is never null, because callers iterate it directly.
 */
public class SOSDetailsJSON
{

	public SOSDetailsJSON()
	{

	}

	@Expose
	String name;

	@Expose
	String fullname;

	@Expose
	String website;

	@Expose
	String address;

	@Expose
	String description;

	@Expose
	List<Phonenumber> phonenumbers = new ArrayList<Phonenumber>();

	public String getName()
	{
		return name;
	}

	public String getFullname()
	{
		return fullname;
	}

	public String getWebsite()
	{
		return website;
	}

	public String getAddress()
	{
		return address;
	}

	public String getDescription()
	{
		return description;
	}

	/**
	 * A details JSON without "phonenumbers" (or with null) gives an empty list.
	 */
	public List<Phonenumber> getPhonenumbers()
	{
		if (phonenumbers == null)
			phonenumbers = new ArrayList<Phonenumber>();
		return phonenumbers;
	}

}
