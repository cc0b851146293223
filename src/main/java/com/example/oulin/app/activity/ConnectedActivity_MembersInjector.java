/*
 * Sets the cache-utility field of a connected screen from a provider. injectMembers rejects a null
 * screen before setting the field, while injectCacheUtil sets it directly on a given screen
 * without that check. The constructor keeps the provider that both paths read.
 */
package com.example.oulin.app.activity;

import com.example.oulin.app.util.SimpleCacheUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectedActivity_MembersInjector
    implements MembersInjector<ConnectedActivity> {
  private final Provider<SimpleCacheUtil> cacheUtilProvider;

  public ConnectedActivity_MembersInjector(Provider<SimpleCacheUtil> cacheUtilProvider) {
    // The assert fires only when assertions are enabled; otherwise a null provider fails later at
    // get().
    assert cacheUtilProvider != null;
    this.cacheUtilProvider = cacheUtilProvider;
  }

  public static MembersInjector<ConnectedActivity> create(
      Provider<SimpleCacheUtil> cacheUtilProvider) {
    return new ConnectedActivity_MembersInjector(cacheUtilProvider);
  }

  @Override
  public void injectMembers(ConnectedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cacheUtil = cacheUtilProvider.get();
  }

  public static void injectCacheUtil(
      ConnectedActivity instance, Provider<SimpleCacheUtil> cacheUtilProvider) {
    instance.cacheUtil = cacheUtilProvider.get();
  }
}
