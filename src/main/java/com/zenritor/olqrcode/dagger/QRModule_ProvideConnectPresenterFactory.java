/*
 * Adapts QRModule.provideConnectPresenter to the Factory interface, so each get call asks the
 * module for a new presenter. The ScopedProvider wrapping this factory is what keeps a single
 * instance.
 */
package com.zenritor.olqrcode.dagger;

import com.zenritor.olqrcode.databinding.ConnectPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRModule_ProvideConnectPresenterFactory
    implements Factory<ConnectPresenter> {
  private final QRModule module;

  public QRModule_ProvideConnectPresenterFactory(QRModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConnectPresenter get() {
    // If the module returns null, this raises a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideConnectPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectPresenter> create(QRModule module) {
    return new QRModule_ProvideConnectPresenterFactory(module);
  }
}
