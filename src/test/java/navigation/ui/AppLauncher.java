package navigation.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import qi.navigation.GpsServices;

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

    /**
     * Creates the GPS service and gives its binder to every bindService of it, so bindService reaches
     * the service as on a phone (Robolectric hands a connection only the binder it is given).
     */
    public static GpsServices bindGps() {
        Application app = RuntimeEnvironment.getApplication();
        GpsServices gps = Robolectric.buildService(GpsServices.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GpsServices.class), gps.onBind(new Intent()));
        return gps;
    }

    /** Starts the activity the intent names and follows the app to the screen it settles on. */
    public static Activity launch(Intent intent) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // a phone with 2 GB of free storage (Robolectric reports none by default)
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        Application app = RuntimeEnvironment.getApplication();
        bindGps();
        running.clear();
        Activity current = start(intent);
        Set<Object> answered = new HashSet<Object>();
        for (int step = 0; step < 40; step++) {
            settle();
            ShadowActivity shadow = shadowOf(current);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && answered.add(request)) {
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                continue;
            }
            if (runServices(app) | finishDownloads(app)) {
                continue;
            }
            // Robolectric hands out the most recent start first: start them oldest first, so the top one
            // (e.g. the last of startActivities) becomes the current screen
            List<Intent> started = new ArrayList<Intent>();
            for (Intent next; (next = shadow.getNextStartedActivity()) != null; ) {
                started.add(0, next);
            }
            for (Intent next : started) {
                if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                    current = start(next);
                    // the "new app" page's "maybe later", where it offers one
                    click(current, R.id.tv_may_be_later);
                }
            }
            if (!started.isEmpty()) {
                continue;
            }
            // what a new user picks: update later, download on mobile data, log in (then "skip for now")
            if (answer(app, R.string.notify_update_later) || answer(app, R.string.continue_title)
                    || click(current, R.id.loginButton) || click(current, R.id.skipForNowLayout)) {
                continue;
            }
            break;
        }
        return current;
    }

    /** Opens the dashboard's drawer, taps the row with this title and starts the screen the row opens. */
    public static Activity openFromDrawer(Activity dashboard, int title) {
        ViewGroup toolbar = (ViewGroup) dashboard.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick(); // the drawer button
            }
        }
        settle();
        RecyclerView drawer = (RecyclerView) dashboard.findViewById(R.id.right_drawer);
        for (int row = 0; row < drawer.getAdapter().getItemCount(); row++) {
            drawer.scrollToPosition(row); // the rows below the first screenful are laid out as they scroll in
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < drawer.getChildCount(); i++) {
                TextView label = (TextView) drawer.getChildAt(i).findViewById(R.id.rowText);
                if (label != null && dashboard.getString(title).contentEquals(label.getText())) {
                    drawer.getChildAt(i).performClick();
                    Activity screen = start(shadowOf(dashboard).getNextStartedActivity());
                    settle();
                    return screen;
                }
            }
        }
        throw new AssertionError("no drawer row " + dashboard.getString(title));
    }

    private static boolean click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null || !view.isShown() || answeredViews.contains(view)) {
            return false;
        }
        answeredViews.add(view);
        return view.performClick();
    }

    private static final Set<View> answeredViews = new HashSet<View>();

    /** Presses the button of the showing dialog that carries this text, if there is one. */
    private static boolean answer(Application app, int text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return false;
        }
        for (int which : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE}) {
            Button button = ((AlertDialog) dialog).getButton(which);
            if (button != null && button.isShown() && app.getString(text).contentEquals(button.getText())) {
                return button.performClick();
            }
        }
        return false;
    }

    /** Runs the services the app started, as Android would. */
    public static boolean runServices(Application app) {
        boolean ran = false;
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(type, service).create().startCommand(0, 1);
                ran = true;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return ran;
    }

    /**
     * Does the system download service's part: fetches each queued download from its (stand-in
     * server) address into its destination and sends DownloadManager.ACTION_DOWNLOAD_COMPLETE.
     */
    public static boolean finishDownloads(Application app) {
        ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        boolean done = false;
        for (long id = 0; id <= manager.getRequestCount() + 1; id++) {
            DownloadManager.Request request = manager.getRequest(id);
            if (request == null || shadowOf(request).getStatus() == DownloadManager.STATUS_SUCCESSFUL) {
                continue;
            }
            try {
                InputStream in = new URL(shadowOf(request).getUri().toString()).openStream();
                OutputStream out = new FileOutputStream(shadowOf(request).getDestination().getPath());
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                out.close();
                in.close();
                shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (IOException e) {
                shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
            }
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            done = true;
        }
        return done;
    }

    private static final List<ActivityController<? extends Activity>> running = new ArrayList<ActivityController<? extends Activity>>();
    /** The application the lists above belong to: each test gets a new one, and starts with none of the last test's screens. */
    private static Application runningIn;

    private static void forgetEarlierTests() {
        if (runningIn != RuntimeEnvironment.getApplication()) {
            running.clear();
            answeredViews.clear();
            runningIn = RuntimeEnvironment.getApplication();
        }
    }

    static Activity start(Intent intent) {
        forgetEarlierTests();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            running.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets 20 s of the app's time pass on the main looper, giving its background threads real time too. */
    public static void settle() {
        forgetEarlierTests();
        // small steps, so that the app's 20 s request timeout (main-looper time) does not run out
        // before a request thread, which runs in real time, has answered
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // as Android does, activities that finished are destroyed
        for (Iterator<ActivityController<? extends Activity>> i = running.iterator(); i.hasNext(); ) {
            ActivityController<? extends Activity> controller = i.next();
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                i.remove();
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
