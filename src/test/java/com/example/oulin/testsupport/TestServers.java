package com.example.oulin.testsupport;

import java.io.IOException;

import stubserver.AppServer;

/**
 * The replacements of the app's servers, started once (per Robolectric sandbox) on free ports. Call it before the
 * app reads BuildConfig: it sets oulin.http.host and oulin.image.host to the app's server.
 */
public final class TestServers {
    private static AppServer app;

    public static synchronized AppServer app() throws IOException {
        if (app == null) {
            app = AppServer.start(0);
            System.setProperty("oulin.http.host", appServer());
            System.setProperty("oulin.image.host", appServer());
        }
        return app;
    }

    /** The app's server's base URL. */
    public static String appServer() throws IOException {
        return "http://127.0.0.1:" + app().getPort();
    }
}
