/*
 * Displays the contact-sales screen. onCreate only inflates the layout through data binding and
 * passes the binding's top bar to bindTopBar; there is no other behaviour.
 */
package com.example.oulin.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.oulin.R;
import com.example.oulin.databinding.AboutConnectSalesBinding;

public class AboutConnectSales extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutConnectSalesBinding binding = DataBindingUtil.setContentView(this,
                R.layout.about_connect_sales);
        bindTopBar(binding.topBar);
    }
}
