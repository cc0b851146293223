/*
 * Turns ProfileModule.provideFilterListPresenter into a Factory; get calls the module every time
 * and fails on a null result.
 */
package com.example.oulin.dagger;

import com.example.oulin.databinding.FilterListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideFilterListPresenterFactory
    implements Factory<FilterListPresenter> {
  private final ProfileModule module;

  public ProfileModule_ProvideFilterListPresenterFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FilterListPresenter get() {
    // No instance is kept here, so one shared FilterListPresenter relies on the component reusing
    // the first result of this factory.
    return Preconditions.checkNotNull(
        module.provideFilterListPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterListPresenter> create(ProfileModule module) {
    return new ProfileModule_ProvideFilterListPresenterFactory(module);
  }
}
