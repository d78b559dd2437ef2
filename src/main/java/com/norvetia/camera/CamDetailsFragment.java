/*
 * Shows a list of traffic cameras as a swipeable dialog, one camera per page, with a favourite
 * toggle, a page counter, a close button and an optional "show on map" button. The caller sets
 * cameraInfo through setCameras or setFilter, along with the start page, view mode and listener,
 * before onActivityCreated runs. onActivityCreated dismisses at once if cameraInfo is still null,
 * and otherwise fills the pager through CamPagerAdapter and wires the helper listeners. The helper
 * classes in this package read and write this fragment's package-private fields directly. The
 * attached flag, guarded by lock, tells image callbacks whether the activity is still available.
 */
package com.norvetia.camera;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import qi.navigation.CamViewMode;
import qi.navigation.PlaceType;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.RouteCallback;
import qi.navigation.TrafficCameraDialog;
import qi.navigation.TrafficCameraRegion;
import qi.navigation.UserDataHelper;
import qi.mnav.locale.MapSettingsManager;
import qi.mnav.wrap.CQMapInfoExtended;
import qi.mnav.wrap.TrafficCameraBasicVector;

public class CamDetailsFragment extends DialogFragment implements OnClickListener, RequestHandler, TrafficCameraDialog
{

    public static String camViewTypeKey = "CamViewType";
    TextView showOnMapText;
    TextView closeText;
    LinearLayout showOnMapLayout;
    LinearLayout closeButtonLayout;
  
    ImageView cameraImage;
     
    /**
     * Indexed by pager position. The page listener, the favourite toggle and ImageLoadCallback
     * also index cameras with the same position, so both are expected to hold the same cameras in
     * the same order.
     */
    public TrafficCameraRegion cameraInfo;

    ImageView favouriteIcon;
    RouteCallback listener;
    /**
     * Calling code worked out in onCreate. It is passed with each camera to
     * TrafficCameraRegion.buildItem and to getTrafficCameras, so favourite lookups depend on the
     * selected map's country.
     */
    int countryId;
    private static int counter = 0;
    ViewPager viewPager;
    LinearLayout actionBar;
    TextView locationText;
    TextView locationTitle;
    private RequestLoader locationHelper;
    View divider;
    Bitmap bitmap;
    String imageUrl;
    CamPagerAdapter pagerAdapter;
    
    /**
     * Bitmaps keyed by pager position, written by ImageLoadHandler.
     */
    Map<Integer, Bitmap> bitmapCache;
    Handler imageHandler;
    
    TextView pageCounter;
    public final int defaultMode = 1;
    int viewMode = CamViewMode.DEFAULT;
    TrafficCameraBasicVector cameras;
    TrafficCameraBasicVector favouriteCameras;
    UserDataHelper favourites;

    
    /**
     * setSelection sets both positions. Only currentPosition then moves, updated by
     * PageChangeListener, and it drives the favourite toggle, the page counter and "show on map".
     */
    int startPosition = 0;
    int currentPosition = 0;
    /**
     * Guards attached, which is true from onActivityCreated until onDetach; ImageLoadCallback
     * reads it under this lock before touching the activity.
     */
    Object lock = new Object();
    boolean attached = false;
    /**
     * Set by both show overloads and cleared by every dismiss path; isShowing combines it with a
     * non-null cameraInfo.
     */
    boolean dialogShowing = false;
    DismissHandler dismissHandler;
  
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.cam_view, container);
        
        // Favourites helper and request loader

        favourites = new UserDataHelper(getActivity());
        // Passes this fragment as the RequestHandler, whose makeRequest and handleResponse are
        // implemented below.
        locationHelper = new RequestLoader();
        locationHelper.setup(getActivity(), this);
       
        bitmapCache = new HashMap<Integer, Bitmap>();
        imageHandler = new ImageLoadHandler(this);
        
       
       // Set listeners here
        favouriteIcon = (ImageView) view.findViewById(R.id.menu_favourite_ic);
        favouriteIcon.setOnClickListener(this);
       
        locationText = (TextView) view.findViewById(R.id.locationTextView);
       

        viewPager = (ViewPager) view.findViewById(R.id.cam_view_pager);
        // Converts 10 dp to whole pixels. For example, at a display density of 2.0 this gives 20
        // px; the int cast drops any fraction.
        int pager_margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources()
            .getDisplayMetrics());
        // Apply the page margin and recompute the scroll position for it
        int oldMargin = viewPager.getPageMargin();
        viewPager.setPageMargin(pager_margin);
        int pagerWidth = viewPager.getWidth();
        viewPager.requestLayout();
        locationTitle = (TextView) view.findViewById(R.id.camLocTitle);
        
        actionBar = (LinearLayout) view.findViewById(R.id.camActionBar);
        closeButtonLayout = (LinearLayout) view.findViewById(R.id.closeButtonLayout);
        closeText = (TextView) view.findViewById(R.id.closeTextView);
       
        showOnMapLayout = (LinearLayout) view.findViewById(R.id.showOnMapButtonLayout);
        showOnMapText = (TextView) view.findViewById(R.id.showOnMapTextView);

        divider = view.findViewById(R.id.horizontalLayoutDivider2);
        
        pageCounter = (TextView) view.findViewById(R.id.pageCounterText);

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);

        // In portrait the dialog spans the full width and wraps its height; in landscape it wraps
        // its width and spans the full height.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        else
            dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        return dialog;
    }
  
    
    @Override
    public void show(FragmentManager fm, String tag)
    {
        // The flag is set before delegating so that isShowing is true as soon as showing is
        // requested.
        dialogShowing = true;
        super.show(fm, tag);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag)
    {
        dialogShowing = true;
        return super.show(transaction, tag);
    }
    
    

    @Override
    public void onActivityCreated(Bundle arg0)
    {
        super.onActivityCreated(arg0);
        // Set under lock because ImageLoadCallback reads the flag to decide whether the activity
        // can still be used.
        synchronized (lock)
        {
            attached = true;
        }
        dismissHandler = new DismissHandler(this);
        // Without cameras there is nothing to page through, so the dialog closes before any code
        // indexes cameraInfo.items.
        if (cameraInfo == null)
        {
            dismiss();
            return;
        }

        pagerAdapter = new CamPagerAdapter(this, getActivity(), cameraInfo);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        
        // currentPosition comes from setSelection and must be a valid index into items, otherwise
        // this line throws ArrayIndexOutOfBoundsException.
        imageUrl = cameraInfo.items[currentPosition].imageUrl;
        locationText.setText(cameraInfo.items[currentPosition].getBriefDesc());
    
        locationTitle.setText(cameraInfo.items[currentPosition].getName());
        // The adapter is set first, so the pager can jump straight to the selected camera.
        viewPager.setCurrentItem(currentPosition);
        closeText.setOnClickListener(new CloseClickListener(this));
        showOnMapText.setOnClickListener(new ShowOnMapClickListener(this));
        
        // Hide "show on map" for these modes; the auto-dismiss mode also closes after 5 seconds
        if (viewMode == CamViewMode.AUTO_DISMISS)
        {
            showOnMapLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            // 104 is the message id that DismissHandler acts on and that CloseClickListener and
            // PageChangeListener remove; the delay is 5000 ms.
            dismissHandler.sendEmptyMessageDelayed(104, 5000);
        }
        else if (viewMode == CamViewMode.NO_MAP_BUTTON)
        {
            showOnMapLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        else if (viewMode == CamViewMode.DEFAULT)
        {
            showOnMapLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }
    

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Reads a country index stored as a string under the preference key "50", falling back to
        // the selected map index. A stored value that is not a number makes parseInt throw
        // NumberFormatException.
        int countryIndex =
            Integer.parseInt(getActivity().getPreferences(Context.MODE_PRIVATE).getString(
                Integer.toString(50),
                Integer.toString(MapSettingsManager.getInstance(getActivity()).findSelectedMapIndex())));
        // An index outside mapInfos throws here, so the stored index must match the installed
        // maps.
        CQMapInfoExtended mapInfo = MapSettingsManager.getInstance(getActivity()).mapInfos[countryIndex];
        int country_id = MapSettingsManager.getInstance(getActivity()).getCallingCode(mapInfo.getSCountryCode());
        countryId = country_id;
    }

  
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.menu_favourite_ic:
                UserDataHelper favourites = new UserDataHelper(getActivity());
                UserDataHelper mgr = new UserDataHelper(getActivity());
              
           
                // If only setFilter was used, cameras is null and the star does nothing.
                if (cameras == null)
                    break;
                // Toggles the current camera: if it is already saved under FAVCAM it is removed,
                // otherwise it is added, and a matching toast is shown.
                if (mgr.exists(TrafficCameraRegion.buildItem(cameras.get(currentPosition), countryId), PlaceType.FAVCAM))
                {
                    UserDataHelper.removePlace(TrafficCameraRegion.buildItem(cameras.get(currentPosition), countryId), PlaceType.FAVCAM);
                    Toast.makeText(getActivity(), R.string.removed_from_favourites, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    favourites.addPlace(TrafficCameraRegion.buildItem(cameras.get(currentPosition), countryId), PlaceType.FAVCAM);
                    Toast.makeText(getActivity(), R.string.saved_to_favourites, Toast.LENGTH_SHORT).show();
                }

                // Reloads the favourites so the star icon and page counter reflect the change just
                // made.
                loadFavourites();
                updateFavouriteIcon();

            break;
            default:
            break;
        }
    }


    /**
     * Replaces favouriteCameras with the stored favourite cameras for countryId.
     */
    private void loadFavourites()
    {
        UserDataHelper mgr = new UserDataHelper(getActivity());
        favouriteCameras = mgr.getTrafficCameras(countryId);
    }


    /**
     * Shows the pressed star when the current camera is a saved favourite. The counter is 1-based,
     * so position 2 of 5 cameras reads "3/5".
     */
    private void updateFavouriteIcon()
    {
        if (cameras == null)
            return;
      
        if (UserDataHelper.exists(TrafficCameraRegion.buildItem(cameras.get(currentPosition), countryId), PlaceType.FAVCAM))
        {
            favouriteIcon.setImageResource(R.drawable.ic_ab_fav_press);
        }
        else
        {
            favouriteIcon.setImageResource(R.drawable.ic_list_fav);
        }
        
        pageCounter.setText((currentPosition + 1) + "/" + cameras.size());

    }
    


    @Override
    public void makeRequest(int requestIdentifier)
    {
        switch (requestIdentifier)
        {
           
            // Request 1 downloads the image at imageUrl into bitmap.
            case 1:
            {
                HttpURLConnection conn = null;
                InputStream in = null;
                try
                {
                    URL url = new URL(imageUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.getLastModified();
                    conn.setDoInput(true);
                    conn.connect();
                    in = conn.getInputStream();
                    // BitmapFactory.decodeStream returns null when the data is not a decodable
                    // image, so bitmap can be null without an exception.
                    bitmap = BitmapFactory.decodeStream(in);
                }
                catch (Exception e)
                {
                    // Any failure, including a malformed URL or a network error, falls back to the
                    // bundled cam_unavail image.
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cam_unavail);
                    e.printStackTrace();
                }
                finally
                {
                    // The stream and the connection are released whether or not decoding
                    // succeeded.
                    if (in != null)
                    {
                        try
                        {
                            in.close();
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null)
                        conn.disconnect();
                }
            }break;
        }
       
    }

    @Override
    public void handleResponse(int requestIdentifier)
    {
        
        new StringBuilder("CamImg handle response 00:").append(cameraImage.getVisibility());
        new StringBuilder("CamImg handle response 11:").append(bitmap);
        // Shows whatever makeRequest last stored in bitmap, on cameraImage. That is the image view
        // of the page CamPagerAdapter created most recently.
        cameraImage.setImageBitmap(bitmap);
       
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloads on every resume, so the star and the counter match the stored favourites when
        // the dialog comes back.
        loadFavourites();
        updateFavouriteIcon();
 
    }

    @Override
    public final void setCameras(TrafficCameraBasicVector cameras)
    {
        // cameraInfo is built from the same vector so that positions in both match.
        this.cameras = cameras;
        // Construct available items
        this.cameraInfo = TrafficCameraRegion.fromVector(cameras);
    }

    @Override
    public final void setCameraIndex(int cameraIndex)
    {
        // Despite the method name, the value is stored as the view mode, which onActivityCreated
        // compares with the CamViewMode constants.
        this.viewMode = cameraIndex;
    }

    @Override
    public final void setListener(RouteCallback routeEventListener)
    {
        this.listener = routeEventListener;
    }

   

    @Override
    public final void setSelection(int selection)
    {
      // Both positions start at the given page; only currentPosition changes as the user swipes.
      currentPosition = selection;
      startPosition = selection;
      new StringBuilder("camviewactivity start position is ").append(startPosition);
    }

    @Override
    public final boolean isShowing()
    {
       return dialogShowing && (cameraInfo != null);
    }

    /**
     * Replaces only cameraInfo and leaves cameras untouched.
     */
    @Override
    public final void setFilter(TrafficCameraRegion cameraInfo)
    {
        this.cameraInfo = cameraInfo;
        
    }
    @Override
    public void onDetach()
    {
       synchronized (lock)
       {
           // Cleared before super.onDetach, so a later image callback sees false and skips the
           // text updates.
           attached = false;
       }
         super.onDetach();
    }
    
    
    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // The dismiss broadcast is sent only while the activity exists and is not finishing.
        dialogShowing = false;
        super.onDismiss(dialog);
        Intent i = new Intent("com.norvetia.camera.CamDetailsFragment.ACTION_DISMISS");
        if (getActivity() == null)
            return;
        if (getActivity().isFinishing())
            return;
        getActivity().sendBroadcast(i);
    }
}
