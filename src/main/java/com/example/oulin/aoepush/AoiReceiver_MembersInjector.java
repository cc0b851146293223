/*
 * Fills AoiReceiver's package-visible cacheUtil field from a Provider. injectMembers rejects a
 * null receiver, while the static injectCacheUtil has no null check. Both read the provider at
 * every call, so whether the receiver gets a shared or a new SimpleCacheUtil depends on the
 * provider's binding.
 */
package com.example.oulin.aoepush;

import com.example.oulin.app.util.SimpleCacheUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AoiReceiver_MembersInjector implements MembersInjector<AoiReceiver> {
  private final Provider<SimpleCacheUtil> cacheUtilProvider;

  public AoiReceiver_MembersInjector(Provider<SimpleCacheUtil> cacheUtilProvider) {  
    // Java assertions run only when enabled, so a null provider may otherwise slip through until
    // get() is called.
    assert cacheUtilProvider != null;
    this.cacheUtilProvider = cacheUtilProvider;
  }

  public static MembersInjector<AoiReceiver> create(Provider<SimpleCacheUtil> cacheUtilProvider) {  
      return new AoiReceiver_MembersInjector(cacheUtilProvider);
  }

  @Override
  public void injectMembers(AoiReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cacheUtil = cacheUtilProvider.get();
  }

  public static void injectCacheUtil(AoiReceiver instance, Provider<SimpleCacheUtil> cacheUtilProvider) {  
    instance.cacheUtil = cacheUtilProvider.get();
  }
}
