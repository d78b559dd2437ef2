/*
 * Shows the name, address and vacancy of the parking currently selected in ParkingActivityAdvanced
 * in a small panel, and reports taps on the panel to the host activity as a close request.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.norvetia.parking.ParkingManager;

import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ui.ParkingActivityAdvanced;

/**
 * Top info panel displaying extra information.
 *
 */
public final class ParkingInfoFragment extends Fragment {

    TextView addressView;
    TextView placeNameView;
    TextView vacancyView;
    /**
     * Set in onAttach. The cast throws ClassCastException if the host activity does not implement
     * MapInfoListener.
     */
    MapInfoListener listener;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);

        listener = (MapInfoListener) activity;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_parking_info, container, false);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        placeNameView = (TextView) view.findViewById(R.id.place_name);
        addressView = (TextView) view.findViewById(R.id.address);
        vacancyView = (TextView) view.findViewById(R.id.parkingVacancy);

        // The static selection is read once, when the view is created, so it must be non-null
        // here, and later changes show only after the view is rebuilt.
        final Parking parking = ParkingActivityAdvanced.selected_parking;
        if (isAdded()) {
            placeNameView.setText(parking.getName());
            addressView.setText(parking.getAddress());
            // Vacancy formatting is delegated to ParkingManager, which writes into the given view.
            ParkingManager.setVacancyText(vacancyView, parking);
        }

        view.setOnClickListener(new ParkingInfoClickListener(this));
    }
}
