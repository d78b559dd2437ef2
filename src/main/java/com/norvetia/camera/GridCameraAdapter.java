/*
 * Adapts a TrafficCameraBasicVector to a grid or list of camera tiles that show a title, a
 * description and a thumbnail. The constructor records which kind of AbsListView it feeds, creates
 * the loader class named by ActivityClasses.CAMERA_IMAGE_LOADER and initialises it with this
 * adapter's LoadingHandler. The cameras field is set from outside and read by getCount and
 * getView. getView builds a GridViewHolder once per inflated row, then rebinds the text and starts
 * an image load on every call.
 */
package com.norvetia.camera;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.ActivityClasses;
import navigation.ui.TypefaceHelper;
import qi.mnav.util.DeviceUtils;
import qi.mnav.wrap.TrafficCameraBasic;
import qi.mnav.wrap.TrafficCameraBasicVector;

public final class GridCameraAdapter extends BaseAdapter {
   /**
    * Per-adapter configuration object, handed to the image loader's init in the constructor.
    */
   private LoadingHandler loaderConfig = new LoadingHandler();
   TrafficCameraBasicVector cameras;
   private GridView gridView;
   private ListView listView;
   /**
    * Pixel height forced on each thumbnail when feeding a GridView. It is applied only when a row
    * view is first inflated, so rows created before it changes keep the old height.
    */
   int thumbHeight = 0;
   Context context;
   LayoutInflater inflater;
   BaseCameraImageLoader imageLoader;
   
   /**
    * Only GridView and ListView are recognised. Any other AbsListView leaves both fields null, so
    * thumbnails keep their layout height.
    */
   public GridCameraAdapter(Context context, AbsListView view) {
      this.context = context;
      if (view instanceof GridView) {
         this.gridView = (GridView)view;
      } else if (view instanceof ListView) {
         this.listView = (ListView) view;
      }

      this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      try {
         this.imageLoader = (BaseCameraImageLoader)ActivityClasses.CAMERA_IMAGE_LOADER.newInstance();
      } catch (InstantiationException | IllegalAccessException e) {
         e.printStackTrace();
      }

      this.imageLoader.init(this.loaderConfig, this.context);
   }

   /**
    * A null camera vector counts as empty, and the vector's long size is narrowed to int.
    */
   public final int getCount() {
      return this.cameras == null?0:(int)this.cameras.size();
   }

   /**
    * getItem and getItemId carry no data; getView reads each row by position straight from
    * cameras.
    */
   public final Object getItem(int position) {
      return null;
   }

   public final long getItemId(int position) {
      return 0L;
   }

   public final View getView(int position, View convertView, ViewGroup parent) {
      // Inflation, holder setup and typeface setup run only for fresh views. A recycled view
      // already carries its holder as its tag.
      if(convertView == null) {
         convertView = this.inflater.inflate(R.layout.cam_item_small_layout, parent, false);
         GridViewHolder newHolder = new GridViewHolder(this);
         newHolder.image = (ImageView)convertView.findViewById(R.id.camImage);
         if(this.gridView != null) {
            newHolder.image.getLayoutParams().height = this.thumbHeight;
         }

         newHolder.description = (TextView)convertView.findViewById(R.id.camDesc);
         newHolder.title = (TextView)convertView.findViewById(R.id.camTitle);
         newHolder.progress = (ProgressBar)convertView.findViewById(R.id.loadingBar);
         convertView.setTag(newHolder);
         AssetManager assets = this.context.getAssets();
         // The four shared TypefaceHelper fonts are loaded from assets when any one of them is
         // still null, and then all four are reloaded together.
         if(TypefaceHelper.regular == null || TypefaceHelper.bold == null || TypefaceHelper.condensed == null || TypefaceHelper.light == null) {
            TypefaceHelper.regular = Typeface.createFromAsset(assets, "Roboto/Roboto-Regular.ttf");
            TypefaceHelper.bold = Typeface.createFromAsset(assets, "Roboto/Roboto-Bold.ttf");
            TypefaceHelper.condensed = Typeface.createFromAsset(assets, "Roboto/Roboto-Condensed.ttf");
            TypefaceHelper.light = Typeface.createFromAsset(assets, "Roboto/Roboto-Light.ttf");
         }

         if(convertView instanceof ViewGroup) {
            TypefaceHelper.applyTypeface((ViewGroup)convertView);
         } else if(convertView instanceof TextView) {
            TypefaceHelper.applyTypeface((TextView)convertView);
         }
      }

      GridViewHolder holder = (GridViewHolder)convertView.getTag();
      TrafficCameraBasic camera = this.cameras.get(position);
      holder.description.setText(camera.getM_description());
      holder.title.setText(camera.getM_title());
      // The view may be recycled from another position, so the stale drawable is cleared. The
      // progress bar and the current position are attached as tags for the loader to use.
      holder.image.setTag(R.id.loadingView, holder.progress);
      holder.image.setImageDrawable(null);
      holder.progress.setVisibility(View.GONE);
      holder.image.setTag(R.id.image_key_position, Integer.valueOf(position));
      // The five-minute slot suffix is used only on the Picasso path. A new slot gives a new URL,
      // and skipMemoryCache keeps Picasso's memory cache out of the load.
      String url = camera.getSUrl() + "?time=" + DeviceUtils.getFiveMinuteSlot();
      // A CameraImageLoader gets the camera itself and the square thumbnail type; any other loader
      // type falls back to Picasso.
      if(this.imageLoader != null && this.imageLoader instanceof CameraImageLoader) {
         this.imageLoader.loadImage(camera, holder.image, CameraImageType.IMAGE_SQUARE_THUMMBNAIL);
      } else {
         com.squareup.picasso.Picasso.with(this.context).load(url).skipMemoryCache().into(holder.image, null);
      }

      return convertView;
   }
}
