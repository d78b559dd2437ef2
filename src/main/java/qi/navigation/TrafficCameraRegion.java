/*
 * Wraps a traffic camera region from the navigation engine as an array of TrafficCameraItem
 * objects. The context constructor asks navigation_system for the cameras along the given region
 * and wraps each one with this region as parent. fromVector and buildItem instead copy the id,
 * position, title, description, image URL and update time from camera records into items
 * themselves. The no-argument constructor leaves every field unset so those factories can fill
 * only what they need.
 */
package qi.navigation;

import android.content.Context;

import java.util.Random;

import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.TrafficCameraBasic;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.TrafficCameraRegionBasic;
import qi.mnav.wrap.navigation_system;

public final class TrafficCameraRegion {
   public static final int[] EMPTY_INTS = new int[0];
   private static final int[] pressedStateAttrs = new int[]{android.R.attr.state_pressed};
   private static Random random = new Random(10000L);
   Context context;
   public TrafficCameraBasicVector cameras;
   int count;
   public int id;
   public TrafficCameraItem[] items;
   public String name;

   public TrafficCameraRegion(TrafficCameraRegionBasic region, Context context) {
      this.context = context;
      this.id = region.getM_id();
      this.name = region.getM_name();
      this.cameras = navigation_system.getTrafficCamerasAlongRegion(region);
      // size() returns a long, which is narrowed to int to size the item array.
      this.count = (int)this.cameras.size();
      this.items = new TrafficCameraItem[this.count];
      int index = 0;

      // The loop returns from the constructor once every camera has been wrapped.
      while(true) {
         if(index >= this.count) {
            return;
         }

         this.items[index] = new TrafficCameraItem(this, this.cameras.get(index));
         ++index;
      }
   }

   public static TrafficCameraRegion fromVector(TrafficCameraBasicVector vector) {
      int size = (int)vector.size();
      // The region built here has no context, id, name, camera vector or count; only items is
      // filled.
      TrafficCameraRegion region = new TrafficCameraRegion();
      region.items = new TrafficCameraItem[size];

      for(int index = 0; index < size; ++index) {
         TrafficCameraBasic camera = vector.get(index);
         TrafficCameraItem item = new TrafficCameraItem(region);
         item.id = camera.getM_id();
         item.latLonObj = new LatLonBasic(camera.getM_latitude(), camera.getM_longitude());
         item.setName(camera.getM_title());
         item.setBriefDesc(camera.getM_description());
         (new StringBuilder()).append(item.name).append(";;").append(item.briefDesc);
         item.imageUrl = camera.getSUrl();
         item.setUpdatedAt(camera.getM_date_time());
         region.items[index] = item;
      }

      return region;
   }

   public TrafficCameraRegion() {
   }

   /**
    * Builds a standalone item under a new empty region. Its id is the camera id times 10000 plus
    * index, e.g. camera 7 at index 3 gives 70003, so index must stay below 10000 for the ids to
    * stay distinct.
    */
   public static TrafficCameraItem buildItem(TrafficCameraBasic camera, int index) {
      TrafficCameraItem item = new TrafficCameraItem(new TrafficCameraRegion());
      item.id = camera.getM_id() * 10000 + index;
      item.latLonObj = new LatLonBasic(camera.getM_latitude(), camera.getM_longitude());
      item.setName(camera.getM_title());
      item.setBriefDesc(camera.getM_description());
      (new StringBuilder()).append(item.name).append(";;").append(item.briefDesc);
      item.imageUrl = camera.getSUrl();
      item.setUpdatedAt(camera.getM_date_time());
      return item;
   }
}
