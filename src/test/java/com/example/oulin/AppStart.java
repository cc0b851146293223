package com.example.oulin;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.oulin.app.OuLinApp;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.testsupport.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * README's start: runs the app from the manifest's launcher activity in Robolectric, as a phone would, and plays
 * the user's steps given in the system property "steps" (AppDriver's steps, separated by ';'; "{sms}" stands for the
 * last SMS code on the server's console, read from the file that the system property "sms.log" names, "{order}" for
 * the newest order id there, "{token}" for the logged-in member's token). After each
 * step it prints the top activity, the texts on screen, any dialog and toast, and saves a screenshot under
 * target/screens. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private AppDriver app;
    private int toasts;
    private int shot;

    @Test
    public void start() throws Exception {
        app = AppDriver.launch();
        show("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (!step.isEmpty()) {
                try {
                    app.step(step.replace("{sms}", console("SMS to ")).replace("{order}", console("Order placed: "))
                            .replace("{token}", token()));
                } catch (RuntimeException e) {
                    System.out.println("!! " + e.getMessage());
                }
                show(step);
            }
        }
    }

    /**
     * The last word of the server's last console line that begins so: a code ("SMS to <phone>: <code>") or an order id
     * ("Order placed: <id>"), as a user reads it.
     */
    private static String console(String prefix) throws Exception {
        String code = "";
        File log = new File(System.getProperty("sms.log", "target/app-server.log"));
        if (log.exists()) {
            for (String line : new String(Files.readAllBytes(log.toPath()), "UTF-8").split("\n")) {
                if (line.startsWith(prefix)) {
                    code = line.substring(line.lastIndexOf(' ') + 1).trim();
                }
            }
        }
        return code;
    }

    /** The logged-in member's token as the app keeps it ("" before a login). */
    private static String token() {
        UserProfile profile = (UserProfile) OuLinApp.getInstance().getCacheUtil().getAsObject("user_profile");
        return profile == null ? "" : profile.getToken();
    }

    private void show(String step) throws Exception {
        StringBuilder out = new StringBuilder("== " + step + " -> " + app.top().getClass().getSimpleName() + "\n");
        View root = app.top().getWindow().getDecorView();
        texts(root, out);
        Dialog dialog = AppDriver.dialog();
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
                id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) + ": " : "";
            } catch (RuntimeException e) {
                // an id made at run time
            }
            out.append("   ").append(id).append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
