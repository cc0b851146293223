/*
 * Gives Dagger an OrderDetailPresenter by delegating each get() to
 * ProfileModule.provideOrderDetailPresenter(); both create() and the constructor only store the
 * module.
 */
package com.example.oulin.dagger;

import com.example.oulin.databinding.OrderDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideOrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private final ProfileModule module;

  public ProfileModule_ProvideOrderDetailPresenterFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderDetailPresenter get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so the injection site never receives null.
    return Preconditions.checkNotNull(
        module.provideOrderDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailPresenter> create(ProfileModule module) {
    return new ProfileModule_ProvideOrderDetailPresenterFactory(module);
  }
}
