/*
 * Fills the three injected fields of a FiltersActivity from Dagger providers. The providers come
 * in through create or the constructor and are kept. injectMembers then asks each one for a value
 * and writes it straight into the activity's fields, so those fields must be visible to this
 * package. The static inject methods do the same for one field at a time.
 */
package com.example.oulin.app.activity;

import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.databinding.DevicePresenter;
import com.example.oulin.databinding.FiltersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersActivity_MembersInjector implements MembersInjector<FiltersActivity> {
  private final Provider<DevicePresenter> mDevicePresenterProvider;

  private final Provider<FiltersPresenter> mPresenterProvider;

  private final Provider<DeviceEntity> mDeviceEntityProvider;

  public FiltersActivity_MembersInjector(
      Provider<DevicePresenter> mDevicePresenterProvider,
      Provider<FiltersPresenter> mPresenterProvider,
      Provider<DeviceEntity> mDeviceEntityProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and surfaces only when injectMembers calls get on it.
    assert mDevicePresenterProvider != null;
    this.mDevicePresenterProvider = mDevicePresenterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mDeviceEntityProvider != null;
    this.mDeviceEntityProvider = mDeviceEntityProvider;
  }

  public static MembersInjector<FiltersActivity> create(
      Provider<DevicePresenter> mDevicePresenterProvider,
      Provider<FiltersPresenter> mPresenterProvider,
      Provider<DeviceEntity> mDeviceEntityProvider) {
    return new FiltersActivity_MembersInjector(
        mDevicePresenterProvider, mPresenterProvider, mDeviceEntityProvider);
  }

  @Override
  public void injectMembers(FiltersActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDevicePresenter = mDevicePresenterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mDeviceEntity = mDeviceEntityProvider.get();
  }

  /**
   * Sets only the device presenter, for callers that inject fields one by one.
   */
  public static void injectMDevicePresenter(
      FiltersActivity instance, Provider<DevicePresenter> mDevicePresenterProvider) {
    instance.mDevicePresenter = mDevicePresenterProvider.get();
  }

  public static void injectMPresenter(
      FiltersActivity instance, Provider<FiltersPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMDeviceEntity(
      FiltersActivity instance, Provider<DeviceEntity> mDeviceEntityProvider) {
    instance.mDeviceEntity = mDeviceEntityProvider.get();
  }
}
