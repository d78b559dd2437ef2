/*
 * Shows the user's recent or favourite places in a list, chosen by an int argument: 10 reads
 * RECENTS from UserDataHelper and other values read FAVOURITES, sorted by a SortOrder kept in
 * default shared preferences. newInstance stores the type in the arguments, onCreateView registers
 * the sync receiver, onActivityCreated binds views and sets up pull-to-refresh sync when sync is
 * available and the session succeeded, and onResume reads the sort and calls reloadList. Taps pass
 * the chosen place to the host through SearchHost, and long presses open dialogs whose listeners
 * call back into deleteFavourite, renameFavourite or the recent-delete path. The receiver is
 * unregistered in onDestroyView.
 */
package app.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;
import com.norvetia.syncdata.SyncManager;
import com.norvetia.syncdata.SyncRecentIntentService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qi.navigation.MapData;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.navigation.PoiItem;
import qi.navigation.SortOrder;
import qi.navigation.UserDataHelper;
import app.auth.AuthSession;
import qi.mnav.search.SearchPageState;

@SuppressWarnings("rawtypes")
public class RecentsFavouriteFragment extends Fragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * 10 means recents and 11 favourites in onResume and onItemClick, while reloadList and
     * onItemLongClick treat every value other than 10 as favourites.
     */
    int fragType;
    ListView listView;
    private TextView emptyTitle;
    TextView emptyStatus;
    LinearLayout emptyLayout;
    private ImageView emptyImage;
    Context context;
    /**
     * Stays TIMESTAMP until onResume reads the stored choice, and is passed to every getPlaces
     * call.
     */
    SortOrder sortOrder = SortOrder.TIMESTAMP;
    ResultListener host;
    SearchHost callback;
    /**
     * Replaced by a new RecentsFavouriteAdapter on each non-empty reload; the long-click code
     * casts it back to read its items list, so it must remain that adapter type.
     */
    BaseAdapter adapter;
    /**
     * When this is non-null, reloadList hides it on an empty result.
     */
    ViewGroup container;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Created and registered in onCreateView and unregistered in onDestroyView, so it listens only
     * while the view exists.
     */
    private RecentsFavouriteFragment$MyBroadcastReceiver_Update receiver;
    TextView syncStatus;
    /**
     * Loaded in onActivityCreated and played on the status banner and on the list or empty layout
     * when a sync is already running.
     */
    Animation slideDownAnim,slideUpAnim;

    /**
     * Stores the type under the fixed key that onActivityCreated reads back, which is the
     * fragment's only source for fragType.
     */
    public static RecentsFavouriteFragment newInstance(int fragType) {
        Bundle b = new Bundle();
        b.putInt("qi.mnav,search.fragments.fragType", fragType);

        RecentsFavouriteFragment s = new RecentsFavouriteFragment();
        s.setArguments(b);
        return s;
    }

    
    @Override
    public View onCreateView(LayoutInflater layoutInf, ViewGroup v, Bundle save) {
        View mainView = layoutInf.inflate(R.layout.search_page_history, v, false);
        mainView.setOnTouchListener(new TouchConsumer(this));
        
        //Register Broadcast Receiver
        receiver = new RecentsFavouriteFragment$MyBroadcastReceiver_Update(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction(SyncRecentIntentService.ACTION_SYNC_UPDATE);		
		// The receiver is registered on the activity rather than the fragment, so
		// unregisterReceiver must later be called on that same activity.
		getActivity().registerReceiver(receiver, filter);
		
        return mainView;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityCreated(Bundle save) {
        super.onActivityCreated(save);
        
        // The key must match the one newInstance wrote; a fragment created without arguments makes
        // getArguments() return null and this call throw NullPointerException.
        fragType = getArguments().getInt("qi.mnav,search.fragments.fragType");
        
        listView = (ListView) getView().findViewById(R.id.searchHistoryList);
        emptyTitle =(TextView)getView().findViewById(R.id.noDataTitle);
        emptyLayout =(LinearLayout)getView().findViewById(R.id.noDataLayout);
        emptyImage=(ImageView)getView().findViewById(R.id.noDataImage);
        // swipeRefresh, syncStatus and emptyStatus are found in the activity's layout, not this
        // fragment's view, so the activity must contain those ids or later calls on them fail.
        swipeRefresh = (SwipeRefreshLayout)getActivity().findViewById(R.id.swipe_refresh_layout_recent);
        syncStatus = (TextView)getActivity().findViewById(R.id.sync_status_text);
        slideDownAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down_anim);
		slideUpAnim= AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up_anim);
		emptyStatus = (TextView) getActivity().findViewById(R.id.noDataTitleStatus);
        
        // reloadList sets the same empty-state text and image again on every empty load.
        if(fragType==10){
        	emptyTitle.setText(R.string.no_recents_yet_);
        	emptyImage.setImageResource(R.drawable.nores_data);
        	
        }else{
        	emptyTitle.setText(R.string.no_favourites_yet);
        	emptyImage.setImageResource(R.drawable.nores_favourite);
        }
        
        context = getActivity();
        // The host activity must implement both ResultListener and SearchHost, or these casts throw
        // ClassCastException.
        host = (ResultListener) context;
        callback = (SearchHost) context;
        
        // Pull-to-refresh and the scroll listener are wired only when POI sync is available and
        // the AuthSession reports success; otherwise the refresh gesture is disabled and the
        // empty-list status line is hidden.
        if(SyncManager.isPoiSyncAvailable(context)&& AuthSession.getInstance(getActivity()).success){
        	syncStatus.setVisibility(View.GONE);
        	//Sync Refresh
            swipeRefresh.setOnRefreshListener(new SyncListener(this));
            
            listView.setOnScrollListener(new ListScrollListener(this));
            
            //If already syncing show the sync status
          if(SyncRecentIntentService.isUpdateRunning()){
          	syncStatus.setText(getResources().getString(R.string.sync_status_progress));
			syncStatus.setVisibility(View.VISIBLE);
			  
			 //start the animation
    		syncStatus.startAnimation(slideDownAnim);
    		//Start animation to slide the list layout down
   		 	if(listView.getVisibility()==View.VISIBLE) {
   		 		listView.startAnimation(slideDownAnim); 
   		 	}else if(emptyLayout.getVisibility()==View.VISIBLE){
   		 		emptyLayout.startAnimation(slideDownAnim);
   		 	}
			// Posted to the layout's message queue, so it runs after the current setup finishes
			// rather than inside it.
			swipeRefresh.post(new RefreshEnabler(this));
          }
          
        }else{
        	 swipeRefresh.setRefreshing(false);
	           swipeRefresh.setEnabled(false);
	           emptyStatus.setVisibility(View.GONE);
        }        
        
    }
    
    
    @SuppressWarnings("unchecked")
    @Override public void onResume() {
        super.onResume();

        // A Handler created with no looper binds to the calling thread's looper, here the main
        // thread, so NavigateRunnable runs there 200 ms after resume.
        new Handler().postDelayed(new NavigateRunnable(this), 200);

        if((context instanceof SearchHost)) {
            callback = (SearchHost) getActivity();
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Each type keeps its sort under its own key; a stored value that is not a SortOrder
        // constant name makes valueOf throw IllegalArgumentException.
        if(fragType==10){
        	sortOrder = SortOrder.valueOf(prefs.getString("pref_recents_sort",SortOrder.TIMESTAMP.toString()));
        }else if(fragType==11){
        	sortOrder = SortOrder.valueOf(prefs.getString("pref_favourite_sort",SortOrder.TIMESTAMP.toString()));;
        }
        
        // The list is reloaded after the sort is read, so it reflects the current choice.
        reloadList();
        
        // Listeners are set again on every resume, and each call replaces the previous listener.
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
	final void reloadList() {
        MapData data[]=null;
        if(fragType==10)
    	{
        	data = new UserDataHelper(context).getPlaces(PlaceType.RECENTS, sortOrder);
    	}else{
    		data = new UserDataHelper(context).getPlaces(PlaceType.FAVOURITES, sortOrder);
    	}
        
        // An empty result hides the list and the options menu and shows the type-specific empty
        // view, and the previous adapter is left in place.
        if(data.length == 0) {
            setHasOptionsMenu(false);
            emptyLayout.setVisibility(View.VISIBLE);
            if(fragType==10){
            	emptyTitle.setText(R.string.no_recents_yet_);
            	emptyImage.setImageResource(R.drawable.nores_data);
            }else{
            	emptyTitle.setText(R.string.no_favourites_yet);
            	emptyImage.setImageResource(R.drawable.nores_favourite);
            }
            listView.setVisibility(View.GONE);
            if(container!=null){
            	container.setVisibility(View.GONE);
            }
            return;
        }
        setHasOptionsMenu(true);
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        
        // The array is copied into a new ArrayList so that deletes through the adapter's items
        // list can shrink it; a bare Arrays.asList list would throw on remove.
        adapter = new RecentsFavouriteAdapter(RecentsFavouriteFragment.this,context, new ArrayList<>(Arrays.asList(data)));
        listView.setAdapter(adapter);
    }

    @SuppressWarnings({"unchecked" })
	@Override public boolean onItemLongClick(AdapterView<?> list, View anyView, final int pos, long id) {
        if(fragType==10)
        {
        	// The place comes from the row view's tag, while pos indexes the adapter's items list
        	// that goes to the delete listener.
        	MapData place = (MapData) anyView.getTag();
            final List<MapData> items = ((RecentsFavouriteAdapter)adapter).items;
            
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.mnav_material_Theme_DialogStacked);
            // A recent with a blank name uses its coordinates as the title, e.g. lat 13.75 and lon
            // 100.5 give "13.75 N, 100.5 E"; the suffixes are fixed whatever the sign.
            if(place.getName().trim().length()==0){
            	builder.setTitle(place.getLat()+" N, "+place.getLon()+" E");
            }else{
            	builder.setTitle(place.getName());
            	}
            builder.setNegativeButton(R.string.cancel_title, new DismissDialogListener(RecentsFavouriteFragment.this));
            builder.setPositiveButton(R.string.recent_delete,
            		new DeleteRecentConfirmListener(RecentsFavouriteFragment.this, place, items, pos));
            builder.show();
        }
        else{
        	 MapData place = (MapData) anyView.getTag();
        	 
             final List<MapData> items = ((RecentsFavouriteAdapter)adapter).items;
             
             AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.mnav_material_Theme_DialogStacked);
             // A favourite's custom name, when set, takes precedence over its place name in the
             // dialog title.
             if(place.getCustomName().length()!=0){
             		builder.setTitle(place.getCustomName());
             }else{
             	builder.setTitle(place.getName());
             }
             
             	builder.setNegativeButton(R.string.cancel_title, new DismissClickListener(RecentsFavouriteFragment.this));
             	builder.setPositiveButton(R.string.fav_delete_title,
             			new DeleteConfirmClickListener(RecentsFavouriteFragment.this,items, pos));
             	builder.setNeutralButton(R.string.edit_favourites,
             					new EditFavouriteClickListener(RecentsFavouriteFragment.this, place, items, pos));
             	builder.show();
        
        }
        // Returning true consumes the long press, so a click is not also delivered for it.
        return true;
    }

    @Override public void onItemClick(AdapterView<?> list, View anyView, int pos, long id) {
    	// The place comes from the adapter here, not from the view tag that onItemLongClick reads.
    	MapData selectedPlace = (MapData) adapter.getItem(pos);
    	// Tapping a favourite also touches it and adds it to recents, while tapping a recent only
    	// touches its entry.
    	if(fragType==10){
    		new UserDataHelper(getActivity()).touchPlace(selectedPlace, PlaceType.RECENTS);
    	}else if(fragType==11){
    		new UserDataHelper(getActivity()).touchPlace(selectedPlace, PlaceType.FAVOURITES);
    		new NavigationUtils(getActivity()).addPlace(getActivity(), selectedPlace, PlaceType.RECENTS);
    	}
    	
    	// When a destination is being chosen, the place is selected directly; for a waypoint it is
    	// stored in SearchPageState and the search activity starts with request code 101, the code
    	// onActivityResult handles; otherwise it is stored and the search starts with no bundle
    	// and code 0.
    	if (callback != null && callback.isSelectingDestination()) {
            callback.selectPlace(selectedPlace, true);
        } 
    	else if (callback != null && callback.isSelectingWaypoint()) {
            Bundle b = new Bundle();
            b.putInt("SEARCH_FOR_FROM_OR_TO", callback.getSearchMode().value);
            SearchPageState.getInstance().selectedPlace=selectedPlace;
            callback.startSearchActivity(b, true, 101);   	
        }
    	else {
    		SearchPageState.getInstance().selectedPlace=selectedPlace;
        	callback.startSearchActivity(null, false,0);
        }
    }

    // A sync that could not start: the refresh indicator stops and the banner slides away
    static void onSyncFailed(RecentsFavouriteFragment fragment) {
        fragment.swipeRefresh.setRefreshing(false);
        // Uses the main looper and the same 500 ms delay as the broadcast receiver.
        new Handler(Looper.getMainLooper()).postDelayed(new SyncFailedRunnable(fragment), 500);
    }

    // Removes the favourite at the given position and refreshes the list
    void deleteFavourite(List<MapData> items, int pos) {
        new NavigationUtils(getActivity());
        try {
            // If removal throws IOException, the stack trace is printed and the item is still
            // removed from the list below.
            NavigationUtils.removePlace(context, PlaceType.FAVOURITES, items.get(pos));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // pos must be valid for items, which is the adapter's own list, so notifyDataSetChanged
        // shows the removal without a reload.
        items.remove(pos);
        // Unlike reloadList, emptying the list here leaves the options menu and the empty-state
        // text and image as they were.
        if(items.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }else{
            emptyLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }
    
    /**
     * Returns true when the name is unchanged or was saved, and false for a blank name, a name
     * another favourite already uses, or an IOException; only a save changes the list.
     */
    final boolean renameFavourite(List<MapData> data, int pos, String text) {
        // Trimming first makes an all-space name count as empty, e.g. "  " becomes "" and is
        // rejected with a toast.
        text = text.trim();
        MapData currentShortcut = data.get(pos);
        // The copy carries the new name so that existsByAlias checks it and updatePlace can
        // replace the original.
        MapData updatedShortcut = new MapData(currentShortcut);
        updatedShortcut.setCustomName(text);

        new NavigationUtils(getActivity());
        new UserDataHelper(getActivity());
        try {
            if(text.length() == 0) {
                Toast.makeText(getActivity(), R.string.fav_empty_msg, Toast.LENGTH_SHORT).show();
                return false;
            }else {
            	// The favourite with the old name is changed to the new name
            	if(currentShortcut.getCustomName().equals(updatedShortcut.getCustomName())) return true;
                
                boolean aliasExists = UserDataHelper.existsByAlias(updatedShortcut, PlaceType.FAVOURITES);
                if(aliasExists) {
                    // On a duplicate, the original entry is touched before the toast and nothing
                    // is renamed.
                    UserDataHelper.touchPlace(currentShortcut, PlaceType.FAVOURITES);

                    Toast.makeText(getActivity(), R.string.fav_duplicate, Toast.LENGTH_SHORT).show();
                    return false;
                }
                
                NavigationUtils.updatePlace(context, currentShortcut, updatedShortcut, PlaceType.FAVOURITES);                    
               
                
                // The saved copy replaces the old entry at the same index in the adapter's list.
                data.set(pos, updatedShortcut);
                adapter.notifyDataSetChanged();
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    // result mechanism for ActivityForResult
    @Override public void onActivityResult(int reqCode, int resCode, Intent data) {
        // Only request code 101 is handled here, and any other code goes to the base class.
        switch(reqCode) {
			case 101: {
				if(resCode == Activity.RESULT_OK) {
					// The picked place is read from SearchPageState.pickMeUpStore; the result
					// Intent is not used.
					MapData favData= SearchPageState.getInstance().pickMeUpStore;
					 PoiItem selectedPlace = new PoiItem();
					 selectedPlace.setCustomName("");
					 selectedPlace.setName(favData.getName());
					 selectedPlace.setAddress(favData.getAddress());
					 selectedPlace.setBriefDesc(favData.getName());
					 selectedPlace.setDetailedDesc(favData.getName());
					 // The stored point's Y is passed first and X second.
					 selectedPlace.setCoord_X_Y(favData.getCoord_X_Y().getY(), favData.getCoord_X_Y().getX());
					 selectedPlace.setCategory(favData.getCategory());
					 selectedPlace.setType(favData.getType());
					 selectedPlace.setBrand(favData.getBrand());
					 selectedPlace.setId(favData.getId());	
					// This passes false, whereas a direct destination tap in onItemClick passes
					// true.
					callback.selectPlace(selectedPlace, false);
				}
				else { 
                    // Any result other than OK cancels and closes the whole host activity.
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish(); 
                }
				break;
			}
            default: super.onActivityResult(reqCode, resCode, data);
        }
    }
    
    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inf) {
        // Called only while setHasOptionsMenu is on, which reloadList sets only for a non-empty
        // list.
        inf.inflate(R.menu.recents_favourites, menu);
        super.onCreateOptionsMenu(menu, inf);
    }

    @Override public boolean onOptionsItemSelected(MenuItem option) {
        switch(option.getItemId()) {
            case R.id.sort: {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                // The current sort's name is found in the key array to preselect its row, so the
                // label array must use the same order; a name not in the keys gives -1 and no row
                // is checked.
                int pos= Arrays.asList(getResources().getStringArray(R.array.recents_favourites_key)).indexOf(sortOrder.toString());
                String[] sortOrdrs= context.getResources().getStringArray(R.array.recents_favourites);
                builder.setTitle(R.string.sort_by)
                		.setSingleChoiceItems(new BackgroundArrayAdapter(RecentsFavouriteFragment.this,getActivity(), sortOrdrs), pos,new SortOrderClickListener(RecentsFavouriteFragment.this));

                builder.show();
                break;
            }
        }
        // Returns false even after showing the sort dialog, so the menu event is not reported as
        // handled.
        return false;
    }
    
    @Override
    public void onDestroyView() {
		if (receiver != null) {
			// This pairs with the registration in onCreateView, which makes a new receiver each
			// time the view is recreated.
			getActivity().unregisterReceiver(receiver);
		}
    	super.onDestroyView();
    }
}
