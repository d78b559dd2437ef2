/*
 * Loads a camera image in two steps. loadImage gets a per-camera JSON document from a cache,
 * directly, or through StringLoadTask. load then parses that JSON into image URLs, picks the one
 * for the requested CameraImageType, adds a time query and hands it to the shared ImageLoader. The
 * camera and type travel between the two steps as tags on the ImageView. resolveUrl is the fetch
 * step and sends the API headers from AuthSession.
 */
package com.norvetia.camera;

import android.net.Uri;
import android.widget.ImageView;

import com.norvetia.mobile.th.R;
import com.google.gson.Gson;

import java.util.Hashtable;

import qi.navigation.WebClient;
import app.auth.AuthSession;
import qi.mnav.util.LoaderTag;
import qi.mnav.util.StringImageLoader;
import qi.mnav.util.StringLoadTask;
import qi.mnav.util.StringLoader;
import qi.mnav.util.StringModeSwitchMap;
import qi.mnav.wrap.TrafficCameraBasic;

public final class CameraImageLoader extends BaseCameraImageLoader implements StringLoader {
	/**
	 * Static and shared by all instances; each new instance makes itself the loader through the
	 * initializer below, so the most recently created one receives the callbacks.
	 */
	protected static StringImageLoader imageLoader = new StringImageLoader();
	{
		imageLoader.loader = this;
	}

	@Override
	public final void loadImage(final TrafficCameraBasic camera, final ImageView imageView, final CameraImageType imageType) {
		final String url = camera.getSJsonUrl();
		imageView.setTag(R.id.image_key_info_obj, camera);
		imageView.setTag(R.id.image_key_type, imageType);
		// Re-arming the clear runnable on each call pushes it back, so it only runs 10000 ms after
		// the latest loadImage call.
		imageLoader.clearHandler.removeCallbacks(imageLoader.clearRunnable);
		imageLoader.clearHandler.postDelayed(imageLoader.clearRunnable, 10000L);
		// A cached JSON string skips fetching entirely and goes straight to display.
		String json = imageLoader.getCachedString(url);
		if (json != null) {
			StringImageLoader.shouldLoad(url, imageView);
			imageLoader.display(imageView, json);
		} else if (url == null) {
			imageView.setImageDrawable(null);
		} else if (StringImageLoader.shouldLoad(url, imageView)) {
			// loadMode is mapped to a case: 1 resolves and caches the JSON on the calling thread,
			// 2 starts a StringLoadTask, and 3 also tags the view with a LoaderTag holding that
			// task.
			switch (StringModeSwitchMap.modeMap[imageLoader.loadMode - 1]) {
				case 1: {
					json = imageLoader.resolveUrl(url);
					// Caching under the original URL lets the next call for the same camera take
					// the cache branch above.
					imageLoader.putString(url, json);
					imageLoader.display(imageView, json);
					break;
				}
				case 2: {
					new StringLoadTask(imageLoader, imageView).execute(url);
					break;
				}
				case 3: {
					final StringLoadTask newTask = new StringLoadTask(imageLoader, imageView);
					imageView.setTag(R.id.image_key_json, new LoaderTag(imageLoader, newTask));
					newTask.execute(url);
					break;
				}
			}
		}
	}

	@Override
	public final String resolveUrl(final String url) {
		WebClient.getInstance();
		AuthSession.getInstance(context);
		final Hashtable headers = AuthSession.getApiHeaders();
		final String modifiedUrl;
		// A URL not starting with http, such as a bare host and path, gets an https scheme
		// prefixed; one already starting with http is sent unchanged.
		if (!url.startsWith("http")) {
			modifiedUrl = "https://" + url;
		} else {
			modifiedUrl = url;
		}
		return WebClient.getTextWithHeaders(modifiedUrl, headers);
	}

	@Override
	public final void load(final String json, final ImageView imageView) {
		String url = "";
		// Null or blank JSON skips parsing, and the image is displayed with an empty url.
		if (json != null && json.trim().length() > 0) {
			final TrafficCameraBasic basicInfo = (TrafficCameraBasic)imageView.getTag(R.id.image_key_info_obj);
			final CameraImageType imageType = (CameraImageType)imageView.getTag(R.id.image_key_type);
			// Stores the fetched JSON on the camera object, and the Gson parse below reads it back
			// from there.
			basicInfo.setM_cameraJson(json);
			String positionString = "";
			final Object camPos = imageView.getTag(R.id.image_key_position);
			if (camPos != null) {
				positionString = camPos.toString();
				Integer.parseInt(positionString);
			}
			new StringBuilder("JSON : ").append(basicInfo.getM_cameraJson());
			// JSON keys map to fields through the SerializedName annotations on CameraImageUrls.
			final CameraImageUrls imageUrls = new Gson().fromJson(basicInfo.getM_cameraJson(), CameraImageUrls.class);
			switch (imageType) {
				case IMAGE_MOBILE: {
					url = imageUrls.imageMobileUrl;
					break;
				}
				case IMAGE_NORMAL: {
					url = imageUrls.imageUrl;
					break;
				}
				case IMAGE_SQUARE_THUMMBNAIL: {
					url = imageUrls.imageSquareThumbUrl;
					break;
				}
				case IMAGE_THUMBNAIL: {
					url = imageUrls.imageThumbnailUrl;
					break;
				}
			}
			if (url != null) {
				// round the timestamp down to a five-minute boundary
				final long currentTime = System.currentTimeMillis();
				// For example, 1,000,123,456 ms leaves a remainder of 223,456, giving
				// time=999900000, the same value for every request in that window.
				final long interval = currentTime - currentTime % 300000L;
				final Uri.Builder builder = Uri.parse(url).buildUpon();
				builder.appendQueryParameter("time", String.valueOf(interval));
				url = builder.build().toString();
			} else {
				// A camera JSON with no URL for the requested type yields an empty url rather than
				// a null one.
				url = "";
			}
			imageView.setTag(R.id.image_key_url, url);
			url = imageView.getTag(R.id.image_key_url) == null ? "" : imageView.getTag(R.id.image_key_url).toString();
			sharedHelper.display(context, url, imageView);
		}
		sharedHelper.display(context, url, imageView);
	}
}
