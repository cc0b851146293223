/*
 * Robolectric tests that drive the login screen end to end against the test servers and then check
 * the user profile the app caches under "user_profile". Each test launches the app through
 * AppDriver, either already logged in by phone or by a scripted run of taps and waits, and then
 * reads the cached profile or the latest toast. The class-wide servers() setup must run before any
 * launch. The last test logs the same phone in a second time on the server and checks that the
 * app's next request ends the session.
 */
package com.example.oulin.app.activity;

import android.provider.Settings;

import com.example.komectinnet.sdk.ZenritorManager;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.testsupport.AppDriver;
import com.example.oulin.testsupport.TestServers;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * The servers are started once for the class, before any test launches the app.
     */
    @BeforeClass
    public static void servers() throws Exception {
        TestServers.app();
    }

    /**
     * The profile is read fresh from the app's cache on each call, so it shows any clearing done
     * since the last read.
     */
    private static UserProfile cached() {
        return (UserProfile) OuLinApp.getInstance().getCacheUtil().getAsObject("user_profile");
    }

    /** Signs in by the platform's button on this device and returns the profile the app cached. */
    private static UserProfile thirdLogin(String button) throws Exception {
        // Each button gets its own ANDROID_ID, so the platform logins come from different device
        // ids and don't share an account.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device8" + button);
        AppDriver app = AppDriver.launch();
        // The 2500 ms wait lets the splash pass; android:button1 is the dialog's positive button,
        // which confirms the login.
        app.play("wait 2500; tap " + button + "; tap android:button1; wait 1000");
        assertTrue(app.top() instanceof MainActivity);
        return cached();
    }

    @Test
    public void phoneLoginEndsOnMainWithProfileCached() throws Exception {
        AppDriver app = AppDriver.launchLoggedIn("13808000001");
        assertTrue(app.top() instanceof MainActivity);
        // A phone login stores the phone itself, the SDK's current token and type 1, while the
        // platform logins below store types 2 and 3.
        assertEquals("13808000001", cached().getPhone());
        assertEquals(ZenritorManager.getToken(), cached().getToken());
        assertEquals(1, cached().getType());
    }

    @Test
    public void qqLoginFallsBackToQqFigure() throws Exception {
        UserProfile profile = thirdLogin("bt_qq");
        // With no real phone number, the platform's name is kept in the phone field and the head
        // falls back to a picture bundled in the app's resources.
        assertEquals("QQ", profile.getPhone());
        assertEquals(2, profile.getType());
        assertTrue(profile.getHeadUrl().startsWith("android.resource://"));
    }

    @Test
    public void wechatLoginFallsBackToWechatHead() throws Exception {
        UserProfile profile = thirdLogin("bt_wechat");
        assertEquals("WeChat", profile.getPhone());
        assertEquals(3, profile.getType());
        // Unlike the other platform, this one falls back to an empty head URL rather than a
        // resource URI.
        assertEquals("", profile.getHeadUrl());
    }

    @Test
    public void wrongPhoneEmptyAndWrongCodeShowTheirMessages() throws Exception {
        AppDriver app = AppDriver.launch();
        // A 7-digit number is refused before any request goes out, so the server records no SMS
        // code for it.
        app.play("wait 2500; type et_phone 1380800; tap bt_get_code; wait 300");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServers.app().smsCodes.containsKey("1380800"));
        // A valid number with no code typed fails the login, and a wrong code then draws its own
        // message; the screen stays on LoginActivity throughout.
        app.play("type et_phone 13808000002; tap bt_login");
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        app.play("type et_code 000000; tap bt_login; wait 500");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(app.top() instanceof LoginActivity);
    }

    @Test
    public void replyOf1500EndsBackOnLogin() throws Exception {
        AppDriver app = AppDriver.launchLoggedIn("13808000003");
        // Logging the same phone in again on the server makes the app's older token stale, so the
        // next request the app makes is answered with 1500.
        TestServers.login("13808000003");
        app.play("tap bt_my_water_purifier; wait 500; back");
        assertNotNull(AppDriver.dialog());
        // The cached profile is gone as soon as the dialog shows, before the user answers it.
        assertNull(cached());
        app.play("tap android:button1; wait 2500");
        // This compares exact classes, so it passes only if the screen is the login activity
        // itself and not a subclass.
        assertEquals(LoginActivity.class, app.top().getClass());
    }
}
