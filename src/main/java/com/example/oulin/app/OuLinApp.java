/*
 * Sets up the whole app when the process starts. onCreate publishes the singleton first, then
 * initialises LitePal and builds and injects the Dagger graph. Next it points ZenritorManager at
 * the HTTP host with the injected Gson and an optional asset certificate, seeds the connectivity
 * flag and registers NetworkStatusReceiver. It then initialises AOE push and finally subscribes to
 * EventBus for bind events. Other classes reach the app, its component, cache and push SDK through
 * getInstance, which is null until onCreate runs.
 */
package com.example.oulin.app;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import com.cmcc.aoe.push.aoeSDK.AoiSDK;
import com.example.komectinnet.bean.UploadWaterCount;
import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.komectinnet.sdk.ZenritorManager;
import com.example.oulin.BuildConfig;
import com.example.oulin.aoepush.AOECallback;
import com.example.oulin.app.achievement.AchieveManager;
import com.example.oulin.app.achievement.AchieveType;
import com.example.oulin.app.util.NetworkUtils;
import com.example.oulin.app.util.SharedPreferencesUtil;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.dagger.AppComponent;
import com.example.oulin.dagger.AppModule;
import com.example.oulin.dagger.DaggerAppComponent;
import com.google.gson.Gson;
import com.zenritor.olqrcode.dagger.QRModule;
import com.zenritor.olqrcode.event.BindedEvent;
import com.zhy.autolayout.config.AutoLayoutConifg;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Application singleton that builds the Dagger graph, configures ZenritorManager and AOE push, and
 * handles bind events.
 */
public class OuLinApp extends Application {

    @Inject
    SimpleCacheUtil cacheUtil;
    @Inject
    SharedPreferencesUtil preferencesUtil;
    @Inject
    Gson gson;

    @Inject
    UserProfile mUserProfile;

    /**
     * Assigned first in onCreate because AOECallback.onInit and AoiReceiver call getInstance.
     */
    private static OuLinApp instance;
    private AppComponent appComponent;

    /**
     * The one SDK instance returned by getAoiSDK; AOECallback.onInit also sets push state on it.
     */
    private final AoiSDK mAoiSDK = new AoiSDK();

    public static OuLinApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        LitePal.initialize(this);

        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .qRModule(new QRModule())
                .build();
        // Must come before the Gson and cacheUtil fields are used below.
        appComponent.inject(this);
        AutoLayoutConifg.getInstance().useDeviceSize();

        ZenritorManager zenritorManager = ZenritorManager.getInstance();
        zenritorManager.setServerURL(BuildConfig.HTTP_HOST);
        zenritorManager.setGson(gson);

        // If the server.cer asset cannot be opened, the IOException is printed and no certificate
        // is set.
        try {
            InputStream inputStream = getAssets().open("server.cer");
            if (inputStream != null) {
                zenritorManager.setCertificates(inputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 监测当前网络的连接情况
        ZenritorManager.setIsConnected(NetworkUtils.isNetworkEnable(this));
        // one receiver for the app's life, so it sees both the loss and the return of the network
        registerReceiver(new NetworkStatusReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // 初始化AOE SDK
        AOECallback aoiCallback = new AOECallback(cacheUtil);
        // Only -2 (no IMEI or MAC) and -3 (no network) are logged; any other result is ignored.
        int initResult = mAoiSDK.init(getApplicationContext(), Constants.PUSH_APPID, aoiCallback);
        switch (initResult) {
            case -2:
                Log.d("####TAG", "注册出错:不支持无IMEI或MAC地址的手机终端");
                break;
            case -3:
                Log.d("####TAG", "注册出错:无网络");
                break;
            default:
                break;
        }

        // Registered last, so BindedEvent handling starts only after setup is complete.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onTerminate() {
        super.onTerminate();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        System.gc();
    }

    @Subscribe
    public void onBindedEvent(BindedEvent event) {
        // The reward runs only when achieveObtained reports FirstBindDevice.
        if (AchieveManager.getInstance().achieveObtained(AchieveType.FirstBindDevice)) {

            // 给用户加10滴水
            EventBus.getDefault().post(new GlobalMsgEvent().setMsg("首次绑定设备，获得水滴10水滴"));
            // Replaces the injected profile with the cached one, so the added water builds on the
            // cached count.
            mUserProfile = (UserProfile) cacheUtil.getAsObject(Constants.CACHE_KEY_USER_PROFILE);
            // For example, a cached count of 25 becomes 35 and is cached again.
            mUserProfile.setWaterCount(mUserProfile.getWaterCount() + 10);
            cacheUtil.put(Constants.CACHE_KEY_USER_PROFILE, mUserProfile);
            UploadWaterCount waterCount = new UploadWaterCount();
            // Sends the new total as a string, for example "35".
            waterCount.setWaterCount(mUserProfile.getWaterCount() + "").post();
        }
    }

    /**
     * Null before onCreate; AoiReceiver uses it to inject itself.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    public AoiSDK getAoiSDK() {
        return mAoiSDK;
    }

    public SimpleCacheUtil getCacheUtil() {
        return cacheUtil;
    }
}
