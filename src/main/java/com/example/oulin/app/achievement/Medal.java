/*
 * LitePal row for one medal awarded to a user. AchieveManager.medalObtained writes it, and
 * getAllMedalsByMonth reads it back for monthly grouping. obtainDate holds the award time in epoch
 * milliseconds.
 */
package com.example.oulin.app.achievement;

import org.litepal.crud.DataSupport;

public class Medal extends DataSupport {
    /**
     * Stored as MedalType.getValue(), so 0 to 4 for the listed constants.
     */
    private int medalType;
    private String userName;
    private long obtainDate;
    private String description;
    /**
     * AchieveManager.medalObtained leaves this and filterName unset; it fills only the user, date,
     * type and description.
     */
    private String did;
    private String filterName;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public int getMedalType() {
        return medalType;
    }

    public void setMedalType(int medalType) {
        this.medalType = medalType;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
