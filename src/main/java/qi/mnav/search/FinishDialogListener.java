/*
 * Dialog button handler that closes the sub-category page and plays a slide-out-to-the-right exit
 * animation; overridePendingTransition comes after finish so it applies to that exit.
 */
package qi.mnav.search;

import android.content.DialogInterface;

import com.norvetia.mobile.th.R;

final class FinishDialogListener implements DialogInterface.OnClickListener {
	final SearchPageSubPoiActivity activity;

	FinishDialogListener(SearchPageSubPoiActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.finish();
		activity.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
	}
}
