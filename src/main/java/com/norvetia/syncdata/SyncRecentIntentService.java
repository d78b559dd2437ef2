/*
 * Runs one background sync of the user's saved favourite and recent places with a server, then
 * broadcasts that it finished. onHandleIntent first asks the server for its current favourite and
 * recent version numbers and server time (isSyncNeeded), then reads locally new, deleted and
 * modified places into instance fields (isLocalSyncNeededFav and isLocalSyncNeededRecent), which
 * getFavSyncData and getRecentSyncData later package for upload. Each category is uploaded only
 * when the server version is ahead or local changes exist, and a good reply is written back into
 * the local store along with the version. A static flag, readable through isUpdateRunning, is true
 * while the handler runs.
 */
package com.norvetia.syncdata;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;

import qi.navigation.MobileNavApplication;
import qi.navigation.MapData;
import qi.navigation.UserDataHelper;
import qi.navigation.SyncState;
import qi.navigation.PlaceType;

public class SyncRecentIntentService extends IntentService {

	public SyncRecentIntentService() {
		super("SyncRecentIntentService");
	}

	/**
	 * Static so other components can ask through isUpdateRunning whether a sync is in progress; it
	 * is set at the start of onHandleIntent and cleared in its finally block even if a runtime
	 * exception escapes.
	 */
	private static boolean isRunning = false;
	public static String ACTION_SYNC_UPDATE = MobileNavApplication.packageName
			+ ".sync.ACTION_UPDATE";

	public static final String CALLED_FROM = "called_from";
	public static final String EXTRA_DATA_LOGGINGOUT_KEY = "SYNC_EXTRA_DATA";
	private static final String TAG = "SyncRecentIntentService";
	
	public static boolean isUpdateRunning(){
		return isRunning;
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		isRunning = true;
		try {
		serverCall = new ServerCall();
		// Must run before the two upload blocks because it sets knockFav, knockRecents,
		// favVersion, recentVersion and lastSyncTime, which decide whether to upload and which
		// versions are stored after success; if the knock call fails these keep their previous
		// values.
		isSyncNeeded();
		boolean favSyncOk = false;

		boolean recentSyncOk = false;
		
		// These calls also fill the list fields that getFavSyncData and getRecentSyncData read, so
		// they must happen before either upload.
		isLocalFavChanged = isLocalSyncNeededFav();
		isLocalRecentChanged = isLocalSyncNeededRecent();

		if (knockFav || isLocalFavChanged) {
			try {
				FavSyncResponse favSyncResponse = serverCall.syncWithServerFavData(getFavSyncData());
				UserDataHelper userDbHandler;
				favSyncOk = false;
				Log.v(TAG, "fav sync :" + favSyncResponse);
				
				// Only an "ok" status in any letter case is applied; a null reply or another
				// status leaves the local store and the stored favourite version unchanged.
				if (favSyncResponse != null && favSyncResponse.getStatus().equalsIgnoreCase("ok")){
					Log.v(TAG, "Delete fav sync :"+favSyncResponse.getData().getFavorites().getDeleted());
					Log.v(TAG, "New    fav sync :"+favSyncResponse.getData().getFavorites().getNew_data());
					Log.v(TAG, "Update fav sync :"+favSyncResponse.getData().getFavorites().getUpdatedData());
					
					userDbHandler = new UserDataHelper(this);
					// Applies the server's answer in order: removes the deleted place ids, inserts
					// the new favourites, then upserts the updated ones.
					userDbHandler.deleteByPlaceIds(favSyncResponse.getData().getFavorites().getDeleted());
					userDbHandler.saveFavRecents(favSyncResponse.getData().getFavorites().getNew_data(), PlaceType.FAVOURITES);
					UserDataHelper.upsertList(favSyncResponse.getData().getFavorites().getUpdatedData(), PlaceType.FAVOURITES);
					
					favSyncOk = true;
					// Stores the version taken from the knock, so a later knock reporting the same
					// version does not trigger a favourite upload unless local changes exist.
					SyncManager.setLocalFavVersion(this, favVersion);
				}
				
				
			} catch (URISyntaxException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (knockRecents || isLocalRecentChanged) {
			try {
				RecentSyncResponse recentSyncResonse = serverCall.syncWithServerRecentData(getRecentSyncData());
				Log.v(TAG, "recent sync: " + recentSyncResonse);
				if (recentSyncResonse != null && recentSyncResonse.getStatus().equalsIgnoreCase("ok")){
					UserDataHelper userDbHandler = new UserDataHelper(this);
					// Recents are replaced wholesale: every local recent is deleted before the
					// server's list is saved.
					UserDataHelper.deleteByType(PlaceType.RECENTS);
					userDbHandler.saveFavRecents(recentSyncResonse.getData().getRecentData(), PlaceType.RECENTS);
					recentSyncOk = true;
					SyncManager.setLocalRecentVersion(this, recentVersion);
				}
			} catch (URISyntaxException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			
		}

		// The server time from the knock is recorded only if at least one category synced, and the
		// device time is recorded alongside it.
		if (recentSyncOk || favSyncOk){
			SyncManager.setLastSyncTime(this, lastSyncTime);
			SyncManager.setLastSyncTimeDevice(this);
		}	
		// The broadcast goes out whether or not either sync succeeded, passing on the caller's
		// EXTRA_DATA_LOGGINGOUT_KEY value, which is null if the intent lacks it.
		Intent updateIntent = new Intent();
		updateIntent.putExtra(EXTRA_DATA_LOGGINGOUT_KEY,
				intent.getStringExtra(EXTRA_DATA_LOGGINGOUT_KEY));
		updateIntent.setAction(ACTION_SYNC_UPDATE);
		sendBroadcast(updateIntent);
		} finally {
			isRunning = false;
		}
	}
	
	/**
	 * Bundles the favourite lists gathered by isLocalSyncNeededFav with the last stored sync time,
	 * so it depends on that method having run first.
	 */
	private FavSyncData getFavSyncData() {
		FavSyncData favSyncData = new FavSyncData();
		favSyncData.setDeletedData(deletedListFav);
		favSyncData.setNewDataMapData(newListFav);
		favSyncData.setUpdatedMapData(updatedListFav);
		favSyncData.setLast_synq_time(SyncManager.getLastSyncTime(this));
		return favSyncData;
	}
	/**
	 * Queries recents by sync state and keeps the results in newList, deletedList and updatedList;
	 * returns true if any of the three is non-empty.
	 */
	private boolean isLocalSyncNeededRecent() {
		UserDataHelper userDbHandler = new UserDataHelper(this);
		newList = UserDataHelper.getPlacesByStatus(PlaceType.RECENTS, SyncState.NEW);
		deletedList =UserDataHelper.getPlaceIdsByStatus(PlaceType.RECENTS, SyncState.DELETED);
		updatedList = UserDataHelper.getPlacesByStatus(PlaceType.RECENTS, SyncState.MODIFIED);

		if (newList.size() > 0 || deletedList.size() > 0 || updatedList.size() > 0) {
			return true;
		}
		return false;
	}
	private ArrayList<MapData> newList, newListFav, updatedList,
			updatedListFav;
	private ArrayList<PlaceID> deletedList, deletedListFav;

	/**
	 * Favourites here cover three place types, FAVOURITES, HOME and OFFICE, merged into one list
	 * per state; for example 2 new favourites and 1 new home place give a newListFav of size 3.
	 */
	private boolean isLocalSyncNeededFav() {
		UserDataHelper userDbHandler = new UserDataHelper(this);
		newListFav = UserDataHelper.getPlacesByStatus(PlaceType.FAVOURITES, SyncState.NEW);
		newListFav.addAll(UserDataHelper.getPlacesByStatus(PlaceType.HOME, SyncState.NEW));
		newListFav.addAll(UserDataHelper.getPlacesByStatus(PlaceType.OFFICE, SyncState.NEW));
		
		deletedListFav = UserDataHelper.getPlaceIdsByStatus(PlaceType.FAVOURITES, SyncState.DELETED);
		deletedListFav.addAll(UserDataHelper.getPlaceIdsByStatus(PlaceType.HOME, SyncState.DELETED));
		deletedListFav.addAll(UserDataHelper.getPlaceIdsByStatus(PlaceType.OFFICE, SyncState.DELETED));

		updatedListFav = UserDataHelper.getPlacesByStatus(PlaceType.FAVOURITES, SyncState.MODIFIED);
		updatedListFav.addAll(UserDataHelper.getPlacesByStatus(PlaceType.HOME, SyncState.MODIFIED));
		updatedListFav.addAll(UserDataHelper.getPlacesByStatus(PlaceType.OFFICE, SyncState.MODIFIED));
		return ( (newListFav != null && newListFav.size() > 0)
				 || (deletedListFav != null && deletedListFav.size() > 0)
				 || (updatedListFav != null && updatedListFav.size() > 0 ) );
	}

	/**
	 * Unlike getFavSyncData, this sets no last sync time on the request.
	 */
	private RecentSyncData getRecentSyncData() {

		RecentSyncData recentSyncData = new RecentSyncData();
		recentSyncData.setDeletedData(deletedList);
		recentSyncData.setNewDataMapData(newList);
		recentSyncData.setUpdatedMapData(updatedList);
		return recentSyncData;
	}

	boolean isLocalFavChanged, isLocalRecentChanged;

	Responses.KnockGeneralResponse knockGeneralResponse; 

	ServerCall serverCall;
	private static final String RESPONSE_OK = "ok";
	private static final String SERVER_MESSAGE = "SERVER_MESSAGE";
	boolean knockFav, knockRecents;
	private long favVersion = 0L;
	private long recentVersion = 0L;
	private long lastSyncTime = 0L;

	/**
	 * Sets knockFav and knockRecents from the server's reply: each becomes true when the server
	 * version exceeds the locally stored one, so server favourite version 5 against local 4 gives
	 * true and 4 against 4 gives false. A recent version of 0 forces a recent sync. A status other
	 * than SERVER_MESSAGE clears both flags, while a null reply or a caught exception leaves them
	 * as they were.
	 */
	private void isSyncNeeded() {

		try {
			knockGeneralResponse = serverCall.getKnockFromServer();
			if (knockGeneralResponse != null) {
				Log.v(TAG, "knock status" + knockGeneralResponse.getStatus());
				if (knockGeneralResponse.getStatus() != null
						&& knockGeneralResponse.getStatus().equalsIgnoreCase(
								SERVER_MESSAGE)) {
					favVersion = knockGeneralResponse.getData()
							.getFavoriteVersion();
					recentVersion = knockGeneralResponse.getData()
							.getRecentVersion();
					lastSyncTime = knockGeneralResponse.getData().getServerTime();
									
					if (favVersion > SyncManager.getLocalFavVersion(this)) {
						knockFav = true;
					} else {
						knockFav = false;
					}

					if (recentVersion > SyncManager.getLocalRecentVersion(this)) {
						knockRecents = true;
					} else {
						knockRecents = false;
					}
					if (recentVersion == 0) {
						knockRecents = true;
					}
				} else {
					knockFav = false;
					knockRecents = false;
				}

			}
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
