/*
 * Builds the LoginPresenter through ProfileModule, handing it the SimpleCacheUtil obtained from
 * its provider, from which the module restores the cached user profile.
 */
package com.example.oulin.dagger;

import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.databinding.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideLoginPresenterFactory
    implements Factory<LoginPresenter> {
  private final ProfileModule module;
  private final Provider<SimpleCacheUtil> cacheUtilProvider;

  public ProfileModule_ProvideLoginPresenterFactory(
      ProfileModule module, Provider<SimpleCacheUtil> cacheUtilProvider) {
    assert module != null;
    this.module = module;
    assert cacheUtilProvider != null;
    this.cacheUtilProvider = cacheUtilProvider;
  }

  @Override
  public LoginPresenter get() {
    // The cache is read inside the module call, so whatever is cached under the user profile key
    // at the time of the call decides the profile this presenter starts with.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(cacheUtilProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(
      ProfileModule module, Provider<SimpleCacheUtil> cacheUtilProvider) {
    return new ProfileModule_ProvideLoginPresenterFactory(module, cacheUtilProvider);
  }
}
