/*
 * Builds a map item for one traffic camera from a native camera record: its title, the region name
 * as a brief description, the image link, a pin icon, coordinates and an update time formatted for
 * display. The update time arrives either as a UTC date string or as epoch milliseconds. Both
 * paths store locale-formatted text in updatedAt, or "-" when no time is given.
 */
package qi.navigation;

import com.norvetia.mobile.th.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import qi.mnav.locale.DateFormatStyle;
import qi.mnav.locale.LocaleSettings;
import qi.mnav.wrap.TrafficCameraBasic;

/**
 * A traffic camera shown as a place on the map.
 */
public final class TrafficCameraItem extends MapData {
	final TrafficCameraRegion region;
	public String imageUrl; //link to image
	public String updatedAt;
	
	public TrafficCameraItem(TrafficCameraRegion region)
	{
		super();
		this.region=region;
	}

	public TrafficCameraItem(TrafficCameraRegion r, TrafficCameraBasic tcb) {
		super();
		this.region=r;
		setName(tcb.getM_title());
		setBriefDesc(r.name);
		this.imageUrl=tcb.getSUrl();
		double lat=tcb.getM_latitude();
		double lon=tcb.getM_longitude();
		setUpdatedAt(tcb.getM_date_time());
		// Combines camera and region ids: camera 12 in region 3 gives 120003, and ids stay
		// distinct only while region ids are below 10000.
		setId(tcb.getM_id()*10000+r.id);

		setMapIcon(R.drawable.pin_cam, (r.context));
		setCoordLatLon(lat, lon);
	}

	public final void setUpdatedAt(String updatedAt) {
		if(updatedAt!=null && updatedAt.length()>0){
			this.updatedAt=updatedAt;
			
			try {
				System.out.println("updated_at: "+this.updatedAt);
				SimpleDateFormat fmt= new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
				fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
				Date d=fmt.parse(this.updatedAt);
				// If parsing fails, updatedAt keeps the raw string rather than "-".
				this.updatedAt=LocaleSettings.getInstance().formatDate(d, DateFormatStyle.DATE_TIME);
			}
			catch(ParseException pse){
			pse.printStackTrace();
			}
			
		}
		else{
			this.updatedAt="-";
		}
	}

	@Override
	public final void setTimestamp(long ts)
	{
		this.timestamp=ts;
		if(timestamp>0){
			SimpleDateFormat fmt= new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
			Date d;
			d=new Date(ts);
			this.updatedAt=LocaleSettings.getInstance().formatDate(d, DateFormatStyle.DATE_TIME);
		}else{
			updatedAt="-";
		}
		new StringBuilder("Time: ").append(ts).append("..").append(this.updatedAt);
		
	}

	
	
	
}
