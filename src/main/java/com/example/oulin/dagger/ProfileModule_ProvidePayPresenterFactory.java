/*
 * Produces PayPresenter objects for Dagger, calling ProfileModule.providePayPresenter() on each
 * get() and failing on a null result; create() wraps a module.
 */
package com.example.oulin.dagger;

import com.example.oulin.databinding.PayPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvidePayPresenterFactory implements Factory<PayPresenter> {
  private final ProfileModule module;

  public ProfileModule_ProvidePayPresenterFactory(ProfileModule module) {
    // Checked only when Java assertions are on; otherwise a null module surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PayPresenter get() {
    return Preconditions.checkNotNull(
        module.providePayPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayPresenter> create(ProfileModule module) {
    return new ProfileModule_ProvidePayPresenterFactory(module);
  }
}
