/*
 * Wraps AppModule.provideSharedPreferenceUtil as a Factory the component can call: get runs the
 * module method on each call and rejects a null result.
 */
package com.example.oulin.dagger;

import com.example.oulin.app.util.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPreferenceUtilFactory
    implements Factory<SharedPreferencesUtil> {
  private final AppModule module;

  public AppModule_ProvideSharedPreferenceUtilFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferencesUtil get() {
    // Throws NullPointerException with this message if the module method returns null; any
    // @Singleton reuse comes from whatever holds this factory, not from get.
    return Preconditions.checkNotNull(
        module.provideSharedPreferenceUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferencesUtil> create(AppModule module) {
    return new AppModule_ProvideSharedPreferenceUtilFactory(module);
  }
}
