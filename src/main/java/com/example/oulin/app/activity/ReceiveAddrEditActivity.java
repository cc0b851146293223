/*
 * Lets the user view and save the receipt address. onCreate asks ReceiveAddPresenter for the
 * current receipt info, which comes back as a JsonObjectEvent and is bound to the form. The
 * top-bar right button posts the bound name, phone and address. On success it updates the cached
 * UserProfile, may grant the profile-complete water reward, and returns RESULT_OK to the caller.
 * The profile cached under CACHE_KEY_USER_PROFILE is the state this screen shares with
 * UserInfoActivity, which re-reads it in onResume.
 */
package com.example.oulin.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.komectinnet.bean.UpdateOrSubmitReceiptInf;
import com.example.komectinnet.bean.UploadWaterCount;
import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.komectinnet.event.JsonObjectEvent;
import com.example.komectinnet.sdk.CommonCallback;
import com.example.komectinnet.utils.StringUtils;
import com.example.oulin.app.Constants;
import com.example.oulin.R;
import com.example.oulin.app.achievement.AchieveManager;
import com.example.oulin.app.achievement.AchieveType;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.bean.response.ReceiveEntity;
import com.example.oulin.databinding.ActivityAddressEditBinding;
import com.example.oulin.databinding.ReceiveAddPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReceiveAddrEditActivity extends BaseActivity {
    ActivityAddressEditBinding binding;
    @Inject
    ReceiveAddPresenter presenter;
    @Inject
    UserProfile mUserProfile;
    @Inject
    SimpleCacheUtil cacheUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_edit);
        bindTopBar(binding.topBar);
        presenter.getReceiptInf();
    }

    @Override
    public void onTopBarRightClick(View rightItemView) {
        // Without a bound entity nothing is posted; only a global message event is raised.
        if (binding.getEntity() != null) {
            UpdateOrSubmitReceiptInf updateOrSubmitReceiptInf = new UpdateOrSubmitReceiptInf();
            updateOrSubmitReceiptInf.setName(binding.getEntity().getName())
                    .setPhone(binding.getEntity().getPhone())
                    .setAddress(binding.getEntity().getAddress())
                    .post(new CommonCallback() {
                        @Override
                        public void callback(JsonObject object) {
                            super.callback(object);
                            Log.d("post", object.toString());
                            // Only result 1200 saves and closes the screen. Any other code leaves
                            // it open with no further action.
                            int result = object.get("result").getAsInt();
                            if (result == 1200) {
                                // The profile is re-read from the cache instead of using the
                                // injected one, so the save builds on the latest stored copy,
                                // including changes made by other screens.
                                mUserProfile = (UserProfile) cacheUtil.getAsObject(Constants.CACHE_KEY_USER_PROFILE);
                                mUserProfile.setReceiptAddress(binding.getEntity().getAddress());
                                // The reward needs both a head image URL and a receipt address.
                                // For a profile whose water count is 20, a true achieveObtained
                                // raises it to 30 and uploads the string "30".
                                if (!TextUtils.isEmpty(mUserProfile.getHeadUrl()) && !TextUtils.isEmpty(mUserProfile.getReceiptAddress())) {
                                    if (AchieveManager.getInstance().achieveObtained(AchieveType.UserInfoComplete)) {
                                        EventBus.getDefault().post(new GlobalMsgEvent().setMsg("获得水滴10水滴"));
                                        mUserProfile.setWaterCount(mUserProfile.getWaterCount() + 10);
                                        UploadWaterCount uploadWaterCount = new UploadWaterCount();
                                        uploadWaterCount.setWaterCount("" + mUserProfile.getWaterCount()).post();
                                    }
                                }
                                // The put comes after the reward step, so the cache holds the new
                                // address and any added water; UserInfoActivity shows both in its
                                // onResume.
                                cacheUtil.put(Constants.CACHE_KEY_USER_PROFILE, mUserProfile);
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    });
        } else {
            EventBus.getDefault().post(new GlobalMsgEvent().setMsg("请输入正确的手机号"));
        }
    }

    @Subscribe
    public void getReceiptInf(JsonObjectEvent jsonObjectEvent){
        // The event bus carries JSON for several beans, so only events named ReceiptInf are parsed
        // with Gson into a ReceiveEntity. executePendingBindings then pushes the values into the
        // views at once.
        if (StringUtils.equals("ReceiptInf",jsonObjectEvent.getBeanName())){
            Gson gson = new Gson();
            ReceiveEntity receiveEntity = gson.fromJson(jsonObjectEvent.getJsonObject(), ReceiveEntity.class);
            binding.setEntity(receiveEntity);
            binding.executePendingBindings();
        }
    }
}
