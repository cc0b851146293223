/*
 * Adapts ProfileModule.provideFilterBuyPresenter to a Factory, calling the module on each get and
 * rejecting a null presenter.
 */
package com.example.oulin.dagger;

import com.example.oulin.databinding.FilterBuyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideFilterBuyPresenterFactory
    implements Factory<FilterBuyPresenter> {
  private final ProfileModule module;

  public ProfileModule_ProvideFilterBuyPresenterFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FilterBuyPresenter get() {
    // A null return raises NullPointerException with the message below instead of injecting null
    // into a field.
    return Preconditions.checkNotNull(
        module.provideFilterBuyPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterBuyPresenter> create(ProfileModule module) {
    return new ProfileModule_ProvideFilterBuyPresenterFactory(module);
  }
}
