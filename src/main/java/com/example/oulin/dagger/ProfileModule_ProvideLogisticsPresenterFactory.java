/*
 * Turns ProfileModule.provideLogisticsPresenter into a Factory whose get builds through the module
 * and refuses null.
 */
package com.example.oulin.dagger;

import com.example.oulin.databinding.LogisticsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideLogisticsPresenterFactory
    implements Factory<LogisticsPresenter> {
  private final ProfileModule module;

  public ProfileModule_ProvideLogisticsPresenterFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LogisticsPresenter get() {
    // Each call yields a new presenter from the module; sharing one relies on the component
    // keeping the first result for the @Singleton binding.
    return Preconditions.checkNotNull(
        module.provideLogisticsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogisticsPresenter> create(ProfileModule module) {
    return new ProfileModule_ProvideLogisticsPresenterFactory(module);
  }
}
