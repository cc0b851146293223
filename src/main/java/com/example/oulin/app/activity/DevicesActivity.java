/*
 * Lists the devices held by the injected presenter and handles row taps through the listener
 * interface. Selecting a row makes that device current, asks the presenter to load its detail,
 * opens the main screen and finishes this one. Edit, unbind and connect taps do nothing here.
 */
package com.example.oulin.app.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.example.oulin.R;
import com.example.oulin.app.adapter.DevicesAdapter;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.databinding.ActivityDevicesBinding;
import com.example.oulin.databinding.DevicePresenter;
import com.example.oulin.databinding.WPEventListener;

import javax.inject.Inject;

public class DevicesActivity extends BaseActivity implements WPEventListener {

    @Inject
    DevicePresenter mPresenter;
    private DevicesAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        ActivityDevicesBinding binding = DataBindingUtil.setContentView(
                this, R.layout.activity_devices);
        // The adapter gets this screen as its listener, so row taps come back to the four handlers
        // below.
        mAdapter = new DevicesAdapter(LayoutInflater.from(this), this);
        binding.listDevices.setAdapter(mAdapter);

        // The list is read once, when the screen is created.
        mAdapter.setData(mPresenter.getDeviceList());

    }

    @Override
    public void onSelectClick(View v, DeviceEntity profile) {
        mPresenter.setCurDevice(profile);
        mPresenter.loadDeviceDetail();
        // Finishing afterwards removes the device list from the back stack, so pressing back on
        // the main screen does not return here.
        Intent intent=new Intent(this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onEditClick(View v, DeviceEntity profile) {
    }

    @Override
    public void onUnbindClick(View v, DeviceEntity profile) {
    }

    @Override
    public void onConnectClick(View v, DeviceEntity profile) {
    }
}
