/*
 * Lets the user change the nickname. The cached UserProfile is bound to the layout, and the top
 * bar's right icon sends the nickname held in that profile to the server with ModifyNickName. Only
 * on a success reply is the profile written back to the cache, the achievement data renamed and
 * the screen closed. MainActivity picks up the cached change when it resumes.
 */
package com.example.oulin.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.komectinnet.bean.ModifyNickName;
import com.example.komectinnet.sdk.CommonCallback;
import com.example.oulin.app.Constants;
import com.example.oulin.R;
import com.example.oulin.app.achievement.AchieveManager;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.databinding.ActivityNameChangeBinding;
import com.google.gson.JsonObject;

import javax.inject.Inject;

public class NameChangeActivity extends BaseActivity {

    ActivityNameChangeBinding binding;
    @Inject
    SimpleCacheUtil cacheUtil;
    UserProfile mUserProfile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        // The profile comes from the cache rather than from injection, and it is written back
        // under the same key after a successful change.
        mUserProfile = (UserProfile) cacheUtil.getAsObject(Constants.CACHE_KEY_USER_PROFILE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_name_change);
        binding.topBar.getRightIconView().setImageResource(R.drawable.icon_add_filter);
        bindTopBar(binding.topBar);
        binding.setProfile(mUserProfile);

    }

    @Override
    public void onTopBarRightClick(View rightItemView) {
        // Null or empty nicknames are rejected locally with a toast, and no request is sent; a
        // string of only spaces still passes TextUtils.isEmpty.
        if (TextUtils.isEmpty(mUserProfile.getNickName())){
            Toast.makeText(this, "请输入有效昵称", Toast.LENGTH_SHORT).show();
            return;
        }
        ModifyNickName modifyNickName = new ModifyNickName();
        modifyNickName.setNickName(mUserProfile.getNickName())
                .post(new CommonCallback() {
                    @Override
                    public void callback(JsonObject object) {
                        // Only a result of 1200 counts as success; for any other code nothing
                        // happens, so the screen stays open and the cache is unchanged.
                        if (object.get("result").getAsInt() == 1200) {
                            // Written before finishing so that MainActivity's onResume reads the
                            // new nickname from the cache.
                            cacheUtil.put(Constants.CACHE_KEY_USER_PROFILE, mUserProfile);
                            // the achievements, medals and login days are kept under the nickname
                            AchieveManager.getInstance().onUserNameUpdate(mUserProfile.getNickName());
                            finish();
                        }
                    }
                });

    }

}
