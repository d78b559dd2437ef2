/*
 * Presents each route instruction as one page of a ViewPager, borrowing each page's view from a
 * RouteInstructionAdapter. A tapped or selected page is reported to the owning RouteInfoFragment's
 * listener as an Instruction. Pages are built on demand and removed from the container when the
 * pager discards them.
 */
package com.norvetia.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import navigation.ui.RouteInstructionAdapter;
import qi.mnav.wrap.Instruction;

final class InstructionPagerAdapter extends PagerAdapter implements View.OnClickListener {
    final RouteInfoFragment fragment;
    RouteInstructionAdapter adapter;

    public InstructionPagerAdapter(final RouteInfoFragment fragment,
                                   final RouteInstructionAdapter routeInstructionAdapter) {
        super();
        this.fragment = fragment;
        this.adapter = routeInstructionAdapter;
    }

    @Override
    public final int getCount() {
        return adapter.getCount();
    }

    @Override
    public final boolean isViewFromObject(final View view, final Object o) {
        return view == o;
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, final int position) {
        // Passing null for the recycled view and the parent means a fresh view is built for every
        // page the pager instantiates.
        final View view = adapter.getView(position, null, null);
        // The tag holds the page index so that onClick can map a tapped view back to its
        // instruction.
        view.setTag(position);
        view.setOnClickListener(this);
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @Override
    public final void onClick(final View v) {
        showInstructionAt((int) v.getTag());
    }

    /**
     * Does nothing while no listener is attached. The item at selection is cast to Instruction, so
     * the wrapped adapter must hold Instruction items.
     */
    void showInstructionAt(final int selection) {
        if (fragment.listener != null) {
            fragment.listener.showInstruction((Instruction) adapter.getItem(selection));
        }
    }
}
