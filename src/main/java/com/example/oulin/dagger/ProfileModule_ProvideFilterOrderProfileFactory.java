/*
 * Exposes ProfileModule.provideFilterOrderProfile as a Factory whose get delegates to the module
 * and refuses null.
 */
package com.example.oulin.dagger;

import com.example.oulin.bean.FilterOrderProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideFilterOrderProfileFactory
    implements Factory<FilterOrderProfile> {
  private final ProfileModule module;

  public ProfileModule_ProvideFilterOrderProfileFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FilterOrderProfile get() {
    // Throws NullPointerException with this message on a null result, so injectees never receive a
    // null FilterOrderProfile through this path.
    return Preconditions.checkNotNull(
        module.provideFilterOrderProfile(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterOrderProfile> create(ProfileModule module) {
    return new ProfileModule_ProvideFilterOrderProfileFactory(module);
  }
}
