/*
 * Lets the user scan a device's QR code and bind that device at an install address, then moves on
 * to connecting it. CameraScanner hands a decoded code to handleDecode on the main thread. The
 * device id is taken from the code's text and posted together with the address. onBindResult then
 * either records the id and reloads the device list, or shows the error and lets scanning go on.
 * The reloaded list arrives as an EventBus event in onDevicesListResult, which opens
 * ConnectingActivity for the bound id and closes this screen. EventBus and the camera are active
 * only between onResume and onPause.
 */
package com.zenritor.olqrcode.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.Toast;

import com.example.komectinnet.bean.AddBaseInfo;
import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.komectinnet.sdk.CommonCallback;
import com.example.oulin.app.Constants;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.bean.response.DeviceListResult;
import com.example.oulin.databinding.DevicePresenter;
import com.google.gson.JsonObject;
import com.google.zxing.Result;
import com.zenritor.olqrcode.R;
import com.zenritor.olqrcode.event.BindedEvent;
import com.zenritor.olqrcode.utils.SNUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import zxing.camera.CameraScanner;
import zxing.view.BaseViewfinder;
import zxing.view.HandlerInterface;

/**
 * 扫描净水器上的二维码绑定设备：绑定成功后重新加载设备列表，再进入设备联网
 */
public class QRCodeActivity extends Activity implements HandlerInterface {

    /**
     * CameraScanner posts decode results through this handler. The activity is built on the main
     * thread, so those posts run there.
     */
    private final Handler handler = new Handler();
    private CameraScanner scanner;
    private EditText addressView;
    private DevicePresenter mPresenter;
    /**
     * The did just bound; set only on success, so a list reply before that is not taken as ours.
     */
    private String bindedDid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        mPresenter = OuLinApp.getInstance().getAppComponent().devicePresenter();
        addressView = (EditText) findViewById(R.id.et_address);
        // 安装地址默认为用户的收货地址
        UserProfile profile = (UserProfile) OuLinApp.getInstance().getCacheUtil().getAsObject(Constants.CACHE_KEY_USER_PROFILE);
        if (profile != null) {
            addressView.setText(profile.getReceiptAddress());
        }
        scanner = new CameraScanner(this, (SurfaceView) findViewById(R.id.preview_view),
                (BaseViewfinder) findViewById(R.id.viewfinder_view));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because of this registration and the unregistration in onPause, list replies and
        // messages that arrive while the screen is in the background never reach it.
        EventBus.getDefault().register(this);
        scanner.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        scanner.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes on the outcome of the camera permission request made by scanner.start(). A denial
        // closes the screen.
        scanner.onPermissionResult(grantResults);
    }

    @Override
    public void handleDecode(Result rawResult, Bundle bundle) {
        // Decoding is already paused for this result, so no second bind can start until
        // onBindResult resumes scanning on a failure. The trimmed address may be empty.
        final String did = SNUtil.getdid(rawResult.getText());
        new AddBaseInfo().setDid(did).setAddress(addressView.getText().toString().trim())
                .post(new CommonCallback() {
                    @Override
                    public void callback(JsonObject jsonObject) {
                        super.callback(jsonObject);
                        onBindResult(did, jsonObject);
                    }
                });
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    private void onBindResult(String did, JsonObject jsonObject) {
        // Only a result of 1200 counts as bound. Any other value, for example 1500, shows the
        // reply's desc if it has one and resumes decoding so the user can try again.
        if (jsonObject.get("result").getAsInt() == 1200) {
            bindedDid = did;
            Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new BindedEvent().setDid(did).setBinded(true));
            // The reload ends in onDevicesListResult, which acts only because bindedDid was set
            // above.
            mPresenter.loadDeviceList(true);
        } else {
            Toast.makeText(this, jsonObject.has("desc") ? jsonObject.get("desc").getAsString() : "绑定失败",
                    Toast.LENGTH_SHORT).show();
            scanner.resume();
        }
    }

    /**
     * The reloaded list, with the new device, goes to the presenter; then the device gets its WiFi.
     */
    @Subscribe
    public void onDevicesListResult(DeviceListResult result) {
        if (bindedDid != null) {
            mPresenter.setDeviceListResult(result);
            startActivity(new Intent(this, ConnectingActivity.class).putExtra("did", bindedDid));
            finish();
        }
    }

    /**
     * Messages for the user (such as the first-bind reward); the loading dialog is not shown here.
     */
    @Subscribe
    public void onGlobalMsg(GlobalMsgEvent event) {
        if (event.getMsgType() != GlobalMsgEvent.MsgType.Dialog) {
            Toast.makeText(this, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
