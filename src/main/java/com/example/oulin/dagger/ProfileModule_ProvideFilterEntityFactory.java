/*
 * Delegates each get to ProfileModule.provideFilterEntity and throws NullPointerException if the
 * module returns null.
 */
package com.example.oulin.dagger;

import com.example.oulin.bean.response.FilterEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideFilterEntityFactory
    implements Factory<FilterEntity> {
  private final ProfileModule module;

  public ProfileModule_ProvideFilterEntityFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FilterEntity get() {
    return Preconditions.checkNotNull(
        module.provideFilterEntity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lets the component obtain a factory for the given module without calling the constructor
   * directly; both paths give an equivalent factory.
   */
  public static Factory<FilterEntity> create(ProfileModule module) {
    return new ProfileModule_ProvideFilterEntityFactory(module);
  }
}
