/*
 * Adapter that shows one list row per key of the share-target map, in that map's iteration order.
 * For the LinkedHashMap that ShareOptionsFragment passes, this is the order in which entries were
 * first added. The keys are copied into an array once at construction, so later map changes do not
 * alter the row count. Each row is tagged with its ShareType so the fragment's click handler can
 * tell which target was picked; rows carry no item objects or ids.
 */
package qi.mnav.sendlocation.fragments;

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

final class ShareOptionsAdapter extends BaseAdapter {
	final ShareOptionsFragment owner;
	HashMap<ShareType, ShareTarget> targets;
	ShareType shareTypes[];
	Context context;

	ShareOptionsAdapter(ShareOptionsFragment owner,
			HashMap<ShareType, ShareTarget> targets, Context context) {
		this.owner = owner;
		this.targets = targets;
		Set<ShareType> mainShareKeySet = targets.keySet();
		shareTypes = new ShareType[mainShareKeySet.size()];
		mainShareKeySet.toArray(shareTypes);
		new StringBuilder("MainShareBaseAdapter: keys: ").append(shareTypes.length);
		new StringBuilder("MainShareBaseAdapter: mainShareKeySet.size(): ").append(mainShareKeySet.size());
		this.context = context;
	}

	@Override
	public final int getCount() {
		return shareTypes.length;
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.share_screen_list_item, parent,
					false);
		}
		ShareType shareType = shareTypes[position];
		// The tag is read back in ShareOptionsFragment.onItemClick; it is rewritten on every call
		// so a recycled view carries the current row's type.
		view.setTag(shareType);

		ImageView shareImageView = (ImageView) view
				.findViewById(R.id.shareImage);
		TextView shareTitle = (TextView) view.findViewById(R.id.shareTitle);
		ImageView appShareImageView = (ImageView) view
				.findViewById(R.id.shareImageFromApp);
		

		// Hides the separator only on the last row; both states are set because convertView may
		// come from a row that had it hidden.
		if ((position ) == getCount() - 1) {
			view.findViewById(R.id.VSeparator).setVisibility(View.GONE);
		}
		else
			view.findViewById(R.id.VSeparator).setVisibility(View.VISIBLE);

		switch (shareType) {
		case Facebook:
			// onStart keeps the Facebook entry even when the app is absent, so an uninstalled
			// target shows the built-in icon and label, while an installed one shows the app's own
			// icon and label.
			ShareTarget shareTarget = targets.get(shareType);
			if (!shareTarget.installed) {
				shareImageView.setVisibility(View.VISIBLE);
				appShareImageView.setVisibility(View.GONE);
				shareImageView.setImageResource(R.drawable.ic_share_facebook);
				shareTitle.setText(R.string.share_using_facebook);
			} else {
				shareImageView.setImageDrawable(shareTarget.icon);
				shareImageView.setVisibility(View.GONE);
				appShareImageView.setVisibility(View.VISIBLE);
				appShareImageView.setImageDrawable(shareTarget.icon);
				shareTitle.setText(shareTarget.labeledIntent
						.getNonLocalizedLabel());
			}
			break;
		case Email:
			shareImageView.setVisibility(View.VISIBLE);
			appShareImageView.setVisibility(View.GONE);
			shareImageView.setImageResource(R.drawable.ic_share_mail);
			shareTitle.setText(R.string.share_title_email);
			break;
		case More:
			shareImageView.setVisibility(View.VISIBLE);
			appShareImageView.setVisibility(View.GONE);
			shareImageView.setImageResource(R.drawable.ic_share_more);
			shareTitle.setText(R.string.share_title_more);
			break;
		case Copy:
			shareImageView.setVisibility(View.VISIBLE);
			appShareImageView.setVisibility(View.GONE);
			shareImageView.setImageResource(R.drawable.ic_share_link);
			shareTitle.setText(R.string.share_title_copy);
			break;
		// Reached for WhatsApp, Viber and Line, whose entries onStart keeps only after filling
		// icon and labeledIntent from the installed app.
		default:
			shareTarget = targets.get(shareType);
			shareImageView.setImageDrawable(shareTarget.icon);
			shareImageView.setVisibility(View.GONE);
			appShareImageView.setVisibility(View.VISIBLE);
			appShareImageView.setImageDrawable(shareTarget.icon);
			shareTitle.setText(shareTarget.labeledIntent.getNonLocalizedLabel());
			break;
		}

		return view;
	}
}
