/*
 * Tracks as five flags which stretches behind and ahead of the incident are affected, and redraws
 * the buttons and gradient images from them after every change. Only indices 0 and 1 (far and just
 * behind) and 3 and 4 (just and far ahead) are touched, so index 2 stays false.
 */
package com.norvetia.traffic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.norvetia.mobile.th.R;

public class ReportIncidentRange extends Fragment implements View.OnClickListener {
	ImageButton farBehind;
	Button justBehind;
	Button justAhead;
	ImageButton farAhead;
	/**
	 * Starts with only index 3 set, so just-ahead is selected and the partial ahead gradient
	 * shows.
	 */
	boolean[] selected = new boolean[]{false, false, false, true, false};
	ImageView partialBehind;
	ImageView partialAhead;
	ImageView fullAhead;
	ImageView fullBehind;

	@Override
	public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
		View layout = pInflater.inflate(R.layout.fragment_report_incident_range, pContainer, false);
		return layout;
	}

	@Override
	public void onViewCreated(View pView, Bundle pSavedInstanceState) {
		super.onViewCreated(pView, pSavedInstanceState);
		farBehind = (ImageButton) pView.findViewById(R.id.farBehind);
		justBehind = (Button) pView.findViewById(R.id.justBehind);
		justAhead = (Button) pView.findViewById(R.id.justAhead);
		farAhead = (ImageButton) pView.findViewById(R.id.farAhead);

		farBehind.setOnClickListener(this);
		justBehind.setOnClickListener(this);
		justAhead.setOnClickListener(this);
		farAhead.setOnClickListener(this);

		partialBehind = (ImageView) pView.findViewById(R.id.partial_behind);
		partialAhead = (ImageView) pView.findViewById(R.id.partial_ahead);
		fullBehind = (ImageView) pView.findViewById(R.id.full_behind);
		fullAhead = (ImageView) pView.findViewById(R.id.full_ahead);

		decideColour();
	}

	/**
	 * Everything is reset first. Then each side shows the full gradient when its far flag is set,
	 * and otherwise the partial one when its near flag is set.
	 */
	private void decideColour() {
		partialBehind.setImageResource(0);
		partialAhead.setImageResource(0);
		fullAhead.setImageResource(0);
		fullBehind.setImageResource(0);
		farBehind.setPressed(false);
		justBehind.setPressed(false);
		justAhead.setPressed(false);
		farAhead.setPressed(false);

		if (selected[0]) {
			fullBehind.setImageResource(R.drawable.gradient_behind);
		}
		else if (selected[1]) {
			partialBehind.setImageResource(R.drawable.gradient_behind);
		}

		if (selected[4]) {
			fullAhead.setImageResource(R.drawable.gradient_ahead);
		}
		else if (selected[3]) {
			partialAhead.setImageResource(R.drawable.gradient_ahead);
		}

		farBehind.setSelected(selected[0]);
		justBehind.setSelected(selected[1]);
		justAhead.setSelected(selected[3]);
		farAhead.setSelected(selected[4]);

	}

	@Override
	public void onClick(View pV) {
		switch (pV.getId()) {
			case R.id.farBehind: {
				// Far implies near: toggling far sets the near flag to the same value, so both
				// turn on or both turn off.
				selected[0] = !selected[0];
				selected[1] = selected[0];
			}
			break;

			case R.id.justBehind: {
				// With far and near both set, near stays and far clears, narrowing the range; with
				// only near set, near clears; with neither set, near turns on.
				selected[1] = !(selected[0] ^ selected[1]);
				selected[0] = false;
			}
			break;

			case R.id.justAhead: {
				selected[3] = !(selected[3] ^ selected[4]);
				selected[4] = false;
			}
			break;

			case R.id.farAhead: {
				selected[4] = !selected[4];
				selected[3] = selected[4];
			}
			break;
		}
		decideColour();
	}


	/**
	 * Returns the live array, so later clicks change what the caller holds.
	 */
	public boolean[] getSelectionRange() {
		return selected;
	}
}
