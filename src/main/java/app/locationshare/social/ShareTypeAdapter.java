/*
 * Spinner adapter over the share type labels that greys out the destination entry in the drop-down
 * while ShareCreateFragment has no saved destination.
 */
package app.locationshare.social;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.norvetia.mobile.th.R;

final class ShareTypeAdapter extends ArrayAdapter<String>
{
    final ShareCreateFragment fragment;
    
    public ShareTypeAdapter(ShareCreateFragment frag, Context context, String types[])
    {
        super(context, R.layout.spinner_item, types);
        fragment = frag;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup viewgroup)
    {
        CheckedTextView checkedtextview = (CheckedTextView)super.getDropDownView(position, view, viewgroup);
        // the destination entry is disabled while no destination is known
        if(position == 2 && !fragment.hasDestination)
        {
            // A clickable disabled row takes the tap itself, so the spinner cannot select it.
            checkedtextview.setClickable(true);
            checkedtextview.setEnabled(false);
            
        } else
        {
            // Both branches set both flags because recycled row views would otherwise keep the
            // previous row's state.
            checkedtextview.setClickable(false);
            checkedtextview.setEnabled(true);
            
        }
        return checkedtextview;
    }
}
