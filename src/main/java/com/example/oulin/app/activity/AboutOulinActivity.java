/*
 * Displays the about-Oulin screen. onCreate inflates the layout through data binding and passes
 * the binding's top bar to bindTopBar; there is no further logic.
 */
package com.example.oulin.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.oulin.R;
import com.example.oulin.databinding.ActivityAboutOulinBinding;

public class AboutOulinActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutOulinBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about_oulin);
        bindTopBar(binding.topBar);
    }
}
