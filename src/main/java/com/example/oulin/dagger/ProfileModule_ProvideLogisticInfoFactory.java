/*
 * Adapts ProfileModule.provideLogisticInfo to a Factory; get calls the module and throws
 * NullPointerException on a null result.
 */
package com.example.oulin.dagger;

import com.example.oulin.bean.response.LogisticInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideLogisticInfoFactory
    implements Factory<LogisticInfo> {
  private final ProfileModule module;

  public ProfileModule_ProvideLogisticInfoFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LogisticInfo get() {
    return Preconditions.checkNotNull(
        module.provideLogisticInfo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses to bind this factory to its ProfileModule instance.
   */
  public static Factory<LogisticInfo> create(ProfileModule module) {
    return new ProfileModule_ProvideLogisticInfoFactory(module);
  }
}
