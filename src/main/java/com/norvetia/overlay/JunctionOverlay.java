/*
 * Holds the views of a junction panel shown over the map surface; every field is public and is
 * filled in from outside before use. hide changes the containers according to the detail level in
 * state, hides the surface's junction view and clears visible. It recycles the bitmap even when
 * the panel is already hidden. A click on either junction image calls hide.
 */
package com.norvetia.overlay;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.DetailLevel;
import navigation.ui.CustomOpenGLSurface;
import navigation.ui.GraphicsActivity_Mobile;

public final class JunctionOverlay implements View.OnClickListener
{
    public boolean visible = false;
    private static int initialValue = 0;
    public long lastUpdate = initialValue;
    /**
     * Must be non-null whenever visible is true, because switching on a null enum throws.
     */
    public DetailLevel state;
    public ImageView junctionImage;
    public ImageView fullScreenImage;
    public Bitmap bitmap;
    //Need reference to open gl view
    public CustomOpenGLSurface surface;
    /**
     * Notified through onPanelHidden only when a panel at the FULL_OR_LARGE level is hidden.
     */
    public PanelListener listener;
    public GraphicsActivity_Mobile activity;
    public TextView titleView;
    public TextView detailView;

    //Panel elements
    public ViewGroup partialContainer;
    public ViewGroup smallContainer;
    public ViewGroup fullContainer;

    public LinearLayout partialLayout;
    public LinearLayout fullLayout;

    public final void hide()
    {
        if (visible)
        {
            switch (state)
            {
                case FULL_OR_LARGE:
                    fullContainer.setVisibility(View.VISIBLE);
                    smallContainer.setVisibility(View.GONE);
                    listener.onPanelHidden();
                    break;
                case PARTIAL_OR_SMALL:
                    smallContainer.setVisibility(View.GONE);
                    partialContainer.setVisibility(View.GONE);
                    break;
                case NONE:
                    partialContainer.setVisibility(View.GONE);
                    smallContainer.setVisibility(View.GONE);
                    break;
            }


            surface.junctionView.setVisibility(View.GONE);
            visible = false;
        }

        // Runs outside the visible check, so every hide releases the bitmap's pixels; after this
        // the bitmap must not be drawn again.
        recycleBitmap();
    }

    @Override
    public final void onClick(View view)
    {
        int id = view.getId();
        // Both the full-screen image and the inline image dismiss the panel.
        if(id == R.id.junctionImageFullScreen || id == R.id.junctionImage)
        {
            hide();
        }
    }

    public final void recycleBitmap()
    {
        if(bitmap != null)
        {
            bitmap.recycle();
        }
    }
}
