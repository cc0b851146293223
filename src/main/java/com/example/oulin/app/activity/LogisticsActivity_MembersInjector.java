package com.example.oulin.app.activity;

import com.example.oulin.bean.response.LogisticInfo;
import com.example.oulin.databinding.LogisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsActivity_MembersInjector implements MembersInjector<LogisticsActivity> {
  private final Provider<LogisticInfo> mProfileProvider;

  private final Provider<LogisticsPresenter> mPresenterProvider;

  public LogisticsActivity_MembersInjector(
      Provider<LogisticInfo> mProfileProvider,
      Provider<LogisticsPresenter> mPresenterProvider) {
    // Runs only with assertions enabled; otherwise a null provider fails later inside get().
    assert mProfileProvider != null;
    this.mProfileProvider = mProfileProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogisticsActivity> create(
      Provider<LogisticInfo> mProfileProvider,
      Provider<LogisticsPresenter> mPresenterProvider) {
    return new LogisticsActivity_MembersInjector(mProfileProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LogisticsActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProfile = mProfileProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mProfile from a provider given by the caller.
   */
  public static void injectMProfile(
      LogisticsActivity instance, Provider<LogisticInfo> mProfileProvider) {
    instance.mProfile = mProfileProvider.get();
  }

  public static void injectMPresenter(
      LogisticsActivity instance, Provider<LogisticsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
