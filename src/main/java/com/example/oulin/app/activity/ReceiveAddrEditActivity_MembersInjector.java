/*
 * Fills ReceiveAddrEditActivity's presenter, mUserProfile and cacheUtil fields from three Dagger
 * providers supplied through the constructor or create. injectMembers throws NullPointerException
 * for a null activity and otherwise sets all three, in the order presenter, profile, cache. Each
 * static inject method sets a single field. Every assignment takes a new get() from its provider.
 * After a successful save, the activity replaces the injected mUserProfile with the copy read from
 * the cache.
 */
package com.example.oulin.app.activity;

import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.databinding.ReceiveAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveAddrEditActivity_MembersInjector
    implements MembersInjector<ReceiveAddrEditActivity> {
  private final Provider<ReceiveAddPresenter> presenterProvider;

  private final Provider<UserProfile> mUserProfileProvider;

  private final Provider<SimpleCacheUtil> cacheUtilProvider;

  public ReceiveAddrEditActivity_MembersInjector(
      Provider<ReceiveAddPresenter> presenterProvider,
      Provider<UserProfile> mUserProfileProvider,
      Provider<SimpleCacheUtil> cacheUtilProvider) {
    // assert runs only when assertions are enabled; otherwise null providers are stored unchecked
    // and would fail inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert mUserProfileProvider != null;
    this.mUserProfileProvider = mUserProfileProvider;
    assert cacheUtilProvider != null;
    this.cacheUtilProvider = cacheUtilProvider;
  }

  public static MembersInjector<ReceiveAddrEditActivity> create(
      Provider<ReceiveAddPresenter> presenterProvider,
      Provider<UserProfile> mUserProfileProvider,
      Provider<SimpleCacheUtil> cacheUtilProvider) {
    return new ReceiveAddrEditActivity_MembersInjector(
        presenterProvider, mUserProfileProvider, cacheUtilProvider);
  }

  @Override
  public void injectMembers(ReceiveAddrEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.mUserProfile = mUserProfileProvider.get();
    instance.cacheUtil = cacheUtilProvider.get();
  }

  public static void injectPresenter(
      ReceiveAddrEditActivity instance, Provider<ReceiveAddPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectMUserProfile(
      ReceiveAddrEditActivity instance, Provider<UserProfile> mUserProfileProvider) {
    instance.mUserProfile = mUserProfileProvider.get();
  }

  public static void injectCacheUtil(
      ReceiveAddrEditActivity instance, Provider<SimpleCacheUtil> cacheUtilProvider) {
    instance.cacheUtil = cacheUtilProvider.get();
  }
}
