/*
 * Checks AchieveManager's records stored through LitePal. An achievement is granted only once per
 * user. Medals are counted per user and for the current month only. Device remarks are kept per
 * did, across users. A login on the day after keeps the login streak.
 */
package com.example.oulin.app.achievement;

import android.content.ContentValues;

import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.testsupport.AppDriver;
import com.example.oulin.testsupport.TestServers;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AchieveRulesTest {

    @BeforeClass
    public static void servers() throws Exception {
        TestServers.app();
    }

    @Test
    public void achievementsOncePerUserMedalsPerUserAndMonthRemarksPerDid() throws Exception {
        // The nickname is set on the server so the logged-in user's name matches the userName
        // given to the old Medal below.
        String token = TestServers.login("13814000004").get("token").getAsString();
        TestServers.post("/MemberToApp/modifyNickName?token=" + token, "{\"nickName\":\"成就甲14\"}");
        AppDriver.launchLoggedIn("13814000004");
        AchieveManager first = AchieveManager.getInstance();
        // The first grant returns true and a repeat for the same user returns false.
        assertTrue(first.achieveObtained(AchieveType.FirstBindDevice));
        assertFalse(first.achieveObtained(AchieveType.FirstBindDevice));
        first.medalObtained(MedalType.Expert, "a");
        first.medalObtained(MedalType.Expert, "b");
        Medal old = new Medal();
        old.setUserName("成就甲14");
        // 40L keeps the sum in long: 40 × 24 × 3600 × 1000 = 3,456,000,000 ms, which would
        // overflow int; this medal lies outside the current month.
        old.setObtainDate(System.currentTimeMillis() - 40L * 24 * 3600 * 1000);
        old.save();
        // Two from "a" and "b" this month; the 40-day-old one is not counted.
        assertEquals(2, first.getAllMedalsByMonth().size());

        AchieveManager other = AchieveManager.initialize("成就乙14");
        // A different user gets the same achievement afresh and has no medals.
        assertTrue(other.achieveObtained(AchieveType.FirstBindDevice));
        assertEquals(0, other.getAllMedalsByMonth().size());

        Gson gson = new Gson();
        DeviceEntity kitchen = gson.fromJson("{\"did\":\"dev-i14-1\",\"remark\":\"厨房\"}", DeviceEntity.class);
        other.saveDeviceRemark(kitchen);
        kitchen.setRemark("客厅");
        other.saveDeviceRemark(kitchen);
        // The remark saved through the other user's manager is read through the first, and the
        // second save replaced the first one.
        assertEquals("客厅", first.getDeviceRemark(kitchen));
        // A did with no saved remark reads as an empty string.
        assertEquals("", first.getDeviceRemark(gson.fromJson("{\"did\":\"dev-i14-2\"}", DeviceEntity.class)));
    }

    @Test
    public void aLoginOnTheNextDayKeepsTheUsersStreak() throws Exception {
        AchieveManager manager = AchieveManager.initialize("连登14");
        manager.saveLoginDay();
        ContentValues yesterday = new ContentValues();
        // Moves the stored last login back one day so the next save sees a login on the following
        // day.
        yesterday.put("lastLoginDay", System.currentTimeMillis() - 24L * 3600 * 1000);
        DataSupport.updateAll(LoginDay.class, yesterday, "userName = ?", "连登14");
        assertEquals(1, manager.saveLoginDay().getContinueLoginDay());
        // The streak stays in a single row for the user rather than adding a new one.
        assertEquals(1, DataSupport.where("userName = ?", "连登14").find(LoginDay.class).size());
    }
}
