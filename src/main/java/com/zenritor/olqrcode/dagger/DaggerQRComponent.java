/*
 * Wires the QR module's providers into ConnectingActivity. build creates a module if none was
 * given, initialize wraps each module factory in a scoped provider, and inject hands both
 * providers to the activity's members injector. Because the providers are scoped, every activity
 * injected through one component instance receives the same ConnectProfile and the same
 * ConnectPresenter.
 */
package com.zenritor.olqrcode.dagger;

import com.zenritor.olqrcode.activity.ConnectingActivity;
import com.zenritor.olqrcode.activity.ConnectingActivity_MembersInjector;
import com.zenritor.olqrcode.bean.ConnectProfile;
import com.zenritor.olqrcode.databinding.ConnectPresenter;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerQRComponent implements QRComponent {
  private Provider<ConnectProfile> provideConnectProfileProvider;

  private Provider<ConnectPresenter> provideConnectPresenterProvider;

  private MembersInjector<ConnectingActivity> connectingActivityMembersInjector;

  private DaggerQRComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static QRComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider calls the factory once and returns that cached instance on every later get,
    // which gives this component its @Singleton scope.
    this.provideConnectProfileProvider =
        ScopedProvider.create(QRModule_ProvideConnectProfileFactory.create(builder.qRModule));

    this.provideConnectPresenterProvider =
        ScopedProvider.create(QRModule_ProvideConnectPresenterFactory.create(builder.qRModule));

    this.connectingActivityMembersInjector =
        ConnectingActivity_MembersInjector.create(
            provideConnectProfileProvider, provideConnectPresenterProvider);
  }

  @Override
  public void inject(ConnectingActivity activity) {
    connectingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private QRModule qRModule;

    private Builder() {}

    public QRComponent build() {
      // Falls back to a new QRModule, so builder().build() and create() need no setup.
      if (qRModule == null) {
        this.qRModule = new QRModule();
      }
      return new DaggerQRComponent(this);
    }

    public Builder qRModule(QRModule qRModule) {
      // Rejects a null module with a NullPointerException at the moment it is set, not later at
      // build.
      this.qRModule = Preconditions.checkNotNull(qRModule);
      return this;
    }
  }
}
