/*
 * Robolectric tests of where the splash screen leads, based on whether the app's cache holds a
 * user profile. afterSplash() builds the splash, advances the main looper three seconds and
 * returns the intent it started. The second test caches a profile built from a real server login,
 * then starts MainActivity from that intent to check the nick name it shows.
 */
package com.example.oulin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.oulin.R;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.testsupport.TestServers;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        TestServers.app();
    }

    /**
     * Three seconds of idle time on the main looper let the splash's delay pass so that its next
     * activity starts.
     */
    private static Intent afterSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutProfileSplashLeadsToLogin() {
        // With no profile cached, the splash leads to login.
        assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void cachedProfileLeadsToMainWithNickName() throws Exception {
        JsonObject login = TestServers.login("13900000001");
        UserProfile profile = new UserProfile();
        profile.setToken(login.get("token").getAsString());
        profile.setNickName(login.get("nickName").getAsString());
        // The cached profile holds only the token and nick name from the server's login reply.
        OuLinApp.getInstance().getCacheUtil().put("user_profile", profile);

        Intent next = afterSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is started with FLAG_ACTIVITY_CLEAR_TASK, so the splash does not stay in
        // the back stack under it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Building MainActivity from the splash's own intent shows that the cached nick name
        // reaches the drawer header.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(profile.getNickName(), ((TextView) main.findViewById(R.id.nick_name_text)).getText().toString());
    }
}
