package navigation.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.norvetia.mobile.th.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: does the launcher's part in starting the app under Robolectric. It starts the
 * activity an intent names, then follows what the app does as a new user would: it lets time pass,
 * grants the permissions asked for, skips the "new app" page where that page offers a skip, and
 * starts each activity the app starts, until the app settles on a screen.
 */
public final class AppLauncher {

    private AppLauncher() {
    }

    /** The intent a phone's launcher sends: MAIN/LAUNCHER of this package. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** Starts the activity the intent names and follows the app to the screen it settles on. */
    public static Activity launch(Intent intent) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        Activity current = start(intent);
        Set<Object> answered = new HashSet<Object>();
        for (int step = 0; step < 16; step++) {
            settle();
            ShadowActivity shadow = shadowOf(current);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && answered.add(request)) {
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                continue;
            }
            Intent next = shadow.getNextStartedActivity();
            if (next == null) {
                break;
            }
            if (next.getComponent() == null || !app.getPackageName().equals(next.getComponent().getPackageName())) {
                continue;
            }
            current = start(next);
            if (current instanceof DownloadNewNorvetiaActivity) {
                View skip = current.findViewById(R.id.tv_may_be_later);
                if (skip != null && skip.getVisibility() == View.VISIBLE) {
                    skip.performClick();
                }
            }
        }
        return current;
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets 20 s of the app's time pass on the main looper, giving its background threads real time too. */
    public static void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Draws the activity's window into a PNG file (needs Robolectric's native graphics). */
    public static void writePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }
}
