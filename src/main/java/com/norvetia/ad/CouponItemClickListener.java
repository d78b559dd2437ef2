/*
 * Passes a tapped coupon row's position to the listener the fragment took from its host activity
 * in onAttach; the host resolves the coupon by that index.
 */
package com.norvetia.ad;

import android.view.View;
import android.widget.AdapterView;

final class CouponItemClickListener implements AdapterView.OnItemClickListener {
	final CouponFragment fragment;

	CouponItemClickListener(CouponFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CouponSelectionListener listener = fragment.listener;
		fragment.coupons.get(position);
		listener.onCouponSelected(position);
	}
}
