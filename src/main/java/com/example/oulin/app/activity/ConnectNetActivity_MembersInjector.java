/*
 * Sets the profile and presenter fields of a connect-network screen from two providers.
 * injectMembers rejects a null screen, then fills both fields in declaration order. The two static
 * methods each set one field on a given screen without the null check. Each call asks its provider
 * again, so whether a screen receives a shared or a fresh object depends on the provider.
 */
package com.example.oulin.app.activity;

import com.zenritor.olqrcode.bean.ConnectProfile;
import com.zenritor.olqrcode.databinding.ConnectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectNetActivity_MembersInjector
    implements MembersInjector<ConnectNetActivity> {
  private final Provider<ConnectProfile> mProfileProvider;
  private final Provider<ConnectPresenter> mConnectPresenterProvider;

  public ConnectNetActivity_MembersInjector(
      Provider<ConnectProfile> mProfileProvider,
      Provider<ConnectPresenter> mConnectPresenterProvider) {
    // These asserts fire only when assertions are enabled at run time; otherwise a null provider
    // is stored and fails later at get().
    assert mProfileProvider != null;
    this.mProfileProvider = mProfileProvider;
    assert mConnectPresenterProvider != null;
    this.mConnectPresenterProvider = mConnectPresenterProvider;
  }

  public static MembersInjector<ConnectNetActivity> create(
      Provider<ConnectProfile> mProfileProvider,
      Provider<ConnectPresenter> mConnectPresenterProvider) {
    return new ConnectNetActivity_MembersInjector(mProfileProvider, mConnectPresenterProvider);
  }

  @Override
  public void injectMembers(ConnectNetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProfile = mProfileProvider.get();
    instance.mConnectPresenter = mConnectPresenterProvider.get();
  }

  public static void injectMProfile(
      ConnectNetActivity instance, Provider<ConnectProfile> mProfileProvider) {
    instance.mProfile = mProfileProvider.get();
  }

  public static void injectMConnectPresenter(
      ConnectNetActivity instance, Provider<ConnectPresenter> mConnectPresenterProvider) {
    instance.mConnectPresenter = mConnectPresenterProvider.get();
  }
}
