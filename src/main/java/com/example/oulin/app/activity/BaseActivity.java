/*
 * Shared base for the app's screens. It ties each screen to the event bus while it is resumed,
 * reports online or offline status when the whole app moves to or from the foreground, and reacts
 * to bus events for navigation, forced logout, water-count medals, app restart and global
 * messages. Subscribers are registered only between onResume and onPause, so an event posted at
 * another time reaches only screens registered at that moment. The static foreground flag is
 * shared by all screens. Subclasses also get the injection component, a top bar whose left item
 * finishes the screen, one reusable progress dialog and photo-picker results.
 */
package com.example.oulin.app.activity;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.komectinnet.bean.PushEntity;
import com.example.komectinnet.bean.UploadWaterCount;
import com.example.komectinnet.bean.UserOnlineStatus;
import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.komectinnet.event.JsonObjectEvent;
import com.example.komectinnet.sdk.CommonCallback;
import com.example.komectinnet.sdk.ZenritorManager;
import com.example.komectinnet.utils.StringUtils;
import com.example.oulin.app.Constants;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.achievement.AchieveManager;
import com.example.oulin.app.achievement.MedalType;
import com.example.oulin.app.util.Tool;
import com.example.oulin.app.widget.TopBar;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.bean.response.BaseResult;
import com.example.oulin.dagger.AppComponent;
import com.example.oulin.databinding.TopBarConfig;
import com.example.oulin.event.ActivityStartEvent;
import com.example.oulin.event.AppRebootEvent;
import com.google.gson.Gson;
import com.yongchun.library.view.ImageSelectorActivity;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AutoLayoutActivity implements TopBar.OnTopBarEventListener {

    /**
     * Created by the first showProgressDialog and reused after that; dismissProgressDialog hides
     * it but keeps the instance.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // After the superclass call, registering lets this screen's @Subscribe methods receive bus
        // events until onPause. Status "1" is posted only when three things hold: the static flag
        // says the app was last seen in the background, the process is now in the foreground, and
        // a token exists. A switch between two screens therefore posts nothing.
        super.onResume();

        // 注册事件监听器
        EventBus.getDefault().register(this);
        //判断app是否在后台
        if (!isAppOnForeground && checkAppOnForeground() && ZenritorManager.getToken() != null)
            new UserOnlineStatus()
                    .setStatus("1")
                    .post(new CommonCallback());
        // Refreshing the shared flag here keeps the next resume, for example on another screen,
        // from posting the status again.
        isAppOnForeground = checkAppOnForeground();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with the register in onResume. Without it a paused screen would keep reacting to
        // events, and the next register call would throw, because EventBus rejects a subscriber
        // that is already registered.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        // Status "0" is posted only when, after this screen stops, the process check finds no
        // foreground process for this package and a token exists.
        super.onStop();
        //判断app是否在后台
        isAppOnForeground = checkAppOnForeground();
        if (!isAppOnForeground && ZenritorManager.getToken() != null)
            new UserOnlineStatus()
                    .setStatus("0")
                    .post(new CommonCallback());
    }

    @Override
    protected void onDestroy() {
        // the progress dialog's window goes with this activity
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Casts the Application to OuLinApp, so every screen relies on that class being the app's
     * application.
     */
    public AppComponent getAppComponent() {
        return ((OuLinApp) getApplication()).getAppComponent();
    }

    /**
     * Configures the bar for this screen and routes its clicks to the two handlers below. The left
     * item finishes the screen unless a subclass overrides the handler.
     */
    protected void bindTopBar(TopBar topBar) {
        topBar.setConfig(TopBarConfig.getInstance4Activity(this));
        topBar.setOnTopBarEventListener(this);
    }

    public void onTopBarLeftClick(View leftItemView) {
        finish();
    }

    public void onTopBarRightClick(View rightItemView) {
        // no op
    }

    /**
     * 收到 登陆其他设备需要登出的消息
     *
     * @param entity
     */
    @Subscribe
    public void onLogOut(PushEntity entity) {
        // Handles two kinds of push: id "logOut" for a login on another device, and an empty id
        // that carries a water-volume count. The cached user profile is read first, and both
        // branches use it.
        UserProfile mUserProfile = (UserProfile) OuLinApp.getInstance().getCacheUtil().getAsObject(
                Constants.CACHE_KEY_USER_PROFILE);
        // Logs out only when the push's old token matches the cached token, so a push meant for an
        // earlier session is ignored, and never on the login screen itself. The cached profile is
        // removed before the dialog appears.
        if (entity.getId().equals("logOut") && !this.getClass().getSimpleName().equals("LoginActivity") && mUserProfile.getToken().equals(entity.getOldToken())) {
            OuLinApp.getInstance().getCacheUtil().remove(
                    Constants.CACHE_KEY_USER_PROFILE);
            new AlertDialog.Builder(this)
                    .setMessage(entity
                            .getDesc()).setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            Intent intent = new Intent(BaseActivity.this, SplashActivity.class);
                            // NEW_TASK combined with CLEAR_TASK drops every screen in the current
                            // task and leaves the splash screen as the only one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }).setCancelable(false).show();
        }
        // An empty id marks a water-volume push, and only the highest tier reached applies. For
        // example, value "35" fails the 50 check, passes the 30 check and adds 20 drops. Value
        // "10" matches no tier, because the lowest test is strictly greater than 10.
        if (TextUtils.isEmpty(entity.getId())) {
            int count = Integer.parseInt(entity.getValue());
            AchieveManager manager = AchieveManager.getInstance();
            if (count >= 50) {
                manager.medalObtained(MedalType.Superman, Tool.getCurrentMonth() + "份累计净水达到50L");
                // Each tier follows the same order: add drops to the cached profile, write the
                // profile back to the cache, upload the new total, then post a toast.
                // getUploadWaterCount handles a reply event named UploadWaterCount.
                mUserProfile.setWaterCount(mUserProfile.getWaterCount() + 30);
                OuLinApp.getInstance().getCacheUtil().put(Constants.CACHE_KEY_USER_PROFILE, mUserProfile);
                UploadWaterCount waterCount = new UploadWaterCount();
                waterCount.setWaterCount(mUserProfile.getWaterCount() + "").post();
                EventBus.getDefault().post(new GlobalMsgEvent().setMsg("获得水滴30滴"));
            } else if (count >= 30) {
                manager.medalObtained(MedalType.Expert, Tool.getCurrentMonth() + "份累计净水达到30L");
                mUserProfile.setWaterCount(mUserProfile.getWaterCount() + 20);
                OuLinApp.getInstance().getCacheUtil().put(Constants.CACHE_KEY_USER_PROFILE, mUserProfile);
                UploadWaterCount waterCount = new UploadWaterCount();
                waterCount.setWaterCount(mUserProfile.getWaterCount() + "").post();
                EventBus.getDefault().post(new GlobalMsgEvent().setMsg("获得水滴20滴"));
            } else if (count > 10) {
                manager.medalObtained(MedalType.Guardien, Tool.getCurrentMonth() + "份累计净水达到10L");
                mUserProfile.setWaterCount(mUserProfile.getWaterCount() + 10);
                OuLinApp.getInstance().getCacheUtil().put(Constants.CACHE_KEY_USER_PROFILE, mUserProfile);
                UploadWaterCount waterCount = new UploadWaterCount();
                waterCount.setWaterCount(mUserProfile.getWaterCount() + "").post();
                EventBus.getDefault().post(new GlobalMsgEvent().setMsg("获得水滴10滴"));
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 are treated as photo-picker requests. The picked paths are
        // forwarded only for RESULT_OK with a non-empty list, so onPhotoPickResult never receives
        // a null or empty list.
        if ((requestCode == 1 ||
                requestCode == 2) && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> resultList = (ArrayList) data.getSerializableExtra(ImageSelectorActivity.REQUEST_OUTPUT);
                if (resultList != null && !resultList.isEmpty()) {
                    onPhotoPickResult(resultList);
                }
            }
        }
    }

    /**
     * on complete to pick up photos.
     *
     * @param pickedPhotoPathList the path list of photos which picked.
     */
    protected void onPhotoPickResult(ArrayList<String> pickedPhotoPathList) {
        // do nothing
    }

    /**
     * Static, so every screen shares it. It holds the foreground state seen at the latest onResume
     * or onStop of any screen.
     */
    private static boolean isAppOnForeground = false;

    /**
     * 进行页面跳转，支持是否需要回调，及是否finish当前Activity
     *
     * @param event
     */
    @Subscribe
    public void onActivityStartEvent(ActivityStartEvent event) {
        // One event can both open a target and close this screen. A null target class combined
        // with the finish flag only closes the current screen. The bundle travels as a single
        // extra under Constants.INTENT_BUNDLE.
        if (event != null) {
            if (event.getTargetActivityCls() != null) {
                Intent intent = new Intent(BaseActivity.this, event.getTargetActivityCls());
                if (event.getBundle() != null) {
                    intent.putExtra(Constants.INTENT_BUNDLE, event.getBundle());
                }
                if (event.isNeedResultBack()) {
                    // The request code comes back later in this screen's onActivityResult.
                    startActivityForResult(intent, event.getRequestCode());
                } else {
                    startActivity(intent);
                }
            }
            if (event.isFinishCurrentActivity()) {
                // Only RESULT_OK is passed on; any other value leaves whatever result the screen
                // already had.
                if (event.getResult() == RESULT_OK) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        }
    }

    /**
     * 判断App是否在后台运行，true为不在后台
     *
     * @return
     */
    private boolean checkAppOnForeground() {
        // Scans the running processes for one named after this package that has foreground
        // importance. A null list from the system counts as background.
        boolean isForeground = false;
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(
                Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) return isForeground;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                isForeground = true;
                break;
            }
        }
        return isForeground;
    }

    @Subscribe
    public void getUploadWaterCount(JsonObjectEvent jsonObjectEvent) {
        if (StringUtils.equals("UploadWaterCount", jsonObjectEvent.getBeanName())) {
            Gson gson = new Gson();
            BaseResult baseResult = gson.fromJson(jsonObjectEvent.getJsonObject(), BaseResult.class);
            // Only result 1200 shows the server's description; any other result shows a fixed
            // upload-failed message.
            if (baseResult.getResult() == 1200) {
                EventBus.getDefault().post(new GlobalMsgEvent().setMsg(baseResult.getDesc()));
            } else {
                EventBus.getDefault().post(new GlobalMsgEvent().setMsg("上传水滴数失败"));
            }
        }
    }

    /**
     * 重启app
     *
     * @param event
     */
    @Subscribe
    public void onAppRebootEvent(AppRebootEvent event) {
        // CLEAR_TOP on the launcher intent clears the screens above an existing launch screen in
        // the task instead of stacking a second copy.
        Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * 收到全局信息（ {@link GlobalMsgEvent} ），发出 toast 或者 打开/关闭 Dialog。
     *
     * @param event
     */
    @Subscribe
    public void onGlobalMsg(GlobalMsgEvent event) {
        // Dialog-type events open or close the single progress dialog; every other type becomes a
        // short toast. Prefixing "" turns a null message into the text "null" instead of throwing.
        if (event.getMsgType().equals(GlobalMsgEvent.MsgType.Dialog)) {
            if (event.isDisplayDialog()) {
                showProgressDialog(event.getMsg());
            } else {
                dismissProgressDialog();
            }
        } else {
            Toast.makeText(this, "" + event.getMsg(), Toast.LENGTH_SHORT)
                    .show();
        }
    }


    /**
     * 打开提示框
     *
     * @param msg
     */
    public void showProgressDialog(CharSequence msg) {
        // The first call creates and shows the dialog. Later calls only swap the message and
        // reshow the dialog if it is hidden, so repeated events never stack dialogs. The back key
        // can cancel it.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, msg);
            mProgressDialog.setCancelable(true);
        } else {
            mProgressDialog.setMessage(msg);
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    /**
     * 关闭提示框
     */
    public void dismissProgressDialog() {
        // Does nothing when no dialog was ever created or the dialog is already hidden; onDestroy
        // relies on this.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
