/*
 * Shows the name of the current WiFi network and gives a bound profile and presenter to the
 * layout. Connect progress arrives as ConnectResultEvent on EventBus. A start event opens a
 * progress dialog whose bar a Timer advances once a second, and an end event closes it and, on
 * success, moves to ConnectedActivity with the device id from the launching intent. If the bar
 * fills before an end event, the dialog closes with a failure toast.
 */
package com.zenritor.olqrcode.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.Toast;

import com.example.oulin.app.activity.ConnectedActivity;
import com.zenritor.olqrcode.R;
import com.zenritor.olqrcode.bean.ConnectProfile;
import com.zenritor.olqrcode.dagger.DaggerQRComponent;
import com.zenritor.olqrcode.databinding.ActivityConnectingBinding;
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
 * 设备联网：输入当前 WiFi 的密码后由 ConnectPresenter 配网，成功后进入连接成功页面
 */
public class ConnectingActivity extends Activity implements OnProgressBarListener {

    @Inject
    ConnectProfile mProfile;
    @Inject
    ConnectPresenter mConnectPresenter;

    private String did;
    private Timer timer;
    private QRDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because mProfile and mConnectPresenter stay null until this
        // call.
        DaggerQRComponent.create().inject(this);
        ActivityConnectingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_connecting);
        mProfile.setNetworkName(getSSID());
        binding.setProfile(mProfile);
        binding.setPresenter(mConnectPresenter);
        // did is null when the launching intent lacks the extra, and it is passed on unchanged.
        did = getIntent().getStringExtra("did");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity is subscribed only while resumed, so a result posted while it is paused is
        // missed and not replayed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and the dialog before teardown, so no tick posts work to a destroyed
        // activity.
        stopConnect();
        super.onDestroy();
    }

    /**
     * 当前连接的 WiFi 名称（去掉引号），未连接时为提示文字
     */
    private String getSSID() {
        WifiInfo wifiInfo = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        // WifiInfo reports the SSID inside double quotes, so a reported "Home", quotes included,
        // becomes Home.
        String ssid = wifiInfo == null || wifiInfo.getSSID() == null ? "" : wifiInfo.getSSID().replace("\"", "");
        // Android reports <unknown ssid> when no network name is available to the app; that value
        // and an empty name both show the prompt text instead.
        return ssid.isEmpty() || "<unknown ssid>".equals(ssid) ? getString(R.string.please_connect_wifi) : ssid;
    }

    @Subscribe
    public void onConnectResult(ConnectResultEvent event) {
        // State 0: connecting, with the progress dialog; state 1: done, on success the next page.
        if (event.getState() == ConnectPresenter.CONNECT_START) {
            startConnect();
        } else if (event.getState() == ConnectPresenter.CONNECT_END) {
            stopConnect();
            // On failure the dialog has already closed, and the user stays on this screen to try
            // again.
            if (event.isSucceed()) {
                startActivity(new Intent(this, ConnectedActivity.class).putExtra("device_did", did));
                finish();
            }
        }
    }

    private void startConnect() {
        dialog = new QRDialog(this);
        dialog.show();
        final RoundProgressBar progressBar = dialog.getProgressBar();
        progressBar.setOnProgressBarListener(this);
        timer = new Timer();
        // The first tick comes 500 ms after the start and then one comes each second, each adding
        // 10; with a max of 100, the tenth tick, 9.5 s after the start, fills the bar.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer runs its tasks on a background thread, so the progress bar is changed only
                // on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.incrementProgressBy(10);
                    }
                });
            }
        }, 500, 1000);
    }

    private void stopConnect() {
        // The null checks cover onDestroy when no connect was ever started.
        if (timer != null) timer.cancel();
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void onProgressChange(int progress, int max) {
        // A full bar before the result means the attempt timed out.
        if (progress == max) {
            // Cancelling the timer here means no further ticks follow the toast.
            stopConnect();
            Toast.makeText(this, "连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }
}
