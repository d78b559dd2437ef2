/*
 * Static helpers over the local share database. updateShareState sorts the getShares(true) rows by
 * duration and deletes timed shares that have run out. It then starts or stops LocationReporter
 * depending on whether anything still needs reporting. The other helpers stop shares whose tokens
 * the caller no longer lists, hand destination shares to ShareDeleteTask, or answer whether an
 * active share with or without a destination exists.
 */
package app.locationshare.social;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ShareMaintenance {
	
    public static void updateShareState(Context appContext) {
        
        LocationShareDatabase db = LocationShareDatabase.getInstance(appContext);
        ArrayList<LocationShareInfo> shares = db.getShares(true);
        
        boolean hasActiveShares = false;
        boolean hasDestinationShares = false;
        boolean hasSharesWithoutDuration = false;
        
        ArrayList<LocationShareInfo> activeShares = new ArrayList<LocationShareInfo>();
        ArrayList<LocationShareInfo> destinationShares = new ArrayList<LocationShareInfo>();

        // The checks run in order, so a forever or timed share is never also counted as a
        // destination share. A duration of 0 without a destination matches no branch.
        for (LocationShareInfo share : shares) {

            // a duration of -1 marks a share without time limit
            if (share.duration == -1) {
                hasSharesWithoutDuration = true;
            } else if (share.duration > 0) {
                activeShares.add(share);
            } else if (share.destination != null && share.destination.length() != 0) {
                destinationShares.add(share);
                hasDestinationShares = true;
            }
        }

        for (LocationShareInfo share : activeShares) {
            
            int duration = share.duration;
            long created = share.dateTimeCreated;
            
            // For example, a share created at 10:00 with duration 45 ends at 10:45. Checked at
            // 10:50 it is deleted by token, and checked at 10:30 it counts as active.
            Calendar endTime = Calendar.getInstance();
            endTime.setTimeInMillis(created);
            endTime.add(Calendar.MINUTE, duration);
            
            Calendar currentTime = Calendar.getInstance();
            
            if (currentTime.compareTo(endTime) < 0) {
                hasActiveShares = true;
            } else {
                db.deleteByToken(share.token);
            }
        }


        // Reporting keeps running while any forever, unexpired timed or destination share remains.
        if (hasSharesWithoutDuration || hasActiveShares || hasDestinationShares) {
            LocationReporter.start(appContext);
        } else {
            LocationReporter.stop(appContext);
        }
    }
    
    
    public static void removeStaleTokens(Context context, List<String> validTokens) {

		StringBuilder builder = new StringBuilder();
		builder.append("All Valid TOkens");
		builder.append(validTokens);
    	
    	LocationShareDatabase db = LocationShareDatabase.getInstance(context);
    	List<LocationShareInfo> shares = db.getShares(true);
	   	for (LocationShareInfo locationShareInfo : shares) {
	    	 String token = locationShareInfo.token;
	    	 // List.contains compares with equals, so any share whose token is absent is stopped.
	    	 if(!validTokens.contains(token)){
	    		 db.stopShare(token);
	    		 
	    	 }
		} 	
    }
    
    
    public static void syncDirtyShares(Context context) {
    	
    	  LocationShareDatabase db = LocationShareDatabase.getInstance(context);
          ArrayList<LocationShareInfo> shares = db.getShares(true);
          ArrayList<LocationShareInfo> deletedShares = new ArrayList<LocationShareInfo>();
          
          for (LocationShareInfo share : shares) {

              // Collects every getShares(true) row with a non-empty destination.
              if (share.destination != null && share.destination.length() > 0) {
            	  deletedShares.add(share);
              }
          }
          
          if (deletedShares.size() > 0) {
              // The list is wrapped in a one-element array to fit the varargs execute signature.
              // Deletion runs asynchronously after this method returns.
              @SuppressWarnings("unchecked")
              ArrayList<LocationShareInfo>[] sharesToDelete = new ArrayList[] {
                      deletedShares
              };

              ShareDeleteTask deleteTask = new ShareDeleteTask(context);
              deleteTask.execute(sharesToDelete);
          }
        
    }
    
    public static boolean hasActiveDestination(Context context) {
    
    	LocationShareDatabase db = LocationShareDatabase.getInstance(context);
    	List<LocationShareInfo> shares = db.getShares(true);
    	
		for (LocationShareInfo locationShareInfo : shares) {
			// Returns on the first row that has a non-empty destination and the active flag set.
			if (locationShareInfo.destination != null
					&& locationShareInfo.destination.length() > 0 && locationShareInfo.active) {
				return true;
			}
		}
    	
		return false;
    }
    
    public static  boolean hasActiveWithoutDestination(Context context) {
    	
    	boolean isMoreShareActive = false;
    	LocationShareDatabase db = LocationShareDatabase.getInstance(context);
    	List<LocationShareInfo> shares = db.getActiveShares();

    	for (LocationShareInfo share : shares) {
    		// TextUtils.isEmpty treats null and "" alike, so a share with no destination counts.
    		boolean destinationEmpty = (TextUtils.isEmpty(share.destination)) ? true : false;
    		
    		
			if(share.active && destinationEmpty){
				isMoreShareActive = true;
				break;
			}
		}
    	
		return isMoreShareActive;		
	}

}
