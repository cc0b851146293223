/*
 * Lets Dagger obtain an OrderConfirmPresenter: each get() forwards to
 * ProfileModule.provideOrderConfirmPresenter() and rejects a null result, while create() builds
 * the factory around a module.
 */
package com.example.oulin.dagger;

import com.example.oulin.databinding.OrderConfirmPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideOrderConfirmPresenterFactory implements Factory<OrderConfirmPresenter> {
  private final ProfileModule module;

  public ProfileModule_ProvideOrderConfirmPresenterFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderConfirmPresenter get() {
    // The module is called again on every get(), so whether callers share one presenter depends
    // only on what the module returns.
    return Preconditions.checkNotNull(
        module.provideOrderConfirmPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderConfirmPresenter> create(ProfileModule module) {
    return new ProfileModule_ProvideOrderConfirmPresenterFactory(module);
  }
}
