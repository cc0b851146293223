package com.example.oulin.bean.response;

import java.io.Serializable;

/**
 * Envelope of every server reply: result 1200 is success, desc the server's message.
 */
public class BaseResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private int result;
    private String desc;

    public int getResult() {
        return result;
    }

    public String getDesc() {
        return desc;
    }
}
