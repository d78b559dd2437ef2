package qi.mnav.util;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Utility methods for mounted storage volumes and the SD card.
 */
public final class StorageUtil {

  /**
   * The primary storage root, when mounted, always comes first. Its id is -1 if not removable; if
   * it is removable its id is 1, and the other volumes are numbered from 2.
   */
  public static List<StorageRoot> getMountedVolumes() {
    List<StorageRoot> volumes = new ArrayList<StorageRoot>();
    String internalStorageRoot = null;
    boolean internalStorageIsRemovable = false;
    boolean internalStorageIsMounted = false;
    boolean internalStorageIsReadOnly = false;
    //Also the Internal storage can be removable but this util class
    //return it by default...
    internalStorageRoot = Environment.getExternalStorageDirectory().getPath();
    internalStorageIsRemovable = Environment.isExternalStorageRemovable();
    String state = Environment.getExternalStorageState();
    // Read-only mounts still count as mounted.
    internalStorageIsMounted = state.equals(Environment.MEDIA_MOUNTED) || state.equals(Environment.MEDIA_MOUNTED_READ_ONLY) ;
    state = Environment.getExternalStorageState();
    internalStorageIsReadOnly = state.equals(Environment.MEDIA_MOUNTED_READ_ONLY);

    HashSet<String> mountHash = new HashSet<String>();
    BufferedReader reader = null;
    int externalStorage = 1; // Id for the next external volume found
    try {
      if (internalStorageIsMounted) {
        mountHash.add(internalStorageRoot);
        int storageId = -1;
        if(internalStorageIsRemovable){
          storageId = 1;
          externalStorage = 2;
        }else{
          storageId = -1;
        }
        volumes.add(0,new StorageRoot(internalStorageRoot, internalStorageIsReadOnly , internalStorageIsRemovable, storageId));
      }
      // Each /proc/mounts line is "device mountpoint fstype options ...", separated by spaces.
      reader = new BufferedReader(new FileReader("/proc/mounts"));
      String line;
      while ((line = reader.readLine()) != null) {
        if (line.contains("vfat") || line.contains("/mnt")) {
          StringTokenizer tokens = new StringTokenizer(line, " ");
          String unused = tokens.nextToken(); // device
          String mountPoint = tokens.nextToken(); // mount point
          // mountHash skips mount points already listed, including the primary root, so no volume
          // appears twice.
          if (mountHash.contains(mountPoint)) {
            continue;
          }

          unused = tokens.nextToken(); // file system
          List<String> flags = Arrays.asList(tokens.nextToken().split(","));
          boolean readonly = flags.contains("ro");

          // Only vold-managed block devices are kept. Secure, asec, obb, device-mapper and tmpfs
          // mounts are excluded.
          if (line.contains("/dev/block/vold") && !line.contains("/mnt/secure")
              && !line.contains("/mnt/asec") && !line.contains("/mnt/obb")
              && !line.contains("/dev/mapper") && !line.contains("tmpfs")) {
            mountHash.add(mountPoint);
            //isExternalStorageRemovable is true for all but the internal SDcard
            volumes.add(new StorageRoot(mountPoint, readonly, true , externalStorage)); // hardcode true as avoid check isRemovable
            externalStorage++;
          }
        }
      }
    } catch (FileNotFoundException e) {
      // Device will always have /proc/mounts
      e.printStackTrace();
    } catch (IOException e) {
      // A read failure returns whatever volumes were collected before it.
      e.printStackTrace();
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
          // Can't do much, continue
        }
      }
    }

    return volumes;
  }

  /**
   * @return Part of the currently mounted SDCard CID, or empty string if CID could not be read successfully.
   */
  public static String getSdCardCid()
  {
    String res ="";
    String status = Environment.getExternalStorageState();
    boolean mExternalStorageAvailable = false;
    boolean mExternalStorageWriteable = false;

    if (Environment.MEDIA_MOUNTED.equals(status)) {
      mExternalStorageAvailable = mExternalStorageWriteable = true;
    } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(status)) {
      mExternalStorageAvailable = true;
      mExternalStorageWriteable = false;
    } else {
      mExternalStorageAvailable = mExternalStorageWriteable = false;
    }

    boolean availableAndWritable = mExternalStorageAvailable && mExternalStorageWriteable;
    // The CID is read only when storage is mounted read-write. Otherwise "" is returned.
    if(availableAndWritable)
    {
      try {    
        File f = null;      
        String mmcNum = null;
        mmcNum = null;

        //loking for the folder /sys/class/mmc_host/mmcX/
        //carful it includes folders from mmc0 to mmc5
        for(int i = 5; i>=0; i--)
        {
          // Searches mmc5 down to mmc0 and uses the highest-numbered host that exists.
          mmcNum = "mmc" + i;
          f = new File("/sys/class/mmc_host/" + mmcNum);
          if(f.exists()){
            break;
          }
          f = null;        
        }
        if(f==null)
          return "";

        String buf = null, cid=null;    
        /*
         * Read the files present in mmc_host folder
         */
        File files[]= f.listFiles();

        //list through files inside mmc_host folder
        for(int j=0;j<files.length; j++ )
        {
          //check for the folder which matches mmcX: 
          if(files[j].toString().contains(mmcNum + ":"))
          {
            // The first entry whose path contains "mmcN:" is taken as the card directory.
            cid=files[j].toString();
            files[j].toString().subSequence(cid.length()-4, cid.length());
            break;
          }
        }

        BufferedReader readCid = new BufferedReader(new FileReader(cid+"/cid"));  //open the cid file 
        buf = readCid.readLine();   //read the cid file of X:X
        // Only the first line of the cid file is used, upper-cased.
        res = buf.toUpperCase();

      }
      catch (Exception e) 
      {
        e.getMessage();                  //Catches the information if an error occur   
        // Any failure while locating or reading the CID yields "".
        res = "";
      }
    }
    // Keeps characters 0-1 and 18-25, so a 32-character CID gives a 10-character result.
    if(res!=null && res.length()!=0)
      res = res.substring(0, 2) + res.substring(18,26);

    return res;
  }


  /**
   * Lines are joined with no separator. Returns null if reading fails.
   */
  public static String readFileLines(File file) {
    BufferedReader reader = null;
    String result = null;
    try {
      reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
      StringBuilder contents = new StringBuilder();
      while(true) {
        String line = reader.readLine();
        if (line == null) {
          break;
        }
        contents.append(line);
      }
      result = contents.toString();
    }catch(IOException e) {
      e.printStackTrace();
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
          // Can't do much, continue
        }
      }
    }
    return result;
  }
}
