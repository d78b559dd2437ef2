/*
 * Expandable list of parkings that starts loading its data through a RequestLoader as soon as it
 * is constructed. Each constructor stores the context and then calls init, which registers this
 * view as the loader's RequestHandler and starts request id 1. makeRequest fetches the parking
 * group from the ParkingManager singleton and copies its three collections into fields.
 * handleResponse then installs a ParkingExpandableAdapter built on this view, or sets failed when
 * no group was loaded.
 */
package navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.norvetia.parking.ParkingManager;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Hashtable;
import java.util.Vector;

import org.json.JSONException;

import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ParkingGroup;

public class ParkingView extends ExpandableListView implements RequestHandler {

    Parking[] parkingArray;
    Vector parkingParent;
    Hashtable<String, Vector<Parking>> parkingParentChildren;
    ParkingGroup parkingGroup;
    static final String TAG = ParkingView.class.getSimpleName();
    private final int groupFlag = 0;
    private final int childFlag = 1;
    private final int maxItems = 10;
    ParkingChildSelectionListener listener;
    /** When set, the adapter marks the selected child row; off by default. */
    boolean highlightSelection = false;
    ExpandableListAdapter adapter;
    RequestLoader requester;
    Context context;
    boolean loaded = false;
    private boolean failed = false;

    public ParkingView(Context context) {
        super(context);
        // The context field has to be set before init, because init hands it to the loader's
        // setup.
        this.context = context;
        init();
    }

    public ParkingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ParkingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public final void init() {
        requester = new RequestLoader();
        requester.setup(context, this);
        requester.start(1);
    }

    @Override
    public void makeRequest(int id) throws IOException, URISyntaxException,
            JSONException {
        // The false flag is passed unchanged to loadParkingGroup; whatever it returns becomes the
        // group that handleResponse tests for null.
        parkingGroup = ParkingManager.getInstance().loadParkingGroup(context, false);

        parkingParentChildren = parkingGroup.parkingParentChildren;
        parkingParent = parkingGroup.parkingParent;
        parkingArray = parkingGroup.parkingArray;

    }

    @Override
    public void handleResponse(int responseType) {
        // responseType is not checked, so every response is handled the same way.
        if (parkingGroup != null) {
            adapter = new ParkingExpandableAdapter(this, context);
            setAdapter(adapter);
            invalidate();
        } else {
            failed = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // An IllegalArgumentException raised while the list detaches is caught and ignored here
        // rather than propagated.
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {

        }
    }


}
