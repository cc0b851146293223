/*
 * Robolectric tests of how the app reacts to pushes and to the network dropping and returning.
 * Each test launches the app logged in and assigns app, which leave() closes after every test.
 * push() plays a script command that sends JSON to the push token the app cached, then waits 500
 * ms. Assertions then read the cached profile, the top activity, toasts or the main presenter's
 * device state.
 */
package com.example.oulin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cmcc.aoe.richpush.messagebox.AOEMessageBoxActivity;
import com.example.komectinnet.sdk.ZenritorManager;
import com.example.oulin.R;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.achievement.Medal;
import com.example.oulin.app.achievement.MedalType;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.testsupport.AppDriver;
import com.example.oulin.testsupport.TestServers;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubpush.PushPlatform;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pushes that the push stand-in sends the app after its start and a login, and the phone's network going and coming
 * back (issue 15).
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * Set by every test; leave() calls close() on it after each one.
     */
    private AppDriver app;

    @BeforeClass
    public static void servers() throws Exception {
        TestServers.app();
    }

    @After
    public void leave() {
        app.close();
    }

    private static String pushToken() {
        // This is the push token the app cached at start; pushes are addressed to it.
        return OuLinApp.getInstance().getCacheUtil().getAsString("push_token");
    }

    private static UserProfile profile() {
        return (UserProfile) OuLinApp.getInstance().getCacheUtil().getAsObject("user_profile");
    }

    private void push(String json) throws Exception {
        app.play("push " + pushToken() + " " + json + "; wait 500");
    }

    @Test
    public void tokenOfTheStartGoesWithTheLoginAndReachesTheApp() throws Exception {
        app = AppDriver.launchLoggedIn("13815000001");
        // the login carries the cached token (it is refused without one)
        assertTrue(app.top() instanceof MainActivity);
        // "sent 1" means that exactly one receiver was registered under the app's cached token.
        assertEquals("sent 1", PushPlatform.command("send " + pushToken() + " {\"id\":\"tds\",\"did\":\"I15-NONE\"}"));
    }

    @Test
    public void logOutPushWithTheSessionsTokenEndsIt() throws Exception {
        app = AppDriver.launchLoggedIn("13815000002");
        // A logOut push whose oldToken differs from the session's token is ignored, so no dialog
        // appears.
        push("{\"id\":\"logOut\",\"oldToken\":\"another\",\"desc\":\"您的账号在另一台手机登录\"}");
        assertNull(AppDriver.dialog());

        push("{\"id\":\"logOut\",\"oldToken\":\"" + profile().getToken() + "\",\"desc\":\"您的账号在另一台手机登录\"}");
        assertEquals("您的账号在另一台手机登录", ((TextView) app.find("android:message")).getText().toString());
        // A matching logOut clears the cached profile as soon as the dialog with the push's text
        // shows.
        assertNull(profile());
        app.play("tap android:button1; wait 2500");
        assertTrue(app.top() instanceof LoginActivity);
    }

    @Test
    public void statusPushForTheCurrentDeviceChangesItAndReloadsTheDetail() throws Exception {
        String did = "I15-DEVICE-3";
        String first = TestServers.login("13815000003").get("token").getAsString();
        // The purifier is bound on the server with the first login's token, before the app logs in
        // and loads the device list.
        TestServers.post("/BaseInfoToApp/addBaseInfo?token=" + first, "{\"did\":\"" + did + "\",\"address\":\"厨房\"}");
        app = AppDriver.launchLoggedIn("13815000003");
        View panel = app.find("panel_action_clean");
        assertEquals(View.VISIBLE, panel.getVisibility());
        // the purifier is switched off meanwhile
        TestServers.post("/BaseInfoToApp/controlCommand?token=" + profile().getToken(),
                "{\"did\":\"" + did + "\",\"actionId\":\"switch\",\"value\":\"0\"}");

        // An isOnline push for another device leaves the current device's status (water full) and
        // the action panel unchanged.
        push("{\"id\":\"isOnline\",\"did\":\"I15-OTHER\",\"value\":\"0\"}");
        MainActivity main = (MainActivity) app.top();
        assertEquals("水满", main.mPresenter.getCurrentDevice().getStatus());
        assertEquals(View.VISIBLE, panel.getVisibility());

        push("{\"id\":\"isOnline\",\"did\":\"" + did + "\",\"value\":\"0\"}");
        // For the current device, the status becomes offline and the detail is reloaded from the
        // server, where the earlier switch command turned it off; the action panel is then hidden.
        assertEquals("离线", main.mPresenter.getCurrentDevice().getStatus());
        assertEquals("关机", main.mPresenter.getCurrentDeviceDetail().getStatus());
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void monthlyWaterPushGivesMedalAndDropsByThresholds() throws Exception {
        app = AppDriver.launchLoggedIn("13815000004");
        int drops = profile().getWaterCount();
        push("{\"id\":\"\",\"value\":\"50\"}");
        // A value of 50 adds 30 drops. The next two pushes, 30 and 10, add 20 more between them,
        // so the drops added do not scale with the value.
        assertEquals(drops + 30, profile().getWaterCount());
        assertEquals("上传水滴数成功", ShadowToast.getTextOfLatestToast());
        push("{\"id\":\"\",\"value\":\"30\"}");
        push("{\"id\":\"\",\"value\":\"10\"}");
        assertEquals(drops + 50, profile().getWaterCount());

        // Medals are stored under the user's nick name; the two pushes that earn medals leave them
        // in this order.
        List<Medal> medals = DataSupport.where("userName = ?", profile().getNickName()).find(Medal.class);
        assertEquals(2, medals.size());
        assertEquals(MedalType.Superman.getValue(), medals.get(0).getMedalType());
        assertEquals(MedalType.Expert.getValue(), medals.get(1).getMedalType());
    }

    @Test
    public void surplusLifePushShowsItsText() throws Exception {
        app = AppDriver.launchLoggedIn("13815000005");
        push("{\"id\":\"surplusLife\",\"desc\":\"PP棉滤芯剩余寿命不足10天\"}");
        assertEquals("PP棉滤芯剩余寿命不足10天", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void richPushesOpenWhatTheirTypeNames() throws Exception {
        app = AppDriver.launchLoggedIn("13815000006");
        String to = pushToken();
        // a web page: the phone's browser, which the driver doesn't open
        PushPlatform.command("rich " + to + " {\"type\":3,\"data\":\"http://127.0.0.1/i15\"}");
        Intent web = null;
        // The web push opens the browser outside the driver, so the main looper is idled and
        // polled every 50 ms, for up to 40 tries or 2 s, until the started intent appears.
        for (int i = 0; i < 40 && web == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
            web = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://127.0.0.1/i15", web.getDataString());

        // Type 2 opens the activity whose class name is in data.
        app.play("rich " + to + " {\"type\":2,\"data\":\"" + AboutActivity.class.getName() + "\"}; wait 300");
        assertTrue(app.top() instanceof AboutActivity);

        app.play("rich " + to + " {\"type\":5,\"title\":\"滤芯优惠\",\"data\":\"本月九折\"}; wait 300");
        app.play("rich " + to + " {\"type\":5,\"title\":\"新品\",\"data\":\"净水器上市\"}; wait 300");
        // Two type 5 pushes open the message box; it lists the newest first, as the title and text
        // on two lines.
        Activity box = app.top();
        assertTrue(box instanceof AOEMessageBoxActivity);
        ListView list = (ListView) ((ViewGroup) box.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, list.getCount());
        assertEquals("新品\n净水器上市", list.getItemAtPosition(0));

        // Type 4 restarts the app at the splash screen.
        app.play("rich " + to + " {\"type\":4}; wait 300");
        assertTrue(app.top() instanceof SplashActivity);
    }

    @Test
    public void networkLossShowsToastAndAReturnAfterFiveSecondsRestartsTheApp() throws Exception {
        app = AppDriver.launchLoggedIn("13815000007");
        Activity main = app.top();
        app.play("network off");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_network_disable),
                ShadowToast.getTextOfLatestToast());
        assertFalse(ZenritorManager.isConnected());
        // A short loss of the network only toasts; the same main activity stays on top when the
        // network returns.
        app.play("network on");
        assertTrue(ZenritorManager.isConnected());
        assertSame(main, app.top());

        app.play("network off");
        // After more than five seconds offline, the return of the network restarts the app: first
        // the splash, then a new MainActivity after 3000 ms.
        app.settle(5200);
        app.play("network on");
        assertTrue(app.top() instanceof SplashActivity);
        app.settle(3000);
        assertEquals(MainActivity.class, app.top().getClass());
        assertNotSame(main, app.top());
    }

    @Test
    public void aLaterConnectedBroadcastAfterTheRestartRestartsNothing() throws Exception {
        app = AppDriver.launchLoggedIn("13815000025");
        app.play("network off; wait 5200; network on");
        app.await(MainActivity.class);
        Activity main = app.top();
        // A second connected broadcast after the restart leaves the same main activity on top, so
        // it triggers no second restart.
        app.play("network on; wait 1000");
        assertSame(main, app.top());
    }
}
