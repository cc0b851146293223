/*
 * LitePal table row recording that one user earned one achievement.
 */
package com.example.oulin.app.achievement;

import org.litepal.crud.DataSupport;

public class Achieve extends DataSupport {

    /**
     * Holds AchieveType.getValue(), so 0 to 6 for the listed kinds.
     */
    private int achieveType;
    private String userName;
    /**
     * Epoch milliseconds taken from System.currentTimeMillis when the row is created.
     */
    private long obtainDate;
    /**
     * AchieveManager.achieveObtained sets this true at creation only for Register.
     */
    private boolean accepted;

    public int getAchieveType() {
        return achieveType;
    }

    public void setAchieveType(int achieveType) {
        this.achieveType = achieveType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getObtainDate() {
        return obtainDate;
    }

    public void setObtainDate(long obtainDate) {
        this.obtainDate = obtainDate;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }
}
