/*
 * Shows the cached user profile and lets the user change the head image, name and receipt address,
 * or log out. The profile stored under CACHE_KEY_USER_PROFILE is the shared state: onCreate and
 * onResume both re-read it, so changes that other screens such as ReceiveAddrEditActivity save to
 * the cache appear when the user returns. A picked photo is shown at once and uploaded. On success
 * it is written back to the cache with the new image URL, possibly with a water reward. Logout
 * clears the cached profile and restarts from SplashActivity.
 */
package com.example.oulin.app.activity;

import com.example.oulin.app.Constants;
import com.example.oulin.BuildConfig;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.komectinnet.bean.LogOut;
import com.example.komectinnet.bean.UploadPicture;
import com.example.komectinnet.bean.UploadWaterCount;
import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.komectinnet.sdk.CommonCallback;
import com.example.oulin.R;
import com.example.oulin.app.achievement.AchieveManager;
import com.example.oulin.app.achievement.AchieveType;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.app.util.WebImageUtil;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.bean.response.LogOutResult;
import com.example.oulin.bean.response.UploadPictureResult;
import com.example.oulin.databinding.ActivityUserInfoBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yongchun.library.view.ImageSelectorActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseActivity {
    private static final String TAG = "UserInfoActivity";
    /**
     * Request code used when launching the address editor, which sets RESULT_OK after a successful
     * save.
     */
    private static final int REQUEST_ADDRESS_EDIT = 88;

    @Inject
    SimpleCacheUtil simpleCacheUtil;

    UserProfile mUserProfile;

    private ActivityUserInfoBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);

        mUserProfile = (UserProfile) simpleCacheUtil.getAsObject(Constants.CACHE_KEY_USER_PROFILE);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        bindTopBar(binding.topBar);
        binding.setProfile(mUserProfile);

        WebImageUtil.displayCircleImage(this, mUserProfile.getHeadUrl(), R.drawable.default_head_image, binding.ivHeadImage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the cache replaces the in-memory profile, so a later photo upload builds on
        // the latest saved address and water count.
        mUserProfile = (UserProfile) simpleCacheUtil.getAsObject(Constants.CACHE_KEY_USER_PROFILE);
        binding.setProfile(mUserProfile);
        binding.executePendingBindings();
    }

    public void onReceiveAdderEditClick(View v) {
        startActivityForResult(new Intent(this, ReceiveAddrEditActivity.class), REQUEST_ADDRESS_EDIT);
    }

    public void onHeadImgClick(View v) {
        ImageSelectorActivity.start(this, 1, 3, ImageSelectorActivity.MODE_SINGLE, true, false, true);
    }

    public void onHeadNameClick(View v) {
        startActivity(new Intent(this, NameChangeActivity.class));
    }

    public void onLogOutClick(View v) {
        new AlertDialog.Builder(this).setMessage("确定退出登录吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                performLogout();
            }
        }).setNegativeButton("取消", null).show();
    }

    /**
     * Only a 1200 result clears the cached profile and restarts SplashActivity with the task
     * cleared. SplashActivity then finds no cached profile and routes by a fresh UserProfile's
     * token. Any other result leaves the user on this screen.
     */
    private void performLogout(){
        LogOut logOut = new LogOut();
        logOut.post(new CommonCallback() {
            @Override
            public void callback(JsonObject object) {
                super.callback(object);
                Gson gson = new Gson();
                LogOutResult logOutResult = gson.fromJson(object, LogOutResult.class);
                if (logOutResult.getResult()==1200){
                    simpleCacheUtil.remove(Constants.CACHE_KEY_USER_PROFILE);
                    startActivity(new Intent(UserInfoActivity.this, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }
        });
    }


    @Override
    protected void onPhotoPickResult(ArrayList<String> images) {
        // Returns early when nothing usable was picked: a null or empty list, or an empty first
        // path.
        if (images==null||images.isEmpty()||TextUtils.isEmpty(images.get(0))){
            return;
        }

        // The local file is shown before the upload, so the new image appears immediately and
        // stays on screen whatever the upload returns.
        WebImageUtil.displayCircleImage(this, images.get(0), R.drawable.default_head_image, binding.ivHeadImage);
        new UploadPicture().setFiles(images).post(new CommonCallback() {
            @Override
            public void callback(JsonObject object) {
                super.callback(object);
                Log.d(TAG, "callback: "+object.toString());
                Gson gson = new Gson();
                UploadPictureResult pictureResult = gson.fromJson(object, UploadPictureResult.class);
                int result = object.get("result").getAsInt();
                if (result == 1200) {
                    // The returned getHeadPictureURL value is prefixed with BuildConfig.IMAGE_HOST
                    // to form the stored URL. The profile is cached straight away, so the URL is
                    // kept even when the reward step is skipped.
                    mUserProfile.setHeadUrl(BuildConfig.IMAGE_HOST+pictureResult.getHeadPictureURL());
                    simpleCacheUtil.put(Constants.CACHE_KEY_USER_PROFILE,mUserProfile);
                    // This is the same reward rule ReceiveAddrEditActivity applies, so whichever
                    // of head image and address is set last can trigger it. With a water count of
                    // 7, a true achieveObtained makes it 17 and uploads "17".
                    if (!TextUtils.isEmpty(mUserProfile.getHeadUrl())&&!TextUtils.isEmpty(mUserProfile.getReceiptAddress())) {
                        if (AchieveManager.getInstance().achieveObtained(AchieveType.UserInfoComplete)) {
                            EventBus.getDefault().post(new GlobalMsgEvent().setMsg("获得水滴10水滴"));
                            mUserProfile.setWaterCount(mUserProfile.getWaterCount()+10);
                            UploadWaterCount uploadWaterCount = new UploadWaterCount();
                            uploadWaterCount.setWaterCount(""+mUserProfile.getWaterCount()).post();
                        }
                    }
                    // The second put stores the added water; without it the cache would keep the
                    // count from before the reward.
                    simpleCacheUtil.put(Constants.CACHE_KEY_USER_PROFILE,mUserProfile);
                }
                //TODO 上传失败
            }
        });
    }
}
