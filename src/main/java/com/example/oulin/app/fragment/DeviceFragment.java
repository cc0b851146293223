/*
 * Shows the status of the current device. onCreateView binds empty DeviceEntity and DeviceDetail
 * objects plus the injected DevicePresenter, then attaches three frame animations as backgrounds
 * in the status layout. onDeviceChanged later pulls the presenter's current device and detail into
 * the binding, appends a remark to the device label, and starts or stops the clean-filter
 * animation depending on the detail's status. onHiddenChanged rebinds the presenter whenever the
 * fragment becomes visible again. refreshUI and onDeviceChanged both use binding, so they need
 * onCreateView to have run first.
 */
package com.example.oulin.app.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.achievement.AchieveManager;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.response.DeviceDetail;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.databinding.DevicePresenter;
import com.example.oulin.databinding.FragmentDeviceStatusBinding;
import com.zhy.autolayout.utils.AutoUtils;

import javax.inject.Inject;

public class DeviceFragment extends Fragment {

    private static final String TAG = "DeviceFragment";

    private FragmentDeviceStatusBinding binding;
    /**
     * These animations are kept as fields so onDeviceChanged can start or stop the clean-filter
     * one after the view exists.
     */
    private AnimationDrawable frameCleanFilterAnim;
    private AnimationDrawable frameIconFilterAnim;
    private AnimationDrawable frameDoubleArrowAnim;

    @Inject
    DevicePresenter mPresenter;
    @Inject
    SimpleCacheUtil mCacheUtil;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        OuLinApp.getInstance().getAppComponent().inject(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_status, container, false);
        // Empty entities are bound first so the layout's expressions have non-null objects until
        // onDeviceChanged supplies the real ones.
        binding.setDevice(new DeviceEntity());
        binding.setDetail(new DeviceDetail());
        binding.setPresenter(mPresenter);

        // Applies the AutoLayout size adjustment to the whole inflated tree before the backgrounds
        // are attached.
        AutoUtils.autoSize(binding.getRoot());

        frameCleanFilterAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.clean_filter_anim);
        binding.layoutDeviceStatus.cleanFilter.setBackground(frameCleanFilterAnim);

        frameIconFilterAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.icon_filter_anim);
        binding.layoutDeviceStatus.iconFilter.setBackground(frameIconFilterAnim);

        frameDoubleArrowAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.double_arrow_anim);
        binding.layoutDeviceStatus.ivArrow.setBackground(frameDoubleArrowAnim);

        // The icon and arrow animations run from creation. The clean-filter animation starts
        // stopped and is started only by onDeviceChanged.
        frameIconFilterAnim.start();
        frameDoubleArrowAnim.start();
        frameCleanFilterAnim.stop();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void startRefreshAnimation() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshUI();
        }
    }

    public void refreshUI() {
        binding.setPresenter(mPresenter);
        // executePendingBindings applies the rebinding immediately instead of on the next frame.
        binding.executePendingBindings();
    }

    public void onDeviceChanged() {
        Log.d(TAG, "-- DeviceFragment.onDeviceChanged --");
        stopRefreshAnimation();

        binding.setDevice(mPresenter.getCurrentDevice());
        Log.d(TAG, "device imageUrl: " + binding.getDevice().getImageUrl());

        binding.setDetail(mPresenter.getCurrentDeviceDetail());
        Log.d(TAG, "detail imageUrl: " + binding.getDetail().getImageUrl());

        // Bindings are flushed before the append below, so the label already holds the bound
        // device text. Otherwise a pending binding pass could overwrite the appended remark later.
        binding.executePendingBindings();

        String remark = AchieveManager.getInstance().getDeviceRemark(mPresenter.getCurrentDevice());
        if (!TextUtils.isEmpty(remark)) {
            // For example, a remark "A" turns the label into label(A). An empty or null remark
            // leaves the label unchanged.
            binding.tvCurDevice.append("(" + remark + ")");
        }

        String status = mPresenter.getCurrentDeviceDetail().getStatus();
        // Only an exact match with this literal status starts the clean-filter animation. Any
        // other value, including null, stops it.
        if (TextUtils.equals(status, "制水")) {
            frameCleanFilterAnim.start();
        } else {
            frameCleanFilterAnim.stop();
        }
    }

    private void stopRefreshAnimation() {
    }

}
