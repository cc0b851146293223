/*
 * Adapts ProfileModule.provideAwardProfile to a Factory; each get builds through the module and
 * rejects a null profile with NullPointerException.
 */
package com.example.oulin.dagger;

import com.example.oulin.bean.AwardProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideAwardProfileFactory
    implements Factory<AwardProfile> {
  private final ProfileModule module;

  public ProfileModule_ProvideAwardProfileFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AwardProfile get() {
    return Preconditions.checkNotNull(
        module.provideAwardProfile(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that gives the component a factory bound to the given module instance.
   */
  public static Factory<AwardProfile> create(ProfileModule module) {
    return new ProfileModule_ProvideAwardProfileFactory(module);
  }
}
