/*
 * Holds the QQ account data (openid, token, nickname and figureurl) that LoginReq carries for a QQ
 * login through setQq and postQq(). Each setter returns this so the bean can be built in one
 * chain; nothing here checks the values.
 */
package com.example.komectinnet.bean;

public class QqBean {
    private String openid;
    /**
     * This token belongs to QQ and is separate from the session token in ZenritorManager.
     */
    private String token;
    private String nickname;
    private String figureurl;

    public String getOpenid() {
        return openid;
    }
    public QqBean setOpenid(String openid) {
        this.openid = openid;
        return this;
    }
    public String getToken() {
        return token;
    }
    public QqBean setToken(String token) {
        this.token = token;
        return this;
    }
    public String getNickname() {
        return nickname;
    }
    public QqBean setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }
    public String getFigureurl() {
        return figureurl;
    }
    public QqBean setFigureurl(String figureurl) {
        this.figureurl = figureurl;
        return this;
    }


}
