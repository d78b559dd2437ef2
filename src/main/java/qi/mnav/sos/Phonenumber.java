package qi.mnav.sos;

import com.google.gson.annotations.Expose;

/**
 * Gson target for one entry of "phonenumbers" in an SOS entry's details JSON: the number and its
 * label (for example "Hotline").
 */
public class Phonenumber
{

	public Phonenumber()
	{

	}

	@Expose
	String number;

	@Expose
	String type;

	public String getNumber()
	{
		return number;
	}

	public String getType()
	{
		return type;
	}

}
