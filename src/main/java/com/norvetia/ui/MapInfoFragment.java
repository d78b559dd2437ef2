/*
 * Shows a selected map place in a panel: its name and address, optional destination and origin
 * buttons, and, for places that carry online POI data, extra details and a photo loaded in the
 * background. The place comes from the shared search state at construction or from showPlace, but
 * when arguments are set their name and address text are shown instead. Settings made before the
 * view exists are kept in fields and applied in onViewCreated. Online details load in two steps
 * through a RequestLoader: request 0 fetches the details, and if they name an image, request 1
 * downloads it. Each completed request refreshes the POI views. All clicks go to the hosting
 * activity, which must implement MapInfoListener.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;
import com.norvetia.richpoi.PoiProviderHolder;
import com.norvetia.search.OnlinePoiWithDetails;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;

import qi.navigation.MapData;
import qi.navigation.PoiItem;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.TrafficParkingApi;
import qi.mnav.search.SearchPageState;
import qi.mnav.wrap.navigation_system;

public final class MapInfoFragment extends Fragment implements View.OnClickListener, RequestHandler {

    private MapData place;

    private ViewGroup richPoiLayout;
    private TextView placeNameView;
    private TextView addressView;
    private Button destinationButton;
    public Button originButton;

    /**
     * Set from the host activity in onAttach. Every click handler checks it for null before
     * calling it.
     */
    MapInfoListener listener;
    /**
     * Remembered so that a visibility chosen before onViewCreated is applied once the buttons
     * exist. When true, it also keeps the rich POI icon hidden in showPlace.
     */
    private boolean destinationShown = false;
    private boolean originShown = false;
    /**
     * -1 means no resource label was requested. A non-null destinationText takes priority over
     * this value in onViewCreated.
     */
    private int destinationTextRes = -1;
    public int originTextRes = -1;
    private String destinationText;
    private View poiCloseContainer;
    private ImageView poiCloseIcon;
    private ImageView richPoiIcon;
    /**
     * Created in onAttach and cancelled in onDetach, so POI requests belong to the attached
     * period.
     */
    private RequestLoader poiLoader;

    /**
     * Null until request 0 completes. While it is null, updatePoiViews starts that request.
     */
    private OnlinePoiWithDetails poiDetails;

    private ImageView attributionView;
    private ImageView placeImage;
    private TextView showMoreView;
    /**
     * Downloaded by request 1 and handed to the detail fragment when show-more is tapped.
     */
    private Bitmap poiImage;
    private boolean expanded = false;

    /**
     * Stores the texts as arguments. When they are present, onViewCreated shows them directly and
     * skips showPlace, so the name rules, the map-range check and the POI views are not applied.
     */
    public static MapInfoFragment newInstance(final String placeName, final String address) {

        final MapInfoFragment fragment = new MapInfoFragment();

        Bundle args = new Bundle();
        args.putString("place_name", placeName);
        args.putString("address", address);

        fragment.setArguments(args);

        return fragment;
    }

    public MapInfoFragment() {
        super();
        // Captures whichever place the search state has selected at creation time; showPlace can
        // replace it later.
        place = SearchPageState.getInstance().selectedPlace;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);

        // The cast throws ClassCastException if the hosting activity does not implement
        // MapInfoListener.
        listener = (MapInfoListener) activity;

        poiLoader = new RequestLoader();
        // This fragment is the RequestHandler, so the loader calls makeRequest and handleResponse
        // below.
        poiLoader.setup(activity, this);
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        poiLoader.cancel();
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_map_info, container, false);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        placeNameView = (TextView) view.findViewById(R.id.place_name);
        addressView = (TextView) view.findViewById(R.id.address);
        destinationButton = (Button) view.findViewById(R.id.setDestinationButton);
        originButton = (Button) view.findViewById(R.id.setOriginButton);
        richPoiLayout = (ViewGroup) view.findViewById(R.id.rich_poi_icon_layout);
        richPoiIcon = (ImageView) view.findViewById(R.id.rich_poi_icon);
        poiCloseIcon = (ImageView) view.findViewById(R.id.poiCloseIcon);
        poiCloseContainer = view.findViewById(R.id.poiCloseContainer);

        showMoreView = (TextView) view.findViewById(R.id.show_more);
        attributionView = (ImageView) view.findViewById(R.id.attribution);
        placeImage = (ImageView) view.findViewById(R.id.place_image);

        poiCloseIcon.setOnClickListener(this);
        destinationButton.setOnClickListener(this);
        originButton.setOnClickListener(this);
        // Applies the visibility recorded by any setDestinationVisible or showOrigin call made
        // before the view existed.
        destinationButton.setVisibility(destinationShown ? View.VISIBLE : View.GONE);
        poiCloseContainer.setVisibility(destinationShown ? View.VISIBLE : View.GONE);
        originButton.setVisibility(originShown ? View.VISIBLE : View.GONE);
        richPoiIcon.setOnClickListener(this);
        // The show-more view may be absent from the layout, so its listener is set only when it
        // was found.
        if (showMoreView != null) {
            showMoreView.setOnClickListener(this);
        }

        if (getArguments() != null) {
            placeNameView.setText(getArguments().getString("place_name"));
            addressView.setText(getArguments().getString("address"));
        } else {
            showPlace(place);
        }

        placeNameView.setSelected(true);
        addressView.setSelected(true);

        // A string label in destinationText wins over a resource label. If neither was set, the
        // layout's own text stays.
        if (destinationText != null) {
            destinationButton.setText(destinationText);
        } else if (destinationTextRes != -1) {
            destinationButton.setText(destinationTextRes);
        }
        if (originTextRes != -1) {
            originButton.setText(originTextRes);
        }

        // Taps on the panel background, outside the buttons, are reported as a close through
        // MapInfoClickListener.
        view.setOnClickListener(new MapInfoClickListener(this));
    }

    private boolean isPoiAvailable() {
        // True only for a PoiItem that carries online POI data. Any other place skips the details
        // request and hides the detail views.
        return place instanceof PoiItem && ((PoiItem) place).onlinePoi != null;
    }

    /**
     * Handles three states. Without online POI data it hides the image, attribution and show-more.
     * With POI data but no loaded details it starts request 0, whose response calls back here.
     * With loaded details it shows attribution and show-more, and shows the image only when the
     * details name one.
     */
    private void updatePoiViews() {
        if (isPoiAvailable()) {
            if (poiDetails == null) {
                poiLoader.startRequest(0);
            } else {
                if (poiDetails.getImage() != null) {
                    placeImage.setVisibility(View.VISIBLE);
                }

                attributionView.setVisibility(View.VISIBLE);
                showMoreView.setVisibility(View.VISIBLE);
            }
        } else {
            attributionView.setVisibility(View.GONE);
            placeImage.setVisibility(View.GONE);
            showMoreView.setVisibility(View.GONE);
        }
    }

    /**
     * The place is always stored, but the views update only while the fragment is added. Otherwise
     * onViewCreated calls this again with the stored place, unless arguments are set.
     */
    public final void showPlace(final MapData place) {
        this.place = place;
        if (isAdded()) {
            // A place outside the covered map area is still shown, with a short toast as a notice.
            if (!navigation_system.isWithinMapRange(this.place.getLon(), this.place.getLat())) {
                Toast.makeText(getActivity(), getString(R.string.location_outside_map), Toast.LENGTH_SHORT).show();
            }
            placeNameView.setText(getName());
            // The display address is built from the title just chosen, so getName must run first.
            addressView.setText(place.getDisplayAddress(placeNameView.getText().toString(), getContext()));
            // The rich POI icon appears only when all three hold: the destination button is
            // hidden, the feature flag resource is true, and the POI provider has remarks for the
            // place.
            if (!destinationShown && getResources().getBoolean(R.bool.enable_rich_poi)) {
                if (PoiProviderHolder.getProvider().hasRemarks(this.place)) {
                    richPoiLayout.setVisibility(View.VISIBLE);
                } else {
                    richPoiLayout.setVisibility(View.GONE);
                }
            } else {
                richPoiLayout.setVisibility(View.GONE);
            }

            updatePoiViews();
        }
    }

    /**
     * Resolves the title. HOME and OFFICE user types get fixed strings. Any other place gets a
     * non-empty custom name if it has one, else its own name. A place with no custom name and an
     * empty name, for example, gets the generic coordinate-location title.
     */
    private String getName() {
        final String name = place.getName();
        switch (place.getUserType()) {
            case HOME:
                return getString(R.string.home_title);
            case OFFICE:
                return getString(R.string.office_title);
            default:
                final String customName = place.getCustomName();
                if (customName != "" && customName.length() > 0) {
                    return customName;
                }
                if (name.length() == 0) {
                    return getString(R.string.lat_lon_location_title);
                }
                return name;
        }
    }

    /**
     * Stored so that onViewCreated can apply it when the view is built later.
     */
    public final void setDestinationLabel(final int labelId) {
        destinationTextRes = labelId;
        if (isAdded()) {
            destinationButton.setText(destinationTextRes);
        }
    }


    /**
     * The close icon's container shares the destination button's visibility. The null check lets
     * this run before the view exists, and onViewCreated then applies the stored flag.
     */
    public final void setDestinationVisible(final boolean visible) {
        destinationShown = visible;
        if (destinationButton != null) {
            destinationButton.setVisibility(destinationShown ? View.VISIBLE : View.GONE);
            poiCloseContainer.setVisibility(destinationShown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only turns the origin button on; nothing in this class sets originShown back to false.
     */
    public final void showOrigin() {
        originShown = true;
        if (originButton != null) {
            originButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final void onClick(final View v) {
        final int i = v.getId();
        // The destination button and its close container are hidden before the listener is told.
        if (i == R.id.setDestinationButton) {
                if (listener != null) {
                    setDestinationVisible(false);
                    listener.onDestinationClicked();
                }
        } else if (i == R.id.setOriginButton) {
                if (listener != null) {
                    listener.onOriginClicked();
                }
        } else if (i == R.id.rich_poi_icon) {
            if (listener != null) {
                // With online POI data, a new OnlinePoiDetailFragment receives poiDetails as
                // loaded so far, which is null until request 0 completes.
                if (isPoiAvailable()) {
                    final OnlinePoiDetailFragment detailFragment = new OnlinePoiDetailFragment();
                    detailFragment.setPoi(poiDetails);                    listener.showPoiDetails(detailFragment);
                } else {
                    listener.onPoiIconClicked();
                }
            }
        } else if (i == R.id.poiCloseIcon) {
            // destinationShown is left unchanged here, so a recreated view uses the last value set
            // through setDestinationVisible.
            poiCloseContainer.setVisibility(View.GONE);
            destinationButton.setVisibility(View.GONE);
            if (listener != null) {
                listener.onPoiClosed();
            }
        } else if (i == R.id.show_more) {
            if (listener != null) {
                final OnlinePoiDetailFragment detailFragment = new OnlinePoiDetailFragment();
                detailFragment.setPoi(poiDetails);
                // The downloaded image is stored on the detail fragment for it to use. The direct
                // setImageBitmap applies only if that fragment is already added and has its image
                // view.
                final Bitmap image = detailFragment.placeBitmap = poiImage;
                if (detailFragment.isAdded() && detailFragment.placeImage != null) {
                    detailFragment.placeImage.setImageBitmap(image);
                }
                // Flips the show-more label between its more and less texts each time details are
                // opened this way.
                setExpanded(!expanded);
                listener.showPoiDetails(detailFragment);
            }
        }
    }

    /**
     * The flag is kept even when the show-more view is missing, and only the label update is
     * skipped.
     */
    public final void setExpanded(final boolean expanded) {
        this.expanded = expanded;
        if (showMoreView != null) {
            showMoreView.setText(this.expanded ? R.string.show_less_label : R.string.show_more_label);
        }
    }

    // Request 0 loads the POI details, request 1 loads the POI image.
    @Override
    public final void makeRequest(final int requestId) throws IOException, URISyntaxException {
        // Runs the blocking work for a request, and I/O or URI errors propagate to the
        // RequestLoader. Request 0 casts place to PoiItem, so it relies on isPoiAvailable, which
        // updatePoiViews checks before starting it. Request 1 opens poiDetails.getImage() as a
        // URL.
        switch (requestId) {
            case 0:
                new TrafficParkingApi();
                getActivity();
                poiDetails = TrafficParkingApi.fetchPoiDetails(((PoiItem) place).onlinePoi);
                break;
            case 1:
                final InputStream imageStream = new URL(poiDetails.getImage()).openStream();
                try {
                    poiImage = BitmapFactory.decodeStream(imageStream);
                } finally {
                    // Closing in finally releases the stream even if decoding throws.
                    imageStream.close();
                }
                break;
            default: break;
        }
    }

    @Override
    public final void handleResponse(final int requestId) {
        // Response 0 starts request 1 when the details name an image, and otherwise refreshes the
        // views right away; null details leave the views unchanged. Response 1 shows the bitmap if
        // decoding produced one, then refreshes.
        switch (requestId) {
            case 0:
                if (poiDetails != null) {
                    if (poiDetails.getImage() != null) {
                        // Starts request 1 through the loader, so updatePoiViews waits for the
                        // image response.
                        poiLoader.showWithView(1, null);
                    } else {
                        updatePoiViews();
                    }
                }
                break;
            case 1:
                if (poiImage != null) {
                    placeImage.setImageBitmap(poiImage);
                }
                // poiDetails is already set when request 1 finishes, so this takes the
                // loaded-details branch.
                updatePoiViews();
                break;
            default: break;
        }
    }


}
