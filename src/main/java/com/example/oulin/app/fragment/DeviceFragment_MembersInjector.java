/*
 * Fills the two injected fields of a DeviceFragment, DevicePresenter and SimpleCacheUtil, from
 * providers stored at construction. injectMembers rejects a null fragment and then writes both
 * fields in that order. injectMPresenter and injectMCacheUtil each set one field from a provider
 * passed in on that call.
 */
package com.example.oulin.app.fragment;

import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.databinding.DevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceFragment_MembersInjector implements MembersInjector<DeviceFragment> {
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<SimpleCacheUtil> mCacheUtilProvider;

  public DeviceFragment_MembersInjector(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<SimpleCacheUtil> mCacheUtilProvider) {
    // Each assert runs only when assertions are enabled. Otherwise a null provider is kept and
    // fails at its first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mCacheUtilProvider != null;
    this.mCacheUtilProvider = mCacheUtilProvider;
  }

  public static MembersInjector<DeviceFragment> create(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<SimpleCacheUtil> mCacheUtilProvider) {
    return new DeviceFragment_MembersInjector(mPresenterProvider, mCacheUtilProvider);
  }

  @Override
  public void injectMembers(DeviceFragment instance) {
    // The null check comes before any provider is asked, so no value is fetched for a null
    // fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mCacheUtil = mCacheUtilProvider.get();
  }

  public static void injectMPresenter(
      DeviceFragment instance, Provider<DevicePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMCacheUtil(
      DeviceFragment instance, Provider<SimpleCacheUtil> mCacheUtilProvider) {
    instance.mCacheUtil = mCacheUtilProvider.get();
  }
}
