/*
 * List adapter that shows one row per camera from the cameras vector, keeping each row's title,
 * image and loading bar in a CameraRowHolder. When the configured BaseCameraImageLoader is a
 * CameraImageLoader, it loads the image. Otherwise Picasso loads it from the camera's plain URL.
 * The loader gets the row's position and loading view as ImageView tags, and LoadingHandler hides
 * the loading view when the loader reports completion.
 */
package com.norvetia.camera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.squareup.picasso.Picasso;

import qi.navigation.AppConfig;
import qi.navigation.ActivityClasses;
import qi.mnav.util.DeviceUtils;
import qi.mnav.wrap.TrafficCameraBasic;
import qi.mnav.wrap.TrafficCameraBasicVector;

public final class CameraListAdapter extends BaseAdapter {
	BaseCameraImageLoader imageLoader = null;
	Context context;
	LayoutInflater inflater;
	/**
	 * Constructed as a field of this adapter, so it runs messages on the Looper of the thread that
	 * creates the adapter.
	 */
	private LoadingHandler loadingHandler = new LoadingHandler();
	/**
	 * Null until set from outside, and getCount reports 0 while it is null.
	 */
	TrafficCameraBasicVector cameras;
	private ListView listView;

	public CameraListAdapter(final Context context, final ListView listView) {
		this.context = context;
		this.listView = listView;
		inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		try {
			// The concrete loader class comes from ActivityClasses.CAMERA_IMAGE_LOADER and is
			// created reflectively through its no-argument constructor.
			imageLoader = (BaseCameraImageLoader)ActivityClasses.CAMERA_IMAGE_LOADER.newInstance();
		} catch (final InstantiationException e) {
			e.printStackTrace();
		} catch (final IllegalAccessException e) {
			e.printStackTrace();
		}
		imageLoader.init(loadingHandler, this.context);
	}

	@Override
	public final int getCount() {
		return cameras == null ? 0 : (int)cameras.size();
	}

	@Override
	public final Object getItem(final int position) {

		return null;
	}

	@Override
	public final long getItemId(final int position) {

		return 0;
	}

	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		final View row;
		final CameraRowHolder holder;
		if (convertView == null) {
			row = inflater.inflate(R.layout.cam_row_big_layout, parent, false);
			holder = new CameraRowHolder(this);
			holder.image = (ImageView)row.findViewById(R.id.camImage);
			holder.title = (TextView)row.findViewById(R.id.camTitle);
			holder.loadingBar = (ProgressBar)row.findViewById(R.id.loadingBar);
			row.setTag(holder);
		} else {
			row = convertView;
			holder = (CameraRowHolder)row.getTag();
		}
		final TrafficCameraBasic camera = cameras.get(position);
		holder.title.setText(camera.getM_title());
		holder.image.setTag(R.id.loadingView, holder.loadingBar);
		// A recycled row still shows the previous camera's image, so it is cleared before the new
		// load starts.
		holder.image.setImageDrawable(null);
		holder.loadingBar.setVisibility(View.GONE);
		// CameraImageLoader.load reads this tag back when it parses the camera JSON.
		holder.image.setTag(R.id.image_key_position, position);
		// Only the Picasso path uses this URL, with DeviceUtils.getFiveMinuteSlot supplying the
		// time value.
		final String camImgUrl = camera.getSUrl() + "?time=" + DeviceUtils.getFiveMinuteSlot();
		if (imageLoader != null && imageLoader instanceof CameraImageLoader) {
			imageLoader.loadImage(camera, holder.image, CameraImageType.IMAGE_MOBILE);
		} else {
			// skipMemoryCache makes Picasso fetch the image again instead of reusing a cached
			// bitmap.
			Picasso.with(context).load(camImgUrl).skipMemoryCache().into(holder.image, null);
		}
		return row;
	}
}
