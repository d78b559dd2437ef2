package navigation.ui;

import android.content.DialogInterface;

final class DismissListener2 implements DialogInterface.OnClickListener {

	final GroupClickListener groupListener;
	
	DismissListener2(GroupClickListener groupClickListener) {
		groupListener = groupClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Cancel only closes the dialog. No destination is selected.
		dialog.dismiss();
		
	}

}
