/*
 * Shows the service menu reached from the About screen, with two entries. One leads to the
 * fault-handling menu and the other to the contact-sales screen.
 */
package com.example.oulin.app.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.oulin.R;
import com.example.oulin.databinding.ActivityAboutServiceBinding;

public class AboutServiceAcitivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutServiceBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_about_service);
        bindTopBar(binding.topBar);
    }

    /**
     * Picks the target activity by the clicked view's id. Any id other than the two listed starts
     * nothing, and this class sets no listener of its own.
     */
    public void onAboutItemClick(View view) {
        switch (view.getId()) {
            case R.id.fault_handle:
                startActivity(new Intent(this, AboutFaultHandle.class));
                break;
            case R.id.connect_sales:
                startActivity(new Intent(this, AboutConnectSales.class));
                break;
        }
    }
}
