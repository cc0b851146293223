/*
 * Hands MyOrderInfoProfile objects to Dagger by calling ProfileModule.provideMyOrderInfoProfile()
 * each time get() runs; nothing is cached here, and create() just wraps the module.
 */
package com.example.oulin.dagger;

import com.example.oulin.bean.MyOrderInfoProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideMyOrderInfoProfileFactory implements Factory<MyOrderInfoProfile> {
  private final ProfileModule module;

  public ProfileModule_ProvideMyOrderInfoProfileFactory(ProfileModule module) {
    // The assert only runs when Java assertions are enabled, so otherwise a null module fails
    // later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MyOrderInfoProfile get() {
    return Preconditions.checkNotNull(
        module.provideMyOrderInfoProfile(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderInfoProfile> create(ProfileModule module) {
    return new ProfileModule_ProvideMyOrderInfoProfileFactory(module);
  }
}
