/*
 * Fills the five @Inject fields of an OrderConfirmActivity from one provider each. injectMembers
 * sets all of them in one pass, while each static inject method sets a single field. The providers
 * are fixed at construction, through create or the constructor, and are read with get() only at
 * injection time. OrderConfirmActivity.onCreate later replaces whatever mUserProfile this sets
 * with the user profile from its cache.
 */
package com.example.oulin.app.activity;

import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.MyOrderConfirmProfile;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.databinding.OrderConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderConfirmActivity_MembersInjector
    implements MembersInjector<OrderConfirmActivity> {
  private final Provider<SimpleCacheUtil> cacheUtilProvider;

  private final Provider<OrderConfirmPresenter> mOrderConfirmPresenterProvider;

  private final Provider<MyOrderConfirmProfile> myOrderConfirmProfileProvider;

  private final Provider<DeviceEntity> mDeviceEntityProvider;

  private final Provider<UserProfile> mUserProfileProvider;

  public OrderConfirmActivity_MembersInjector(
      Provider<SimpleCacheUtil> cacheUtilProvider,
      Provider<OrderConfirmPresenter> mOrderConfirmPresenterProvider,
      Provider<MyOrderConfirmProfile> myOrderConfirmProfileProvider,
      Provider<DeviceEntity> mDeviceEntityProvider,
      Provider<UserProfile> mUserProfileProvider) {
    // Each assert is checked only when assertions are enabled. With them off, a null provider is
    // stored and fails on its first get().
    assert cacheUtilProvider != null;
    this.cacheUtilProvider = cacheUtilProvider;
    assert mOrderConfirmPresenterProvider != null;
    this.mOrderConfirmPresenterProvider = mOrderConfirmPresenterProvider;
    assert myOrderConfirmProfileProvider != null;
    this.myOrderConfirmProfileProvider = myOrderConfirmProfileProvider;
    assert mDeviceEntityProvider != null;
    this.mDeviceEntityProvider = mDeviceEntityProvider;
    assert mUserProfileProvider != null;
    this.mUserProfileProvider = mUserProfileProvider;
  }

  public static MembersInjector<OrderConfirmActivity> create(
      Provider<SimpleCacheUtil> cacheUtilProvider,
      Provider<OrderConfirmPresenter> mOrderConfirmPresenterProvider,
      Provider<MyOrderConfirmProfile> myOrderConfirmProfileProvider,
      Provider<DeviceEntity> mDeviceEntityProvider,
      Provider<UserProfile> mUserProfileProvider) {
    return new OrderConfirmActivity_MembersInjector(
        cacheUtilProvider,
        mOrderConfirmPresenterProvider,
        myOrderConfirmProfileProvider,
        mDeviceEntityProvider,
        mUserProfileProvider);
  }

  @Override
  public void injectMembers(OrderConfirmActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order listed. If a get() throws, the fields before it stay set and the
    // later ones keep their old values.
    instance.cacheUtil = cacheUtilProvider.get();
    instance.mOrderConfirmPresenter = mOrderConfirmPresenterProvider.get();
    instance.myOrderConfirmProfile = myOrderConfirmProfileProvider.get();
    instance.mDeviceEntity = mDeviceEntityProvider.get();
    // OrderConfirmActivity.onCreate overwrites this with the cached UserProfile, so the cache, not
    // this provider, decides the user data used for the verify code and the payment xml.
    instance.mUserProfile = mUserProfileProvider.get();
  }

  /**
   * The static per-field methods skip the null check on instance, so a null activity fails with
   * the NullPointerException of the field assignment itself.
   */
  public static void injectCacheUtil(
      OrderConfirmActivity instance, Provider<SimpleCacheUtil> cacheUtilProvider) {
    instance.cacheUtil = cacheUtilProvider.get();
  }

  public static void injectMOrderConfirmPresenter(
      OrderConfirmActivity instance,
      Provider<OrderConfirmPresenter> mOrderConfirmPresenterProvider) {
    instance.mOrderConfirmPresenter = mOrderConfirmPresenterProvider.get();
  }

  public static void injectMyOrderConfirmProfile(
      OrderConfirmActivity instance,
      Provider<MyOrderConfirmProfile> myOrderConfirmProfileProvider) {
    instance.myOrderConfirmProfile = myOrderConfirmProfileProvider.get();
  }

  public static void injectMDeviceEntity(
      OrderConfirmActivity instance, Provider<DeviceEntity> mDeviceEntityProvider) {
    instance.mDeviceEntity = mDeviceEntityProvider.get();
  }

  public static void injectMUserProfile(
      OrderConfirmActivity instance, Provider<UserProfile> mUserProfileProvider) {
    instance.mUserProfile = mUserProfileProvider.get();
  }
}
