/*
 * Adapts a TrafficCameraBasicVector to a HorizontalListView of camera tiles that show only an
 * image. The camera vector is given at construction and can be replaced through the
 * package-visible cameras field, which getCount and getView read. The constructor creates the
 * loader class named by ActivityClasses.CAMERA_IMAGE_LOADER and initialises it with this adapter's
 * LoadingHandler. getView hands each tile to that loader, or to Picasso for other loader types.
 */
package com.norvetia.camera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.norvetia.mobile.th.R;

import qi.navigation.ActivityClasses;
import qi.mnav.customui.HorizontalListView;
import qi.mnav.util.DeviceUtils;
import qi.mnav.wrap.TrafficCameraBasic;
import qi.mnav.wrap.TrafficCameraBasicVector;

public final class HorizontalCameraAdapter extends BaseAdapter {
   private LoadingHandler loaderConfig = new LoadingHandler();
   TrafficCameraBasicVector cameras;
   private HorizontalListView listView;
   Context context;
   LayoutInflater inflater;
   BaseCameraImageLoader imageLoader = null;
   
   public HorizontalCameraAdapter(Context context, TrafficCameraBasicVector cameras, HorizontalListView listView) {
      this.context = context;
      this.listView = listView;
      this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.cameras = cameras;

      try {
         this.imageLoader = (BaseCameraImageLoader)ActivityClasses.CAMERA_IMAGE_LOADER.newInstance();
      } catch (InstantiationException | IllegalAccessException e) {
         e.printStackTrace();
      }

      this.imageLoader.init(this.loaderConfig, this.context);
   }

   /**
    * A null camera vector counts as empty.
    */
   public final int getCount() {
      return this.cameras == null?0:(int)this.cameras.size();
   }

   public final Object getItem(int position) {
      return null;
   }

   public final long getItemId(int position) {
      return 0L;
   }

   public final View getView(int position, View convertView, ViewGroup parent) {
      // Only a fresh view is inflated and given a HorizontalViewHolder; a recycled view already
      // carries its holder as its tag.
      if(convertView == null) {
         convertView = this.inflater.inflate(R.layout.cam_horizonal_list_item, parent, false);
         HorizontalViewHolder newHolder = new HorizontalViewHolder(this);
         newHolder.image = (ImageView)convertView.findViewById(R.id.camImage);
         newHolder.progress = (ProgressBar)convertView.findViewById(R.id.loadingBar);
         convertView.setTag(newHolder);
      }

      HorizontalViewHolder holder = (HorizontalViewHolder)convertView.getTag();
      TrafficCameraBasic camera = this.cameras.get(position);
      // Rows are recycled, so the previous camera's image is cleared and the progress bar hidden
      // before loading. The progress bar and position are tagged on the image so
      // the loader can reach them.
      holder.image.setTag(R.id.loadingView, holder.progress);
      holder.image.setImageDrawable(null);
      holder.progress.setVisibility(View.GONE);
      holder.image.setTag(R.id.image_key_position, Integer.valueOf(position));
      // The slot suffix makes the Picasso URL change each five-minute slot, so a new slot fetches
      // a new image.
      String url = camera.getSUrl() + "?time=" + DeviceUtils.getFiveMinuteSlot();
      // Unlike the grid adapter, this path asks the CameraImageLoader for the IMAGE_MOBILE type.
      if(this.imageLoader != null && this.imageLoader instanceof CameraImageLoader) {
         this.imageLoader.loadImage(camera, holder.image, CameraImageType.IMAGE_MOBILE);
      } else {
         com.squareup.picasso.Picasso.with(this.context).load(url).skipMemoryCache().into(holder.image, null);
      }

      return convertView;
   }
}
