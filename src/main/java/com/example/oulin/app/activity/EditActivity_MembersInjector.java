/*
 * Fills EditActivity's injected cacheUtil field from a stored Provider. The constructor and create
 * only keep the provider; injectMembers and the static injectCacheUtil ask it for a value each
 * time they run.
 */
package com.example.oulin.app.activity;

import com.example.oulin.app.util.SimpleCacheUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditActivity_MembersInjector implements MembersInjector<EditActivity> {
  private final Provider<SimpleCacheUtil> cacheUtilProvider;

  public EditActivity_MembersInjector(Provider<SimpleCacheUtil> cacheUtilProvider) {
    // The assert only runs when assertions are enabled.
    assert cacheUtilProvider != null;
    this.cacheUtilProvider = cacheUtilProvider;
  }

  public static MembersInjector<EditActivity> create(Provider<SimpleCacheUtil> cacheUtilProvider) {
    return new EditActivity_MembersInjector(cacheUtilProvider);
  }

  @Override
  public void injectMembers(EditActivity instance) {
    // A null target fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cacheUtil = cacheUtilProvider.get();
  }

  public static void injectCacheUtil(
      EditActivity instance, Provider<SimpleCacheUtil> cacheUtilProvider) {
    instance.cacheUtil = cacheUtilProvider.get();
  }
}
