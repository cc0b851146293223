/*
 * Builds a UserProfile for Dagger from two inputs, the ProfileModule and a provider of
 * SimpleCacheUtil. Each get() first takes a SimpleCacheUtil from the provider and then passes it
 * to ProfileModule.provideUserProfile(), rejecting a null result. create() wires both inputs into
 * a new factory.
 */
package com.example.oulin.dagger;

import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.UserProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideUserProfileFactory implements Factory<UserProfile> {
  private final ProfileModule module;

  /**
   * Kept as a Provider rather than a SimpleCacheUtil, so the utility is looked up when get() runs,
   * not when the factory is built.
   */
  private final Provider<SimpleCacheUtil> cacheUtilProvider;

  public ProfileModule_ProvideUserProfileFactory(
      ProfileModule module, Provider<SimpleCacheUtil> cacheUtilProvider) {
    assert module != null;
    this.module = module;
    assert cacheUtilProvider != null;
    this.cacheUtilProvider = cacheUtilProvider;
  }

  @Override
  public UserProfile get() {
    // The provider is asked again on every get(), before the module is called; a null profile then
    // throws with the message below.
    return Preconditions.checkNotNull(
        module.provideUserProfile(cacheUtilProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserProfile> create(
      ProfileModule module, Provider<SimpleCacheUtil> cacheUtilProvider) {
    return new ProfileModule_ProvideUserProfileFactory(module, cacheUtilProvider);
  }
}
