/*
 * Fills the four @Inject fields of LoginActivity from Dagger providers, calling get() on each
 * provider at injection time. injectMembers sets all four fields in declaration order, and the
 * static inject methods set one field each. The fields are package-private, so this class must
 * stay in the activity's package.
 */
package com.example.oulin.app.activity;

import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.LoginProfile;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.databinding.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginProfile> mProfileProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  private final Provider<UserProfile> mUserProfileProvider;

  private final Provider<SimpleCacheUtil> cacheUtilProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginProfile> mProfileProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<UserProfile> mUserProfileProvider,
      Provider<SimpleCacheUtil> cacheUtilProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException when injectMembers calls get().
    assert mProfileProvider != null;
    this.mProfileProvider = mProfileProvider;
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    assert mUserProfileProvider != null;
    this.mUserProfileProvider = mUserProfileProvider;
    assert cacheUtilProvider != null;
    this.cacheUtilProvider = cacheUtilProvider;
  }

  /**
   * Static factory that builds an injector from the same four providers.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<LoginProfile> mProfileProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<UserProfile> mUserProfileProvider,
      Provider<SimpleCacheUtil> cacheUtilProvider) {
    return new LoginActivity_MembersInjector(
        mProfileProvider, mLoginPresenterProvider, mUserProfileProvider, cacheUtilProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity is rejected with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a shared or a new object depends on the provider's binding scope, not
    // on this class.
    instance.mProfile = mProfileProvider.get();
    instance.mLoginPresenter = mLoginPresenterProvider.get();
    instance.mUserProfile = mUserProfileProvider.get();
    instance.cacheUtil = cacheUtilProvider.get();
  }

  /**
   * Sets only mProfile, leaving the other fields as they are.
   */
  public static void injectMProfile(
      LoginActivity instance, Provider<LoginProfile> mProfileProvider) {
    instance.mProfile = mProfileProvider.get();
  }

  public static void injectMLoginPresenter(
      LoginActivity instance, Provider<LoginPresenter> mLoginPresenterProvider) {
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static void injectMUserProfile(
      LoginActivity instance, Provider<UserProfile> mUserProfileProvider) {
    instance.mUserProfile = mUserProfileProvider.get();
  }

  public static void injectCacheUtil(
      LoginActivity instance, Provider<SimpleCacheUtil> cacheUtilProvider) {
    instance.cacheUtil = cacheUtilProvider.get();
  }
}
