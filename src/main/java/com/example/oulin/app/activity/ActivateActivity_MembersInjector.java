/*
 * Fills the four @Inject fields of ActivateActivity from four Providers. injectMembers sets all of
 * them at once, and the static inject methods each set one field. The activity calls its
 * component's inject in onCreate before it reads any of these fields.
 */
package com.example.oulin.app.activity;

import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.databinding.DevicePresenter;
import com.example.oulin.databinding.FiltersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateActivity_MembersInjector
    implements MembersInjector<ActivateActivity> {
  /**
   * One provider for each injected field. Each get() call supplies the value assigned to that
   * field.
   */
  private final Provider<FiltersPresenter> mPresenterProvider;

  private final Provider<DevicePresenter> devicePresenterProvider;

  private final Provider<SimpleCacheUtil> cacheUtilProvider;

  private final Provider<UserProfile> mUserProfileProvider;

  /**
   * The null checks are assert statements, so they only take effect when the JVM runs with
   * assertions enabled; otherwise a null provider is stored without complaint.
   */
  public ActivateActivity_MembersInjector(
      Provider<FiltersPresenter> mPresenterProvider,
      Provider<DevicePresenter> devicePresenterProvider,
      Provider<SimpleCacheUtil> cacheUtilProvider,
      Provider<UserProfile> mUserProfileProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert devicePresenterProvider != null;
    this.devicePresenterProvider = devicePresenterProvider;
    assert cacheUtilProvider != null;
    this.cacheUtilProvider = cacheUtilProvider;
    assert mUserProfileProvider != null;
    this.mUserProfileProvider = mUserProfileProvider;
  }

  /**
   * A static factory that just forwards the four providers to the constructor.
   */
  public static MembersInjector<ActivateActivity> create(
      Provider<FiltersPresenter> mPresenterProvider,
      Provider<DevicePresenter> devicePresenterProvider,
      Provider<SimpleCacheUtil> cacheUtilProvider,
      Provider<UserProfile> mUserProfileProvider) {
    return new ActivateActivity_MembersInjector(
        mPresenterProvider, devicePresenterProvider, cacheUtilProvider, mUserProfileProvider);
  }

  /**
   * Throws NullPointerException for a null activity. Otherwise it calls get() on each provider and
   * assigns the results in declaration order: presenter, device presenter, cache, then profile.
   */
  @Override
  public void injectMembers(ActivateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.devicePresenter = devicePresenterProvider.get();
    instance.cacheUtil = cacheUtilProvider.get();
    instance.mUserProfile = mUserProfileProvider.get();
  }

  /**
   * Each of these static helpers sets one field from the given provider and leaves the other
   * fields untouched. They do not check for null.
   */
  public static void injectMPresenter(
      ActivateActivity instance, Provider<FiltersPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectDevicePresenter(
      ActivateActivity instance, Provider<DevicePresenter> devicePresenterProvider) {
    instance.devicePresenter = devicePresenterProvider.get();
  }

  public static void injectCacheUtil(
      ActivateActivity instance, Provider<SimpleCacheUtil> cacheUtilProvider) {
    instance.cacheUtil = cacheUtilProvider.get();
  }

  public static void injectMUserProfile(
      ActivateActivity instance, Provider<UserProfile> mUserProfileProvider) {
    instance.mUserProfile = mUserProfileProvider.get();
  }
}
