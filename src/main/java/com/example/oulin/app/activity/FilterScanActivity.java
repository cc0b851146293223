/*
 * Drives one filter scan. The CameraScanner decodes a QR code into handleDecode, and
 * FiltersPresenter checks the code together with the device id and filter taken from the intent.
 * The answer returns over EventBus to onValidateResult, which either opens ActivateActivity and
 * finishes or shows a message and resumes scanning.
 */
package com.example.oulin.app.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;

import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.oulin.R;
import com.example.oulin.app.Constants;
import com.example.oulin.bean.response.FilterEntity;
import com.example.oulin.databinding.ActivityFilterScanBinding;
import com.example.oulin.databinding.FiltersPresenter;
import com.google.gson.JsonObject;
import com.google.zxing.Result;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import zxing.camera.CameraScanner;
import zxing.view.HandlerInterface;

/**
 * 扫描新滤芯上的二维码得到滤芯码，验证通过后进入激活页面
 */
public class FilterScanActivity extends BaseActivity implements HandlerInterface {

    @Inject
    FiltersPresenter mPresenter;

    /**
     * Bound to the looper of the thread that constructs the activity, and handed out by
     * getHandler.
     */
    private final Handler handler = new Handler();
    private CameraScanner scanner;
    private String deviceId;
    private FilterEntity filterEntity;
    /**
     * Kept from handleDecode because the validation answer arrives later without the code, and the
     * next screen needs it.
     */
    private String filterCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        ActivityFilterScanBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_scan);
        bindTopBar(binding.topBar);
        deviceId = getIntent().getStringExtra("device_id");
        filterEntity = (FilterEntity) getIntent().getSerializableExtra("filter_entity");
        scanner = new CameraScanner(this, binding.previewView, binding.viewfinderView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with stop in onPause, so scanning runs only while the activity is in the
        // foreground.
        scanner.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanner.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The scanner receives the grant results; the request code is not checked.
        scanner.onPermissionResult(grantResults);
    }

    @Override
    public void handleDecode(Result rawResult, Bundle bundle) {
        filterCode = rawResult.getText();
        mPresenter.validateFilterCode(deviceId, filterEntity, filterCode);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * validateFilterCode 的应答：通过则带上设备、滤芯码和滤芯进入激活页面，否则提示并继续扫描
     */
    @Subscribe
    public void onValidateResult(JsonObject jsonObject) {
        // Only a result of 1200 counts as a pass; any other value takes the else branch.
        if (jsonObject.get("result").getAsInt() == 1200) {
            Bundle bundle = new Bundle();
            bundle.putString(Constants.DID, deviceId);
            bundle.putString(Constants.FILTER_CODE, filterCode);
            bundle.putSerializable(Constants.FILTER_LEVEL, filterEntity);
            startActivity(new Intent(this, ActivateActivity.class).putExtra(Constants.INTENT_BUNDLE, bundle));
            finish();
        } else {
            // Uses the server's desc when present, otherwise a fixed invalid-code message, then
            // resumes so another code can be scanned.
            new GlobalMsgEvent().setMsg(jsonObject.has("desc") ? jsonObject.get("desc").getAsString() : "滤芯码无效").send();
            scanner.resume();
        }
    }
}
