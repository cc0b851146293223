package com.example.oulin.testsupport;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import com.example.oulin.BuildConfig;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.activity.LoginActivity;
import com.example.oulin.app.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubpush.PushPlatform;
import zxing.camera.CameraScanner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone's and the user's part for the app under Robolectric: starts it from the manifest's launcher, opens
 * the activities and runs the services it starts, closes those it finishes, and plays steps: "tap id", "tap
 * list_id#row", "type id text", "back", "wait ms", "scan text" (the camera sees a QR code of the text; several
 * separated by ';'), "push token|appId message" and "rich token|appId json" (the push platform sends them),
 * "network off|on", "photo" (the gallery gets a picture), "home" / "front" (the app leaves the front / comes
 * back), "install package" (an app of that package is on the phone), "ship order" / "deliver order" (the server's
 * back office ships / delivers the order), "device did id value" (the purifier reports its state to the server).
 * Ids as in the layouts;
 * "android:button1" is a dialog's OK button.
 */
public class AppDriver {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    public static AppDriver launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDriver driver = new AppDriver();
        // the user allows what the app asks for
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        joinWifi(app);
        newEventBus();
        driver.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        driver.settle(300);
        return driver;
    }

    /** The app started from its launcher, and the member of that phone logged in through the login screen. */
    public static AppDriver launchLoggedIn(String phone) throws Exception {
        AppDriver driver = launch();
        // the login screen, with the push token that the login sends
        driver.await(LoginActivity.class);
        for (int i = 0; i < 300 && OuLinApp.getInstance().getCacheUtil().getAsString("push_token") == null; i++) {
            driver.settle(100);
        }
        driver.play("type et_phone " + phone + "; tap bt_get_code");
        for (int i = 0; i < 300 && TestServers.app().smsCodes.get(phone) == null; i++) {
            driver.settle(100);
        }
        driver.play("type et_code " + TestServers.app().smsCodes.get(phone) + "; tap bt_login");
        driver.await(MainActivity.class);
        return driver;
    }

    /** Lets time pass until that screen is on top, 30 s at most. */
    public void await(Class<? extends Activity> screen) throws Exception {
        for (int i = 0; i < 300 && !screen.isInstance(top()); i++) {
            settle(100);
        }
    }

    public void play(String steps) throws Exception {
        for (String step : steps.split(";")) {
            if (!step.trim().isEmpty()) {
                step(step.trim());
            }
        }
    }

    public void step(String step) throws Exception {
        String[] w = step.split(" ", 3);
        if ("wait".equals(w[0])) {
            settle(Long.parseLong(w[1]));
            return;
        }
        Dialog dialog = dialog();
        if ("back".equals(w[0])) {
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                top().onBackPressed();
            }
        } else if ("tap".equals(w[0]) || "type".equals(w[0])) {
            String[] target = w[1].split("#");
            View v = find(target[0]);
            if (v == null) {
                throw new IllegalStateException("no view " + target[0] + " on screen");
            }
            if ("type".equals(w[0])) {
                ((TextView) v).setText(w.length > 2 ? w[2] : "");
            } else if (target.length > 1) {
                AdapterView<?> list = (AdapterView<?>) v;
                int row = Integer.parseInt(target[1]);
                View item = list.getChildAt(row - list.getFirstVisiblePosition());
                if (item.hasOnClickListeners()) { // a row that handles its own clicks takes the tap, as on a phone
                    item.performClick();
                } else {
                    list.performItemClick(item, row, list.getItemIdAtPosition(row));
                }
            } else {
                v.performClick();
            }
        } else if ("scan".equals(w[0])) {
            camera(top()).scan(step.substring(5));
        } else if ("push".equals(w[0]) || "rich".equals(w[0])) {
            // the push platform sends a message to a token or app id (rich: for the push SDK's own receiver)
            System.out.println(PushPlatform.command(("push".equals(w[0]) ? "send " : "rich ") + w[1] + " " + w[2]));
        } else if ("ship".equals(w[0]) || "deliver".equals(w[0])) {
            System.out.println(post(BuildConfig.HTTP_HOST + "/BackOffice/" + w[0], "{\"orderId\":\"" + w[1] + "\"}"));
        } else if ("device".equals(w[0])) {
            JsonObject report = new JsonObject();
            report.addProperty("did", w[1]);
            report.addProperty("id", w[2].split(" ", 2)[0]);
            report.addProperty("value", w[2].split(" ", 2)[1]);
            System.out.println(post(BuildConfig.HTTP_HOST + "/Device/report", report.toString()));
        } else if ("network".equals(w[0])) {
            network("on".equals(w[1]));
        } else if ("install".equals(w[0])) {
            install(w[1]);
        } else if ("photo".equals(w[0])) {
            photo();
        } else if ("home".equals(w[0]) || "front".equals(w[0])) {
            front("front".equals(w[0]));
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        settle(300);
    }

    /** The phone's camera as the scanning screen opened it (its CameraScanner's). */
    private static ShadowCamera camera(Activity screen) throws Exception {
        Field scanner = screen.getClass().getDeclaredField("scanner");
        scanner.setAccessible(true);
        Field camera = CameraScanner.class.getDeclaredField("camera");
        camera.setAccessible(true);
        return new ShadowCamera((Camera) camera.get(scanner.get(screen)));
    }

    /** The camera's side: a preview frame (NV21) that shows a QR code of the text. */
    private static class ShadowCamera {
        private final Camera camera;

        ShadowCamera(Camera camera) {
            this.camera = camera;
        }

        void scan(String text) throws Exception {
            Camera.Size size = camera.getParameters().getPreviewSize();
            int side = Math.min(size.width, size.height) * 3 / 4;
            BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            byte[] frame = new byte[size.width * size.height * 3 / 2];
            Arrays.fill(frame, (byte) 0xff);
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (qr.get(x, y)) {
                        frame[(y + (size.height - side) / 2) * size.width + x + (size.width - side) / 2] = 0;
                    }
                }
            }
            shadowOf(camera).invokePreviewCallback(frame);
        }
    }

    /** The view with that id name in the showing dialog, else in the top activity; null if none. */
    public View find(String name) {
        Application app = RuntimeEnvironment.getApplication();
        int id = name.startsWith("android:") ? app.getResources().getIdentifier(name.substring(8), "id", "android")
                : app.getResources().getIdentifier(name, "id", app.getPackageName());
        Dialog dialog = dialog();
        View v = dialog != null ? dialog.getWindow().getDecorView().findViewById(id) : null;
        return v != null ? v : top().getWindow().getDecorView().findViewById(id);
    }

    /** Lets real time pass for the servers' replies while the main looper runs what is due. */
    public void settle(long millis) throws Exception {
        for (long t = 0; t < millis; t += 50) {
            follow(); // screens the app opened come up before replies that arrive meanwhile, as on a phone
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
        }
    }

    /** Runs the services and opens the activities the app started, and closes those it finished, as the system would. */
    private void follow() {
        Intent start;
        while ((start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                String name = start.getComponent().getClassName();
                if (!services.containsKey(name)) {
                    services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), start).create());
                }
                services.get(name).withIntent(start).startCommand(0, services.size());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no service " + start.getComponent());
            }
        }
        boolean moved = true;
        while (moved) {
            moved = false;
            Activity top = top();
            // Robolectric logs each start in both lists: take it from both, open it once
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            Intent plain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                if (plain != null) {
                    next = new ShadowActivity.IntentForResult(plain, -1, null);
                }
            }
            if (next != null && next.intent.getComponent() != null) {
                open(next.intent);
                moved = true;
            } else if (top.isFinishing() && stack.size() > 1) {
                ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
                ShadowActivity finished = shadowOf(done.get());
                done.pause().stop().destroy();
                shadowOf(top()).receiveResult(done.getIntent(), finished.getResultCode(), finished.getResultIntent());
                stack.get(stack.size() - 1).restart().resume();
                moved = true;
            }
        }
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            int at = stack.size() - 1; // the open screen of that class the intent may clear to
            while (at >= 0 && (stack.get(at).get().getClass() != type || stack.get(at).get().isFinishing())) {
                at--;
            }
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                }
            } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && at >= 0) {
                // the screens above it close; with SINGLE_TOP it stays and takes the intent, else it is opened anew
                boolean keep = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
                boolean onTop = at == stack.size() - 1;
                while (stack.size() > (keep ? at + 1 : at)) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                }
                if (keep) {
                    (onTop ? stack.get(at).pause() : stack.get(at).restart()).newIntent(intent).resume();
                    return;
                }
            } else if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + intent.getComponent());
        }
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The dialog showing, or null; a dialog goes with the screen that showed it, as on a phone. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        Context owner = d == null ? null : d.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        boolean gone = owner instanceof Activity && (((Activity) owner).isFinishing() || ((Activity) owner).isDestroyed());
        return d != null && d.isShowing() && !gone ? d : null;
    }

    /** The Wi-Fi network the phone is connected to. */
    public static final String SSID = "OuLin-Home";

    private static void joinWifi(Application app) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(SSID);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** The user leaves the app: its activities close, so they no longer receive the app's events in a later test. */
    public void close() {
        while (!stack.isEmpty()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
    }

    /**
     * The event bus of a new process, as the app has on a phone: activities of earlier tests in this sandbox no longer
     * receive its events (launch() begins with it); the application is registered again as its onCreate did.
     */
    public static void newEventBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        EventBus.getDefault().register(RuntimeEnvironment.getApplication());
    }

    /** Posts the JSON to that address and returns the reply. */
    public static JsonObject post(String url, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes("UTF-8"));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), "UTF-8")) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Wi-Fi and mobile data go down or up, and the phone broadcasts the change. */
    private static void network(boolean up) {
        Application phone = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) phone.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            NetworkInfo info = ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED
                    : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, up);
            shadowOf(cm).setNetworkInfo(type, info);
            shadowOf(cm).setActiveNetworkInfo(up ? info : null);
        }
        phone.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The phone has an app of that package installed. */
    private static void install(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    /** The phone's gallery (MediaStore) gets a new picture, as a camera shot adds one; returns its file. */
    public static File photo() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        final File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor images = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
                images.addRow(new Object[]{file.getPath()});
                return images;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return "image/jpeg";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        return file;
    }

    /** The app comes to the front (its process foreground, the top screen resumed) or leaves it by the home key. */
    public void front(boolean front) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(),
                android.os.Process.myPid(), new String[]{app.getPackageName()});
        process.importance = front ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        if (front) {
            top.restart().resume();
        } else {
            top.pause().stop();
        }
    }
}
