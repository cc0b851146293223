/*
 * Adapts ProfileModule.provideFiltersPresenter to a Factory, building through the module on each
 * get.
 */
package com.example.oulin.dagger;

import com.example.oulin.databinding.FiltersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideFiltersPresenterFactory
    implements Factory<FiltersPresenter> {
  private final ProfileModule module;

  public ProfileModule_ProvideFiltersPresenterFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FiltersPresenter get() {
    // get keeps no instance, so reuse of one FiltersPresenter depends on the component caching it;
    // a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFiltersPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersPresenter> create(ProfileModule module) {
    return new ProfileModule_ProvideFiltersPresenterFactory(module);
  }
}
