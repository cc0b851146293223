/*
 * Holds shared Chinese prompt texts for the no-network and command-sent notices.
 */
package com.example.komectinnet.utils;

public class Constant {

    //未联网提示
    public final static String NET_WORK_FAILED = "请连接网络";

    //滤芯、清洗指令发送成功提示
    public final static String TOAST_FILTER_WASH_ACTION_SEND = "指令发送成功，请等待设备更新...";

}
