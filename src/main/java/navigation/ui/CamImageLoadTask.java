/*
 * Downloads a camera image off the main thread and shows it in the activity's camImage view.
 * doInBackground opens the URL given as the first parameter and decodes the stream, falling back
 * to the cam_unavail drawable on any failure. Cancellation is checked both after loading and
 * before display, so a cancelled task never sets an image.
 */
package navigation.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.norvetia.mobile.th.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class CamImageLoadTask extends AsyncTask
{
	protected final Object doInBackground(Object aobj[])
	{
		return loadBitmap((String[])aobj);
	}

	protected final void onPostExecute(Object obj)
	{
		Bitmap bitmap = (Bitmap)obj;
		if(!isCancelled() && bitmap != null)
			activity.camImage.setImageBitmap(bitmap);
	}

	private Bitmap loadBitmap(String as[])
	{
		Bitmap bitmap = null;
		HttpURLConnection httpurlconnection = null;
		try
		{
			httpurlconnection = (HttpURLConnection)(new URL(as[0])).openConnection();
			httpurlconnection.setDoInput(true);
			httpurlconnection.connect();
			InputStream inputstream = httpurlconnection.getInputStream();
			try
			{
				bitmap = BitmapFactory.decodeStream(inputstream);
			}
			finally
			{
				try
				{
					inputstream.close();
				}
				catch(Exception closeexception)
				{
				}
			}
		}
		catch(Exception exception)
		{
			// Any exception, such as a malformed URL or an HTTP error raised by getInputStream,
			// yields the bundled placeholder rather than null.
			bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.cam_unavail);
			exception.printStackTrace();
		}
		finally
		{
			if(httpurlconnection != null)
				httpurlconnection.disconnect();
		}
		if(isCancelled())
			bitmap = null;
		return bitmap;
	}

	final CamGroupedActivity	activity;

	CamImageLoadTask(CamGroupedActivity camgroupedactivity)
	{
		super();
		activity = camgroupedactivity;
	}
}
