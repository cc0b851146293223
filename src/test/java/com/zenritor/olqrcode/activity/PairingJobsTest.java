/*
 * Drives the logged-in app through AppDriver against the local test servers to check pairing:
 * binding a purifier by scanning its QR code, refusing a bind without an address, and Wi-Fi setup
 * of an already bound purifier. Each test logs in its own phone number, so the members' bindings
 * on the shared server do not mix. Results are checked on screen and also by asking the server as
 * that member, using the token the app cached at login.
 */
package com.zenritor.olqrcode.activity;

import android.app.Activity;
import android.widget.TextView;

import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.activity.ConnectNetActivity;
import com.example.oulin.app.activity.ConnectedActivity;
import com.example.oulin.app.activity.MainActivity;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.testsupport.AppDriver;
import com.example.oulin.testsupport.TestServers;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PairingJobsTest {

    /**
     * The servers must start and the app's host settings must point at them before the app reads
     * those settings.
     */
    @BeforeClass
    public static void servers() throws Exception {
        TestServers.app();
    }

    /** Posts as the member logged in on the phone. */
    private static JsonObject post(String call, String json) throws IOException {
        // The token is read from the profile the app cached when the member logged in.
        UserProfile profile = (UserProfile) OuLinApp.getInstance().getCacheUtil().getAsObject("user_profile");
        return TestServers.post("/BaseInfoToApp/" + call + "?token=" + profile.getToken(), json);
    }

    @Test
    public void qrBindRewardsTheFirstBindAndGoesOnToTheWifi() throws Exception {
        AppDriver app = AppDriver.launchLoggedIn("13810000001");
        // The scanned text is the 13-character did followed by 32 hex characters, and the next
        // assertion expects the server to hold only the did.
        app.play("wait 1000; tap bt_add_device; type et_address 北京市; scan OLI1000000001" + "0123456789abcdef0123456789abcdef; wait 1000");

        assertTrue(app.top() instanceof ConnectingActivity);
        assertEquals("OLI1000000001", post("findBaseInfo", "{}").getAsJsonArray("devices").get(0).getAsJsonObject().get("did").getAsString());
        // A fresh login reply carries the member's current waterCount, which is 10 after this
        // first bind.
        assertEquals("10", TestServers.login("13810000001").get("waterCount").getAsString());
    }

    @Test
    public void qrBindWithoutAddressIsRefused() throws Exception {
        AppDriver app = AppDriver.launchLoggedIn("13810000002");
        // "type et_address" with no text sets the field to an empty string, because the driver
        // types "" when a step has no third word.
        app.play("wait 1000; tap bt_add_device; type et_address; scan OLI10000002; wait 1000");

        assertTrue(app.top() instanceof QRCodeActivity);
        assertEquals("绑定设备用户地址为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1300, post("findBaseInfo", "{}").get("result").getAsInt());
    }

    @Test
    public void wifiSetupOfABoundPurifierEndsConnected() throws Exception {
        AppDriver app = AppDriver.launchLoggedIn("13810000003");
        app.play("wait 1000");
        // Binds through the server directly instead of by a scan, so the setup starts from an
        // already bound purifier.
        post("addBaseInfo", "{\"did\":\"OLI10000003\",\"address\":\"北京市\"}");
        app.play("tap bt_my_water_purifier; wait 500; tap bt_connect_net");
        assertTrue(app.top() instanceof ConnectNetActivity);
        // The name comes from the SSID that AppDriver connected the phone to at launch.
        assertEquals(AppDriver.SSID, ((TextView) app.find("tv_wifi_name")).getText().toString());

        app.play("type et_wifi_password 12345678; tap bt_wifi_connect");
        // The dialog must be showing right after the tap; the 3 s wait then lets the setup reach
        // the connected screen.
        assertNotNull(AppDriver.dialog());
        app.play("wait 3000");
        assertTrue(app.top() instanceof ConnectedActivity);
        app.play("tap bt_add_complete");
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void completingTheWifiSetupReturnsToTheHomeScreen() throws Exception {
        AppDriver app = AppDriver.launchLoggedIn("13810000025");
        Activity home = app.top();
        app.play("wait 1000");
        post("addBaseInfo", "{\"did\":\"OLI10000025\",\"address\":\"北京市\"}");
        app.play("tap bt_my_water_purifier; wait 500; tap bt_connect_net; type et_wifi_password 12345678; tap bt_wifi_connect; wait 3000");
        app.play("tap bt_add_complete");
        // assertSame requires the very home activity from login to come back, so a new
        // MainActivity opened on top would fail here.
        assertSame(home, app.top());
    }
}
