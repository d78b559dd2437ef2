package com.norvetia.ui;

import android.view.ViewGroup;

/**
 * Owner of a content view that ViewHandler refreshes and offers as focusable.
 */
abstract class ViewHost {

    ViewGroup contentView;

    abstract void refresh();
}
