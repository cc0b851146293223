/*
 * Supplies FilterBuyActivity's four injected fields (order profile, presenter, device entity and
 * cache util), each from its own Provider. The constructor and create only store the providers.
 * Values are fetched when injectMembers runs, in the order the fields are declared, or one at a
 * time through the static inject methods. Whether the activity receives a shared object or a new
 * one depends on each provider.
 */
package com.example.oulin.app.activity;

import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.FilterOrderProfile;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.databinding.FilterBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterBuyActivity_MembersInjector implements MembersInjector<FilterBuyActivity> {
  private final Provider<FilterOrderProfile> mFilterOrderProfileProvider;

  private final Provider<FilterBuyPresenter> mFilterBuyPresenterProvider;

  private final Provider<DeviceEntity> mDeviceEntityProvider;

  private final Provider<SimpleCacheUtil> mCacheUtilProvider;

  public FilterBuyActivity_MembersInjector(
      Provider<FilterOrderProfile> mFilterOrderProfileProvider,
      Provider<FilterBuyPresenter> mFilterBuyPresenterProvider,
      Provider<DeviceEntity> mDeviceEntityProvider,
      Provider<SimpleCacheUtil> mCacheUtilProvider) {
    // These asserts check for null providers only when assertions are enabled. Otherwise a null
    // provider surfaces later, as a NullPointerException during injection.
    assert mFilterOrderProfileProvider != null;
    this.mFilterOrderProfileProvider = mFilterOrderProfileProvider;
    assert mFilterBuyPresenterProvider != null;
    this.mFilterBuyPresenterProvider = mFilterBuyPresenterProvider;
    assert mDeviceEntityProvider != null;
    this.mDeviceEntityProvider = mDeviceEntityProvider;
    assert mCacheUtilProvider != null;
    this.mCacheUtilProvider = mCacheUtilProvider;
  }

  public static MembersInjector<FilterBuyActivity> create(
      Provider<FilterOrderProfile> mFilterOrderProfileProvider,
      Provider<FilterBuyPresenter> mFilterBuyPresenterProvider,
      Provider<DeviceEntity> mDeviceEntityProvider,
      Provider<SimpleCacheUtil> mCacheUtilProvider) {
    return new FilterBuyActivity_MembersInjector(
        mFilterOrderProfileProvider,
        mFilterBuyPresenterProvider,
        mDeviceEntityProvider,
        mCacheUtilProvider);
  }

  @Override
  public void injectMembers(FilterBuyActivity instance) {
    // A null target throws before any provider is called, so no values are created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called at this point, so the activity holds whatever the providers return at
    // injection time.
    instance.mFilterOrderProfile = mFilterOrderProfileProvider.get();
    instance.mFilterBuyPresenter = mFilterBuyPresenterProvider.get();
    instance.mDeviceEntity = mDeviceEntityProvider.get();
    instance.mCacheUtil = mCacheUtilProvider.get();
  }

  /**
   * These static setters fill a single field on its own, and each one calls get() again on the
   * provider it is given.
   */
  public static void injectMFilterOrderProfile(
      FilterBuyActivity instance, Provider<FilterOrderProfile> mFilterOrderProfileProvider) {
    instance.mFilterOrderProfile = mFilterOrderProfileProvider.get();
  }

  public static void injectMFilterBuyPresenter(
      FilterBuyActivity instance, Provider<FilterBuyPresenter> mFilterBuyPresenterProvider) {
    instance.mFilterBuyPresenter = mFilterBuyPresenterProvider.get();
  }

  public static void injectMDeviceEntity(
      FilterBuyActivity instance, Provider<DeviceEntity> mDeviceEntityProvider) {
    instance.mDeviceEntity = mDeviceEntityProvider.get();
  }

  public static void injectMCacheUtil(
      FilterBuyActivity instance, Provider<SimpleCacheUtil> mCacheUtilProvider) {
    instance.mCacheUtil = mCacheUtilProvider.get();
  }
}
