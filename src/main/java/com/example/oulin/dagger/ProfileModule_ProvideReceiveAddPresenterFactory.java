/*
 * Supplies ReceiveAddPresenter objects to Dagger: get() forwards to
 * ProfileModule.provideReceiveAddPresenter() on every call and rejects null, and create() builds
 * the factory from a module.
 */
package com.example.oulin.dagger;

import com.example.oulin.databinding.ReceiveAddPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideReceiveAddPresenterFactory implements Factory<ReceiveAddPresenter> {
  private final ProfileModule module;

  public ProfileModule_ProvideReceiveAddPresenterFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReceiveAddPresenter get() {
    // Each call reaches the module again, because this class holds no presenter of its own.
    return Preconditions.checkNotNull(
        module.provideReceiveAddPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReceiveAddPresenter> create(ProfileModule module) {
    return new ProfileModule_ProvideReceiveAddPresenterFactory(module);
  }
}
