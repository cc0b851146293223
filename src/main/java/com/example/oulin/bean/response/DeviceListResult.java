/*
 * Server reply that adds the user's device list to the result and desc envelope.
 */
package com.example.oulin.bean.response;

import java.util.List;

public class DeviceListResult extends BaseResult {
    private List<DeviceEntity> devices;

    public List<DeviceEntity> getDevices() {
        return devices;
    }
}
