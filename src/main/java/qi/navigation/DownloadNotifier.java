package qi.navigation;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DownloadNotifier {
	static HashSet<NetworkDownloadListener> listeners = new HashSet<NetworkDownloadListener>();
	static NotifyHandler handler = new NotifyHandler(Looper
			.getMainLooper());
	/**
	 * Fires download complete events to all registered listeners
	 * @param downloadType
	 */
	public static void sendDownloadComplete(int downloadType) {
		// what 0 marks a download-complete event. A handler on the main looper delivers it, so
		// listeners run on the main thread.
		Message msg = new Message();
		Bundle b = new Bundle();
		b.putInt("DOWNLOAD_TYPE", downloadType);
		msg.setData(b);
		msg.what = 0;
		new NotifyHandler(Looper
				.getMainLooper()).sendMessage(msg);
	}
	
	/**
	 * Adds an {@link NetworkDownloadListener} interface to the listeners. If a duplicate exists, old one is removed.
	 * @param listener
	 */
	public static void addListener(NetworkDownloadListener listener) {
		// A HashSet ignores adding an equal element, so removing first replaces the stored
		// listener with this instance.
		Set s=Collections.synchronizedSet(listeners);
		synchronized (listeners) {
			if(s.contains(listener))
				s.remove(listener);
			s.add(listener);
		}
	}
	
	/**
	 * Removes an {@link NetworkDownloadListener} interface from the listeners.
	 * @param listener
	 */
	public static void removeListener(NetworkDownloadListener listener) {
		Set s=Collections.synchronizedSet(listeners);
		synchronized (listeners) {
			if(s.contains(listener))
				s.remove(listener);
		}
	}
	
	/**
	 * Sends the Internet availability status to all registered listeners.
	 * @param isAvailable
	 */
	public static void sendInternetStatus(boolean isAvailable)
	{
		Message msg = new Message();
		Bundle b = new Bundle();
		b.putBoolean("INTERNET_TYPE", isAvailable);
		msg.setData(b);
		msg.what = 1;
		
		
		//give some time for the Internet to come up 
		
		if(isAvailable){
		// Any pending status message is dropped first, so only the latest status is delivered.
		handler.removeMessages(1);
		handler.sendMessage(msg);	
		}
		else{ 
			handler.removeMessages(1);
			// A lost connection is reported only after 5 minutes (300000 ms). An available status
			// sent in between cancels it.
			handler.sendMessageDelayed(msg, 5*60*1000);			
		}
		
	}
}
