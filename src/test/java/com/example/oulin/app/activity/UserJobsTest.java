/*
 * Robolectric tests of the user's jobs reached from the drawer header: profile page, receipt
 * address, head picture, nick name, logout, online status and water-drop rewards. Each test
 * launches the app logged in through AppDriver and plays scripted taps. It then checks the views,
 * toasts, the cached profile under "user_profile", or what the test server recorded.
 */
package com.example.oulin.app.activity;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.achievement.AchieveManager;
import com.example.oulin.app.achievement.AchieveType;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.testsupport.AppDriver;
import com.example.oulin.testsupport.TestServers;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import okio.Okio;
import stubpush.PushPlatform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The user's jobs from the drawer's header: profile, head picture, nick name, logout; online presence; water drops. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        TestServers.app();
    }

    private static UserProfile profile() {
        return (UserProfile) OuLinApp.getInstance().getCacheUtil().getAsObject("user_profile");
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /**
     * The script fills and saves the receipt address from the user-info page; the 500 ms waits let
     * the edit page open and then close.
     */
    private static final String ADDRESS = "tap layout_receipt_address; wait 500; type name_edit 张三; type phone_edit 13813000099;"
            + " type address_edit 北京市海淀区1号; tap tv_right; wait 500";

    @Test
    public void userInfoShowsNickNameAndSavedAddress() throws Exception {
        AppDriver app = AppDriver.launchLoggedIn("13813000001");
        app.play("tap layout_user_info");
        // The expected default nick name ends in the phone's last four digits.
        assertEquals("用户0001", text(app, "nick_name_text"));
        app.play(ADDRESS);
        assertTrue(app.top() instanceof UserInfoActivity);
        assertEquals("北京市海淀区1号", text(app, "receipt_address_text"));
    }

    @Test
    public void pickedHeadPictureIsUploadedCachedAndShown() throws Exception {
        File photo = AppDriver.photo();
        AppDriver app = AppDriver.launchLoggedIn("13813000002");
        // AppDriver.photo() must run before this script, so that the picker's first entry,
        // android:list#0, has a picture to return.
        app.play("tap layout_user_info; tap layout_head_image; tap android:list#0; wait 1000");
        String head = profile().getHeadUrl();
        // The picture is uploaded to the server's image host, and the bytes served at the cached
        // URL must match the picked file exactly.
        assertTrue(head, head.startsWith(TestServers.appServer() + "/images/"));
        try (InputStream served = new URL(head).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), Okio.buffer(Okio.source(served)).readByteArray());
        }
        app.play("back; wait 1000");
        // the drawer's head: the picture from the image host, not the default one
        assertFalse(((ImageView) app.find("iv_head_image")).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void newNickNameIsSentAndShownEmptyOneRefused() throws Exception {
        AppDriver app = AppDriver.launchLoggedIn("13813000003");
        assertTrue(AchieveManager.getInstance().achieveObtained(AchieveType.FirstBindDevice));
        app.play("tap layout_user_info; tap layout_nick_name; type wp_remarks ; tap iv_right");
        // An empty nick name is refused with a toast before anything is sent.
        assertEquals("请输入有效昵称", ShadowToast.getTextOfLatestToast());
        app.play("type wp_remarks 小欧; tap iv_right; wait 500");
        assertEquals("小欧", text(app, "nick_name_text"));
        app.play("back");
        assertEquals("小欧", text(app, "nick_name_text"));
        // A fresh server login returns the new name, which shows it was saved on the server and
        // not only on screen.
        assertEquals("小欧", TestServers.login("13813000003").get("nickName").getAsString());
        // the app starts again under the new name: the achievement is still there
        app.close();
        // Launching without a login reaches the main screen using the profile that is still cached
        // under the new name.
        AppDriver.launch().await(MainActivity.class);
        assertFalse(AchieveManager.getInstance().achieveObtained(AchieveType.FirstBindDevice));
    }

    @Test
    public void logoutEndsTheSessionAndLeadsToLogin() throws Exception {
        AppDriver app = AppDriver.launchLoggedIn("13813000004");
        String token = profile().getToken();
        app.play("tap layout_user_info; tap bt_logout; tap android:button1; wait 500");
        // Logout clears the cached profile right away; the move to login follows after 2500 ms.
        assertNull(profile());
        app.play("wait 2500");
        assertTrue(app.top() instanceof LoginActivity);
        // The old token now draws 1500 from the server, so the logout also ended the session on
        // the server.
        assertEquals(1500, TestServers.post("/MemberToApp/userOnLineStatus?token=" + token, "{\"status\":\"1\"}")
                .get("result").getAsInt());
    }

    @Test
    public void onlineStatusFollowsTheAppToTheFrontAndAway() throws Exception {
        AppDriver app = AppDriver.launchLoggedIn("13813000005");
        app.play("home; wait 500");
        // Going home reports status "0" to the server and coming back reports "1".
        assertEquals("0", TestServers.app().online("13813000005"));
        app.play("front; wait 500");
        assertEquals("1", TestServers.app().online("13813000005"));
    }

    @Test
    public void rewardsAddToTheProfilesCountAndUploadItAFailedUploadSaysSo() throws Exception {
        AppDriver.photo();
        AppDriver app = AppDriver.launchLoggedIn("13813000006");
        app.play("tap layout_user_info; " + ADDRESS + "; tap layout_head_image; tap android:list#0; wait 1000");
        // Completing the address and head picture gives 10 drops, which are uploaded; binding a
        // first device gives 10 more, for the 20 checked below.
        assertTrue(ShadowToast.showedToast("获得水滴10水滴"));
        assertTrue(ShadowToast.showedToast("上传水滴数成功"));
        app.play("back; tap bt_add_device; type et_address 北京市; scan DEV-I13-6; wait 1500; back; wait 500");
        assertTrue(ShadowToast.showedToast("首次绑定设备，获得水滴10水滴"));
        assertEquals(20, profile().getWaterCount());
        assertEquals("北京市海淀区1号", profile().getReceiptAddress());

        // logged in elsewhere: the monthly water reward's upload is refused
        assertEquals("20", TestServers.login("13813000006").get("waterCount").getAsString());
        // The second server login made the app's token stale, so the monthly-water push's upload
        // is refused.
        String pushToken = OuLinApp.getInstance().getCacheUtil().getAsString("push_token");
        // Exactly one receiver took the push, which means it reached the app.
        assertEquals(1, PushPlatform.send(pushToken, "{\"id\":\"\",\"value\":\"12\"}".getBytes("UTF-8")));
        app.settle(1500);
        // Once the 1500 ms settle has passed, the refused upload has shown its failure toast.
        assertTrue(ShadowToast.showedToast("上传水滴数失败"));
    }
}
