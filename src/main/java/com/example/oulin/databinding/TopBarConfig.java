/*
 * Builds the display settings for an activity's top bar. The factory copies the activity's title
 * and, based on the activity's simple class name, turns on either the right icon or a right-hand
 * text. All other values keep their field defaults. A config offers only getters and a private
 * setter, so it stays fixed once the factory returns.
 */
package com.example.oulin.databinding;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * 顶部标题栏的显示配置，由 LayoutCommonTopbarBinding 绑定
 */
public class TopBarConfig {

    /**
     * The top byte of this ARGB value is FF, so the background is fully opaque.
     */
    private int bgColor = 0xFF2BCFFF;
    private String titleTxt;
    private int titleTxtColor = Color.WHITE;
    private int leftIconVisibility = View.VISIBLE;
    private int rightIconVisibility = View.GONE;
    private String rightTxt;
    private int rightTxtColor = Color.WHITE;
    private int rightTxtVisibility = View.GONE;

    /**
     * 标题取界面的 label（清单中的 android:label）；右侧图标或文字只在处理右侧点击的界面显示
     */
    public static TopBarConfig getInstance4Activity(Activity activity) {
        TopBarConfig config = new TopBarConfig();
        // String.valueOf turns a null title into the text "null" rather than failing.
        config.titleTxt = String.valueOf(activity.getTitle());
        // Matching is by simple name, so a subclass or an anonymous class of these activities
        // falls to default and shows neither right-hand item.
        switch (activity.getClass().getSimpleName()) {
            case "NameChangeActivity":
            case "PurifiersActivity":
                config.rightIconVisibility = View.VISIBLE;
                break;
            case "EditActivity":
            case "ReceiveAddrEditActivity":
                config.setRightTxt("保存");
                break;
            case "MainActivity":
                config.setRightTxt("购买滤芯");
                break;
            default:
                break;
        }
        return config;
    }

    /**
     * Keeps the text and its visibility together, so a right-hand text is always visible once set.
     */
    private void setRightTxt(String txt) {
        rightTxt = txt;
        rightTxtVisibility = View.VISIBLE;
    }

    public int getBgColor() {
        return bgColor;
    }

    public String getTitleTxt() {
        return titleTxt;
    }

    public int getTitleTxtColor() {
        return titleTxtColor;
    }

    public int getLeftIconVisibility() {
        return leftIconVisibility;
    }

    public int getRightIconVisibility() {
        return rightIconVisibility;
    }

    public String getRightTxt() {
        return rightTxt;
    }

    public int getRightTxtColor() {
        return rightTxtColor;
    }

    public int getRightTxtVisibility() {
        return rightTxtVisibility;
    }
}
