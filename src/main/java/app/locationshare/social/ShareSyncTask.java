/*
 * Background cleanup that, when online, retries server deletes for rows flagged dirty. It always
 * purges old stopped rows from the share_info table.
 */
package app.locationshare.social;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import qi.navigation.UpdateReceiverInternet;

public final class ShareSyncTask extends AsyncTask<Void, Void, Void> {
    
    Context mContext;
    LocationShareDatabase db;
    
    public ShareSyncTask(Context context) {
        db = LocationShareDatabase.getInstance(context);
        mContext = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        
        boolean isInternetAvailable = UpdateReceiverInternet.isConnected(mContext);
        
        if (isInternetAvailable) {
        
            // Rows with dirty = 1 are read in full, and the cursor is closed before any network
            // call.
            Cursor cursor = db.getReadableDatabase().query("share_info", 
                    null, 
                    "dirty = ? ", 
                    new String[] {Integer.toString(1)}, 
                    null, null, null);
            
            ArrayList<LocationShareInfo> dirtyShares = new ArrayList<LocationShareInfo>();
            
            while (cursor.moveToNext())
            {
                LocationShareInfo share = LocationShareDatabase.fromCursor(cursor);
                dirtyShares.add(share);
            }
            
            cursor.close();
            
            // A delete that fails again leaves the row dirty for the next run.
            for (LocationShareInfo shareInfo : dirtyShares) {
                // A share the server now accepted the delete for is done: its row goes, so it is
                // not retried again.
                if (ShareApi.deleteShare(shareInfo)) {
                    db.deleteByToken(shareInfo.token);
                }
            }
        }
        
        // Cutoff is midnight seven days back.
        Date today = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // For example, a run on a Wednesday at 15:20 sets the cutoff to the previous Wednesday at
        // 00:00 local time, so stopped shares created before that instant are removed.
        cal.add(Calendar.DATE, -7);
        
        // Only share_status 0 rows are removed, so active shares of any age stay. This step runs
        // even without a connection.
        db.getWritableDatabase().delete("share_info",
        		"date_time_created < ? AND share_status = 0", 
        		new String[] { Long.toString(cal.getTimeInMillis()) });
        
        return null;
    }

}
