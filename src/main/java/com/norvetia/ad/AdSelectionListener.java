/*
 * Callback that receives the shown ad vector and the index of the chosen ad.
 */
package com.norvetia.ad;

import qi.mnav.wrap.AdBasicVector;

public interface AdSelectionListener {
	public void onAdSelected(AdBasicVector ads, int index);
}
