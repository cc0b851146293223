/*
 * Supplies MyOrderConfirmProfile objects to Dagger: get() calls the ProfileModule given at
 * construction on every call, keeping no instance here, and create() is a static way to build the
 * factory.
 */
package com.example.oulin.dagger;

import com.example.oulin.bean.MyOrderConfirmProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideMyOrderConfirmProfileFactory implements Factory<MyOrderConfirmProfile> {
  private final ProfileModule module;

  public ProfileModule_ProvideMyOrderConfirmProfileFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MyOrderConfirmProfile get() {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideMyOrderConfirmProfile(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderConfirmProfile> create(ProfileModule module) {
    return new ProfileModule_ProvideMyOrderConfirmProfileFactory(module);
  }
}
