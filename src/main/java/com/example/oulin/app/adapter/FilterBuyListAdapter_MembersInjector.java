/*
 * Fills the two injected fields of a FilterBuyListAdapter, mFilterOrderProfile and then
 * mFilterBuyPresenter, each from its own provider. injectMembers rejects a null adapter and draws
 * a fresh value from both providers on every call, so whether adapters share one order profile and
 * presenter depends on how those providers are scoped. The two static methods each set one field
 * without the null check.
 */
package com.example.oulin.app.adapter;

import com.example.oulin.bean.FilterOrderProfile;
import com.example.oulin.databinding.FilterBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterBuyListAdapter_MembersInjector implements MembersInjector<FilterBuyListAdapter> {
  private final Provider<FilterOrderProfile> mFilterOrderProfileProvider;
  private final Provider<FilterBuyPresenter> mFilterBuyPresenterProvider;

  public FilterBuyListAdapter_MembersInjector(
      Provider<FilterOrderProfile> mFilterOrderProfileProvider,
      Provider<FilterBuyPresenter> mFilterBuyPresenterProvider) {
    // These asserts only fire when assertions are enabled; otherwise a null provider is kept and
    // fails at its first get().
    assert mFilterOrderProfileProvider != null;
    this.mFilterOrderProfileProvider = mFilterOrderProfileProvider;
    assert mFilterBuyPresenterProvider != null;
    this.mFilterBuyPresenterProvider = mFilterBuyPresenterProvider;
  }

  public static MembersInjector<FilterBuyListAdapter> create(
      Provider<FilterOrderProfile> mFilterOrderProfileProvider,
      Provider<FilterBuyPresenter> mFilterBuyPresenterProvider) {
    return new FilterBuyListAdapter_MembersInjector(mFilterOrderProfileProvider, mFilterBuyPresenterProvider);
  }

  @Override
  public void injectMembers(FilterBuyListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFilterOrderProfile = mFilterOrderProfileProvider.get();
    instance.mFilterBuyPresenter = mFilterBuyPresenterProvider.get();
  }

  public static void injectMFilterOrderProfile(
      FilterBuyListAdapter instance, Provider<FilterOrderProfile> mFilterOrderProfileProvider) {
    instance.mFilterOrderProfile = mFilterOrderProfileProvider.get();
  }

  public static void injectMFilterBuyPresenter(
      FilterBuyListAdapter instance, Provider<FilterBuyPresenter> mFilterBuyPresenterProvider) {
    instance.mFilterBuyPresenter = mFilterBuyPresenterProvider.get();
  }
}
