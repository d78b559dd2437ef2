/*
 * Callback from the coupon list to its host activity, carrying the tapped row's index.
 */
package com.norvetia.ad;

public interface CouponSelectionListener {
	public void onCouponSelected(int index);
}
