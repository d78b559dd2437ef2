package qi.navigation;

import android.content.Context;

import com.norvetia.mobile.th.R;

import java.text.DecimalFormat;
import java.util.Vector;

/**
 * Formatting helpers for durations, distances, speeds, coordinates and currency
 * 
 */
public final class FormatUtils {
	/**
	 * Formatter to show only 1 decimal point
	 */
	public static DecimalFormat oneDecimalFormat;
	/**
	 * Formatter to show only whole numbers (No decimals)
	 */
	public static DecimalFormat wholeFormat;
	/**
	 * Formatter to show 2 decimal points
	 */
	static DecimalFormat twoDecimalFormat;
	static{
		//setup the display formats
		oneDecimalFormat = new DecimalFormat();
		// These formats use the default locale, with grouping and half-even rounding: 1234.25
		// gives "1,234.2" in an English locale.
		oneDecimalFormat.setMinimumFractionDigits(1);
		oneDecimalFormat.setMaximumFractionDigits(1);


		wholeFormat = new DecimalFormat();
		wholeFormat.setMinimumFractionDigits(0);
		wholeFormat.setMaximumFractionDigits(0);
		
		twoDecimalFormat = new DecimalFormat();
		twoDecimalFormat.setMinimumFractionDigits(2);
		twoDecimalFormat.setMaximumFractionDigits(2);
	}

	
	public static String getSosUrlText(Context context)
	{
		return context.getString(R.string.sos_url_text);
	}
	
	/**
	 * args must not be null; each one fills the next placeholder in the resource string.
	 */
	public static String getFormattedString(Context ctx,int resId, String[] args) 
	{
        Object[] objParams = new Object[args.length];
        System.arraycopy(args, 0, objParams, 0, args.length);
        
        String displayString=ctx.getString(resId);
        return String.format(displayString, objParams);
    }

	/**
	 * Returns time (hh:mm) in hours/min (24 hr format) from seconds since midnight
	 * @param seconds
	 * @return
	 */
	public static String formatHoursMinutes(long seconds)
	{
		long hours,minutes;
		long minssecs;
		long daysecs=86400;
		long hsecs=3600;
		long msecs=60;
		// Hours are the total, not reduced to a day. Minutes come from the seconds left in the
		// hour, rounded: 3690 gives "1:02".
		minssecs=seconds%daysecs;
		hours=seconds/hsecs;
		minutes=Math.round((float)(minssecs%hsecs)/msecs);
		if(minutes>=60)
		{
			hours++;
			minutes=0;
		}
		
		return String.format("%d",hours)+":"+String.format("%02d",minutes);
		
	}
	
	/**
	 * Returns the minutes part from supplied number of seconds
	 * @param secs
	 * @return
	 */
	public static int secondsToMinutes(long secs)
	{
		// Rounds to the nearest minute: 89 gives 1, 90 gives 2.
		return Math.round((float)secs/60);
	}
	
	/**
	 * Returns formatted travel duration in localized string in an appropriate unit (day,hr,min or sec) based on the input
	 * @param context The context
	 * @param durationSeconds Total number of seconds
	 * @return a localized user friendly formatted string with correct unit
	 */
	public static String formatDuration(Context context, int durationSeconds)
	{
		// Zero or negative input returns an empty string.
		int days=0,hr=0,min=0,sec=0;
		int remaining;
		// Splits into units: 90061 gives 1 day, 1 hr, 1 min, 1 sec. At most two units are shown,
		// starting from the largest non-zero one, and only the next unit down is considered. So
		// 86460 (1 day, 1 min) shows just the day.
		days=durationSeconds/(24*60*60);
		remaining=durationSeconds-days*(24*60*60);
		hr=remaining/(60*60);
		remaining=remaining-hr*(60*60);
		min=remaining/60;
		sec=remaining-min*60;
		
		System.out.println("Duration:"+durationSeconds+", day:"+days+", hr:"+hr+", min:"+min+", sec:"+sec);
		
		if(days>0)
		{
			//if days heading
			if(hr>0)
			{
				//if hours, take days/hr
				return getFormattedString(context, R.string.lbl_days_hr, new String[]{String.valueOf(days),String.valueOf(hr)});
			}
			else
			{
				//if only days, stop
				return  getFormattedString(context, R.string.lbl_days, new String[]{String.valueOf(days)});
			}
		}
		else{
			//days is not heading
			if(hr>0)
			{
				//if hours, take hours/minutes
				if(min>0)
				{
					
					return  getFormattedString(context, R.string.lbl_hr_min, new String[]{String.valueOf(hr),String.valueOf(min)});
					
				}
				else
				{
					return  getFormattedString(context, R.string.lbl_hr, new String[]{String.valueOf(hr)});
					
				}
				
			}
			
			else
			{
				//days, hours are not heading
				if(min>0)
				{
					//if minutes, take minutes/sec
					if(sec>0)
					{
						
						// The seconds are passed to lbl_min as well. String.format ignores extra
						// arguments, so they appear only if that resource has a second
						// placeholder.
						return  getFormattedString(context, R.string.lbl_min, new String[]{String.valueOf(min),String.valueOf(sec)});
					}
					else
					{
						//remaining accuracy is in minutes only
						return  getFormattedString(context, R.string.lbl_min, new String[]{String.valueOf(min)});
						
					}
					
				}
				else
				{
					//days, hours, minutes are not heading
					if(sec>0)
					{
						//if seconds, take seconds
						return  getFormattedString(context, R.string.lbl_sec, new String[]{String.valueOf(sec)});
						
						
					}
					
					else
					{
						//no duration
						
					return "";
					}
					
				}
				
			}
			
		}
		
	}
	
	/**
	 * Format distance/time strings with different arguments
	 * @param args
	 * @return
	 */
	 public static String formatWithArgs(String formatString, String[] args) 
	 {
        
        // Same as getFormattedString but with a literal format; args must not be null.
        Object[] objParams = new Object[args.length];
        System.arraycopy(args, 0, objParams, 0, args.length);
        
        return String.format(formatString, objParams);
        
    }
	 
	public static String format(String formatString, Object... args) {
		
		return String.format(formatString,args);
	}

	public static String formatString(Context ctx, int resId, String[] args) {
		return getFormattedString(ctx, resId, args);
	}

	public static String formatResource(Context ctx, int resId, String[] args) {
		return getFormattedString(ctx, resId, args);
	}

	public static String formatUrl(String url) {
		return urlEncodeSpaces(url);
	}
	
	/**
	 * Splits a string at every occurrence of the separator
	 * @param s
	 * @param separator
	 * @return
	 */
	public static Vector<String> split(String s, String separator){
		// Consecutive or leading separators give empty elements, and a trailing one gives none:
		// "a,,b," split at "," is ["a", "", "b"].
		Vector<String> vector = new Vector<String>();
		int sLen = s.length();
		int sepLen = separator.length();
		int start = 0;
		int i = 0;
		try{  
			while(i < sLen){  
				if(s.startsWith(separator, i)){  
					if(i == start){  
						vector.addElement("");  
					}  
					else if(i > start){  
						vector.addElement(s.substring(start, i));  
					}
					start = i + sepLen;  
					// The -1 offsets the i++ below, so scanning resumes right after the separator.
					i = i + sepLen -1;  
				}  
				i++;  
			}  
			if(start < sLen){  
				vector.addElement(s.substring(start, sLen));  
			} 
		}  
		catch(Exception e){  
			System.out.println("WebAPI:ERROR:"+e.getMessage());  
		}
		return vector;  
	}  
	

	public static String urlEncodeSpaces(String input)
	{
		// Only spaces are encoded: "a b" gives "a%20b" and "a  b" gives "a%20%20b". A trailing
		// space is dropped; a leading one becomes "%20".
		Vector<String> v=split(input, " ");
		String str="";
		
		for(int i=0;i<v.size();i++)
		{
			if(i==0)
			{
				str=v.elementAt(i).toString();
			}
			else
			{
				str=str+"%"+"20"+v.elementAt(i);
			}
		}
		
		return str;
	}

	/**
	 * Formats a double to a string
	 * @param distanceKm The value in KM
	 * @return
	 */
	public static String formatDistance(Context context, double distanceKm) {	
		// Input is in km. 1 km or more shows km with one decimal; less shows whole metres. 1.25
		// gives 1.2 km and 0.4567 gives 457 m.
		if(distanceKm>= 1.00D)
		{
			//display in km with 1 decimal
			return getFormattedString(context, R.string.lbl_km, new String[]{String.valueOf(oneDecimalFormat.format(distanceKm))});
		}
		else
		{
			
			//display in metres with no decimal values
			return getFormattedString(context, R.string.lbl_m, new String[]{String.valueOf(wholeFormat.format(distanceKm*1000))});
			
		}
		
	}
	
	/**
	 * Formats a double to a string
	 * @param distance The value in metres
	 * @return
	 */
	public static FormattedValue getDistanceValue(final Context context, double distance)
	{
		 FormattedValue value=new FormattedValue();
		 // Input is in metres: 1500 gives 1.5 km and 999.4 gives 999 m.
		 if(distance >=1000.0)
		 {
			 //kilometers, one decimal
			 value.value=oneDecimalFormat.format(distance/1000.0);
			 value.unit=context.getString(R.string.qi_text_distance_unit_km);
		 }
		 else
		 {
			 //meters, no decimal
			 value.value=wholeFormat.format(distance);
			 value.unit=context.getString(R.string.qi_text_distance_unit_m);
		 }
		 
		 return value;
	}

	/**
	 * Formats a double to a string
	 * @param speed The speed value
	 * @return
	 */
	public static FormattedValue getSpeedValue(final Context context, double speed)
	{
		 FormattedValue value=new FormattedValue();
		 // Shown as a whole number with the km/h unit string; the value itself is not converted.
		 value.value=wholeFormat.format(speed);
		 value.unit=context.getString(R.string.qi_text_speed_unit_kmph);
		 
		 return value;
	}
	
	/**
	 * 
	 * @param coord the coordinate either latitude or longitude
	 * @param isLatitude pass true if latitude, false if this is longitude
	 * @return The formatted string with Latitude, NorthSouth designator, smart format for longitude, EastWest designator
	 */
	public static String formatCoordinate(double coord, boolean isLatitude) {
		// Zero counts as north or east. The sign is dropped and carried by the letter instead.
		if(isLatitude)
		{
			if(coord>=0.0D)
				return formatDegrees(coord)+" N";
			else
				return formatDegrees(Math.abs(coord))+" S";
		}
		else
		{
			if(coord>=0.0D)
				return formatDegrees(coord)+" E";
			else
				return formatDegrees(Math.abs(coord))+" W";
		}
	}
	
	public static String formatDegrees(double degrees)
	{
		// floor truncates instead of rounding: 1.2345679 gives "1.234567". The default locale sets
		// the decimal separator.
		return String.format("%.6f", Math.floor(degrees*1e6)/1e6);
	}
	

	/**
	 * Formats the supplied double to a smartly formatted string representation of currency. If amount is integer, 
	 * the integer part will be used
	 * @param amount
	 * @return Something like NZ $34 or Rs 20.25
	 */
	public static String formatCurrency(Context context, double amount) {
		// The resource only decides the number style; its text is not used. "%d" truncates toward
		// zero (20.75 gives "20"), "%f" gives six decimals ("20.750000"), and anything else gives
		// two ("20.75"). The symbol and a space always come first.
		String displayStringFormat = context.getString(R.string.lbl_currency);
		String currencySymbol = context.getString(R.string.currency_symbol);
		
		//Check the contents of the resource string. If this is new type, then test for integer option
        if(displayStringFormat.contains("%d"))
        {
        	Integer intAmount=Integer.valueOf(new Double(amount).intValue());
            return currencySymbol + " " + String.format("%d", intAmount);	
        }
        else if(displayStringFormat.contains("%f"))
        {
        	return currencySymbol + " " + String.format("%f", amount);
        }
        else
        {
        	//default decimal setting
        	return currencySymbol + " " + String.format("%.2f", amount);
        }
	}
	/**
	 * Returns the currency symbol for the current app Configuration
	 * @param context
	 * @return
	 */
	public static String getCurrencySymbol(Context context) {

		return context.getString(R.string.currency_symbol);
	}

	/**
	 * Null, empty, "-" or "minor road" in any case all map to the localized minor-road text. Other
	 * names are returned as given.
	 */
	public static String getRoadNameOrDefault(Context ctx, String defaultName) {
		//check if we are not sure
		if(defaultName==null || defaultName.length()==0)
		{
			return ctx.getString(R.string.minor_road_text);
		}
		else if(defaultName.equalsIgnoreCase("minor road") || defaultName.equalsIgnoreCase("-"))
		{
			//return the formatted road name
			return ctx.getString(R.string.minor_road_text);
		}

		return defaultName;
	}
 
}
