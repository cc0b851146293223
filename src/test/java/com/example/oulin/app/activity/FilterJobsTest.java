/*
 * Covers the filter screens against the stub server. withDevice() logs in a member with a bound
 * device, optionally gives filter L1 the life of a filter code, then launches the app and lets it
 * load. A filter's screen is read as one string built by shown(), and checks match parts of it.
 * The tests cover the filter list and its progress bar, the detail page's link to the shop, and
 * replacing a filter by scanned codes: an invalid code, a used code, and a code used up between
 * its check and activation.
 */
package com.example.oulin.app.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.oulin.R;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.achievement.Medal;
import com.example.oulin.app.adapter.FiltersAdapter;
import com.example.oulin.app.widget.FiltersProgressBar;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.bean.response.FilterEntity;
import com.example.oulin.testsupport.AppDriver;
import com.example.oulin.testsupport.TestServers;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.showedToast;

/** Jobs 14 and 15: the filters' life, and a filter replaced by the code scanned from it. */
@RunWith(RobolectricTestRunner.class)
public class FilterJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        TestServers.app();
    }

    /** Logs the phone's member in with a bound device whose filter L1 has the code's life, if a code is given. */
    private static AppDriver withDevice(String phone, String did, String code) throws Exception {
        // Binding and the code are set on the server before launch, so the first device load
        // already includes them.
        String token = TestServers.login(phone).get("token").getAsString();
        TestServers.post("/BaseInfoToApp/addBaseInfo?token=" + token, "{\"did\":\"" + did + "\",\"address\":\"北京市\"}");
        if (code != null) {
            addFilterCode(token, did, code);
        }
        AppDriver driver = AppDriver.launchLoggedIn(phone);
        // Gives the app a second to load the device and its filters before the test taps anything.
        driver.settle(1000);
        return driver;
    }

    private static void addFilterCode(String token, String did, String code) throws Exception {
        TestServers.post("/BaseInfoToApp/addFilterCode?token=" + token,
                "{\"did\":\"" + did + "\",\"filterLevel\":\"L1\",\"filterCode\":\"" + code + "\"}");
    }

    private static String shown(View v) {
        // Adds each shown TextView's text followed by '|', walking children depth-first; a hidden
        // TextView adds nothing, but its children are still walked.
        StringBuilder out = new StringBuilder(v instanceof TextView && v.isShown() ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    private static String screen(AppDriver d) {
        return shown(d.top().getWindow().getDecorView());
    }

    /** The filter list's adapter with a worn filter and an active one, as the filter screen sets it up. */
    private static FiltersAdapter filters() {
        // A null second argument is enough here, as the adapter is only used to build rows.
        FiltersAdapter adapter = new FiltersAdapter(LayoutInflater.from(RuntimeEnvironment.getApplication()), null);
        adapter.setData(new ArrayList<>(Arrays.asList(filter("需要更换", 0), filter("激活", 80))));
        return adapter;
    }

    /**
     * The total is 100, so the remaining life equals its percentage, e.g. 80 for the active one.
     */
    private static FilterEntity filter(String status, int remain) {
        FilterEntity filter = new FilterEntity();
        filter.setFilterTypeName("PP棉滤芯");
        filter.setStatus(status);
        filter.setRemain(remain);
        filter.setTotal(100);
        return filter;
    }

    @Test
    public void theFilterBarDrawsItsLabel() {
        // Row 0 is the worn filter with 0 remaining and status "需要更换".
        View bar = filters().getView(0, null, new ListView(RuntimeEnvironment.getApplication())).findViewById(R.id.filters_progress);
        // An exact 300 × 24 measure and layout give the bar a size before it is drawn off screen.
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(24, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 300, 24);
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 24, Bitmap.Config.ARGB_8888));
        bar.draw(canvas);
        // Exactly one text is drawn, and it is the filter's status.
        assertEquals(1, shadowOf(canvas).getTextHistoryCount());
        assertEquals("需要更换", shadowOf(canvas).getDrawnTextEvent(0).text);
    }

    @Test
    public void filtersShowTheirLifeAndTheDetailLeadsToTheShop() throws Exception {
        // Filter L1 gets the life of code PP10000004, so it shows 100% while the other three
        // filters stay inactive.
        AppDriver d = withDevice("13811000001", "DEV-I11-1", "PP10000004");
        d.play("tap ll_filters");
        // The screen text is the failure message, so a mismatch prints what was shown.
        assertTrue(screen(d), screen(d).contains("|共4个滤芯，3个未激活|1.|PP棉滤芯|100%|"));
        assertTrue(screen(d).contains("|2.|前置活性炭滤芯|0%|"));

        d.play("tap list_filters#0");
        assertTrue(screen(d), screen(d).contains("|1.|1.PP棉滤芯|100%|PP棉滤芯|"));
        assertEquals("激活", ((FiltersProgressBar) d.find("filters_progress")).getFilterEntity().getStatus());

        d.play("tap buy_icon");
        assertEquals(FilterBuyActivity.class, d.top().getClass());
        // The shop receives the filter's level "L1" under the extra "filter_entity_id".
        assertEquals("L1", d.top().getIntent().getStringExtra("filter_entity_id"));
    }

    @Test
    public void aScannedCodeReplacesTheFilter() throws Exception {
        AppDriver d = withDevice("13811000002", "DEV-I11-2", null);
        // Scanning a string that is not a filter code is refused with a toast, and the scanner
        // stays open for the next scan.
        d.play("tap ll_filters; tap list_filters#0; tap replace_icon; scan NOT-A-CODE");
        assertTrue(showedToast("滤芯编码无效"));

        // A valid code then activates the filter, grants 30 drops and stores a replacement medal
        // of type "1".
        d.play("scan PP10000003; tap bt_activate; wait 500");
        assertTrue(showedToast("添加成功！"));
        assertTrue(showedToast("获得水滴30滴"));
        assertTrue(DataSupport.where("medalType = ?", "1").find(Medal.class).get(0).getDescription().contains("更换滤芯"));

        // the home screen shows the renewed life once it reloads the device
        d.play("back; back; tap layout_cur_device; tap list_devices#0; wait 500; tap ll_filters");
        assertTrue(screen(d), screen(d).contains("|共4个滤芯，3个未激活|1.|PP棉滤芯|100%|"));

        // an active filter with more than 10 % life asks first; a used code is refused
        d.play("tap list_filters#0; tap replace_icon");
        // An active filter with more than 10 % life asks for confirmation before scanning.
        assertNotNull(AppDriver.dialog());
        d.play("tap android:button1; scan PP10000003");
        assertTrue(showedToast("滤芯编码已使用"));

        // a code used up after its check fails to add
        d.play("scan PP10000002");
        // The code passes the app's check first and is then used on the server, so activation
        // fails with "添加失败！".
        addFilterCode(((UserProfile) OuLinApp.getInstance().getCacheUtil().getAsObject("user_profile")).getToken(),
                "DEV-I11-2", "PP10000002");
        d.play("tap bt_activate");
        assertTrue(showedToast("添加失败！"));
    }
}
