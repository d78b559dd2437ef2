/*
 * Runnable that updates the map screen for a tapped map position, with the branch chosen by its
 * MapPosition type. For a camera it builds a one-element vector from the camera id, skips a repeat
 * of the last tag, and fetches the image with Picasso; CameraImageCallback then shows the dialog.
 * A traffic incident does nothing. Any other type writes the label, or a default location text
 * when the label is empty, and the formatted coordinates into the current-road views.
 */
package navigation.ui;

import android.view.View;

import com.norvetia.mobile.th.R;
import com.squareup.picasso.Picasso;

import qi.navigation.FormatUtils;
import qi.mnav.jni.MapPosition;
import qi.mnav.util.DeviceUtils;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.navigation_system;

final class MapUpdateTask implements Runnable {
		
		MapUpdateTask( final GraphicsActivity_Mobile activity, MapPosition typeOfData, int trafficCameraId, int vectorIndex, String label, double latitude, double longitude ) {
			this.activity = activity;
			this.type = typeOfData;
			this.cameraId = trafficCameraId;
			this.cameraTag = vectorIndex;
			this.label = label;
			this.latitude = latitude;
			this.longitude = longitude;
		}
		
		final GraphicsActivity_Mobile activity;
		final int cameraId;
		final int cameraTag;
		final MapPosition type;
		final String label;
		final double latitude;
		final double longitude;
		
		@Override
		public final void run() {
			
			switch( type ) {
				case eMAP_POS_CAMERAS : {

					TrafficCameraBasicVector vector = new TrafficCameraBasicVector();
					vector.add( navigation_system.getTrafficCamerasForId(cameraId) );

					GraphicsActivity_Mobile m_activity = this.activity ;
					int vectorIndex = this.cameraTag;
					// Only the first element is checked; if the lookup yields null, no fetch
					// happens and lastCameraId is left unchanged.
					if( vector.get(0) != null )
					{
						// The same camera may be reported twice, ignore repeats
						if( m_activity.lastCameraId == vectorIndex )
							return;
						   // The vector index is stored rather than the camera id, so a later run
						   // with the same cameraTag returns before fetching.
						   m_activity.lastCameraId = vectorIndex;
					String imageUrl = vector.get(0).getSUrl();
					// The URL gets a time parameter from getFiveMinuteSlot, and skipMemoryCache
					// bypasses Picasso's in-memory copy for this load.
					imageUrl += "?time=" + DeviceUtils.getFiveMinuteSlot();
						   Picasso.with( m_activity )
							  .load( imageUrl )
							  .skipMemoryCache()
							  .fetch( new CameraImageCallback(m_activity,vector) );
						  
					}
					
					break;
				}
				case eMAP_POS_TRAFFIC_INCIDENT : {
					break;
				}
				default : {
					
					String locationText = label;
					
					// An empty label falls back to the location string resource followed by a
					// colon.
					if( locationText.length() == 0 )
						locationText = this.activity.getResources().getString( R.string.qi_text_location ) + ":";	
					
					activity.currentRoadTitle.setText( locationText );
					
					//Show coordinates as well
					activity.currentRoadDesc.setVisibility(View.VISIBLE);
					// The latitude is formatted with true and the longitude with false, giving
					// text of the form "(lat , lon)".
					activity.currentRoadDesc.setText( "("+FormatUtils.formatCoordinate(latitude, true)+" , "+FormatUtils.formatCoordinate(longitude, false)+")" );
					
					break;
				}
				
			
			} // switch( type )
			
		}
	}
