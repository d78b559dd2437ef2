/*
 * Presents one row per share target in the map given by the ShareFragment. The keys are copied
 * once into an array in the map's iteration order, and that array fixes the rows' order and count.
 * Each row stores its ShareType as the view tag. Copy, Email, More and unresolved Facebook get
 * built-in icons and titles. Resolved Facebook and every other type show the icon and label of the
 * target's labeled intent.
 */
package qi.mnav.sos.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.HashMap;
import java.util.Set;

final class ShareAdapter extends BaseAdapter
{
    HashMap<ShareType, ShareTarget> targets;
    ShareType[] shareTypes;
    Context context;
    final ShareFragment owner;

    ShareAdapter(ShareFragment owner, HashMap<ShareType, ShareTarget> targets, Context context)
    {
        this.owner = owner;
        this.targets = targets;

        // Snapshot of the keys; targets added to the map afterwards get no row from this adapter.
        Set<ShareType> s = targets.keySet();
        shareTypes = new ShareType[s.size()];
        s.toArray(shareTypes);
        
    	new StringBuilder("MainShareBaseAdapter: keys: ").append(shareTypes.length);
    	new StringBuilder("MainShareBaseAdapter: mainShareKeySet.size(): ").append(s.size());

        this.context = context;
    }

    public final int getCount()
    {
        return shareTypes.length;
    }

    public final Object getItem(int position)
    {
        // There is no item object; a row's ShareType is available from the view tag set in
        // getView.
        return null;
    }

    public final long getItemId(int p)
    {
        return 0;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // Rows are recycled, which is why every branch below sets the visibility of both image
        // views and the title, so no row keeps a previous type's state.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.share_screen_list_item, parent, false);
        ShareType st = shareTypes[position];

        convertView.setTag(st);

        ImageView shareImage = (ImageView) convertView.findViewById(R.id.shareImage);
        TextView shareTitle = (TextView) convertView.findViewById(R.id.shareTitle);
        ImageView shareImageFromApp = (ImageView) convertView.findViewById(R.id.shareImageFromApp);

        // Only the last row hides its separator, and the else branch restores it on recycled views
        // that were last rows before.
        if (position == this.getCount() - 1)
            convertView.findViewById(R.id.VSeparator).setVisibility(View.GONE);
        else
            convertView.findViewById(R.id.VSeparator).setVisibility(View.VISIBLE);

        
        switch (st)
        {
            case Facebook:
                ShareTarget target_f = targets.get(st);

                // resolved decides whether Facebook shows the built-in icon and string or the
                // app's own icon and label.
                if (!target_f.resolved)
                {
                    shareImage.setVisibility(View.VISIBLE);
                    shareImageFromApp.setVisibility(View.GONE);

                    shareImage.setImageResource(R.drawable.ic_share_facebook);
                    shareTitle.setText(R.string.share_using_facebook);
                }
                else
                {
                    // The drawable is set on the hidden view as well, but only shareImageFromApp
                    // is visible in this branch.
                    shareImage.setImageDrawable(target_f.icon);
                    shareImage.setVisibility(View.GONE);

                    shareImageFromApp.setVisibility(View.VISIBLE);
                    shareImageFromApp.setImageDrawable(target_f.icon);
                    
                    shareTitle.setText(target_f.labeledIntent.getNonLocalizedLabel());
                }
            break;
            case Copy:
                shareImage.setVisibility(View.VISIBLE);
                shareImageFromApp.setVisibility(View.GONE);

                shareImage.setImageResource(R.drawable.ic_share_link);
                shareTitle.setText(R.string.share_title_copy);
            break;
            case Email:
                shareImage.setVisibility(View.VISIBLE);
                shareImageFromApp.setVisibility(View.GONE);

                shareImage.setImageResource(R.drawable.ic_share_mail);
                shareTitle.setText(R.string.share_title_email);
            break;
            case More:
                shareImage.setVisibility(View.VISIBLE);
                shareImageFromApp.setVisibility(View.GONE);

                shareImage.setImageResource(R.drawable.ic_share_more);
                shareTitle.setText(R.string.share_title_more);
            break;
          default:
            // Covers WhatsApp, Viber, Line and None; the target must exist in the map with a
            // non-null labeledIntent, because its label is read unguarded.
            ShareTarget target = targets.get(st);

            shareImage.setImageDrawable(target.icon);
            shareImage.setVisibility(View.GONE);

            shareImageFromApp.setVisibility(View.VISIBLE);
            shareImageFromApp.setImageDrawable(target.icon);
            
            shareTitle.setText(target.labeledIntent.getNonLocalizedLabel());
        }

        return convertView;
    }
};
