/*
 * Fills SplashActivity's cacheUtil and mPreferencesUtil fields from two Dagger providers.
 * injectMembers throws NullPointerException on a null activity and otherwise sets both fields.
 * injectCacheUtil and injectMPreferencesUtil each set one field from a provider the caller gives.
 * The activity injects before setContentView because its onCreate then reads the cached profile
 * through cacheUtil.
 */
package com.example.oulin.app.activity;

import com.example.oulin.app.util.SharedPreferencesUtil;
import com.example.oulin.app.util.SimpleCacheUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SimpleCacheUtil> cacheUtilProvider;

  private final Provider<SharedPreferencesUtil> mPreferencesUtilProvider;

  public SplashActivity_MembersInjector(
      Provider<SimpleCacheUtil> cacheUtilProvider,
      Provider<SharedPreferencesUtil> mPreferencesUtilProvider) {
    // These asserts are checked only when assertions are enabled, so normally a null provider is
    // stored without complaint.
    assert cacheUtilProvider != null;
    this.cacheUtilProvider = cacheUtilProvider;
    assert mPreferencesUtilProvider != null;
    this.mPreferencesUtilProvider = mPreferencesUtilProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SimpleCacheUtil> cacheUtilProvider,
      Provider<SharedPreferencesUtil> mPreferencesUtilProvider) {
    return new SplashActivity_MembersInjector(cacheUtilProvider, mPreferencesUtilProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cacheUtil = cacheUtilProvider.get();
    instance.mPreferencesUtil = mPreferencesUtilProvider.get();
  }

  public static void injectCacheUtil(
      SplashActivity instance, Provider<SimpleCacheUtil> cacheUtilProvider) {
    instance.cacheUtil = cacheUtilProvider.get();
  }

  public static void injectMPreferencesUtil(
      SplashActivity instance, Provider<SharedPreferencesUtil> mPreferencesUtilProvider) {
    instance.mPreferencesUtil = mPreferencesUtilProvider.get();
  }
}
