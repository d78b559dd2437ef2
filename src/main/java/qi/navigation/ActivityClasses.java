package qi.navigation;

import com.norvetia.camera.CamDetailsFragment;
import com.norvetia.camera.TimedCameraImageLoader;

import app.auth.RegistrationFragment;
import navigation.ui.CamGroupedActivity_Mobile;
import navigation.ui.DashboardActivity;
import navigation.ui.IncidentActivity_Mob;
import navigation.ui.LocationPermissionPresenter;

/**
 * Central references to the classes the project starts or instantiates: activities, fragments,
 * services and helpers.
 */
public final class ActivityClasses {

    /**
     * Screens are referenced as Class constants so callers start them through these names.
     * Changing an entry redirects every caller.
     */
    public static final  Class INCIDENT_ACTIVITY = IncidentActivity_Mob.class;

    public static final Class AUTH_FRAGMENT= RegistrationFragment.class;

    public static final  Class CAM_GROUPED_ACTIVITY = CamGroupedActivity_Mobile.class;

    public static final Class CAMERA_DIALOG=CamDetailsFragment.class;

    /**
     * GpsServices is in this package, so it needs no import.
     */
    public static final Class   GPS_SERVICES= GpsServices.class;

    public static final Class PERMISSION_PRESENTER= LocationPermissionPresenter.class;

    public static final  Class DASHBOARD_ACTIVITY = DashboardActivity.class;

    public static final  Class CAMERA_IMAGE_LOADER = TimedCameraImageLoader.class;

    /**
     * The GPS service under the name PreferenceApplier uses when it restarts it around a map
     * change.
     */
    public static final Class serviceClass = GPS_SERVICES;


}
