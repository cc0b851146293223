/*
 * Sets the injected SimpleCacheUtil field of an AwardFragment from a provider. injectMembers uses
 * the provider stored at construction, and the static injectMCacheUtil uses one passed in on each
 * call.
 */
package com.example.oulin.app.fragment;

import com.example.oulin.app.util.SimpleCacheUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwardFragment_MembersInjector implements MembersInjector<AwardFragment> {
  private final Provider<SimpleCacheUtil> mCacheUtilProvider;

  public AwardFragment_MembersInjector(Provider<SimpleCacheUtil> mCacheUtilProvider) {
    // The assert is checked only when assertions are enabled. Otherwise a null provider is stored
    // and fails at its first get.
    assert mCacheUtilProvider != null;
    this.mCacheUtilProvider = mCacheUtilProvider;
  }

  public static MembersInjector<AwardFragment> create(
      Provider<SimpleCacheUtil> mCacheUtilProvider) {
    return new AwardFragment_MembersInjector(mCacheUtilProvider);
  }

  @Override
  public void injectMembers(AwardFragment instance) {
    // A null fragment is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCacheUtil = mCacheUtilProvider.get();
  }

  public static void injectMCacheUtil(
      AwardFragment instance, Provider<SimpleCacheUtil> mCacheUtilProvider) {
    instance.mCacheUtil = mCacheUtilProvider.get();
  }
}
