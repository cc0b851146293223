/*
 * Shows the grade screen for the user from the cached UserProfile: the name, falling back to the
 * phone number, and the water-drop count. The close button ends the activity. The shop button
 * opens FilterBuyActivity only while at least one device is bound; otherwise it posts a toast
 * through GlobalMsgEvent.
 */
package com.example.oulin.app.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.oulin.app.Constants;
import com.example.oulin.R;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.bean.LoginProfile;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.databinding.ActivityGradeSystemBinding;
import com.example.oulin.databinding.LoginPresenter;

import javax.inject.Inject;

/**
 * 等级体系：用户的水滴数和获得水滴的方式；可关闭，或去滤芯商城。
 */
public class GradeSystemActivity extends BaseActivity {

    @Inject
    LoginProfile mProfile;
    @Inject
    LoginPresenter mLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields before the rest of onCreate runs.
        getAppComponent().inject(this);
        ActivityGradeSystemBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_grade_system);
        bindTopBar(binding.topBar);

        // When the cache yields null, both text views keep the text set by the layout.
        UserProfile userProfile = (UserProfile) OuLinApp.getInstance().getCacheUtil().getAsObject(Constants.CACHE_KEY_USER_PROFILE);
        if (userProfile != null) {
            // TextUtils.isEmpty treats null and an empty string alike, so a user without a
            // nickname sees the phone number.
            String name = TextUtils.isEmpty(userProfile.getNickName()) ? userProfile.getPhone() : userProfile.getNickName();
            binding.tvGrade.setText(name);
            // For example, a count of 35 shows as "35滴".
            binding.gainNum.setText(userProfile.getWaterCount() + "滴");
        }

        binding.btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The device count is checked at tap time, so a device bound after the screen opened still
        // counts.
        binding.btShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop sells filters for the current device, as on the home screen.
                if (getAppComponent().devicePresenter().getDeviceCount() > 0)
                    startActivity(new Intent(GradeSystemActivity.this, FilterBuyActivity.class));
                else
                    new GlobalMsgEvent().setMsg("没有绑定设备，无法购买滤芯").send();
            }
        });
    }
}
