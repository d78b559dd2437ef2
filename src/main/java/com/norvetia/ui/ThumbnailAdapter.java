/*
 * Lists tour guide thumbnails, each described by an ImageSpecifier that gives an offset and size
 * inside the tourism binary file. For each row, getView reads those bytes, decodes them into a
 * Bitmap and shows it. Nothing is cached, so every rebinding repeats the file read and decode.
 * TouristDetailsFragment replaces specifiers directly and then calls notifyDataSetChanged.
 */
package com.norvetia.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norvetia.mobile.th.R;

import qi.mnav.util.FileUtil;
import qi.mnav.wrap.ImageSpecifier;
import qi.mnav.wrap.ImageSpecifierVector;
import qi.mnav.wrap.navigation_system;

final class ThumbnailAdapter extends BaseAdapter {

    ImageSpecifierVector specifiers;
    Context context;

    ThumbnailAdapter(ImageSpecifierVector specifiers, Context context) {
        this.specifiers = specifiers;
        new StringBuilder("TouristGuideThumbnailsListBaseAdapter: keys: ").append(specifiers.size());
        this.context = context;
        this.specifiers = specifiers;
    }

    @Override
    public final int getCount() {
        // The vector's size is cast to int for the adapter contract.
        return (int) specifiers.size();
    }

    @Override
    public final Object getItem(int arg0) {
        // Items are not exposed; every position yields null.
        return null;
    }

    @Override
    public final long getItemId(int arg0) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when given; only its image is rebound.
        if (convertView == null) {
            LayoutInflater li = LayoutInflater.from(context);
            convertView = li.inflate(R.layout.tourist_guide_thumbnail_item, parent, false);
        }
        ImageSpecifier i = specifiers.get(position);
        byte[] byteKey;

        byteKey = FileUtil.readFileBytes(navigation_system.getTourismBinaryFileName(), i.getM_offset(), i.getM_size());

        // decodeByteArray returns null for bytes it cannot decode, which clears the image view.
        Bitmap bm = BitmapFactory.decodeByteArray(byteKey, 0, byteKey.length);
        ImageView thumnailImageView = (ImageView) convertView.findViewById(R.id.touristGuideThumbnailImage);
        thumnailImageView.setImageBitmap(bm);
        return convertView;
    }
}
