/*
 * Shows route instructions in a list through a RouteInstructionAdapter and reports item clicks to
 * the host activity. The adapter is built from routeGuidance when that field is set before the
 * view is created. While its view exists, it tints the third fragment container of a
 * MapViewActivity_Mobile host, and it restores transparency when the view is destroyed.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import navigation.ui.MapViewActivity_Mobile;
import navigation.ui.RouteInstructionAdapter;
import qi.mnav.wrap.Instruction;
import qi.mnav.wrap.RgBasic;

public final class InstructionListFragment extends ListFragment {

    private InstructionClickListener listener;

    public RgBasic routeGuidance;


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must implement InstructionClickListener, or this cast throws
        // ClassCastException.
        listener = (InstructionClickListener) activity;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tintContainer(R.color.custom_menu_bg);

        // routeGuidance is read only here, so setting it after view creation does not change the
        // list.
        if (routeGuidance != null) {
            setListAdapter(new RouteInstructionAdapter(getActivity(), routeGuidance));
        } else {
            setListAdapter(new RouteInstructionAdapter(getActivity()));
        }


    }

    private void tintContainer(int color) {
        if(getActivity()!=null && getActivity() instanceof MapViewActivity_Mobile) {
           View rightContainer = (getActivity()).findViewById(R.id.fragContainer3);
            rightContainer.setBackgroundColor(getContext().getResources().getColor(color));
        }
    }

    @Override
    public final void onDestroyView() {
        tintContainer(R.color.transparent);
        super.onDestroyView();
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        if (listener != null) {
            // The adapter item at the clicked position is cast to Instruction.
            listener.onInstructionSelected(position, (Instruction) getListAdapter().getItem(position));
        }
    }

}
