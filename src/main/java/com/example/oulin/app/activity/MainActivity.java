/*
 * Hosts the home screen: a drawer menu beside a main area that shows one of two layout fragments,
 * one for when no device is bound and one for the current device. Device data lives in the
 * injected DevicePresenter. onResume decides whether to request the device list, request the
 * current device's detail, or just refresh. The EventBus handlers store each result in the
 * presenter and redraw. The user profile is re-read from SimpleCacheUtil on every resume, so edits
 * cached by other screens show up here. Drawer items, top-bar icons and layout click handlers open
 * other activities, several of them only when at least one device is bound.
 */
package com.example.oulin.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.komectinnet.bean.PushEntity;
import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.oulin.app.Constants;
import com.example.oulin.R;
import com.example.oulin.app.achievement.AchieveManager;
import com.example.oulin.app.fragment.DeviceFragment;
import com.example.oulin.app.fragment.NoDeviceFragment;
import com.example.oulin.app.util.SharedPreferencesUtil;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.app.util.StatusBarUtil;
import com.example.oulin.app.util.Tool;
import com.example.oulin.app.util.WebImageUtil;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.bean.response.DeviceDetail;
import com.example.oulin.bean.response.DeviceListResult;
import com.example.oulin.databinding.ActivityMainBinding;
import com.example.oulin.databinding.DevicePresenter;
import com.example.oulin.event.FilterWashEvent;
import com.zenritor.olqrcode.activity.ConnectingActivity;
import com.zenritor.olqrcode.activity.QRCodeActivity;
import com.zhy.autolayout.utils.AutoUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    @Inject
    SimpleCacheUtil cacheUtil;
    @Inject
    SharedPreferencesUtil preferencesUtil;
    @Inject
    UserProfile mUserProfile;
    @Inject
    DevicePresenter mPresenter;

    private NoDeviceFragment mNoDeviceFragment;
    private DeviceFragment mDeviceFragment;
    private ImageView imageView;
    /**
     * Frame animation set as the background of the wash_filter image inside the device fragment;
     * FilterWashEvent starts and stops it.
     */
    private AnimationDrawable frameWashFilterAnim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because cacheUtil is read right below and is null until
        // then.
        getAppComponent().inject(this);
        StatusBarUtil.transparencyBar(this);
        // Replaces the injected UserProfile with the cached copy; the binding and AchieveManager
        // both use this cached object.
        mUserProfile = (UserProfile) cacheUtil.getAsObject(Constants.CACHE_KEY_USER_PROFILE);
        
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        AutoUtils.autoSize(binding.getRoot());
        binding.setProfile(mUserProfile);
        binding.topBar.getLeftIconView().setImageResource(R.drawable.icon_nav_menu);
        bindTopBar(binding.topBar);
        // The menu is padded by the status bar height because the bar was made transparent above,
        // so the menu contents would otherwise sit under it.
        binding.layoutMenu.setPadding(0, Tool.getStatusBarHeight(this), 0, 0);
        binding.layoutMain.setLayoutParams(new DrawerLayout.LayoutParams(Tool.getScreenWidth(this), ViewGroup.LayoutParams.MATCH_PARENT));


        // Both fragments are declared in the activity layout, so they exist once setContentView
        // has returned; onDeviceListDisplay later shows one and hides the other.
        mNoDeviceFragment = (NoDeviceFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_no_device);
        mDeviceFragment = (DeviceFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_has_device);
        // The device fragment's view already exists because it was inflated with the activity
        // layout; the animated image is looked up inside its status row.
        LinearLayout linearLayout = (LinearLayout) mDeviceFragment.getView().findViewById(R.id.layout_device_status);
        imageView = (ImageView) linearLayout.findViewById(R.id.wash_filter);
        frameWashFilterAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.wash_filter_anim);
        imageView.setBackground(frameWashFilterAnim);
        // Achievement data is keyed by the cached nickname; NameChangeActivity renames it through
        // AchieveManager when the nickname changes.
        AchieveManager.initialize(mUserProfile.getNickName());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Shows the fragment matching the device count the presenter already holds, before any new
        // request has answered.
        onDeviceListDisplay();
        // Three cases: devices and a detail are known, so only the device fragment refreshes;
        // devices but no detail, so the detail is requested; no devices, so the list is requested,
        // and its handler then requests the detail.
        if (mPresenter.getDeviceCount() > 0)
        {
            if (mPresenter.getCurrentDeviceDetail() != null)
            {
                mDeviceFragment.onDeviceChanged();
            }
            else
            {
                mPresenter.loadDeviceDetail();
            }
        }
        else
        {
            mPresenter.loadDeviceList(true);
        }

        // Re-read on every resume so a nickname or head image saved to the cache by another screen
        // is shown; executePendingBindings applies the new profile at once instead of on the next
        // frame.
        mUserProfile = (UserProfile) cacheUtil.getAsObject(Constants.CACHE_KEY_USER_PROFILE);
        WebImageUtil.displayCircleImage(this, mUserProfile.getHeadUrl(), R.drawable.default_head_image,
                binding.ivHeadImage);
        binding.setProfile(mUserProfile);
        binding.executePendingBindings();
    }

    @Override
    public void onBackPressed()
    {
        // Back first closes an open drawer; only with the drawer closed does it ask whether to
        // exit.
        if (binding.slideLayout.isDrawerOpen(binding.layoutMenu)) {
            binding.slideLayout.closeDrawer(binding.layoutMenu);
        } else {
            // Because of setCancelable(false), only the two buttons close the dialog. The positive
            // one finishes this activity and then ends the whole process with System.exit(0).
            new AlertDialog.Builder(this).setMessage("您确定要退出当前应用吗?")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                            finish();
                            System.exit(0);
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    public void onTopBarLeftClick(View leftItemView) {
        if (binding.slideLayout.isDrawerOpen(binding.layoutMenu))
            binding.slideLayout.closeDrawer(binding.layoutMenu);
        else
            binding.slideLayout.openDrawer(binding.layoutMenu);
    }

    @Override
    public void onTopBarRightClick(View rightItemView)
    {
        // With no bound device it posts a GlobalMsgEvent saying filters can't be bought without a
        // bound device, instead of opening the shop.
        if (mPresenter.getDeviceCount() > 0)
            startActivity(new Intent(this, FilterBuyActivity.class));
        else
            new GlobalMsgEvent().setMsg("没有绑定设备，无法购买滤芯").send();
    }

    /**
     * Does nothing when no device is bound.
     */
    public void onChangeDeviceClick(View view)
    {
        if (mPresenter.getDeviceCount() > 0)
            startActivity(new Intent(this, DevicesActivity.class));
    }

    /**
     * EventBus handler: stores the new list, switches fragments for the new count, then requests
     * the current device's detail, which is handled in onDeviceDetail.
     */
    @Subscribe
    public void onDevicesListResult(DeviceListResult result)
    {
        mPresenter.setDeviceListResult(result);
        onDeviceListDisplay();
        mPresenter.loadDeviceDetail();
    }

    /**
     * Picks the fragment by device count, with zero or below showing the empty one.
     * commitAllowingStateLoss lets this run from an event handler even after the activity state
     * was saved, at the cost that this change may not be restored.
     */
    private void onDeviceListDisplay()
    {
        if (mPresenter.getDeviceCount() <= 0)
        {
            getSupportFragmentManager().beginTransaction().show(mNoDeviceFragment).hide(mDeviceFragment).commitAllowingStateLoss();
        }
        else
        {
            getSupportFragmentManager().beginTransaction().show(mDeviceFragment).hide(mNoDeviceFragment).commitAllowingStateLoss();
            mDeviceFragment.refreshUI();
            mDeviceFragment.startRefreshAnimation();
        }
    }

    /**
     * Stores the detail as current, then lets the device fragment redraw from the presenter.
     */
    @Subscribe
    public void onDeviceDetail(DeviceDetail detail)
    {
        mPresenter.setCurDeviceDetail(detail);
        mDeviceFragment.onDeviceChanged();
    }


    /**
     * Push messages only update the presenter's device status; nothing is redrawn here.
     */
    @Subscribe
    public void onPushEvent(PushEntity entity)
    {
        mPresenter.updateDeviceStatus(entity);
    }



    /**
     * Drawer items are dispatched by view id; the filter shop item uses the same device guard as
     * the top-bar right icon.
     */
    public void onDrawerItemClick(View v)
    {
        switch (v.getId())
        {
            case R.id.layout_user_info:

                startActivity(new Intent(this,UserInfoActivity.class));
                break;
            case R.id.bt_my_water_purifier:
                startActivity(new Intent(this,PurifiersActivity.class));
                break;
            case R.id.bt_my_order:
                startActivity(new Intent(this,MyOrderActivity.class));
                break;
            case R.id.bt_filter_buy:
                if (mPresenter.getDeviceCount() > 0)
                    startActivity(new Intent(this,FilterBuyActivity.class));
                else
                    new GlobalMsgEvent().setMsg("没有绑定设备，无法购买滤芯").send();
                break;
            case R.id.bt_achieve:
                startActivity(new Intent(this,AchivementActivity.class));
                break;
            case R.id.bt_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            default:
                break;
        }
        // Runs after every click, whether or not the id is known, so the drawer is left open
        // behind the started activity.
        binding.slideLayout.openDrawer(binding.layoutMenu);
    }

    public void onDeviceAddClick(View v)
    {
        startActivity(new Intent(this,QRCodeActivity.class));
    }

    public void onFiltersClick(View v)
    {
        if (mPresenter.getDeviceCount() > 0)
            startActivity(new Intent(this, FiltersActivity.class));
    }

    /**
     * The negative button, labelled to connect the network, opens ConnectingActivity; the positive
     * one only dismisses the dialog.
     */
    public void onDeviceOfflineConfirmClick(View v)
    {
        new AlertDialog.Builder(this)
                .setMessage("净水器处于离线状态，请检查网络情况或确认设备是否已进行连接网络操作")
                .setPositiveButton("确定", null)
                .setNegativeButton("连接网络",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(MainActivity.this, ConnectingActivity.class));
                    }
                })
                .show();
    }

    /**
     * A status of true starts the frame animation on the wash filter image, and false stops it.
     */
    @Subscribe
    public void onWashFilterClick(FilterWashEvent filterWashEvent){
        if (filterWashEvent.isStatus()){
            frameWashFilterAnim.start();
        }else {
            frameWashFilterAnim.stop();
        }
    }
}
