/*
 * Fills the two injected fields of a ConnectingActivity, its profile and its connect presenter,
 * each from its own Dagger Provider. create builds the injector, and injectMembers sets both
 * fields in one call.
 */
package com.zenritor.olqrcode.activity;

import com.zenritor.olqrcode.bean.ConnectProfile;
import com.zenritor.olqrcode.databinding.ConnectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectingActivity_MembersInjector implements MembersInjector<ConnectingActivity> {
  private final Provider<ConnectProfile> mProfileProvider;

  private final Provider<ConnectPresenter> mConnectPresenterProvider;

  public ConnectingActivity_MembersInjector(
      Provider<ConnectProfile> mProfileProvider,
      Provider<ConnectPresenter> mConnectPresenterProvider) {
    assert mProfileProvider != null;
    this.mProfileProvider = mProfileProvider;
    assert mConnectPresenterProvider != null;
    this.mConnectPresenterProvider = mConnectPresenterProvider;
  }

  public static MembersInjector<ConnectingActivity> create(
      Provider<ConnectProfile> mProfileProvider,
      Provider<ConnectPresenter> mConnectPresenterProvider) {
    return new ConnectingActivity_MembersInjector(mProfileProvider, mConnectPresenterProvider);
  }

  /**
   * Rejects a null activity before the providers are touched. Each field's get() is called once
   * per injection, so whether two activities share one object depends on that provider's scope.
   */
  @Override
  public void injectMembers(ConnectingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProfile = mProfileProvider.get();
    instance.mConnectPresenter = mConnectPresenterProvider.get();
  }

  /**
   * Sets only mProfile. This and the method below let a caller inject one field at a time, using a
   * provider of its own.
   */
  public static void injectMProfile(
      ConnectingActivity instance, Provider<ConnectProfile> mProfileProvider) {
    instance.mProfile = mProfileProvider.get();
  }

  public static void injectMConnectPresenter(
      ConnectingActivity instance, Provider<ConnectPresenter> mConnectPresenterProvider) {
    instance.mConnectPresenter = mConnectPresenterProvider.get();
  }
}
