package app.prayerTime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import java.util.HashMap;

/**
 * A utility class to rotate Qibla direction images
 * based on device orientation.
 *
 */
public final class CompassRotator implements SensorEventListener {
    //Shared instance of SensorManager
    private SensorManager sensorManager;
    //Shared activity context
    private Context context;
    //Static HashMap to keep track of all views
    private static HashMap<Integer, ImageView> viewRegistry = new HashMap<Integer, ImageView>();
    /**
     * Start angle of the next animation, so each rotation continues from where the last one ended.
     */
    private float lastAngle = 0f;
    /**
     * Static, so one offset is shared by every CompassRotator instance.
     */
    private static double azimuthOffset;

    /**
     * Set the Qibla azimuth offset to base the rotation.
     *
     * @param offset    The angle offset.
     */
    public static void setAzimuthOffset(double offset) {
        azimuthOffset = offset;
    }

    /**
     * Simple setter for the SHARED activity context.
     *
     * @param context   The shared activity context.
     */
    public final void setContext(Context context) {
        this.context = context;
        this.sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Register a given view to the shared registry.
     *
     * @param view  The given ImageView.
     */
    public final void registerView(ImageView view) {
        if (view != null) {
            // Keyed by view id, so two views with the same id replace each other. setContext must
            // run first, because the sensor manager is used when the first view is added.
            viewRegistry.put(view.getId(), view);
            //First view added, start listening to the sensor.
            if (viewRegistry.size() == 1)
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * Return true if given view is in the registry.
     *
     * @param view  The view in consideration
     * @return  True if the view is registered, false otherwise.
     */
    public static boolean isRegistered(ImageView view) {
        return view != null && viewRegistry.get(view.getId()) != null;
    }

    /**
     * Remove a given view from the shared registry.
     *
     * @param view  The given ImageView.
     */
    public final void unregisterView(ImageView view) {
        if (view != null) {
            viewRegistry.remove(view.getId());
            //No views left, stop listening to the sensor.
            if (viewRegistry.size() == 0)
                sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Offset minus the rounded heading in degrees. For example, offset 60 and heading 90 give
        // −30.
        float newAngle = (float) azimuthOffset - Math.round(event.values[0]);

        // Pivots about the centre of each view.
        RotateAnimation ra = new RotateAnimation(lastAngle, newAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        ra.setDuration(500);
        // Keeps the final rotation on screen after the 500 ms animation ends.
        ra.setFillAfter(true);
        // One animation object is shared by all registered views, so they rotate together.
        for (ImageView view : viewRegistry.values())
            view.startAnimation(ra);
        lastAngle = newAngle;
    }
}
