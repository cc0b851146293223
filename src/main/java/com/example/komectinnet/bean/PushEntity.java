package com.example.komectinnet.bean;

/**
 * A push message (also posted on EventBus): id names what changed ("logOut", "tds", "isOnline", ...;
 * empty for the month's water total), did the device, value the new value, desc the text to show,
 * oldToken the token that a "logOut" ends.
 */
public class PushEntity {
    private String id;
    private String desc;
    private String value;
    private String did;
    private String oldToken;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDid() {
        return did;
    }

    public String getOldToken() {
        return oldToken;
    }

    public void setOldToken(String oldToken) {
        this.oldToken = oldToken;
    }
}
