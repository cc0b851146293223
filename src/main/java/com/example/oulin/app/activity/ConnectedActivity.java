package com.example.oulin.app.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.oulin.R;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.databinding.ActivityConnectedBinding;

import javax.inject.Inject;

/**
 * 设备连接成功页面
 */
public class ConnectedActivity extends BaseActivity {


    @Inject
    SimpleCacheUtil cacheUtil;
    /**
     * This is the same key ConnectNetActivity uses when it starts this screen.
     */
    private static final String INTENT_DID = "device_did";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        ActivityConnectedBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_connected);
        bindTopBar(binding.topBar);
        //获取设备did
        Intent intent = getIntent();
        if (intent.hasExtra(INTENT_DID))
            intent.getStringExtra(INTENT_DID);
    }

    /**
     * 完成添加设备，返回主页面
     *
     * @param v
     */
    public void addComplete(View v) {
        // CLEAR_TOP with SINGLE_TOP closes the screens above an existing MainActivity and reuses
        // it instead of stacking a new one. This screen then finishes, so back does not return to it.
        startActivity(new Intent(this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
        Toast.makeText(this, "完成添加", Toast.LENGTH_SHORT).show();
    }

}
