/*
 * Fills FilterDetailActivity's two presenters and its device entity from stored Providers.
 * injectMembers sets all three together, and the static methods set one at a time. Each call takes
 * a value from its provider at that moment, and the constructor and create only keep the
 * providers.
 */
package com.example.oulin.app.activity;

import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.databinding.DevicePresenter;
import com.example.oulin.databinding.FiltersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterDetailActivity_MembersInjector implements MembersInjector<FilterDetailActivity> {
  private final Provider<DevicePresenter> mDevicePresenterProvider;

  private final Provider<FiltersPresenter> mPresenterProvider;

  private final Provider<DeviceEntity> mDeviceEntityProvider;

  public FilterDetailActivity_MembersInjector(
      Provider<DevicePresenter> mDevicePresenterProvider,
      Provider<FiltersPresenter> mPresenterProvider,
      Provider<DeviceEntity> mDeviceEntityProvider) {
    // These asserts only run with assertions enabled, so otherwise a null provider goes unnoticed
    // until injection.
    assert mDevicePresenterProvider != null;
    this.mDevicePresenterProvider = mDevicePresenterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mDeviceEntityProvider != null;
    this.mDeviceEntityProvider = mDeviceEntityProvider;
  }

  public static MembersInjector<FilterDetailActivity> create(
      Provider<DevicePresenter> mDevicePresenterProvider,
      Provider<FiltersPresenter> mPresenterProvider,
      Provider<DeviceEntity> mDeviceEntityProvider) {
    return new FilterDetailActivity_MembersInjector(
        mDevicePresenterProvider, mPresenterProvider, mDeviceEntityProvider);
  }

  @Override
  public void injectMembers(FilterDetailActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in a fixed order, with one get() per provider for each injection.
    instance.mDevicePresenter = mDevicePresenterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mDeviceEntity = mDeviceEntityProvider.get();
  }

  /**
   * The static setters fill one field on its own and call get() again on the given provider.
   */
  public static void injectMDevicePresenter(
      FilterDetailActivity instance, Provider<DevicePresenter> mDevicePresenterProvider) {
    instance.mDevicePresenter = mDevicePresenterProvider.get();
  }

  public static void injectMPresenter(
      FilterDetailActivity instance, Provider<FiltersPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMDeviceEntity(
      FilterDetailActivity instance, Provider<DeviceEntity> mDeviceEntityProvider) {
    instance.mDeviceEntity = mDeviceEntityProvider.get();
  }
}
