/*
 * Shows the current Wi-Fi name and waits for connect-result events on the bus. A state-0 event
 * opens a progress dialog and starts a timer that advances its bar by 10 every second after a
 * half-second delay. A state-1 event closes both, and on success opens the connected screen with
 * the device id and finishes this screen. If the bar reaches its maximum first, the timer and
 * dialog are closed and a failure message is posted. The timer and dialog are fields, so onDestroy
 * can close them too.
 */
package com.example.oulin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.oulin.R;
import com.example.oulin.app.Constants;
import com.example.oulin.databinding.ActivityConnectNetBinding;
import com.zenritor.olqrcode.bean.ConnectProfile;
import com.zenritor.olqrcode.databinding.ConnectPresenter;
import com.zenritor.olqrcode.event.ConnectResultEvent;
import com.zenritor.olqrcode.widget.OnProgressBarListener;
import com.zenritor.olqrcode.widget.QRDialog;
import com.zenritor.olqrcode.widget.RoundProgressBar;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 通过返回的信息，弹出提示框，进入下一页
 */
public class ConnectNetActivity extends BaseActivity implements OnProgressBarListener {
    private static final String TAG = "ConnectNetActivity";

    @Inject
    ConnectProfile mProfile;
    @Inject
    ConnectPresenter mConnectPresenter;
    ActivityConnectNetBinding binding;
    public static final int TIMER_PERIOD = 1000;
    private static final String INTENT_DID = "device_did";
    /**
     * Read from the launching intent under Constants.DID and passed to the next screen under
     * INTENT_DID. It stays null if the launching intent lacks the extra.
     */
    private String did;
    private Timer timer;
    private QRDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_connect_net);
        bindTopBar(binding.topBar);
        // The SSID is set on the profile before the profile is bound to the layout.
        mProfile.setNetworkName(getSSID());
        binding.setProfile(mProfile);
        binding.setPresenter(mConnectPresenter);

        //获取设备did
        Intent intent = getIntent();
        if (intent.hasExtra(Constants.DID))
            did = intent.getStringExtra(Constants.DID);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The platform wraps a known SSID in double quotes, so the quotes are stripped: "\"Home\""
     * becomes Home. The "<unknown ssid>" value, a null WifiInfo and a null SSID all fall back to
     * the connect-to-Wi-Fi prompt, the last two through the caught NullPointerException.
     */
    public String getSSID() {
        // 获取wifiManager
        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        //获取wifiinfo
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid;
        try {
            //获取ssid
            ssid = wifiInfo.getSSID().replaceAll("\"", "");//去掉两边的双引号
            if (TextUtils.equals("<unknown ssid>", ssid)) ssid = getString(R.string.please_connect_wifi);
        } catch (NullPointerException e) {
            //获取失败时
            ssid = getString(R.string.please_connect_wifi);
            e.printStackTrace();
        }
        return ssid;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from posting to a destroyed activity, and the dialog's
        // window goes with it.
        if (timer != null) timer.cancel();
        if (dialog != null) dialog.dismiss();
        super.onDestroy();
    }

    /**
     * Delivered only while this screen is resumed, because the base class registers it with the
     * bus in onResume.
     */
    @Subscribe
    public void onConnectResult(ConnectResultEvent event) {
        if (event != null) {
            //开始连接
            if (event.getState() == 0) {
                startConnect();
            }
            //连接结束，处理结果
            if (event.getState() == 1) {
                stopConnect();
                //连接成功，进入下一页面
                if (event.isSucceed()) {
                    //跳转到连接后的页面
                    Intent intent = new Intent(this, ConnectedActivity.class);
                    intent.putExtra(INTENT_DID, did);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * 开始连接，打开提示框，开启定时器，计时
     */
    public void startConnect() {
        // With step 10 and a 1000 ms period, a bar whose maximum is M fills after M/10 ticks. For
        // example, a maximum of 100 takes ten ticks, and the last one lands at about 9.5 s.
        timer = new Timer();
        dialog = new QRDialog(this);
        dialog.show();
        final RoundProgressBar progressBar = dialog.getProgressBar();//状态条
        progressBar.setOnProgressBarListener(this);
        //开启定时器，计时
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, and views may only be touched on the
                // UI thread, so each increment is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.incrementProgressBy(10);// 确定每次progress的增量
                    }
                });
            }
        }, 500, TIMER_PERIOD);
    }

    /**
     * 停止连接，关闭提示框
     */
    public void stopConnect() {
        if (timer != null) timer.cancel();
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void onProgressChange(int current, int max) {
        // A full bar is treated as a timeout: the timer and dialog are closed and a failure
        // message is posted, which the base class shows as a toast.
        if (current == max) {
            Log.d(TAG, "onProgressChange: " + current + ":" + max);
            timer.cancel();
            dialog.dismiss();
            EventBus.getDefault().post(new GlobalMsgEvent().setMsg("连接失败，请稍后再试"));
        }
    }
}
