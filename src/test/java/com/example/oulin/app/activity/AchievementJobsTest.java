/*
 * Drives the achievements, grade and about screens of the logged-in app through AppDriver, against
 * the stub server. Step strings such as "tap id" are played in order, and several may be joined
 * with ';'. Then the test reads the top activity, its fragments, lists and texts.
 */
package com.example.oulin.app.activity;

import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.example.oulin.R;
import com.example.oulin.testsupport.AppDriver;
import com.example.oulin.testsupport.TestServers;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class AchievementJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        TestServers.app();
    }

    /**
     * Reads the text of the view AppDriver finds by id name; the view must be a TextView.
     */
    private static String text(AppDriver d, String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    /**
     * Row count of the list inside a tab fragment; the fragment's view must already be created.
     */
    private static int rows(Fragment tab) {
        return ((ListView) tab.getView().findViewById(R.id.listView)).getCount();
    }

    @Test
    public void achievementsShowAwardAndTaskTabs() throws Exception {
        // A separate phone per test keeps each member's data on the shared server apart.
        AppDriver d = AppDriver.launchLoggedIn("13814000001");
        d.play("tap bt_achieve");
        AchivementActivity screen = (AchivementActivity) d.top();
        // The award tab lists 2 rows and the task tab 5.
        assertEquals(2, rows(screen.awardFragment));
        assertEquals(5, rows(screen.taskFragment));
        // Tapping a tab's button hides the other fragment and shows its own, in both directions.
        d.play("tap task_button");
        assertTrue(screen.awardFragment.isHidden());
        assertFalse(screen.taskFragment.isHidden());
        d.play("tap award_button");
        assertTrue(screen.taskFragment.isHidden());
        assertFalse(screen.awardFragment.isHidden());
    }

    @Test
    public void achievementsOpenOnTheAwardTabAloneAlsoWhenTurned() throws Exception {
        AppDriver d = AppDriver.launchLoggedIn("13814000004");
        d.play("tap bt_achieve");
        assertTrue(((AchivementActivity) d.top()).taskFragment.isHidden());
        assertFalse(((AchivementActivity) d.top()).awardFragment.isHidden());

        // the phone turned: the screen comes back with its own two tabs, which still toggle
        ActivityController<AchivementActivity> turned = Robolectric.buildActivity(AchivementActivity.class).setup();
        // recreate() rebuilds the activity as a configuration change does, and idling lets the
        // fragment transactions run.
        turned.recreate();
        shadowOf(getMainLooper()).idle();
        AchivementActivity screen = turned.get();
        // Exactly two fragments after recreation: the restored tabs are reused and no second pair
        // is added.
        assertEquals(2, screen.getSupportFragmentManager().getFragments().size());
        assertTrue(screen.taskFragment.isHidden());
        screen.findViewById(R.id.task_button).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(screen.taskFragment.isHidden());
        assertTrue(screen.awardFragment.isHidden());
        assertEquals(5, rows(screen.taskFragment));
    }

    @Test
    public void gradeShowsDropsShopNeedsDeviceCloseReturns() throws Exception {
        // The water count is uploaded before launch so the grade screen shows 40 drops.
        String token = TestServers.login("13814000002").get("token").getAsString();
        TestServers.post("/MemberToApp/uploadWaterCount?token=" + token, "{\"waterCount\":\"40\"}");
        AppDriver d = AppDriver.launchLoggedIn("13814000002");
        d.play("tap bt_about; tap bt_about_lv");
        assertEquals("用户0002", text(d, "tv_grade"));
        assertEquals("40滴", text(d, "gain_num"));
        d.play("tap bt_shop");
        // With no bound device, the shop button only shows this toast and stays on the grade
        // screen.
        assertEquals("没有绑定设备，无法购买滤芯", ShadowToast.getTextOfLatestToast());
        d.play("tap bt_close");
        assertTrue(d.top() instanceof AboutActivity);
    }

    @Test
    public void aboutPagesOpen() throws Exception {
        AppDriver d = AppDriver.launchLoggedIn("13814000003");
        d.play("tap bt_about");
        String[] pages = {"bt_about_oulin AboutOulinActivity", "bt_about_water_clean AboutPurifierActivity",
                "bt_about_help HelpActivity", "bt_about_version AboutVersionActivity",
                "bt_about_service AboutServiceAcitivity", "connect_sales AboutConnectSales",
                "fault_handle AboutFaultHandle", "water_less AboutWaterLess", "waste_water AboutWasteWater",
                "machine_not_work AboutMachineNotWork"};
        // Each entry is "button-id ActivityName", split on the space.
        for (String page : pages) {
            String[] p = page.split(" ");
            d.play("tap " + p[0]);
            assertEquals(p[1], d.top().getClass().getSimpleName());
            if (p[1].equals("AboutVersionActivity")) {
                // Only the version page also checks its text.
                assertEquals("当前版本：2.0.1", text(d, "tv_version"));
            }
            // The service page and the fault page are left open, because the next buttons in the
            // list live on them; every other page is closed with back before the next tap.
            if (!p[1].startsWith("AboutService") && !p[1].equals("AboutFaultHandle")) {
                d.play("back");
            }
        }
        // Two backs leave the fault page and the service page, which returns to the about screen
        // before the medal button.
        d.play("back; back; tap bt_about_medal");
        // The expandable medal list has 5 items, and tapping item #0 shows that medal's
        // description.
        assertEquals(5, ((ListView) d.find("listview_expandable")).getAdapter().getCount());
        d.play("tap listview_expandable#0");
        assertEquals("坚持健康饮水获得", text(d, "tv_des"));
    }
}
