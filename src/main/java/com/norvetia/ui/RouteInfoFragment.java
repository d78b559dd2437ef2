/*
 * Shows route instructions one per page in a ViewPager, with a close icon and, when the layout
 * includes them, previous and next buttons. If routes is set before the view is created, it
 * chooses what the RouteInstructionAdapter wraps. An optional "start_pos" argument picks the page
 * shown on resume. Both page listeners report the selected instruction, and the hosting activity
 * must implement RouteInfoListener.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.norvetia.mobile.th.R;

import navigation.ui.RouteInstructionAdapter;
import qi.mnav.wrap.RgBasic;

public final class RouteInfoFragment extends Fragment implements View.OnClickListener {

		/**
		 * -1 means no start page was requested. Otherwise onResume jumps to this page on every
		 * resume.
		 */
		public int startPosition = -1;
    RouteInfoListener listener;
    /**
     * Takes effect only if assigned before onViewCreated; otherwise the adapter is built without
     * routes.
     */
    public RgBasic routes;
    public ViewPager pager;
    private ImageView closeIcon;
    InstructionPagerAdapter adapter;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        	startPosition = getArguments().getInt("start_pos", -1);
        }
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);

        // The cast throws ClassCastException if the hosting activity does not implement
        // RouteInfoListener.
        listener = (RouteInfoListener) activity;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_route_info, container, false);
    }

    @Override
    public final void onResume() {
    	super.onResume();
    	if (startPosition >= 0) {
    		// pager is assigned in onViewCreated, which runs before onResume. Every resume returns
    		// to startPosition, replacing the page the user had reached.
    		pager.setCurrentItem(startPosition);
    	}
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pager = (ViewPager) view.findViewById(R.id.viewPager);
        closeIcon = (ImageView) view.findViewById(R.id.pagerCloseIcon);
        closeIcon.setOnClickListener(this);

        RouteInstructionAdapter routeInstructionAdapter;
        if (routes != null) {
            routeInstructionAdapter = new RouteInstructionAdapter(getActivity(), routes);
        } else {
            routeInstructionAdapter = new RouteInstructionAdapter(getActivity());
        }

        adapter = new InstructionPagerAdapter(this, routeInstructionAdapter);
        pager.setAdapter(adapter);

        final ImageButton prevButton = (ImageButton) view.findViewById(R.id.pagerInfoPrevButton);
        final ImageButton nextButton = (ImageButton) view.findViewById(R.id.pagerInfoNextButton);

        // RouteInfoPageListener needs both buttons because it enables and disables them. Otherwise
        // the fallback listener only reports selections.
        if (nextButton != null && prevButton != null) {
            pager.setOnPageChangeListener(new RouteInfoPageListener(this, prevButton, nextButton));

            prevButton.setOnClickListener(this);
            nextButton.setOnClickListener(this);
        } else {
            pager.setOnPageChangeListener(new RouteInfoFallbackPageListener(this));
        }
    }

    @Override
    public final void onClick(final View view) {
        final int i = view.getId();
        if (i == R.id.pagerCloseIcon) {
            if (listener != null) {
                listener.onCloseClicked();
            }
        } else if (i == R.id.pagerInfoNextButton) {
            // Stops at the ends: with 5 instructions, next does nothing on index 4 and previous
            // does nothing on index 0.
            if (pager.getCurrentItem() != pager.getAdapter().getCount() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        } else if (i == R.id.pagerInfoPrevButton) {
            if (pager.getCurrentItem() != 0) {
                pager.setCurrentItem(pager.getCurrentItem() - 1);
            }
        }
    }
}
