/*
 * Builds a DevicePresenter through ProfileModule, passing it the SimpleCacheUtil taken from its
 * provider on each get.
 */
package com.example.oulin.dagger;

import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.databinding.DevicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideDevicePresenterFactory
    implements Factory<DevicePresenter> {
  private final ProfileModule module;
  /**
   * The cache utility is requested from this provider at each get, so the factory can be created
   * before the cache binding is ever used.
   */
  private final Provider<SimpleCacheUtil> cacheUtilProvider;

  public ProfileModule_ProvideDevicePresenterFactory(
      ProfileModule module, Provider<SimpleCacheUtil> cacheUtilProvider) {
    assert module != null;
    this.module = module;
    assert cacheUtilProvider != null;
    this.cacheUtilProvider = cacheUtilProvider;
  }

  @Override
  public DevicePresenter get() {
    // Each call constructs a new presenter; sharing one presenter depends on the component caching
    // this factory's result for the @Singleton binding.
    return Preconditions.checkNotNull(
        module.provideDevicePresenter(cacheUtilProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DevicePresenter> create(
      ProfileModule module, Provider<SimpleCacheUtil> cacheUtilProvider) {
    return new ProfileModule_ProvideDevicePresenterFactory(module, cacheUtilProvider);
  }
}
