package com.example.oulin.testsupport;

import com.google.gson.JsonObject;

import java.io.IOException;

import stubpush.PushPlatform;
import stubserver.AppServer;

/**
 * The replacements of the app's servers, started once (per Robolectric sandbox) on free ports. Call it before the
 * app reads BuildConfig or AoeConfig (a test class's @BeforeClass): it points the app's settings at them.
 */
public final class TestServers {
    private static AppServer app;
    private static PushPlatform push;

    public static synchronized AppServer app() throws IOException {
        if (app == null) {
            app = AppServer.start(0);
            push = PushPlatform.start(0, 0, 0);
            System.setProperty("oulin.http.host", appServer());
            System.setProperty("oulin.image.host", appServer());
            System.setProperty("aoe.host", "127.0.0.1");
            System.setProperty("aoe.dns.port", String.valueOf(push.getDnsPort()));
        }
        return app;
    }

    /** The app's server's base URL. */
    public static String appServer() throws IOException {
        return "http://127.0.0.1:" + app().getPort();
    }

    /** Logs the phone's member in on the app's server, as the login screen does; returns the reply. */
    public static JsonObject login(String phone) throws IOException {
        post("/MemberToApp/verificationCode", "{\"phone\":\"" + phone + "\"}");
        return post("/MemberToApp/login", "{\"phone\":\"" + phone + "\",\"code\":\"" + app().smsCodes.get(phone) + "\"}");
    }

    public static JsonObject post(String path, String json) throws IOException {
        return AppDriver.post(appServer() + path, json);
    }
}
