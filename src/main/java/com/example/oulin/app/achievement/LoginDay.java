package com.example.oulin.app.achievement;

import org.litepal.crud.DataSupport;

/**
 * A user's login streak: the last login time (epoch ms), the count of consecutive days after the
 * first, and whether the latest login was the first of its day. AchieveManager selects and renames
 * rows by the userName column.
 */
public class LoginDay extends DataSupport {
    private String userName;
    private long lastLoginDay;
    private int continueLoginDay;
    private boolean firstLogin;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getLastLoginDay() {
        return lastLoginDay;
    }

    public void setLastLoginDay(long lastLoginDay) {
        this.lastLoginDay = lastLoginDay;
    }

    public int getContinueLoginDay() {
        return continueLoginDay;
    }

    public void setContinueLoginDay(int continueLoginDay) {
        this.continueLoginDay = continueLoginDay;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }
}
