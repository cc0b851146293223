/*
 * Displays the purifier information screen. onCreate inflates its layout through data binding and
 * wires the top bar with bindTopBar; nothing else happens.
 */
package com.example.oulin.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.oulin.R;
import com.example.oulin.databinding.ActivityAboutPurifierBinding;

public class AboutPurifierActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutPurifierBinding binding=DataBindingUtil.setContentView(this,
                R.layout.activity_about_purifier);
        bindTopBar(binding.topBar);
    }
}
