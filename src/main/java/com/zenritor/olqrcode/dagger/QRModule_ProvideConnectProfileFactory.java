/*
 * Adapts QRModule.provideConnectProfile to the Factory interface, so each get asks the module
 * again. The ScopedProvider around this factory keeps one instance.
 */
package com.zenritor.olqrcode.dagger;

import com.zenritor.olqrcode.bean.ConnectProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRModule_ProvideConnectProfileFactory implements Factory<ConnectProfile> {
  private final QRModule module;

  public QRModule_ProvideConnectProfileFactory(QRModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConnectProfile get() {
    // If the module returns null, this fails at once with the message below.
    return Preconditions.checkNotNull(
        module.provideConnectProfile(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectProfile> create(QRModule module) {
    return new QRModule_ProvideConnectProfileFactory(module);
  }
}
