/*
 * Handles message 10, whose object is a CamItemHolder. It reads the position, timestamp and bitmap
 * tagged on the holder's image view, stores the timestamp on the matching camera item and shows
 * the bitmap. It then sets the holder's title to the formatted last-updated text.
 */
package com.norvetia.camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.norvetia.mobile.th.R;

import qi.navigation.FormatUtils;

final class ImageLoadHandler extends Handler
{
    final CamDetailsFragment fragment;

    ImageLoadHandler(CamDetailsFragment f)
    {
        this.fragment = f;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case 10:
            {
                CamItemHolder holder = (CamItemHolder) msg.obj;
                // The position and timestamp come from view tags, so the sender must tag the image
                // with image_key_position, image_key_epoc and image_key_image before sending.
                int position = (Integer) holder.image.getTag(R.id.image_key_position);
                Long stamp = (Long) holder.image.getTag(R.id.image_key_epoc);
                // The timestamp is stored on the item at the tagged position in cameraInfo.
                fragment.cameraInfo.items[position].setTimestamp(stamp);
                
                if (position == fragment.viewPager.getCurrentItem())
                {
                    holder.image.setImageBitmap((Bitmap) (holder.image).getTag(R.id.image_key_image));
                }
                else
                {
                    new StringBuilder("Pos mismatch ").append(fragment.viewPager.getCurrentItem());
                    if (holder.image != null)
                    {   
                        holder.image.setImageBitmap((Bitmap) (holder.image).getTag(R.id.image_key_image));
                    }
                    else
                    {
                        fragment.bitmapCache.put(position, (Bitmap) (holder.image).getTag(R.id.image_key_image));
                    }
                }

                try
                {
                    // Formatting failures are caught and printed, so the message is still fully
                    // handled even if the title cannot be set.
                    holder.title.setText(FormatUtils.getFormattedString(fragment.getActivity(), R.string.lastupdated_cam,
                        new String[]
                        {
                            fragment.cameraInfo.items[position].updatedAt
                        }));
                   
                }
                catch (Exception e)
                {
                    
                    e.printStackTrace();

                }

            }

            break;

            default:
            break;
        }
    }
}
