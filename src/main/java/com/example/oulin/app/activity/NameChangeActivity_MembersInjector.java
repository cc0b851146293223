/*
 * Fills the cacheUtil field of a NameChangeActivity from a SimpleCacheUtil provider, either
 * through injectMembers on an injector built by create or through the static injectCacheUtil.
 */
package com.example.oulin.app.activity;

import com.example.oulin.app.util.SimpleCacheUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameChangeActivity_MembersInjector
    implements MembersInjector<NameChangeActivity> {
  private final Provider<SimpleCacheUtil> cacheUtilProvider;

  public NameChangeActivity_MembersInjector(Provider<SimpleCacheUtil> cacheUtilProvider) {
    // The assert is checked only when assertions are enabled, so with them off a null provider is
    // stored and fails on its first get().
    assert cacheUtilProvider != null;
    this.cacheUtilProvider = cacheUtilProvider;
  }

  public static MembersInjector<NameChangeActivity> create(
      Provider<SimpleCacheUtil> cacheUtilProvider) {
    return new NameChangeActivity_MembersInjector(cacheUtilProvider);
  }

  @Override
  public void injectMembers(NameChangeActivity instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cacheUtil = cacheUtilProvider.get();
  }

  public static void injectCacheUtil(NameChangeActivity instance,
      Provider<SimpleCacheUtil> cacheUtilProvider) {
    instance.cacheUtil = cacheUtilProvider.get();
  }
}
