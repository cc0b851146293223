/*
 * Exposes ProfileModule.provideFilterBuyProfile as a Factory for the component, delegating every
 * get to the module.
 */
package com.example.oulin.dagger;

import com.example.oulin.bean.FilterBuyProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideFilterBuyProfileFactory
    implements Factory<FilterBuyProfile> {
  private final ProfileModule module;

  public ProfileModule_ProvideFilterBuyProfileFactory(ProfileModule module) {
    // Checked only when assertions are enabled; otherwise a null module surfaces as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public FilterBuyProfile get() {
    return Preconditions.checkNotNull(
        module.provideFilterBuyProfile(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterBuyProfile> create(ProfileModule module) {
    return new ProfileModule_ProvideFilterBuyProfileFactory(module);
  }
}
