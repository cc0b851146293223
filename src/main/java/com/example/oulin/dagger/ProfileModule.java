/*
 * Supplies the user, login, device, order, filter, logistics, payment, address and award objects
 * that screens share. Every binding except the current device is @Singleton, so each is built once
 * per component, and every injectee sees the same instance and any state written into it.
 * UserProfile and the LoginPresenter's profile are restored from SimpleCacheUtil under
 * Constants.CACHE_KEY_USER_PROFILE, with an empty profile as the fallback; the rest start as new
 * empty objects. The current device is read from the singleton DevicePresenter at each injection.
 */
package com.example.oulin.dagger;

import com.example.oulin.app.Constants;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.AwardProfile;
import com.example.oulin.bean.FilterBuyProfile;
import com.example.oulin.bean.FilterOrderProfile;
import com.example.oulin.bean.LoginProfile;
import com.example.oulin.bean.MyOrderConfirmProfile;
import com.example.oulin.bean.MyOrderInfoProfile;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.bean.response.FilterEntity;
import com.example.oulin.bean.response.LogisticInfo;
import com.example.oulin.bean.response.ReceiveEntity;
import com.example.oulin.databinding.DevicePresenter;
import com.example.oulin.databinding.FilterBuyPresenter;
import com.example.oulin.databinding.FilterListPresenter;
import com.example.oulin.databinding.FiltersPresenter;
import com.example.oulin.databinding.LoginPresenter;
import com.example.oulin.databinding.LogisticsPresenter;
import com.example.oulin.databinding.OrderConfirmPresenter;
import com.example.oulin.databinding.OrderDetailPresenter;
import com.example.oulin.databinding.PayPresenter;
import com.example.oulin.databinding.ReceiveAddPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ProfileModule {
    @Provides
    @Singleton
    UserProfile provideUserProfile(SimpleCacheUtil cacheUtil) {
        UserProfile userProfile = (UserProfile) cacheUtil.getAsObject(Constants.CACHE_KEY_USER_PROFILE);
        if (userProfile == null) {
            userProfile = new UserProfile();
        }
        return userProfile;
    }

    @Provides
    @Singleton
    LoginProfile provideLoginProfile() {
        return new LoginProfile();
    }

    @Provides
    @Singleton
    LoginPresenter provideLoginPresenter(SimpleCacheUtil cacheUtil) {
        UserProfile userProfile = (UserProfile) cacheUtil.getAsObject(Constants.CACHE_KEY_USER_PROFILE);
        if(null == userProfile)
            userProfile = new UserProfile();
        return new LoginPresenter(cacheUtil, userProfile);
    }

    @Provides
    @Singleton
    DevicePresenter provideDevicePresenter(SimpleCacheUtil cacheUtil) {
        return new DevicePresenter(cacheUtil);
    }

    @Provides
    DeviceEntity provideCurrentDevice(DevicePresenter devicePresenter) {
        return devicePresenter.getCurrentDevice();
    }

    @Provides
    @Singleton
    MyOrderInfoProfile provideMyOrderInfoProfile() {
        return new MyOrderInfoProfile();
    }

    @Provides @Singleton
    LogisticInfo provideLogisticInfo() {
        return new LogisticInfo();
    }

    @Provides @Singleton
    LogisticsPresenter provideLogisticsPresenter() {return new LogisticsPresenter();}

    @Provides @Singleton
    FilterListPresenter provideFilterListPresenter() {
        return new FilterListPresenter();
    }

    @Provides @Singleton
    FilterBuyProfile provideFilterBuyProfile() {
        return new FilterBuyProfile();
    }

    @Provides @Singleton
    FilterOrderProfile provideFilterOrderProfile() {
        return new FilterOrderProfile();
    }

    @Provides @Singleton
    MyOrderConfirmProfile provideMyOrderConfirmProfile() {
        return new MyOrderConfirmProfile();
    }

    @Provides @Singleton
    FilterBuyPresenter provideFilterBuyPresenter() {
        return new FilterBuyPresenter();
    }

    @Provides @Singleton
    OrderDetailPresenter provideOrderDetailPresenter() {
        return new OrderDetailPresenter();
    }

    @Provides @Singleton
    OrderConfirmPresenter provideOrderConfirmPresenter() {
        return new OrderConfirmPresenter();
    }

    @Provides @Singleton
    FilterEntity provideFilterEntity() {
        return new FilterEntity();
    }

    @Provides @Singleton
    FiltersPresenter provideFiltersPresenter() {
        return new FiltersPresenter();
    }

    @Provides @Singleton
    PayPresenter providePayPresenter() { return new PayPresenter(); }

    @Provides @Singleton
    ReceiveEntity provideReceiveEntity() {
        return new ReceiveEntity();
    }

    @Provides @Singleton
    ReceiveAddPresenter provideReceiveAddPresenter() { return new ReceiveAddPresenter(); }

    @Provides @Singleton
    AwardProfile provideAwardProfile() { return new AwardProfile(); }
}
