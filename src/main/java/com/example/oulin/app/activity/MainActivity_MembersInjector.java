/*
 * Dagger MembersInjector for MainActivity. It holds one Provider per @Inject field, and
 * injectMembers asks each provider for a value and writes it straight into the activity. It
 * assigns those fields directly from the same package, so MainActivity cannot declare them
 * private.
 */
package com.example.oulin.app.activity;

import com.example.oulin.app.util.SharedPreferencesUtil;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.databinding.DevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  private final Provider<SimpleCacheUtil> cacheUtilProvider;

  private final Provider<SharedPreferencesUtil> preferencesUtilProvider;

  private final Provider<UserProfile> mUserProfileProvider;

  private final Provider<DevicePresenter> mPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<SimpleCacheUtil> cacheUtilProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider,
      Provider<UserProfile> mUserProfileProvider,
      Provider<DevicePresenter> mPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, in injectMembers.
    assert cacheUtilProvider != null;
    this.cacheUtilProvider = cacheUtilProvider;
    assert preferencesUtilProvider != null;
    this.preferencesUtilProvider = preferencesUtilProvider;
    assert mUserProfileProvider != null;
    this.mUserProfileProvider = mUserProfileProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<SimpleCacheUtil> cacheUtilProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider,
      Provider<UserProfile> mUserProfileProvider,
      Provider<DevicePresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(
        cacheUtilProvider,
        preferencesUtilProvider,
        mUserProfileProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cacheUtil = cacheUtilProvider.get();
    instance.preferencesUtil = preferencesUtilProvider.get();
    // mUserProfile gets a provider value here, but MainActivity.onCreate overwrites it with the
    // cached profile right after injection.
    instance.mUserProfile = mUserProfileProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * These single-field setters call the given provider once and write only that field; they never
   * use this injector's own providers.
   */
  public static void injectCacheUtil(
      MainActivity instance, Provider<SimpleCacheUtil> cacheUtilProvider) {
    instance.cacheUtil = cacheUtilProvider.get();
  }

  public static void injectPreferencesUtil(
      MainActivity instance, Provider<SharedPreferencesUtil> preferencesUtilProvider) {
    instance.preferencesUtil = preferencesUtilProvider.get();
  }

  public static void injectMUserProfile(
      MainActivity instance, Provider<UserProfile> mUserProfileProvider) {
    instance.mUserProfile = mUserProfileProvider.get();
  }

  public static void injectMPresenter(
      MainActivity instance, Provider<DevicePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
