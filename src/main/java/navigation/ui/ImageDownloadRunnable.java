/*
 * Downloads the image at the view's URL tag over HTTP on the thread that runs it, decodes it into
 * a bitmap, and hands the view to the fragment's handler as message 10, with the bitmap stored as
 * another tag. Any exception sends message 11 and returns before message 10 is built. The stream
 * and connection are closed on both paths.
 */
package navigation.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.view.View;

import com.norvetia.mobile.th.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class ImageDownloadRunnable implements Runnable {

	final TutorialFragment fragment;
	View view;
	
	public ImageDownloadRunnable(TutorialFragment fragment, View view)
	{
		this.fragment = fragment;
		this.view = view;
	}
	
	@Override
	public void run() {
		new StringBuilder().append("Starting Download for postiion : ").append(view.getTag(R.id.image_key_position));
		Bitmap bitmap = null;
		HttpURLConnection connection = null;
		InputStream input = null;
		try{
			URL url = new URL((String)view.getTag(R.id.image_key_url));
			connection = (HttpURLConnection)url.openConnection();
			connection.setDoInput(true);
			connection.connect();
			input = connection.getInputStream();
			// decodeStream can return null for data it cannot decode; that null is still sent with
			// message 10, and TutorialHandler turns it into message 11.
			bitmap = BitmapFactory.decodeStream(input);
		}
		catch (Exception e) {
			fragment.handler.sendEmptyMessage(11);
			e.printStackTrace();
			return;
		}
		finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}
		Message msg = fragment.handler.obtainMessage(10);
		// TutorialHandler reads the bitmap back from this tag, and the page position from
		// image_key_position on the same view.
		view.setTag(R.id.image_key_image, bitmap);
		msg.obj = view;
		fragment.handler.sendMessage(msg);
	}
}
