package com.zhy.autolayout;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zhy.autolayout.config.AutoLayoutConifg;

/**
 * Replaces AutoLayout's activity base (com.zhy:autolayout, not served): an AppCompatActivity that reads
 * the design and screen sizes before its views are made; views are scaled by AutoUtils.autoSize.
 */
public class AutoLayoutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AutoLayoutConifg.getInstance().init(this);
        super.onCreate(savedInstanceState);
    }
}
