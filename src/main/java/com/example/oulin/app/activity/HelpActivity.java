/*
 * Shows the help layout through data binding and passes the layout's top bar to bindTopBar from
 * BaseActivity; it loads no data and subscribes to nothing.
 */
package com.example.oulin.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.oulin.R;
import com.example.oulin.databinding.ActivityHelpBinding;

/**
 * Static help page.
 */
public class HelpActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelpBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        bindTopBar(binding.topBar);
    }
}
