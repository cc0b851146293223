/*
 * Exposes ProfileModule.provideLoginProfile as a Factory, delegating each get to the module and
 * rejecting null.
 */
package com.example.oulin.dagger;

import com.example.oulin.bean.LoginProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideLoginProfileFactory
    implements Factory<LoginProfile> {
  private final ProfileModule module;

  /**
   * Keeps the module instance so every get calls that same module object; a null module gets past
   * the assert only when assertions are disabled.
   */
  public ProfileModule_ProvideLoginProfileFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginProfile get() {
    return Preconditions.checkNotNull(
        module.provideLoginProfile(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginProfile> create(ProfileModule module) {
    return new ProfileModule_ProvideLoginProfileFactory(module);
  }
}
