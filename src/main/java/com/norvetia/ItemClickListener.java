/*
 * Callback that receives the item view a single tap landed on.
 */
package com.norvetia;

import android.view.View;

public interface ItemClickListener
{
    void onItemClick (View view);
}
