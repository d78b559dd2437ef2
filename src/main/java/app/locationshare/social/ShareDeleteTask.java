/*
 * Background task that deletes each share in the first list argument on the server and stops it
 * locally.
 */
package app.locationshare.social;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;

public final class ShareDeleteTask extends AsyncTask<ArrayList<LocationShareInfo>, Void, Void> {

    LocationShareDatabase database;
    
    @Override
    protected Void doInBackground(ArrayList<LocationShareInfo>... params) {
        
        for (LocationShareInfo locationShareInfo : params[0]) {
            boolean removeFromServer = ShareApi.deleteShare(locationShareInfo);
            
            // A failed server delete marks the row dirty so ShareSyncTask retries it later. The
            // local stop happens either way.
            if (!removeFromServer) {
                database.markDirty(locationShareInfo.token);
            }
            
            database.stopShare(locationShareInfo.token);
        }
        
        return null;
    }
    
    public ShareDeleteTask(Context context) {
        database = LocationShareDatabase.getInstance(context);
    }

}
