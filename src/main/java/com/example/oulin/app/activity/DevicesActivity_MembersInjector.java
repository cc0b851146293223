/*
 * Sets the presenter field of a devices screen from a provider. injectMembers throws on a null
 * screen before setting the field, while injectMPresenter sets the same field on a given screen
 * without that check. The constructor stores the provider that both paths read.
 */
package com.example.oulin.app.activity;

import com.example.oulin.databinding.DevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesActivity_MembersInjector implements MembersInjector<DevicesActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  public DevicesActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider) {
    // Checked only when assertions are enabled at run time; otherwise a null provider fails later
    // at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DevicesActivity> create(
      Provider<DevicePresenter> mPresenterProvider) {
    return new DevicesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DevicesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      DevicesActivity instance, Provider<DevicePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
