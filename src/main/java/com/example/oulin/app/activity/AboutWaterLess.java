/*
 * Displays the too-little-water help screen. onCreate inflates its layout through data binding and
 * wires the top bar with bindTopBar; nothing else is done.
 */
package com.example.oulin.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.oulin.R;
import com.example.oulin.databinding.AboutWaterLessBinding;

public class AboutWaterLess extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutWaterLessBinding binding = DataBindingUtil.setContentView(this,
                R.layout.about_water_less);
        bindTopBar(binding.topBar);
    }
}
