/*
 * Delivers DownloadNotifier messages on the looper passed in. Code 0 calls onDownloadComplete with
 * the DOWNLOAD_TYPE value, code 1 calls isInternetAvailable with INTERNET_TYPE, and other codes
 * are ignored.
 */
package qi.navigation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

final class NotifyHandler extends Handler{

		public NotifyHandler(Looper looper) {
			super(looper);
		}

		@Override
		public final void handleMessage(Message msg) {
			Set s=null;
			Iterator<NetworkDownloadListener> it=null;
			NetworkDownloadListener sub=null;
			Bundle b = msg.getData();
			switch (msg.what) {
			case 0:
				s=Collections.synchronizedSet(DownloadNotifier.listeners);
				// Locks the same set object that addListener and removeListener lock, so other
				// threads can't change the set during delivery. A listener that adds or removes a
				// listener inside its callback changes the HashSet mid-iteration, which makes the
				// iterator throw ConcurrentModificationException.
				synchronized (DownloadNotifier.listeners) {
					it=s.iterator();
					
					while (it.hasNext()) {
						sub=it.next();
						if(sub!=null)//callback should be cleared previously. This is just a extra check
						sub.onDownloadComplete(b.getInt("DOWNLOAD_TYPE"));
						new StringBuilder("OnDownloadCompleteListener:").append(sub);
					}
				}
				break;
				
			case 1:
				s=Collections.synchronizedSet(DownloadNotifier.listeners);
				synchronized (DownloadNotifier.listeners) {
					it=s.iterator();
					
					while (it.hasNext()) {
						sub=it.next();
						if(sub!=null)//callback should be cleared previously. This is just a extra check
						sub.isInternetAvailable(b.getBoolean("INTERNET_TYPE"));
						new StringBuilder("OnDownloadCompleteListener:").append(sub);
					}
				}
				break;
			default:
				break;
			}

			
		}}
