/*
 * Covers the home screen and the device screens of the logged-in app against the stub server.
 * home() first binds the given dids on the server with a token from TestServers.login, then
 * launches the app as that phone's member. From there each test plays taps, back presses, typed
 * text and waits through AppDriver. It checks the top activity, texts, toasts and dialogs. Some
 * tests change device state on the server in the middle of a flow, using post() with the token the
 * app holds, to see how the app reacts.
 */
package com.example.oulin.app.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.oulin.R;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.achievement.AchieveManager;
import com.example.oulin.app.adapter.WPListAdapter;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.testsupport.AppDriver;
import com.example.oulin.testsupport.TestServers;
import com.google.gson.Gson;
import com.zenritor.olqrcode.activity.QRCodeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home screen and device jobs, from the launcher after login, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        TestServers.app();
    }

    /** The member of the phone with the devices bound on the server, logged in and on the home screen. */
    private static AppDriver home(String phone, String... dids) throws Exception {
        // Devices are bound before launch so the home screen loads them on start.
        String token = TestServers.login(phone).get("token").getAsString();
        for (String did : dids) {
            TestServers.post("/BaseInfoToApp/addBaseInfo?token=" + token, "{\"did\":\"" + did + "\",\"address\":\"上海\"}");
        }
        return AppDriver.launchLoggedIn(phone);
    }

    /** Posts to the server as the logged-in member (the token the app keeps). */
    private static void post(String call, String json) throws Exception {
        // The token is read from the app's cache under "user_profile", so changes are made as the
        // member the app is logged in as.
        UserProfile profile = (UserProfile) OuLinApp.getInstance().getCacheUtil().getAsObject("user_profile");
        TestServers.post("/BaseInfoToApp/" + call + "?token=" + profile.getToken(), json);
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** A frame drawn a while later, as the phone's screen does: the drawer slides while frames are drawn. */
    private static void frame(AppDriver app) throws Exception {
        // Waits, draws one full frame, and waits again, so the drawer's slide can move forward
        // between frames.
        app.settle(400);
        View root = app.top().getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        app.settle(100);
    }

    @Test
    public void homeWithoutDeviceOffersToAddOne() throws Exception {
        // This phone binds no device, so the add button is shown and buying filters is refused
        // with a toast.
        AppDriver app = AppDriver.launchLoggedIn("13809000001");
        assertTrue(app.find("bt_add_device").isShown());
        app.play("tap bt_filter_buy");
        assertEquals("没有绑定设备，无法购买滤芯", ShadowToast.getTextOfLatestToast());
        app.play("tap bt_add_device");
        assertEquals(QRCodeActivity.class, app.top().getClass());
    }

    @Test
    public void homeShowsTheDeviceAndItsDrawer() throws Exception {
        AppDriver app = home("13809000002", "OL-I9-0002");
        assertEquals("净水器0002", text(app, "tv_cur_device"));
        // Only checks that the TDS value is all digits, since its value comes from the server.
        assertTrue(text(app, "tv_tds").matches("\\d+"));
        View menu = app.find("layout_menu");
        // The menu is a direct child of the DrawerLayout, which is needed to ask whether it is
        // open.
        DrawerLayout drawer = (DrawerLayout) menu.getParent();
        app.play("tap bt_left");
        frame(app);
        assertTrue(drawer.isDrawerOpen(menu));
        assertEquals("用户0002", text(app, "nick_name_text"));
        app.play("back");
        frame(app);
        assertFalse(drawer.isDrawerOpen(menu));
        // Back with the drawer open only closes it; with it closed, back opens the exit dialog.
        assertNull(AppDriver.dialog());
        app.play("back");
        assertEquals("您确定要退出当前应用吗?", ((TextView) AppDriver.dialog().findViewById(android.R.id.message)).getText());
        // android:button2 is the dialog's negative button, which keeps the app open before the
        // right title button opens the shop.
        app.play("tap android:button2; tap tv_right");
        assertEquals(FilterBuyActivity.class, app.top().getClass());
        String[][] items = {{"bt_my_water_purifier", "PurifiersActivity"}, {"bt_my_order", "MyOrderActivity"},
                {"bt_filter_buy", "FilterBuyActivity"}, {"bt_achieve", "AchivementActivity"}, {"bt_about", "AboutActivity"}};
        for (String[] item : items) {
            // Back leaves the screen opened last, so each drawer item is tapped from the home
            // screen.
            app.play("back; tap " + item[0]);
            assertEquals(item[1], app.top().getClass().getSimpleName());
        }
    }

    @Test
    public void aReusedDeviceRowWithoutPictureShowsThePurifierIcon() {
        AchieveManager.initialize("13809000009");
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        Gson gson = new Gson();
        // Gson's fromJson on a string parses leniently, which accepts the single-quoted JSON; the
        // first device has a picture URL and the second has none.
        ArrayList<DeviceEntity> devices = new ArrayList<>(Arrays.asList(gson.fromJson("{'did':'OL-I9-0091','imageUrl':'/wp.png'}",
                DeviceEntity.class), gson.fromJson("{'did':'OL-I9-0092'}", DeviceEntity.class)));
        // the list of my purifiers
        WPListAdapter adapter = new WPListAdapter(inflater, null);
        adapter.setData(devices);
        // The row built for the device with a picture is passed back as convertView for the one
        // without, as a ListView reuses rows.
        View row = adapter.getView(0, null, list);
        adapter.getView(1, row, list);
        ImageView image = (ImageView) row.findViewById(R.id.img_purifiers);
        assertNotNull(image.getDrawable());
        // The reused row must show the purifier drawable, not an image left over from the first
        // device.
        assertEquals(R.drawable.ico_water_purifier, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void switchTheCurrentDevice() throws Exception {
        AppDriver app = home("13809000003", "OL-I9-0031", "OL-I9-0032");
        assertTrue(app.find("panel_action_wash").isShown());
        // The second device is switched off on the server before it is chosen, so its freshly
        // loaded detail hides the wash panel.
        post("controlCommand", "{\"did\":\"OL-I9-0032\",\"actionId\":\"switch\",\"value\":\"0\"}");
        // "#1" picks the list's second row.
        app.play("tap layout_cur_device; tap list_devices#1");
        assertEquals(MainActivity.class, app.top().getClass());
        assertEquals("净水器0032", text(app, "tv_cur_device"));
        assertFalse(app.find("panel_action_wash").isShown()); // its detail: switched off
    }

    @Test
    public void myPurifiersConnectEditSelectAndUnbind() throws Exception {
        AppDriver app = home("13809000004", "OL-I9-0004");
        app.play("tap bt_my_water_purifier; tap bt_connect_net");
        // The network setup screen receives the device's did as an intent extra.
        assertEquals("OL-I9-0004", app.top().getIntent().getStringExtra("did"));
        app.play("back; tap bt_edit");
        assertEquals(EditActivity.class, app.top().getClass());
        app.play("back; tap iv_right");
        assertEquals(QRCodeActivity.class, app.top().getClass());
        app.play("back; tap layout_wp_info");
        assertEquals(MainActivity.class, app.top().getClass());
        // android:button1 is the confirm button; the wait lets the unbind reply arrive before the
        // toast is read.
        app.play("tap bt_my_water_purifier; tap bt_unbind; tap android:button1; wait 500");
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) app.find("listView")).getCount());
    }

    @Test
    public void unbindFailureShowsItsMessage() throws Exception {
        AppDriver app = home("13809000005", "OL-I9-0005");
        app.play("tap bt_my_water_purifier");
        // The device is deleted on the server behind the app's back, so the app's own unbind
        // afterwards fails.
        post("deleteBaseInfo", "{\"did\":\"OL-I9-0005\"}");
        app.play("tap bt_unbind; tap android:button1; wait 500");
        assertEquals("解绑失败，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renameShowsTheRemarkInListsAndHome() throws Exception {
        AppDriver app = home("13809000006", "OL-I9-0006");
        app.play("tap bt_my_water_purifier; tap bt_edit; type wp_remarks 厨房; tap tv_right");
        assertEquals(PurifiersActivity.class, app.top().getClass());
        ArrayList<View> shown = new ArrayList<>();
        // Exactly one view in the list shows the new remark.
        app.find("listView").findViewsWithText(shown, "厨房", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        app.play("tap layout_wp_info");
        // The home title is the device name followed by the remark in parentheses.
        assertEquals("净水器0006(厨房)", text(app, "tv_cur_device"));
    }

    @Test
    public void flushOnlyWhenFull() throws Exception {
        AppDriver app = home("13809000007", "OL-I9-0007");
        app.play("tap wash_filter; wait 500");
        assertEquals("指令发送成功，请等待设备更新...", ShadowToast.getTextOfLatestToast());
        // A sent flush starts the button's frame animation.
        assertTrue(((AnimationDrawable) app.find("wash_filter").getBackground()).isRunning());
        // the detail again: the device is flushing now
        app.play("tap layout_cur_device; tap list_devices#0; tap wash_filter; wait 500");
        assertEquals("设备处于冲洗状态，但没有水满，无法执行冲洗动作!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void flushBeforeTheDetailHasLoadedSendsNothing() throws Exception {
        AppDriver app = home("13809000009", "OL-I9-0009");
        app.settle(1000);
        ((MainActivity) app.top()).mPresenter.setCurDeviceDetail(null); // as before its reply
        app.play("tap wash_filter; wait 500");
        assertEquals(MainActivity.class, app.top().getClass());
    }

    @Test
    public void purifierReportIsPushedAndShownOnHome() throws Exception {
        AppDriver app = home("13809000008", "OL-I9-0008");
        // An AppDriver step makes the server push a TDS report of 321 for this device; the wait
        // lets the push reach the home screen.
        app.play("device OL-I9-0008 tds 321; wait 1500");
        assertEquals("321", text(app, "tv_tds"));
    }
}
