/*
 * Sets FilterScanActivity's single injected field, mPresenter, from a stored Provider, either
 * through injectMembers or through the static injectMPresenter.
 */
package com.example.oulin.app.activity;

import com.example.oulin.databinding.FiltersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterScanActivity_MembersInjector implements MembersInjector<FilterScanActivity> {
  private final Provider<FiltersPresenter> mPresenterProvider;

  public FilterScanActivity_MembersInjector(Provider<FiltersPresenter> mPresenterProvider) {
    // The assert is checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilterScanActivity> create(
      Provider<FiltersPresenter> mPresenterProvider) {
    return new FilterScanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FilterScanActivity instance) {
    // A null target throws here, before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      FilterScanActivity instance, Provider<FiltersPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
