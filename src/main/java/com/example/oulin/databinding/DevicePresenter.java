/*
 * Holds the device list and the selected device's detail, and turns UI actions into network
 * requests. loadDeviceList and loadDeviceDetail post requests and show a loading dialog; the
 * loaded objects enter only through setDeviceListResult and setCurDeviceDetail. curDeviceIdx picks
 * the current device, and getCurrentDevice clamps it into range each time it is read.
 * controlDevice and updateDeviceStatus do nothing until both a current device and a detail are
 * held, and push updates change those objects in place before the detail is reloaded.
 */
package com.example.oulin.databinding;

import android.support.annotation.NonNull;
import android.util.Log;

import com.example.komectinnet.bean.ControlCommand;
import com.example.komectinnet.bean.DeleteBaseInfo;
import com.example.komectinnet.bean.FindBaseInfo;
import com.example.komectinnet.bean.FindOneBaseInfo;
import com.example.komectinnet.bean.PushEntity;
import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.komectinnet.utils.StringUtils;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.response.DeviceDetail;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.bean.response.DeviceListResult;
import com.example.oulin.event.FilterWashEvent;

import java.util.List;

/**
 * 设备相关UI事件处理器 类似Mvp中的 Presenter
 */
public class DevicePresenter {

    private static final String TAG = "DevicePresenter";

    /**
     * May point past the list until getCurrentDevice clamps it.
     */
    private int curDeviceIdx;
    protected DeviceListResult deviceListResult;
    protected DeviceDetail curDeviceDetail;

    private final SimpleCacheUtil mCacheUtil;

    /**
     * Both request objects are reused; findOneBaseInfo's did is overwritten on each detail load.
     */
    private final FindBaseInfo findBaseInfo = new FindBaseInfo();
    private final FindOneBaseInfo findOneBaseInfo = new FindOneBaseInfo();

    public DevicePresenter(@NonNull SimpleCacheUtil cacheUtil) {
        this.mCacheUtil = cacheUtil;
    }

    public int getCurDeviceIdx() {
        return curDeviceIdx;
    }

    public void setCurDeviceIdx(int curDeviceIdx) {
        this.curDeviceIdx = curDeviceIdx;
    }

    public int getDeviceCount() {
        // Returns 0 when either the result or its device list is null.
        return deviceListResult != null && deviceListResult.getDevices() != null ? deviceListResult.getDevices().size() : 0;
    }

    public List<DeviceEntity> getDeviceList() {
        return deviceListResult != null ? deviceListResult.getDevices() : null;
    }

    public DeviceEntity getCurrentDevice() {
        DeviceEntity device = null;
        if (getDeviceCount() > 0) {
            // Clamps and stores the index: with 3 devices an index of 5 becomes 2 and -1 becomes
            // 0.
            curDeviceIdx = Math.max(0, Math.min(curDeviceIdx, deviceListResult.getDevices().size() - 1));
            device = deviceListResult.getDevices().get(curDeviceIdx);
        }
        return device;
    }

    public void setCurDevice(DeviceEntity curDevice) {
        // Resetting first means a null device, an empty did or a device not in the list selects
        // index 0.
        curDeviceIdx = 0;
        if (curDevice != null && !StringUtils.isEmpty(curDevice.getDid()) && getDeviceCount() > 0) {
            int idx = 0;
            for (DeviceEntity device : deviceListResult.getDevices()) {
                // The first device with a matching did wins.
                if (StringUtils.equals(device.getDid(), curDevice.getDid())) {
                    curDeviceIdx = idx;
                    return;
                }
                idx++;
            }
        }
    }

    public DeviceDetail getCurrentDeviceDetail() {
        return curDeviceDetail;
    }

    /**
     * Read by the next setDeviceListResult; only the most recent loadDeviceList call's value
     * counts.
     */
    private boolean resetCurDeviceWhenListLoad;
    public void loadDeviceList(boolean resetCurDevice) {
        Log.d(TAG, "loadDeviceList " + resetCurDevice);
        resetCurDeviceWhenListLoad = resetCurDevice;
        new GlobalMsgEvent().setMsg("正在加载数据，请稍候...").setMsgType(GlobalMsgEvent.MsgType.Dialog).setDisplayDialog(true).send();
        findBaseInfo.post(DeviceListResult.class);
    }

    public void setDeviceListResult(DeviceListResult deviceListResult) {
        this.deviceListResult = deviceListResult;
        // Without the reset the old index is kept, and getCurrentDevice clamps it if the new list
        // is shorter.
        if (resetCurDeviceWhenListLoad && getDeviceCount() > 0) {
            curDeviceIdx = 0;
        }
    }

    public void loadDeviceDetail() {
        DeviceEntity curDevice = getCurrentDevice();
        // Without a current device or did, no request is posted and no dialog is shown.
        if (curDevice != null && !StringUtils.isEmpty(curDevice.getDid())) {
            new GlobalMsgEvent().setMsg("正在加载数据，请稍候...").setMsgType(GlobalMsgEvent.MsgType.Dialog).setDisplayDialog(true).send();
            findOneBaseInfo.setDid(curDevice.getDid()).post(DeviceDetail.class);
        }
    }

    public void setCurDeviceDetail(DeviceDetail deviceDetail) {
        this.curDeviceDetail = deviceDetail;
    }

    public void controlDevice(String actionId) {
        DeviceEntity curDevice = getCurrentDevice();
        // Nothing is sent until the device's detail has loaded.
        if (curDevice != null && curDeviceDetail != null && !StringUtils.isEmpty(curDevice.getDid())) {
            // An empty value (offline, not full of water, or an unknown actionId) means no command
            // is posted.
            String actionValue = getActionValue(actionId);
            if (!StringUtils.isEmpty(actionValue)) {
                new ControlCommand()
                        .setDid(curDevice.getDid()).setActionId(actionId).setValue(actionValue).post();
            }
        }
    }

    // 收到推送后，改变列表和详情页的状态
    public void updateDeviceStatus(PushEntity pushEvent) {
        DeviceEntity curDevice = getCurrentDevice();
        // Only a push for the current device's did, with a non-empty id, is applied.
        if (curDevice != null && curDeviceDetail != null && pushEvent != null
                && StringUtils.equals(curDevice.getDid(), pushEvent.getDid()) && !StringUtils.isEmpty(pushEvent.getId())) {
            switch (pushEvent.getId()) {
                case "tds":
                    // Every handled id except "flush" first sends a FilterWashEvent with status
                    // false.
                    new FilterWashEvent().setStatus(false).send();
                    curDeviceDetail.setTds(pushEvent.getValue());
                    break;
                case "isOnline": // 0-离线
                    new FilterWashEvent().setStatus(false).send();
                    try {
                        // Only 0 marks the device "离线"; other numbers leave the status unchanged,
                        // and a non-numeric value is printed and ignored.
                        int isOnline = Integer.parseInt(pushEvent.getValue());
                        if (isOnline == 0) {
                            curDevice.setStatus("离线");
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                case "purify":
                    new FilterWashEvent().setStatus(false).send();
                    curDevice.setStatus("冲洗");
                    curDeviceDetail.setStatus("制水");
                    break;
                case "flush":
                    curDevice.setStatus("冲洗");
                    curDeviceDetail.setStatus("冲洗");
                    break;
                case "filled":
                    new FilterWashEvent().setStatus(false).send();
                    curDevice.setStatus("冲洗");
                    curDeviceDetail.setStatus("水满");
                    break;
                case "error":
                    new FilterWashEvent().setStatus(false).send();
                    curDevice.setStatus("冲洗");
                    curDeviceDetail.setStatus("设备异常");
                    break;
                default:
                    break;
            }
            // Runs for unknown ids too, so any matching push triggers a detail reload.
            loadDeviceDetail();
        }
    }

    public void changeDevice() {
        // Wraps around: with 3 devices index 2 becomes 0. With no devices the index resets to 0
        // and no detail is loaded.
        curDeviceIdx++;
        if (curDeviceIdx >= getDeviceCount()) {
            curDeviceIdx = 0;
        }
        if (getDeviceCount() > 0) {
            loadDeviceDetail();
        }
    }

    /**
     * "switch" gives "1" when the device is "关机", nothing plus a message when "离线", and "0"
     * otherwise. "clean" gives "1" only when the status is "水满", after sending a FilterWashEvent
     * with status true. Any other actionId gives "".
     */
    private String getActionValue(String actionId) {
        String value = "";
        switch (actionId) {
            case "switch": // switch 控制开关机
                switch (curDeviceDetail.getStatus()) {
                    case "关机":
                        value = "1";
                        break;
                    case "离线":
                        value = "";
                        new GlobalMsgEvent().setMsg("设备处于离线状态，无法执行开关机动作!").send();
                        break;
                    default:
                        value = "0";
                        break;
                }
                break;

            case "clean": // clean 控制冲洗
                switch (curDeviceDetail.getStatus()) {
                    case "水满":
                        new FilterWashEvent().setStatus(true).send();
                        value = "1";
                        break;
                    default: // 设备离线也会走到default中
                        value = "";
                        new GlobalMsgEvent().setMsg("设备处于" + curDeviceDetail.getStatus() + "状态，但没有水满，无法执行冲洗动作!").send();
                        break;
                }
                break;
        }
        return value;
    }
    public void unbind(DeviceEntity deviceEntity) {
        // Only posts the delete request; the locally held list and index are left unchanged.
        new DeleteBaseInfo().setDid(deviceEntity.getDid()).post();

    }
}
