/*
 * Produces the current DeviceEntity by first obtaining the DevicePresenter from its provider and
 * then passing it to ProfileModule.provideCurrentDevice.
 */
package com.example.oulin.dagger;

import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.databinding.DevicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideCurrentDeviceFactory
    implements Factory<DeviceEntity> {
  private final ProfileModule module;
  /**
   * Held as a Provider rather than an instance, so the presenter is looked up at each get and not
   * at construction.
   */
  private final Provider<DevicePresenter> devicePresenterProvider;

  public ProfileModule_ProvideCurrentDeviceFactory(
      ProfileModule module, Provider<DevicePresenter> devicePresenterProvider) {
    assert module != null;
    this.module = module;
    assert devicePresenterProvider != null;
    this.devicePresenterProvider = devicePresenterProvider;
  }

  @Override
  public DeviceEntity get() {
    // Whenever the presenter's getCurrentDevice returns null, this check throws
    // NullPointerException and the injection of DeviceEntity fails.
    return Preconditions.checkNotNull(
        module.provideCurrentDevice(devicePresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceEntity> create(
      ProfileModule module, Provider<DevicePresenter> devicePresenterProvider) {
    return new ProfileModule_ProvideCurrentDeviceFactory(module, devicePresenterProvider);
  }
}
