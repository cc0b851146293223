package com.example.oulin;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * README's start: runs the app from the manifest's launcher activity in Robolectric, as a phone would, and plays
 * the user's steps given in the system property "steps" ("tap id", "tap list_id#row", "type id text", "back",
 * "wait ms", separated by ';'; "{sms}" stands for the last SMS code on the server's console, read from the file
 * that the system property "sms.log" names). After each step it prints the top activity, the texts on screen, any
 * dialog and toast, and saves a screenshot under target/screens. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int toasts;
    private int shot;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle(300);
        show("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (!step.isEmpty()) {
                play(step.replace("{sms}", sms()));
                show(step);
            }
        }
    }

    private void play(String step) throws Exception {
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
            View v = find(dialog, target[0]);
            if (v == null) {
                System.out.println("!! no view " + target[0] + " on screen");
                return;
            }
            if ("type".equals(w[0])) {
                ((TextView) v).setText(w.length > 2 ? w[2] : "");
            } else if (target.length > 1) {
                AdapterView<?> list = (AdapterView<?>) v;
                int row = Integer.parseInt(target[1]);
                list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, list.getItemIdAtPosition(row));
            } else {
                v.performClick();
            }
        } else {
            System.out.println("!! unknown step " + step);
        }
        settle(300);
    }

    private View find(Dialog dialog, String name) {
        Application app = RuntimeEnvironment.getApplication();
        int id = name.startsWith("android:") ? app.getResources().getIdentifier(name.substring(8), "id", "android")
                : app.getResources().getIdentifier(name, "id", app.getPackageName());
        View v = dialog != null ? dialog.getWindow().getDecorView().findViewById(id) : null;
        return v != null ? v : top().getWindow().getDecorView().findViewById(id);
    }

    /** Lets real time pass for the servers' replies while the main looper runs what is due. */
    private void settle(long millis) throws Exception {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
        }
    }

    /** The last code the server printed ("SMS to <phone>: <code>"), as a user reads it. */
    private static String sms() throws Exception {
        String code = "";
        File log = new File(System.getProperty("sms.log", "target/app-server.log"));
        if (log.exists()) {
            for (String line : new String(Files.readAllBytes(log.toPath()), "UTF-8").split("\n")) {
                if (line.startsWith("SMS to ")) {
                    code = line.substring(line.lastIndexOf(' ') + 1).trim();
                }
            }
        }
        return code;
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
                System.out.println("!! no service " + start.getComponent());
            }
        }
        boolean moved = true;
        while (moved) {
            moved = false;
            Activity top = top();
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next == null) {
                Intent plain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (plain != null) {
                    next = new ShadowActivity.IntentForResult(plain, -1, null);
                }
            }
            if (next != null && next.intent.getComponent() != null) {
                open(next.intent, next.requestCode);
                moved = true;
            } else if (top.isFinishing() && stack.size() > 1) {
                ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
                ShadowActivity finished = shadowOf(done.get());
                done.pause().stop().destroy();
                Activity below = top();
                shadowOf(below).receiveResult(done.getIntent(), finished.getResultCode(), finished.getResultIntent());
                stack.get(stack.size() - 1).restart().resume();
                moved = true;
            }
        }
    }

    private void open(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                }
            } else if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            System.out.println("!! no activity " + intent.getComponent());
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private void show(String step) throws Exception {
        StringBuilder out = new StringBuilder("== " + step + " -> " + top().getClass().getSimpleName() + "\n");
        View root = top().getWindow().getDecorView();
        texts(root, out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("   [dialog]\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.append("   [toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d.png", shot++));
        FileOutputStream f = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        f.close();
        out.append("   [screenshot] ").append(png.getPath());
        System.out.println(out);
    }

    private static void texts(View v, StringBuilder out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = "";
            try {
                id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
            } catch (RuntimeException e) {
                // an id made at run time
            }
            out.append("   ").append(id.isEmpty() ? "" : id + ": ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
