/*
 * Supplies a FilterFragment's FilterListPresenter field from a provider kept since construction.
 * injectMembers checks the fragment for null and then assigns the provider's value. The static
 * injectMFilterListPresenter does the same assignment with a provider passed per call and no null
 * check, so a null fragment there fails on the field write.
 */
package com.example.oulin.app.fragment;

import com.example.oulin.databinding.FilterListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<FilterListPresenter> mFilterListPresenterProvider;

  public FilterFragment_MembersInjector(
      Provider<FilterListPresenter> mFilterListPresenterProvider) {
    // The assert is checked only when assertions are enabled, so a null provider may be stored and
    // fail at its first get.
    assert mFilterListPresenterProvider != null;
    this.mFilterListPresenterProvider = mFilterListPresenterProvider;
  }

  public static MembersInjector<FilterFragment> create(
      Provider<FilterListPresenter> mFilterListPresenterProvider) {
    return new FilterFragment_MembersInjector(mFilterListPresenterProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFilterListPresenter = mFilterListPresenterProvider.get();
  }

  public static void injectMFilterListPresenter(
      FilterFragment instance, Provider<FilterListPresenter> mFilterListPresenterProvider) {
    instance.mFilterListPresenter = mFilterListPresenterProvider.get();
  }
}
