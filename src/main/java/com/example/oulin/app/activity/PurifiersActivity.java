/*
 * Shows the user's purifier devices in a list and routes taps on each row to selecting,
 * connecting, editing or unbinding that device. The injected DevicePresenter holds the device list
 * and the current device. onResume asks it to load the list, and the DeviceListResult arrives
 * through the EventBus subscriber onDevicesListResult, which stores it back in the presenter and
 * refreshes the adapter. The adapter calls back into this activity through the WPEventListener
 * methods.
 */
package com.example.oulin.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.example.komectinnet.event.DeleteBaseInfoEvent;
import com.example.oulin.R;
import com.example.oulin.app.Constants;
import com.example.oulin.app.adapter.WPListAdapter;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.bean.response.DeviceListResult;
import com.example.oulin.databinding.ActivityPurifiersBinding;
import com.example.oulin.databinding.DevicePresenter;
import com.example.oulin.databinding.WPEventListener;
import com.zenritor.olqrcode.activity.QRCodeActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PurifiersActivity extends BaseActivity implements WPEventListener {
    private WPListAdapter adapter;

    @Inject
    SimpleCacheUtil cacheUtil;
    @Inject
    DevicePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);

        ActivityPurifiersBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_purifiers);
        binding.topBar.getRightIconView().setImageResource(R.drawable.icon_add_filter);
        bindTopBar(binding.topBar);

        // The adapter gets this activity as its WPEventListener, so row clicks land in the
        // on...Click methods below.
        adapter = new WPListAdapter(LayoutInflater.from(this), this);
        binding.listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With a list already held, the adapter is filled at once so the screen isn't blank; the
        // loadDeviceList call after the branch then asks for a refresh in both cases.
        if (mPresenter.getDeviceCount() <= 0) {
            mPresenter.loadDeviceList(false);
        } else {
            adapter.setData(mPresenter.getDeviceList());
        }
        mPresenter.loadDeviceList(false);
    }

    @Override
    public void onTopBarRightClick(View rightItemView) {
        startActivity(new Intent(this, QRCodeActivity.class));
    }

    @Subscribe
    public void onDevicesListResult(DeviceListResult deviceListResult) {
        // The result is stored in the presenter whatever its code. The adapter changes only on
        // 1200, which replaces the rows with the returned devices, or on 1300, which empties the
        // list; any other code leaves the rows as they were.
        mPresenter.setDeviceListResult(deviceListResult);
        if (deviceListResult.getResult() == 1200) {
            adapter.setData(deviceListResult.getDevices());
        } else if (deviceListResult.getResult() == 1300) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onSelectClick(View v, DeviceEntity device) {
        // Sets the current device first, then loads its detail, then opens MainActivity and
        // finishes this screen so it leaves the back stack.
        mPresenter.setCurDevice(device);
        mPresenter.loadDeviceDetail();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onConnectClick(View v, DeviceEntity profile) {
        Intent intent = new Intent(PurifiersActivity.this, ConnectNetActivity.class);
        intent.putExtra(Constants.DID, profile.getDid());
        startActivity(intent);
    }

    @Override
    public void onEditClick(View v, DeviceEntity profile) {
        Intent intent = new Intent(PurifiersActivity.this, EditActivity.class);
        intent.putExtra(Constants.INTENT_DEVICE, profile);
        startActivity(intent);
    }

    @Override
    public void onUnbindClick(View v, final DeviceEntity profile) {
        // The prompt names the device by getName(), falling back to getSn() when the name is null.
        // Unbinding runs only from the positive button, and setCancelable(false) stops back
        // presses or outside taps from dismissing the dialog.
        String msg = String.format("确定解绑%s?", profile.getName() != null ? profile.getName() : profile.getSn());
        new AlertDialog.Builder(this).setMessage(msg).setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mPresenter.unbind(profile);
            }
        }).setCancelable(false).show();
    }

    @Subscribe
    public void onDeleteBaseInfoEvent(DeleteBaseInfoEvent event) {
        // A DeleteBaseInfoEvent triggers a fresh device-list load, whose result comes back through
        // onDevicesListResult.
        mPresenter.loadDeviceList(false);
    }
}
