/*
 * Feeds the share list one row per key of the options map, in the map's iteration order when the
 * adapter was built (insertion order for the LinkedHashMap ShareFragment passes). Each row is
 * tagged with its ShareTarget so ShareFragment.onItemClick can tell which option was tapped.
 * Email, Copy and More rows use fixed drawables and strings, app-backed rows show the icon and
 * label resolved in ShareFragment.onStart, and Facebook switches between the two depending on
 * whether its app was found.
 */
package app.locationshare.social;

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

final class ShareOptionsAdapter extends BaseAdapter
{
	Context context;
	final ShareFragment owner;
	HashMap<ShareTarget, ShareOptionTarget> options;
	ShareTarget[] optionKeys;
	
	ShareOptionsAdapter(ShareFragment fragment, HashMap<ShareTarget, ShareOptionTarget> options, Context context)
	{
		owner = fragment;
		this.options = options;
		
		// The keys are copied once, so later changes to the map do not change the row count or
		// order, while getView still reads option details from the live map.
		Set<ShareTarget> mainShareKeySet = this.options.keySet();
		optionKeys = new ShareTarget[mainShareKeySet.size()];
		mainShareKeySet.toArray(optionKeys);
		
		new StringBuilder("MainShareBaseAdapter: keys: ").append(optionKeys.length);
		new StringBuilder("MainShareBaseAdapter: mainShareKeySet.size(): ").append(mainShareKeySet.size());
		
		this.context = context;
	}
	
	@Override
	public final int getCount()
	{
		return optionKeys.length;
	}

	@Override
	public final Object getItem(int position)
	{
		// Rows are identified through the view tag, not through getItem or getItemId.
		return null;
	}

	@Override
	public final long getItemId(int position)
	{
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// A recycled row may still show another target's state, so every branch below sets both
		// image views' visibility, and the separator is set either way.
		if(convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.share_screen_list_item, parent, false);
		}
		
		ShareTarget target = optionKeys[position];

		// Set the ShareTarget as the tag, we want to use this for the click event.
		convertView.setTag(target);

		ImageView shareImage = (ImageView) convertView.findViewById(R.id.shareImage);
		TextView shareTitle = (TextView) convertView.findViewById(R.id.shareTitle);

		ImageView shareImageFromApp = (ImageView)convertView.findViewById(R.id.shareImageFromApp);
		
		// show line separator except for the last item
		if(position == this.getCount() - 1)
		{
			convertView.findViewById(R.id.VSeparator).setVisibility(View.GONE);
		}
		else
		{
			convertView.findViewById(R.id.VSeparator).setVisibility(View.VISIBLE);
		}

		switch(target)
		{
			case Email:
				shareImage.setVisibility(View.VISIBLE);
				shareImageFromApp.setVisibility(View.GONE);
				
				shareImage.setImageResource(R.drawable.ic_share_mail);
				shareTitle.setText(R.string.share_title_email);
				break;
			case Facebook:
				ShareOptionTarget shareOptionTarget = options.get(target);
				// enabled is true only after onStart matched the installed app; otherwise the row
				// shows the bundled Facebook icon and text, and a tap still opens the share
				// dialog.
				if(!shareOptionTarget.enabled)
				{
					shareImage.setVisibility(View.VISIBLE);
					shareImageFromApp.setVisibility(View.GONE);
					
					shareImage.setImageResource(R.drawable.ic_share_facebook);
					shareTitle.setText(R.string.share_using_facebook);
				}
				else
				{
					shareImage.setImageDrawable(shareOptionTarget.icon);
					
					shareImage.setVisibility(View.GONE);
					shareImageFromApp.setVisibility(View.VISIBLE);
					
					shareImageFromApp.setImageDrawable(shareOptionTarget.icon);
					shareTitle.setText(shareOptionTarget.labeledIntent.getNonLocalizedLabel()); 
				}
				break;
			case Copy:
				shareImage.setVisibility(View.VISIBLE);
				shareImageFromApp.setVisibility(View.GONE);
				
				shareImage.setImageResource(R.drawable.ic_share_link);
				shareTitle.setText(R.string.share_title_copy);
				break;
			case More:
				shareImage.setVisibility(View.VISIBLE);
				shareImageFromApp.setVisibility(View.GONE);
				
				shareImage.setImageResource(R.drawable.ic_share_more);
				shareTitle.setText(R.string.share_title_more);
				break;
			// The default branch covers Viber, WhatsApp and Line, whose entries stay in the map
			// after onStart only if their app was found, so icon and labeledIntent are filled in.
			default:
				shareOptionTarget = options.get(target);
				shareImage.setImageDrawable(shareOptionTarget.icon);
				
				shareImage.setVisibility(View.GONE);
				shareImageFromApp.setVisibility(View.VISIBLE);
				
				shareImageFromApp.setImageDrawable(shareOptionTarget.icon);
				shareTitle.setText(shareOptionTarget.labeledIntent.getNonLocalizedLabel()); 
		}
		
		return convertView;
	}
}
