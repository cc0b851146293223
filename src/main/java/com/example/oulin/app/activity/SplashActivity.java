/*
 * Shows the start page for two seconds, then routes the user by the token in the cached
 * UserProfile. With a non-empty token, it hands the token to ZenritorManager and opens
 * MainActivity as a fresh task; otherwise it opens LoginActivity. In both cases the splash screen
 * finishes itself.
 */
package com.example.oulin.app.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.example.komectinnet.sdk.ZenritorManager;
import com.example.oulin.app.Constants;
import com.example.oulin.R;
import com.example.oulin.app.util.SharedPreferencesUtil;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.databinding.ActivitySplashBinding;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity {

    @Inject
    SimpleCacheUtil cacheUtil;

    private UserProfile mUserProfile;
    @Inject
    SharedPreferencesUtil mPreferencesUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);

        ActivitySplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        mUserProfile = (UserProfile) cacheUtil.getAsObject(Constants.CACHE_KEY_USER_PROFILE);
        // A missing cache entry is replaced by a new UserProfile, so the delayed check can call
        // getToken without a null profile.
        if (mUserProfile == null) {
            mUserProfile = new UserProfile();
        }

        binding.layoutStartPage.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (!TextUtils.isEmpty(mUserProfile.getToken())) {
                    ZenritorManager.setToken(mUserProfile.getToken());
                    // NEW_TASK together with CLEAR_TASK drops every activity already in the task,
                    // so pressing back in MainActivity cannot return to earlier screens.
                    startActivity(new Intent(SplashActivity.this, MainActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } else {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                }
                finish();
            }
        },2000);
    }

    /**
     * Back presses are ignored, so the user cannot leave before the delayed routing runs.
     */
    @Override
    public void onBackPressed() {

    }
}
