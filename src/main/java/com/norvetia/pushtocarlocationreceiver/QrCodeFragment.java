/*
 * Shows this device's preferred id, the same one PlacesClient sends in its uuid header, as a
 * centred, selectable TextView built in code, so the user can copy it.
 */
package com.norvetia.pushtocarlocationreceiver;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qi.mnav.util.DeviceIdUtil;

/**
 * Registration info of this device: the uuid a car registers it with.
 */
public final class QrCodeFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView uuidText = new TextView(getActivity());
		uuidText.setGravity(Gravity.CENTER);
		uuidText.setTextIsSelectable(true);
		uuidText.setText(DeviceIdUtil.getPreferredDeviceId(getActivity()));
		return uuidText;
	}
}
