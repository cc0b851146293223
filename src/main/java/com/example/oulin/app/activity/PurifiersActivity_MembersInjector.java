/*
 * Fills PurifiersActivity's cacheUtil and mPresenter fields from two Dagger providers.
 * injectMembers throws NullPointerException for a null activity and otherwise sets both fields.
 * The static injectCacheUtil and injectMPresenter each set one field from a provider passed in.
 * The activity reads these fields only after its onCreate calls getAppComponent().inject(this).
 */
package com.example.oulin.app.activity;

import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.databinding.DevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurifiersActivity_MembersInjector implements MembersInjector<PurifiersActivity> {
  private final Provider<SimpleCacheUtil> cacheUtilProvider;

  private final Provider<DevicePresenter> mPresenterProvider;

  public PurifiersActivity_MembersInjector(
      Provider<SimpleCacheUtil> cacheUtilProvider,
      Provider<DevicePresenter> mPresenterProvider) {
    // The assert checks are active only when assertions are enabled, so in normal runs a null
    // provider is accepted here.
    assert cacheUtilProvider != null;
    this.cacheUtilProvider = cacheUtilProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurifiersActivity> create(
      Provider<SimpleCacheUtil> cacheUtilProvider,
      Provider<DevicePresenter> mPresenterProvider) {
    return new PurifiersActivity_MembersInjector(cacheUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PurifiersActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cacheUtil = cacheUtilProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectCacheUtil(
      PurifiersActivity instance, Provider<SimpleCacheUtil> cacheUtilProvider) {
    instance.cacheUtil = cacheUtilProvider.get();
  }

  public static void injectMPresenter(
      PurifiersActivity instance, Provider<DevicePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
