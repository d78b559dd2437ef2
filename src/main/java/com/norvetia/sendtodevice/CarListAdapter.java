/*
 * Feeds a ListView with CarInfo rows: the owning fragment creates the adapter with a list, the
 * load task later swaps in the loaded list through the cars field and calls notifyDataSetChanged,
 * and getView fills each recycled row from the car at that position. The owner's
 * needsLocationShare flag, read on every bind, decides whether the row shows the share icon.
 */
package com.norvetia.sendtodevice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

final class CarListAdapter  extends BaseAdapter
{
    /**
     * Interactive data
     */
    ArrayList<CarInfo> cars;

    /**
     * Context
     */
    Context context;

    /**
     * owner
     */
    final CarListFragment owner;

    /**
     * Sole constructor
     * @param owner
     * @param carListItems
     * @param context
     */
    CarListAdapter(final CarListFragment owner, final ArrayList carListItems, final Context context){
        this.owner = owner;
        this.cars = carListItems;
        this.context = context;
    }

    @Override
    public final int getCount(){
        return cars.size( );
    }

    @Override
    public final Object getItem(
            final int position
     ) {
        return cars.get( position );
    }

    @Override
    public final long getItemId(
            final int position
     ) {
        // Every row reports id 0, so callers must identify a row by its position, as the
        // fragment's click handler does, rather than by this id.
        return 0;
    }

    @Override
    public final View getView(
            final int position,
            View convertView, final ViewGroup parent
     ) {
        // A row is inflated only when the list has no recycled view to hand back; a reused row
        // keeps what earlier binds set, which is why the separator and app-image visibility are
        // set again below on every call.
        if( convertView == null ) {
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.share_screen_list_item, parent, false);
        }

        // set the interactive object as tag
        final CarInfo share = cars.get( position );
        // The row's tag holds the bound CarInfo, so code holding only the view can recover the
        // car.
        convertView.setTag( share );

        // fill the row with information
        final ImageView shareImg = ( ImageView) convertView.findViewById( R.id.shareImage );
        final TextView shareTitle = ( TextView) convertView.findViewById( R.id.shareTitle );
        final TextView shareTitleDesc = ( TextView) convertView.findViewById( R.id.shareTitleDesc );
        final ImageView shareImgFromApp = (ImageView)convertView.findViewById( R.id.shareImageFromApp);


        // The separator is hidden only under the last row; with three cars, position 2 hides it
        // while positions 0 and 1 show it.
        if( position == getCount( ) - 1 ){
            convertView.findViewById( R.id.VSeparator ).setVisibility( View.GONE );
        } else {
                convertView.findViewById( R.id.VSeparator ).setVisibility( View.VISIBLE );
        }

        shareImgFromApp.setVisibility(View.GONE);

        // show the share icon when the list is used for location sharing
        if (owner.needsLocationShare) {
            shareImg.setImageResource(R.drawable.ic_share_more);
        }

        shareTitle.setText( share.carName );
        // The description is made visible on every bind so a recycled row always shows the model
        // line.
        shareTitleDesc.setVisibility( View.VISIBLE );
        shareTitleDesc.setText( share.carModel );

        return convertView;
    }
}
