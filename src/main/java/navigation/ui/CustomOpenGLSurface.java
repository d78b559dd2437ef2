/*
 * Wraps an OpenGLSurfaceView in a RelativeLayout inflated from view_custom_opengl_surface_view,
 * together with a loading progress bar and a placeholder layout. Every constructor ends in init,
 * which finds these views and copies the four display options into public fields of the surface
 * view. Only the two-argument constructor reads those options from the MapDraw XML attributes; the
 * other constructors keep the field defaults.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norvetia.mobile.th.R;

import qi.navigation.MapDrawAttrs;

public class CustomOpenGLSurface extends RelativeLayout {

    public LinearLayout dummyLayout;
    // The area over the map that the junction view occupies (the top third, sized by the guidance
    // screen); JunctionOverlay hides it with the junction image.
    public View junctionView;

    ContentLoadingProgressBar progressBar;
    OpenGLSurfaceView surfaceView;
    /**
     * Defaults for the one- and three-argument constructors are style 0 and all three flags true.
     * The two-argument constructor overwrites them with XML values, where a missing attribute
     * becomes 0 or false.
     */
    private int displayMode = 0;
    private boolean zoomEnabled = true;
    private boolean panEnabled = true;
    private boolean rotateEnabled = true;

    // Runs the surface task on the activity's UI thread
    static void postSurfaceTask(CustomOpenGLSurface surface, Context context) {
        // context must be an Activity, because it is cast before runOnUiThread; a null context
        // skips the task.
        if (context != null) {
            ((Activity) context).runOnUiThread(new SurfaceRunnable(surface));
        }
    }

    public CustomOpenGLSurface(Context context) {
        super(context);
        init(context);
    }


    public CustomOpenGLSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indexes 0 to 3 of the MapDraw styleable are read in order, and recycle must come after
        // the last read. init runs afterwards so it sees these values.
        TypedArray attributes = context.obtainStyledAttributes(attrs, MapDrawAttrs.MapDraw);
        displayMode = attributes.getInt(0, 0);
        zoomEnabled = attributes.getBoolean(1, false);
        panEnabled = attributes.getBoolean(2, false);
        rotateEnabled = attributes.getBoolean(3, false);
        attributes.recycle();
        init(context);
    }


    public CustomOpenGLSurface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_custom_opengl_surface_view, this, true);
        progressBar = (ContentLoadingProgressBar) findViewById(R.id.progress_bar);
        // Drawable.setTint exists only from API 21, so older devices keep the default progress
        // colour.
        if (Build.VERSION.SDK_INT >= 21) {
            progressBar.getIndeterminateDrawable().setTint(ContextCompat.getColor(context, R.color.light_grey_white));
        }
        surfaceView = (OpenGLSurfaceView) findViewById(R.id.surface_view_only);
        dummyLayout = (LinearLayout) findViewById(R.id.dummy);
        // junctionView and dummyLayout refer to the same view.
        junctionView = dummyLayout;
        // Each option goes to the surface field written here, for example panEnabled sets
        // showZoomControls. Changing one side of a pair changes which map feature that XML
        // attribute controls.
        surfaceView.viewSettings = new ViewSettingsHandler(this, context);
        surfaceView.showZoomControls = panEnabled;
        surfaceView.mapStyle = displayMode;
        surfaceView.showLocation = rotateEnabled;
        surfaceView.showCompass = zoomEnabled;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pass-through: touch dispatch is the RelativeLayout default.
        return super.dispatchTouchEvent(ev);
    }
}
