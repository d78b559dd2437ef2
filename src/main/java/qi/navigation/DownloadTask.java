/*
 * Runs one download and reports its outcome to Downloader, then signals completion for callbackId.
 * run() fetches the whole body through WebClient.getBytes with the given headers. When
 * downloadMode asks for a file, it writes the body to filePath. It records DM_SUCCESS or
 * DM_EXCEPTION_ERROR in statusCode, then calls the Downloader callback that matches the mode.
 */
package qi.navigation;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;

import qi.mnav.jni.Downloader;
import qi.mnav.wrap.navigation_systemConstants;

public final class DownloadTask implements Runnable {

	private String filePath;
	private long requestId;
	private int callbackId;
	
	String url;
	private Hashtable<String, String> headers;
	
	private int downloadMode;
	/**
	 * Starts as an error so that a run which never reaches the success assignment reports failure.
	 */
	private int statusCode = navigation_systemConstants.DM_EXCEPTION_ERROR;
	
	
	public DownloadTask(String filePath, long requestId, int callbackId, String url, int downloadMode, Hashtable<String, String> headers) {
		this.filePath = filePath;
		this.requestId = requestId;
		this.callbackId = callbackId;
		
		this.url = url;
		this.downloadMode = downloadMode;
		this.headers = headers;
	}
	
	@Override
	public final void run() {
		
		String fileString = "";
		// An empty array lets the failure path still pass a real array, with length 0, to the
		// callback.
		byte bytes[] = new byte[0];
		
		try {
			bytes = WebClient.getInstance().getBytes(url, headers);
			
			if (downloadMode == navigation_systemConstants.eDownloadToString) {
				fileString = new String(bytes);				
			}
			
			if (downloadMode == navigation_systemConstants.eDownloadToFile) {
				
				// The stream creates or truncates the file, and the finally closes it even when
				// write fails; that failure still reaches the outer catch.
				FileOutputStream os = new FileOutputStream(new File(filePath));
				
				if(filePath.equals("/storage/sdcard0/Android/data/com.norvetia.mobile.sg/files/Norvetia/Others/traffic.bin")) {
				}
				
				try {
					os.write(bytes);
				} finally {
					os.close();
				}
			}
			
			statusCode = navigation_systemConstants.DM_SUCCESS;
		}
		catch(Exception e) {
			statusCode = navigation_systemConstants.DM_EXCEPTION_ERROR;
			e.printStackTrace();
		}
		
		Downloader dm = Downloader.getInstance();
		
		if (downloadMode == navigation_systemConstants.eDownloadToString) {
			dm.downloadStatusByte(filePath, bytes, bytes.length, statusCode, requestId);
		}
		
		if (downloadMode == navigation_systemConstants.eDownloadToFile) {
			dm.downloadStatus(filePath, fileString, fileString.length(), statusCode, requestId);
		}
		
		// Sent after the Downloader callback on both success and failure, unless that callback
		// itself throws.
		DownloadNotifier.sendDownloadComplete(callbackId);
	}
}
