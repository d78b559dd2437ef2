package qi.mnav.sendlocation.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

import qi.mnav.search.SearchPageState;
import qi.navigation.MapData;

/**
 * A full-screen dialog listing the enabled share options. The host activity must implement
 * ShareLocationListener.
 */
public final class ShareLocationDialog extends DialogFragment {
	
	GridView optionsGrid;
	ShareOptionsGridAdapter optionsAdapter;
	ShareLocationListener listener;

	MapData place;
	
	public static ShareLocationDialog newInstance() {
        return new ShareLocationDialog();
	}
	
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View  view = inflater.inflate(R.layout.send_loc_fragment, container, false);
		
		// Read on every view creation and may be null. The click handler then uses "" and "0.0".
		place = SearchPageState.getInstance().pendingLocation;	
		
		optionsGrid = (GridView)view.findViewById(R.id.gv_share_options);
		
		LinearLayout ll = (LinearLayout)view.findViewById(R.id.ll_blank_part);
		// Tapping the blank area dismisses the dialog.
		ll.setOnClickListener(new DismissOnClickListener(this));
		
		ArrayList<ShareOption> supportedOptions = new ArrayList<ShareOption>();
		
		// Each option appears only when its boolean resource is true. The type codes 0, 1 and 2
		// must match the switch in ShareOptionClickListener.
		if (getResources().getBoolean(R.bool.enable_sendlocation)) {
			ShareOption sl = new ShareOption(this);
			sl.iconRes = R.drawable.share; 
			sl.label = getResources().getString(R.string.share_location);
			sl.type = 0;
			supportedOptions.add(sl);
		}
		
		
		if (getResources().getBoolean(R.bool.enable_send_to_device_location_share)) {
			
			ShareOption ptc = new ShareOption(this);
			ptc.iconRes = R.drawable.sendtocar;
			ptc.label = getResources().getString(R.string.push_to_car);
			ptc.type = 1;
			supportedOptions.add(ptc);
		}
		
		if (getResources().getBoolean(R.bool.enable_pickmeup)) {
			
			ShareOption pmu = new ShareOption(this);
			pmu.iconRes = R.drawable.pickmeup;
			pmu.label = getResources().getString(R.string.pick_me_up);
			pmu.type = 2;
			supportedOptions.add(pmu);
		}
		
		// One column per option keeps all options in a single row.
		optionsGrid.setNumColumns(supportedOptions.size());
		
		optionsAdapter = new ShareOptionsGridAdapter(this,supportedOptions);
		optionsGrid.setAdapter(optionsAdapter);
		
		
		return view;
	}
	
	
	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		
		// DialogFragment later sets the view from onCreateView as content, replacing this empty
		// root.
		RelativeLayout root = new RelativeLayout(getActivity());
		root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		
		Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(root); 

		//make the dialog full screen
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		return dialog;
	}
	
	/**
	 * Fails at attach time with ClassCastException rather than on the first option click.
	 */
	@Override
	public final void onAttach(Activity a) {
		super.onAttach(a);
		try {
			listener = (ShareLocationListener) a;
		} catch (ClassCastException e) {
			throw new ClassCastException(a.toString() + " must implement SetOnShareLocationListener");
		}
	}
}
