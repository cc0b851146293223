/*
 * Adapts AppModule.provideSimpleCacheUtil to the Factory interface, calling the module anew on
 * every get and failing on a null cache utility.
 */
package com.example.oulin.dagger;

import com.example.oulin.app.util.SimpleCacheUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSimpleCacheUtilFactory
    implements Factory<SimpleCacheUtil> {
  private final AppModule module;

  public AppModule_ProvideSimpleCacheUtilFactory(AppModule module) {
    // The assert checks only when assertions are enabled, so otherwise a null module shows up
    // later as a NullPointerException in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SimpleCacheUtil get() {
    return Preconditions.checkNotNull(
        module.provideSimpleCacheUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleCacheUtil> create(AppModule module) {
    return new AppModule_ProvideSimpleCacheUtilFactory(module);
  }
}
