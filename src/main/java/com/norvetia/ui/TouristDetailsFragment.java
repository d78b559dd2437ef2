/*
 * Shows one tourist guide entry: name, distance, phone, address, remarks and a list of its
 * thumbnail images. The caller sets guide. If guide is set before the view exists, onViewCreated
 * binds it; otherwise the caller must call bindGuide once the view has been created.
 */
package com.norvetia.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.mnav.wrap.TouristGuideBasic;

public class TouristDetailsFragment extends Fragment {

    final static String logTag = TouristDetailsFragment.class.getSimpleName();

    public TouristGuideBasic guide;
    private ListView imageList;
    private ThumbnailAdapter thumbnailAdapter;

    private TextView nameView;
    private TextView distanceView;
    private TextView phoneView;
    private TextView descriptionView;
    private TextView addressView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tourist_details_image, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nameView = (TextView) view.findViewById(R.id.place_name);
        distanceView = (TextView) view.findViewById(R.id.distance);
        phoneView = (TextView) view.findViewById(R.id.phone);
        descriptionView = (TextView) view.findViewById(R.id.description);
        addressView = (TextView) view.findViewById(R.id.address);
        imageList = (ListView) view.findViewById(R.id.imageList);

        // A TextView must be selected for a marquee to animate.
        nameView.setSelected(true);
        if (guide != null)
            bindGuide();
    }

    /**
     * Needs both guide and the views found in onViewCreated. The first call creates the thumbnail
     * adapter; later calls swap its specifiers and notify it, keeping the same adapter.
     */
    public final void bindGuide() {


        if (thumbnailAdapter == null) {
            thumbnailAdapter = new ThumbnailAdapter(guide.getM_touristGuideImages(), getActivity());
        } else {
            thumbnailAdapter.specifiers = guide.getM_touristGuideImages();
            thumbnailAdapter.notifyDataSetChanged();
        }

        imageList.setAdapter(thumbnailAdapter);
        phoneView.setText(guide.getM_tel());
        nameView.setText(guide.getM_name());
        addressView.setText(guide.getM_address());

        // Formats the distance into a value and a unit, joined with one space.
        FormattedValue dv = FormatUtils.getDistanceValue(getActivity(), guide.getM_distance());
        distanceView.setText(dv.value + " " +dv.unit);
        descriptionView.setText(guide.getM_remarks());
    }


}
