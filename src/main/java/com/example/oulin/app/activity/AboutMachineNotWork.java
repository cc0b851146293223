/*
 * Displays the machine-not-working help screen. onCreate inflates the layout with data binding and
 * hands its top bar to bindTopBar; the class does nothing else.
 */
package com.example.oulin.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.oulin.R;
import com.example.oulin.databinding.AboutMachineNotWorkBinding;

public class AboutMachineNotWork extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutMachineNotWorkBinding binding = DataBindingUtil.setContentView(this,
                R.layout.about_machine_not_work);
        bindTopBar(binding.topBar);
    }
}
