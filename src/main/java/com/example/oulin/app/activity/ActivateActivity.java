/*
 * Confirms adding a filter for a device and then applies the rewards. The intent bundle supplies
 * the device id, filter code and filter entity. The activate button calls
 * FiltersPresenter.activateFilter, and the reply arrives as a JsonObject in the @Subscribe method
 * onActivate. On success, onActivate reloads the cached user profile, asks AchieveManager how the
 * filter history changed, adds water drops, awards medals, writes the profile back to the cache
 * and uploads the new count.
 */
package com.example.oulin.app.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.example.komectinnet.bean.UploadWaterCount;
import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.komectinnet.utils.StringUtils;
import com.example.oulin.R;
import com.example.oulin.app.Constants;
import com.example.oulin.app.achievement.AchieveManager;
import com.example.oulin.app.achievement.AchieveType;
import com.example.oulin.app.achievement.MedalType;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.app.util.Tool;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.bean.response.FilterEntity;
import com.example.oulin.databinding.ActivityActivateBinding;
import com.example.oulin.databinding.DevicePresenter;
import com.example.oulin.databinding.FiltersPresenter;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivateActivity extends BaseActivity {


    @Inject
    FiltersPresenter mPresenter;
    @Inject
    DevicePresenter devicePresenter;
    @Inject
    SimpleCacheUtil cacheUtil;
    @Inject
    UserProfile mUserProfile;

    /**
     * Filled from the intent bundle in onCreate. They stay null when no bundle was passed.
     */
    private String deviceId;
    private String filterCode;
    private FilterEntity filterEntity;
    private String filterLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        // The filter entity is stored in the bundle under Constants.FILTER_LEVEL, not under a key
        // named after the entity.
        Bundle bundle = getIntent().getBundleExtra(Constants.INTENT_BUNDLE);
        if (bundle != null) {
            deviceId = bundle.getString(Constants.DID);
            filterCode = bundle.getString(Constants.FILTER_CODE);
            filterEntity = (FilterEntity) bundle.getSerializable(Constants.FILTER_LEVEL);
        }
        ActivityActivateBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_activate);
        bindTopBar(binding.topBar);
        // The filter name label is changed only when the entity exists and has a non-empty type
        // name; otherwise the layout's own text stays.
        if (filterEntity != null && !StringUtils.isEmpty(filterEntity.getFilterTypeName())) {
            binding.filterName.setText(filterEntity.getFilterTypeName());
        }
    }

    /**
     * Asks for confirmation in a non-cancelable dialog. Only the positive button finishes the
     * activity, and the negative button just closes the dialog.
     */
    public void onCancelClick(View v) {
        new AlertDialog.Builder(this).setMessage("确认取消添加滤芯？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                }).setCancelable(false).show();
    }

    /**
     * Sends the device id, filter code and the entity's filter level to the presenter. The result
     * comes back later through onActivate rather than as a return value.
     */
    public void onaAtivateClick(View v) {
        mPresenter.activateFilter(deviceId, filterCode, filterEntity.getFilterLevel());

    }

    /**
     * Receives the activation reply from the event bus. Only a "result" value of 1200 takes the
     * reward path; any other value posts the failure message.
     */
    @Subscribe
    public void onActivate(JsonObject jsonObject) {
        if (jsonObject.get("result").getAsInt() == 1200) {
            EventBus.getDefault().post(new GlobalMsgEvent().setMsg("添加成功！"));
            // The profile is reread from the cache before any drops are added, so the counts build
            // on the stored value rather than on the injected instance.
            mUserProfile = (UserProfile) cacheUtil.getAsObject(Constants.CACHE_KEY_USER_PROFILE);
            AchieveManager manager = AchieveManager.getInstance();
            int state = manager.updateFilterChangeHistory(devicePresenter.getCurrentDevice(),
                    devicePresenter.getCurrentDeviceDetail(), filterEntity);
            // The value from updateFilterChangeHistory selects the reward. 1 gives a single filter
            // medal and 30 drops, 2 gives two medals and drops for a full round, and any other
            // value gives nothing here.
            switch (state) {
                case 1:
                    manager.medalObtained(MedalType.FilterShield,
                            Tool.getCurrentDay() + "更换滤芯" + filterEntity.getName() + "成功");
                    //更换单级滤芯获取水滴30
                    mUserProfile.setWaterCount(mUserProfile.getWaterCount() + 30);
                    cacheUtil.put(Constants.CACHE_KEY_USER_PROFILE, mUserProfile);
                    EventBus.getDefault().post(new GlobalMsgEvent().setMsg("获得水滴30滴"));
                    UploadWaterCount waterCount = new UploadWaterCount();
                    waterCount.setWaterCount(mUserProfile.getWaterCount() + "").post();
                    break;
                case 2:
                    manager.medalObtained(MedalType.FilterShield,
                            Tool.getCurrentDay() + "更换滤芯" + filterEntity.getName() + "成功");
                    manager.medalObtained(MedalType.FilterShield,
                            Tool.getCurrentDay() + "更换一轮滤芯成功");
                    // A full round pays 30 drops for each filter on the current device plus 30
                    // more. For example, 3 filters give 3 * 30 + 30 = 120 drops.
                    int waterDrops = (devicePresenter.getCurrentDeviceDetail().getFilters().size()) * 30 + 30;
                    mUserProfile.setWaterCount(mUserProfile.getWaterCount() + waterDrops);
                    EventBus.getDefault()
                            .post(new GlobalMsgEvent().setMsg("获得水滴" + waterDrops + "滴"));
                    cacheUtil.put(Constants.CACHE_KEY_USER_PROFILE, mUserProfile);
                    UploadWaterCount uploadWaterCount = new UploadWaterCount();
                    uploadWaterCount.setWaterCount(mUserProfile.getWaterCount() + "").post();
                    break;
            }

            //更换一次滤芯获取水滴10
            if (AchieveManager.getInstance().achieveObtained(AchieveType.FirstChangeFilter)) {
                EventBus.getDefault()
                        .post(new GlobalMsgEvent().setMsg("首次更换滤芯，获得水滴10水滴"));
                mUserProfile.setWaterCount(mUserProfile.getWaterCount() + 10);
                cacheUtil.put(Constants.CACHE_KEY_USER_PROFILE, mUserProfile);
                UploadWaterCount count = new UploadWaterCount();
                count.setWaterCount(mUserProfile.getWaterCount() + "").post();
            }
        } else {
            EventBus.getDefault().post(new GlobalMsgEvent().setMsg("添加失败！"));
        }
    }
}
