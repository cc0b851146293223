package com.example.oulin.databinding;

import android.view.View;

import com.example.oulin.bean.response.DeviceEntity;

/**
 * Event listener for water purifier list item.
 */

public interface WPEventListener {

    /**
     * Each callback gets the clicked view and the device of that row.
     */
    void onSelectClick(View view, DeviceEntity profile);

    void onEditClick(View view, DeviceEntity profile);

    void onConnectClick(View view, DeviceEntity profile);

    void onUnbindClick(View view, DeviceEntity profile);
}
